/*
 * Initializes the proxy singleton with the test application and connects it to a fixed address. It
 * then builds a characteristic by hand that can both indicate and be read, with a client
 * configuration descriptor attached. After notifications are turned on for it, the descriptor must
 * hold the indication-enable value, not the notification one.
 */
package com.welrino.bluetooth;

import static org.junit.Assert.assertArrayEquals;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** What the proxy writes to a characteristic's client configuration (no stand-in box indicates). */
@RunWith(RobolectricTestRunner.class)
public class BluetoothProxyTest {

    @Test
    public void aReadableCharacteristicThatIndicatesGetsIndicationsEnabled() {
        BluetoothProxy proxy = BluetoothProxy.getInstance();
        proxy.initBluetooth(RuntimeEnvironment.getApplication());
        proxy.connect("00:11:22:33:44:55", false);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_INDICATE | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE);
        c.addDescriptor(config);

        proxy.setNotificationForCharacteristic(c, true);

        assertArrayEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, config.getValue());
    }
}
