/*
 * Carries one data event from a device: an int flag, the device and the raw bytes. Together they
 * travel as a single Message.obj to the handlers' GET_BYTES branch.
 */
package com.welrino.baseblutooth.bean;

import android.bluetooth.BluetoothDevice;

public class BluetoothResult {

    public int flag;

    public BluetoothDevice device;

    /**
     * The array is stored and returned as given, not copied, so later changes by the sender show
     * up at the receiver.
     */
    public byte[] values;

    public BluetoothResult(int flag, BluetoothDevice device, byte[] values) {
        this.flag = flag;
        this.device = device;
        this.values = values;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getFlag() {
        return flag;
    }

    public byte[] getValues() {
        return values;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setValues(byte[] values) {
        this.values = values;
    }
    /**
     * Leaves flag at 0 and device and values null until the setters run.
     */
    public BluetoothResult() {
    }
}
