/*
 * Holds one shared instance that picks a Bluetooth implementation from the measure type and device
 * mode in BluetoothOptions and hands the options to it.
 */
package com.welrino.bluetooth.api;

import com.welrino.bluetooth.api.base.LsBluetooth;
import com.welrino.bluetooth.api.configure.HealthDeviceMode;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.multi.MultiBluetooth;
import com.welrino.bluetooth.api.v2.BluetoothV2;
import com.welrino.bluetooth.api.v4.Bluetooth;

public class BluetoothFactory {

    public static final BluetoothFactory ourInstance = new BluetoothFactory();

    public static BluetoothFactory getInstance() {
        return ourInstance;
    }

    /**
     * Order matters: BT_BS_TYPE with no device mode is checked before the mode tests. Any other
     * case with a null mode returns null without calling setOptions, and null options throw
     * NullPointerException.
     */
    public LsBluetooth create(BluetoothOptions options) {
        LsBluetooth bluetooth = null;
        if (options.getMeasureType() == HealthMeasureType.BT_BS_TYPE && options.getHealthDeviceMode() == null) {
            bluetooth = new MultiBluetooth();
        } else if (options.getHealthDeviceMode() == HealthDeviceMode.BLE_DEVICE) {
            bluetooth = new Bluetooth();
        } else if (options.getHealthDeviceMode() == HealthDeviceMode.NORMAL_DEVICE) {
            bluetooth = new BluetoothV2();
        }
        if (bluetooth != null)
            bluetooth.setOptions(options);
        return bluetooth;
    }
}
