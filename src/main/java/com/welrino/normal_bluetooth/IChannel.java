package com.welrino.normal_bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * BluetoothChannel's methods queue their work on background threads and return before it finishes.
 */
public interface IChannel {

    /**
     * 连接设备
     *
     * @param device
     */
    void connect(BluetoothDevice device);

    /**
     * 断开设备
     */
    void disconnect();

    /**
     * 读取数据
     */
    void readBytes();

    /**
     * 写入数据
     *
     * @param bytes
     */
    void writeBytes(byte[] bytes);
}
