/*
 * Maps CONNECTED, DISCONNECTED, FOUND_DEVICE and GET_BYTES messages to BluetoothCallback methods
 * on the handler's looper thread. msg.obj must hold a BluetoothDevice, or a BluetoothResult for
 * GET_BYTES.
 */
package com.welrino.baseblutooth.callback;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import com.welrino.baseblutooth.bean.BluetoothResult;
import com.welrino.baseblutooth.operate.OperateCode;

public abstract class BluetoothHandler extends Handler implements BluetoothCallback {

    @Override
    public void handleMessage(Message msg) {
        // Runs Handler's default handling before dispatching on msg.what.
        super.handleMessage(msg);
        // SERVICE_DISCOVER and the scan start and stop codes have no case here and are ignored.
        switch (msg.what) {
            case OperateCode.CONNECTED:
                onConnect((BluetoothDevice) msg.obj);
                break;
            case OperateCode.DISCONNECTED:
                onDisconnect((BluetoothDevice) msg.obj);
                break;
            case OperateCode.FOUND_DEVICE:
                onFoundDevice((BluetoothDevice) msg.obj);
                break;
            case OperateCode.GET_BYTES:
                BluetoothResult bluetoothResult = (BluetoothResult) msg.obj;
                onByteValues(bluetoothResult.getFlag(), bluetoothResult.getDevice(),
                        bluetoothResult.getValues());
                break;
        }
    }
}
