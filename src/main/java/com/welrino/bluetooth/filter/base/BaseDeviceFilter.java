package com.welrino.bluetooth.filter.base;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.api.configure.HealthDeviceMode;

/**
 * Filters that look at the device alone override filter(BluetoothDevice); those that depend on
 * the device mode (BLE or classic) override the two-argument form.
 */
public abstract class BaseDeviceFilter implements DeviceFilter {

    @Override
    public boolean filter(BluetoothDevice device, HealthDeviceMode deviceMode) {
        return filter(device);
    }

    public boolean filter(BluetoothDevice device) {
        return false;
    }
}
