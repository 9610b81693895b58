/*
 * Per-device record for a BLE link: the device, its GATT handle, the write and notify
 * characteristics, a connection state, a 12-byte receive buffer with a receiving flag, and a
 * 10-second timeout hook. startTimeout schedules timeoutTask and cancelTimeout withdraws it.
 */
package com.meldafen.ecglib.services;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import java.io.Serializable;

public class BleConnection implements Serializable {
    /**
     * Plain static ints, not final; state starts at 0, which matches none of them.
     */
    public static int stateConnecting = 1;
    public static int stateConnected = 2;
    public static int stateReady = 3;

    public BluetoothDevice device;
    public BluetoothGatt gatt = null;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public BluetoothGattCharacteristic notifyCharacteristic = null;
    public int state;
    public boolean ready = false;

    public byte[] buffer = new byte[12];
    public boolean receiving = false;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }

    public void setReceiving(boolean receiving) {
        this.receiving = receiving;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public void setNotifyCharacteristic(BluetoothGattCharacteristic notifyCharacteristic) {
        this.notifyCharacteristic = notifyCharacteristic;
    }

    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public BluetoothGattCharacteristic getNotifyCharacteristic() {
        return notifyCharacteristic;
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so that thread
     * must have one, and timeoutTask then runs on it.
     */
    public Handler handler = new Handler();
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
        }
    };

    public void startTimeout() {
        handler.postDelayed(timeoutTask, 10000);
    }

    /**
     * removeCallbacks drops every pending post of timeoutTask, so one cancel also undoes repeated
     * startTimeout calls.
     */
    public void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    public int getState() {
        return state;
    }
}
