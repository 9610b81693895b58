/*
 * Common contract for a Bluetooth driver: initialize with a Context, scan, turn the adapter on or
 * off, and get a device by address. It then connects, disconnects and releases resources. Events
 * come back through the BluetoothCallback passed to setBluetoothCallback. openBluetooth has two
 * overloads, one taking an Activity.
 */
package com.welrino.baseblutooth.operate;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.welrino.baseblutooth.callback.BluetoothCallback;

/**
 * 蓝牙操作
 */
public interface IBluetoothOperate {

    /**
     * 初始化
     */
    boolean initBluetooth(Context context);


    /**
     * 获取蓝牙设备
     */
    BluetoothDevice getBluetoothDevice(String address);

    /**
     * 开始扫描
     */
    void startScanBluetooth();

    /**
     * 停止扫描
     */
    void stopScanBluetooth();

    /**
     * 启动蓝牙设备
     */
    boolean openBluetooth(Activity context);

    boolean openBluetooth();

    /**
     * 关闭蓝牙设备
     */
    boolean closeBluetooth();

    /**
     * 连接
     */
    void connect(BluetoothDevice bluetoothDevice, boolean autoConnect);

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 回收资源
     */
    void recycle();

    /**
     * 设置蓝牙回调
     */
    void setBluetoothCallback(BluetoothCallback bluetoothCallback);
}
