/*
 * Declares the transport-neutral Bluetooth operations that BluetoothToolProxy implements: connect,
 * address lookup, characteristic lookup by service and characteristic identifiers, raw byte
 * writes, and characteristic reads, writes and notification toggling.
 */
package com.welrino.bluetooth.api.proxy;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.List;

public interface IBluetoothToolProxy {
    void connect(BluetoothDevice bluetoothDevice, boolean autoConnect);

    BluetoothDevice getBluetoothDevice(String address);

    List<BluetoothGattCharacteristic> getCharacteristic(String server, String... characteristicArry);

    void writeData(byte[] value);

    void readDataFromCharacteristic(BluetoothGattCharacteristic mCharacteristicRsp);

    void writeDataToCharacteristic(BluetoothGattCharacteristic mCharacteristicReq, byte[] bytes);

    void setNotificationForCharacteristic(BluetoothGattCharacteristic mCharacteristicRsp, boolean enabled);
}
