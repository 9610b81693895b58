/*
 * Receives each stage of a bluetooth operation, from initialisation and scanning through
 * connection to received measurement data and errors.
 */
package com.welrino.bluetooth.api.listener;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.base.IReceive;

public interface OnBluetoothOperateListener {

    void onDeviceInitialize();

    void onDeviceScanning();

    void onDeviceStopScanning();

    void onDeviceFound(BluetoothDevice device);

    /**
     * Sent after onDeviceStopScanning when BaseBluetooth's auto-stop is on.
     */
    void onDeviceNoFound();

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);

    void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive receive);

    void onError(String json);

}
