package com.meldafen.ecglib.services;

/**
 * UUID strings of the Bluetooth services the ECG boxes use.
 */
public class BleUuids {
    /**
     * The Serial Port Profile UUID.
     */
    public static final String SERIAL_UUID = "00001101-0000-1000-8000-00805F9B34FB";
}
