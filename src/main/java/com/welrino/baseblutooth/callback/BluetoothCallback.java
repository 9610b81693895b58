/*
 * The four events BluetoothHandler dispatches to: a scan hit, connect, disconnect and received
 * bytes with their flag.
 */
package com.welrino.baseblutooth.callback;

import android.bluetooth.BluetoothDevice;

public interface BluetoothCallback {

    /**
     * 发现设备
     */
    void onFoundDevice(BluetoothDevice device);

    /**
     * 连接完成
     */
    void onConnect(BluetoothDevice device);

    /**
     * 断开连接
     */
    void onDisconnect(BluetoothDevice device);

    /**
     * 获取字节
     */
    void onByteValues(int flag, BluetoothDevice device, byte[] values);
}
