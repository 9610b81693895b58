// Stand-in for the classic (serial, RFCOMM) Bluetooth measuring device the tests play, the blood
// sugar meter: no device can be had here. Under Robolectric it answers the app's discovery under the
// name it is given, as the system would (ACTION_FOUND), and once the app has opened the serial
// link to it, sends the frames of a reading it is given, computed as the meter would.
package bluetoothstub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import com.welrino.normal_bluetooth.BluetoothTools;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public class ClassicDevice {
    public final BluetoothDevice device;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    public ClassicDevice(String name, String address) {
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
    }

    /** Runs the app's main looper until the condition holds, or 15 s pass. */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Waits for the app's discovery and announces the device to it. */
    public ClassicDevice announce() {
        if (!await(adapter::isDiscovering)) {
            throw new AssertionError("the app runs no Bluetooth discovery");
        }
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        return this;
    }

    /** Announces the device and waits until the app has linked to it. */
    public ClassicDevice appear() {
        announce();
        if (!await(this::linked)) {
            throw new AssertionError("the app opened no serial link to " + device.getName());
        }
        return this;
    }

    /** Whether the app holds an open serial link to this device. */
    public boolean linked() {
        return link() != null && link().isConnected();
    }

    private BluetoothSocket link() {
        BluetoothTools tools = BluetoothTools.getInstance();
        BluetoothSocket socket = tools.bluetoothChannel == null ? null : tools.bluetoothChannel.socket;
        return socket != null && device.equals(socket.getRemoteDevice()) ? socket : null;
    }

    /**
     * A blood sugar meter's measurement: the blood-applied status frame, then the result frame
     * (the value in mg/dL, mmol/L x 18, high byte first), which the meter sends twice.
     */
    public void sendBloodSugar(double mmolPerL) {
        int mgPerDl = (int) Math.round(mmolPerL * 18);
        send(0xFE, 0x6A, 0x75, 0x5A, 0x00, 0xBB, 0x00);
        for (int i = 0; i < 2; i++) {
            send(0xFE, 0x6A, 0x75, 0x5A, mgPerDl >> 8, mgPerDl & 0xFF, 0x88);
        }
    }

    /** Sends one frame (bytes given as 0..255) and waits until the app has read it. */
    private void send(int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            bytes[i] = (byte) frame[i];
        }
        try {
            BluetoothSocket socket = link();
            InputStream in = socket.getInputStream();
            shadowOf(socket).getInputStreamFeeder().write(bytes);
            shadowOf(socket).getInputStreamFeeder().flush();
            await(() -> {
                try {
                    return in.available() == 0;
                } catch (IOException e) {
                    return true;
                }
            });
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
