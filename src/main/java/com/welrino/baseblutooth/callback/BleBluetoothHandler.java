/*
 * Turns Handler messages into callback calls on the handler's looper thread, and subclasses supply
 * the callbacks. msg.what picks the callback from OperateCode. Unlike BluetoothHandler, it also
 * handles SERVICE_DISCOVER and does not call super.handleMessage.
 */
package com.welrino.baseblutooth.callback;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import com.welrino.baseblutooth.bean.BluetoothResult;
import com.welrino.baseblutooth.operate.OperateCode;

import app.bluetooth.callback.ServicesCallback;

public abstract class BleBluetoothHandler extends Handler implements ServicesCallback {

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // SERVICE_DISCOVER carries no payload; msg.obj is not read.
            case OperateCode.SERVICE_DISCOVER:
                onServicesDiscovered();
                break;
            case OperateCode.CONNECTED:
                // For CONNECTED, DISCONNECTED and FOUND_DEVICE, msg.obj must be a BluetoothDevice,
                // or the cast throws ClassCastException.
                onConnect((BluetoothDevice) msg.obj);
                break;
            case OperateCode.DISCONNECTED:
                onDisconnect((BluetoothDevice) msg.obj);
                break;
            case OperateCode.FOUND_DEVICE:
                onFoundDevice((BluetoothDevice) msg.obj);
                break;
            case OperateCode.GET_BYTES:
                // GET_BYTES expects a BluetoothResult, and a null obj fails at getFlag. Codes with
                // no case, such as START_SCANNING, are ignored.
                BluetoothResult bluetoothResult = (BluetoothResult) msg.obj;
                onByteValues(bluetoothResult.getFlag(), bluetoothResult.getDevice(),
                        bluetoothResult.getValues());
                break;
        }
    }
}
