package com.welrino.bluetooth.filter.base;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.api.configure.HealthDeviceMode;

/**
 * Decides whether a found device is one the current measurement uses.
 */
public interface DeviceFilter {

    boolean filter(BluetoothDevice device, HealthDeviceMode deviceMode);
}
