package com.welrino.bluetooth.api.intercept;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙连接拦截器
 */
public interface ConnectIntercept {
    /**
     * 连接拦截
     *
     * @param bluetoothDevice 待连接的蓝牙设备
     */
    boolean onRequestConnected(BluetoothDevice bluetoothDevice);
}
