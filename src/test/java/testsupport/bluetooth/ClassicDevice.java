package testsupport.bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.welrino.normal_bluetooth.BluetoothTools;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

import testsupport.AppTestSupport;

/**
 * Plays a classic (serial, RFCOMM) Bluetooth measuring device: it answers the app's discovery
 * under its name as the system would (ACTION_FOUND) and, once the app has opened the serial link
 * to it, sends the frames a test gives it, one read at a time. It holds no readings of its own.
 */
public class ClassicDevice {
    public final BluetoothDevice device;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    public ClassicDevice(String name, String address) {
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
    }

    /** Waits for the app's discovery, announces the device and waits until the app has linked to it. */
    public ClassicDevice appear() {
        if (!AppTestSupport.waitUntil(adapter::isDiscovering)) {
            throw new AssertionError("the app runs no Bluetooth discovery");
        }
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        if (!AppTestSupport.waitUntil(() -> link() != null && link().isConnected())) {
            throw new AssertionError("the app opened no serial link to " + device.getName());
        }
        return this;
    }

    /** The serial link the app opened to this device. */
    private BluetoothSocket link() {
        BluetoothTools tools = BluetoothTools.getInstance();
        BluetoothSocket socket = tools.bluetoothChannel == null ? null : tools.bluetoothChannel.socket;
        return socket != null && device.equals(socket.getRemoteDevice()) ? socket : null;
    }

    /** Sends one frame (bytes given as 0..255) and waits until the app has read it. */
    public void send(int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            bytes[i] = (byte) frame[i];
        }
        try {
            BluetoothSocket socket = link();
            InputStream in = socket.getInputStream();
            shadowOf(socket).getInputStreamFeeder().write(bytes);
            shadowOf(socket).getInputStreamFeeder().flush();
            AppTestSupport.waitUntil(() -> {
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
