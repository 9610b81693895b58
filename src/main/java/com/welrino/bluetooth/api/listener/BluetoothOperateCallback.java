/*
 * Gives every OnBluetoothOperateListener method an empty body, so a subclass overrides only the
 * events it cares about; MultiBluetooth builds its two delegate listeners this way, and its call
 * to super.onError therefore does nothing.
 */
package com.welrino.bluetooth.api.listener;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.base.IReceive;

public abstract class BluetoothOperateCallback implements OnBluetoothOperateListener{
    public void onDeviceInitialize() {

    }

    public void onDeviceScanning() {

    }

    public void onDeviceStopScanning() {

    }

    public void onDeviceFound(BluetoothDevice device) {

    }

    public void onDeviceNoFound() {

    }

    public void onDeviceConnected(BluetoothDevice device) {

    }

    public void onDeviceDisconnected(BluetoothDevice device) {

    }

    public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive receive) {

    }

    public void onError(String json) {

    }
}
