/*
 * Accepts a device only on an exact name match, and a null name simply fails.
 */
package com.welrino.bluetooth.filter;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.filter.base.BaseDeviceFilter;

public class IdCardFilter extends BaseDeviceFilter {
    @Override
    public boolean filter(BluetoothDevice device) {
        return "".equals(device.getName());
    }
}
