/*
 * Process-wide static BLE state: found addresses, the scan flag, the selected address, the last
 * characteristics seen, and open connections keyed by string, shared by every caller without
 * locking.
 */
package com.meldafen.ecglib.services;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class BleRegistry {
    public static List<String> deviceAddresses = new ArrayList<>();
    public static boolean scanning = false;
    public static String selectedAddress = null;
    public static BluetoothGattCharacteristic lastNotifyCharacteristic = null;
    public static BluetoothGattCharacteristic lastWriteCharacteristic = null;
    public static HashMap<String, BleConnection> connections = new HashMap<>();
    public static int connectCount = 0;

    public static final UUID characteristicUuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 in the Bluetooth base UUID, the standard Client Characteristic Configuration
     * descriptor.
     */
    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
