/*
 * Receives connection changes and received bytes, each tagged with its device.
 */
package com.welrino.normal_bluetooth;

import android.bluetooth.BluetoothDevice;

public interface CommunicateCallback {

    void onDeviceConnect(BluetoothDevice device);

    void onDeviceDisconnect(BluetoothDevice device);

    void onByteValues(BluetoothDevice device, byte[] values);
}
