/*
 * Maps GATT UUID strings to display names, filled once in the static block.
 */
package com.meldafen.ecglib.services;

import java.util.HashMap;

public class GattServiceNames {

    public static HashMap<String, String> uuidNames = new HashMap<String, String>();

    public static String serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static String notifyUuid = "0000fff4-0000-1000-8000-00805f9b34fb";

    static {
        // Service UUIDs
        uuidNames.put("0000fff0-0000-1000-8000-00805f9b34fb", "Heart Rate Service");

        // serviceUuid equals the first key, so this put replaces the earlier name and the map ends
        // with two entries.
        uuidNames.put(serviceUuid, "Heart Rate Measurement");
        uuidNames.put(notifyUuid, "Manufacturer Name String");
    }

}
