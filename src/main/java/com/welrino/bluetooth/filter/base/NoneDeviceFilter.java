package com.welrino.bluetooth.filter.base;

import android.bluetooth.BluetoothDevice;

/**
 * For a measure type with no devices: lets no device through.
 */
public class NoneDeviceFilter extends BaseDeviceFilter {

    @Override
    public boolean filter(BluetoothDevice device) {
        return false;
    }
}
