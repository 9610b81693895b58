// Stand-in for the Bluetooth LE measuring devices the tests play (the CardioChek cholesterol meter,
// the one- and eight-lead ECG boxes and the body-fat scale): no device can be had here. Under
// Robolectric it advertises under the name it is given to the app's LE scan, offers one GATT service
// with the characteristics given, accepts the app's connection and notifies the frames of a reading
// it is given, computed as the device would.
package bluetoothstub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BleDevice {
    public final BluetoothDevice device;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothGattService service;
    private BluetoothGatt gatt;

    public BleDevice(String name, String address, String serviceUuid, String... characteristicUuids) {
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        service = new BluetoothGattService(UUID.fromString(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String uuid : characteristicUuids) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ
                            | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
    }

    /** Waits for the app's LE scan, advertises, and accepts the connection the app then opens. */
    public BleDevice appear() {
        return advertise().accept();
    }

    /** Waits for the app's LE scan and advertises to it. */
    public BleDevice advertise() {
        if (!ClassicDevice.await(() -> !scanner().getActiveScans().isEmpty())) {
            throw new AssertionError("the app runs no Bluetooth LE scan");
        }
        ScanResult advert = new ScanResult(device, null, -50, System.nanoTime());
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(scanner().getActiveScans())) {
            if (scan.scanCallback() != null) {
                scan.scanCallback().onScanResult(1, advert);
            }
        }
        return this;
    }

    /** Accepts the connection the app opens to the device. */
    public BleDevice accept() {
        if (!ClassicDevice.await(() -> !shadowOf(device).getBluetoothGatts().isEmpty())) {
            throw new AssertionError("the app did not connect to " + device.getName());
        }
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        gatt = gatts.get(gatts.size() - 1);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        ClassicDevice.await(() -> !gatt.getServices().isEmpty());
        return this;
    }

    private ShadowBluetoothLeScanner scanner() {
        BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
        return shadowOf(leScanner);
    }

    /**
     * A CardioChek meter's text report of a lipid panel (mmol/L), TC/HDL computed from it, sent as
     * the meter does in 18-byte frames, the last one its end frame (the TC/HDL line's trailing
     * blanks and closing quote, a blank line, N). The app reads the report as the end frame's first
     * byte comes in, and writes the rest of that frame over the report's first byte: so every value
     * comes before the end frame, and the report leads with blanks.
     */
    public void sendLipids(String characteristicUuid, double tc, double hdl, double trig, double ldl) {
        String report = String.format(Locale.ROOT, "\"CHOL    : %5.2f mmol/L\"\n\"HDL CHOL: %5.2f mmol/L\"\n"
                + "\"TRIG    : %5.2f mmol/L\"\n\"CALC LDL: %5.2f mmol/L\"\n\"TC/HDL  : %5.2f",
                tc, hdl, trig, ldl, tc / hdl);
        do {
            report = " " + report;
        } while (report.length() % 18 != 0);
        report += "             \"\n\nN\n";
        byte[] bytes = report.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i += 18) {
            int[] frame = new int[18];
            for (int j = 0; j < 18; j++) {
                frame[j] = bytes[i + j] & 0xFF;
            }
            notify(characteristicUuid, frame);
        }
    }

    /**
     * One frame of an ECG box (250 samples a second): header, then the samples first .. first+n-1
     * of each lead (1 or 8), flat with an R peak once a beat at the heart rate given.
     */
    public void sendEcg(String characteristicUuid, int seq, int n, int first, int leads, int heartRate) {
        int beat = 250 * 60 / heartRate;
        int[] f = new int[7 + 2 * leads * n];
        f[0] = 0xAA;
        f[1] = 0x55;
        f[2] = n;
        f[3] = seq;
        f[4] = leads == 8 ? 0x02 : 0x00;   // status: eight-lead data
        f[5] = 80;                         // battery %
        f[6] = heartRate;
        for (int i = 0; i < n; i++) {
            int v = (first + i) % beat == beat / 2 ? 1000 : 0;
            for (int lead = 0; lead < leads; lead++) {
                f[7 + 2 * (leads * i + lead)] = v & 0xFF;
                f[8 + 2 * (leads * i + lead)] = v >> 8;
            }
        }
        notify(characteristicUuid, f);
    }

    /** Notifies one frame (bytes given as 0..255) on the characteristic and lets the app take it in. */
    private void notify(String characteristicUuid, int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            bytes[i] = (byte) frame[i];
        }
        BluetoothGattCharacteristic c = service.getCharacteristic(UUID.fromString(characteristicUuid));
        c.setValue(bytes);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
        ClassicDevice.await(() -> true);
    }
}
