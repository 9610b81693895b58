/*
 * Reads the device name once and accepts it when it contains any of three marker substrings.
 */
package com.welrino.bluetooth.filter;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.filter.base.BaseDeviceFilter;

public class EcgFilter extends BaseDeviceFilter {
    @Override
    public boolean filter(BluetoothDevice device) {
        String name = device.getName();
        return name.contains("")
                || name.contains("")
                || name.contains("");
    }
}
