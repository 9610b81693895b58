/*
 * Accepts a device whose name equals one fixed string or contains another; the exact check runs
 * first.
 */
package com.welrino.bluetooth.filter;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.filter.base.BaseDeviceFilter;

public class CholFilter extends BaseDeviceFilter {
    @Override
    public boolean filter(BluetoothDevice device) {
        return "CardioChek Meter".equals(device.getName()) || device.getName().contains("BeneCheck");
    }
}
