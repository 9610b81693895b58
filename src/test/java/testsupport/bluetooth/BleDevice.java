package testsupport.bluetooth;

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

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import testsupport.AppTestSupport;

/**
 * Plays a Bluetooth LE measuring device: it advertises under its name to the app's LE scan,
 * offers one GATT service with the characteristics given, accepts the app's connection and
 * notifies the frames a test gives it on a characteristic. It holds no readings of its own.
 */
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
        if (!AppTestSupport.waitUntil(() -> !scanner().getActiveScans().isEmpty())) {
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
        if (!AppTestSupport.waitUntil(() -> !shadowOf(device).getBluetoothGatts().isEmpty())) {
            throw new AssertionError("the app did not connect to " + device.getName());
        }
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        gatt = gatts.get(gatts.size() - 1);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        AppTestSupport.waitUntil(() -> !gatt.getServices().isEmpty());
        return this;
    }

    private ShadowBluetoothLeScanner scanner() {
        BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
        return shadowOf(leScanner);
    }

    /** Notifies one frame (bytes given as 0..255) on the characteristic and lets the app take it in. */
    public void notify(String characteristicUuid, int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            bytes[i] = (byte) frame[i];
        }
        BluetoothGattCharacteristic c = service.getCharacteristic(UUID.fromString(characteristicUuid));
        c.setValue(bytes);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
        AppTestSupport.waitUntil(() -> true);
    }

    /** The last bytes the app wrote to the device (null when none). */
    public byte[] lastWritten() {
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    /** Drops the link, as a device switched off. */
    public void vanish() {
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        AppTestSupport.waitUntil(() -> true);
    }
}
