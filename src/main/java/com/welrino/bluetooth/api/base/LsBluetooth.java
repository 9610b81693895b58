/*
 * Declares the operations a caller drives on a health-device bluetooth link: configure,
 * initialise, scan, connect, disconnect and tear down, with events reported through one
 * OnBluetoothOperateListener. In BaseBluetooth the options must be set before initBluetooth, and
 * start runs startScanning.
 */
package com.welrino.bluetooth.api.base;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.welrino.bluetooth.api.BluetoothOptions;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.intercept.ConnectIntercept;
import com.welrino.bluetooth.api.listener.OnBluetoothOperateListener;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.bluetooth.device.bean.Device;

/**
 * 健康设备蓝牙操作接口
 */
public interface LsBluetooth {

    void initBluetooth(Context context);

    void openBluetooth();

    void setOptions(BluetoothOptions bluetoothOptions);

    BluetoothOptions getOptions();

    void clearDeviceCache(HealthMeasureType healthMeasureType);

    void startScanning();

    void stopScanning();

    void closeBluetooth();

    void connect(BluetoothDevice bluetoothDevice);

    /**
     * Takes a Device bean rather than a platform BluetoothDevice.
     */
    void connect(Device device);

    void discover(BluetoothDevice bluetoothDevice);

    void deviceReady();

    void disconnect();

    void destroy();

    void setBluetoothOperateListener(OnBluetoothOperateListener onBluetoothOperateListener);

    void setConnected(boolean connected);

    void start();

    void addConnectIntercept(ConnectIntercept connectIntercept);

    IHealthDevice getHealthDevice();
}
