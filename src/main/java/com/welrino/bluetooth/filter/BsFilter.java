/*
 * Picks the match rule by device mode. In BLE mode a name that contains a fixed marker is
 * accepted, in normal mode only an exact name is accepted, and any other mode rejects the device.
 */
package com.welrino.bluetooth.filter;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.api.configure.HealthDeviceMode;
import com.welrino.bluetooth.filter.base.BaseDeviceFilter;

public class BsFilter extends BaseDeviceFilter {
    @Override
    public boolean filter(BluetoothDevice device, HealthDeviceMode deviceMode) {
        if (deviceMode == HealthDeviceMode.BLE_DEVICE) {
            return device.getName().contains("BeneCheck");
        } else if (deviceMode == HealthDeviceMode.NORMAL_DEVICE) {
            return "Fmd Blood Sugar".equals(device.getName());
        } else {
            return false;
        }
    }
}
