/*
 * Accepts any device whose name contains a fixed marker substring, the same test that UaFilter
 * uses.
 */
package com.welrino.bluetooth.filter;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.filter.base.BaseDeviceFilter;

public class MultiFilter extends BaseDeviceFilter {
    @Override
    public boolean filter(BluetoothDevice device) {
        return device.getName().contains("BeneCheck");
    }
}
