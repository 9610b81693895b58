/*
 * Caches one process-wide BluetoothAdapter taken from the system BluetoothManager and switches the
 * radio on or off through it. init must succeed before openBluetooth or closeBluetooth do
 * anything, because both skip their work while the static field is null. getBluetoothAdapter
 * returns that same field, which may still be null.
 */
package com.welrino.baseblutooth.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class BluetoothUtil {
    public static BluetoothAdapter bluetoothAdapter;

    public static BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    /**
     * 初始化蓝牙
     * @param context context
     * @return boolean
     */
    public static boolean init(Context context) {
        if (bluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
            bluetoothAdapter = bluetoothManager.getAdapter();
            // Returns false when the device reports no adapter, and the field stays null, so a
            // later init call tries again.
            return bluetoothAdapter != null;
        }
        return true;
    }

    /**
     * 开启蓝牙
     */
    public static void openBluetooth() {
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    /**
     * 关闭蓝牙
     */
    public static void closeBluetooth() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.disable();
        }
    }
}
