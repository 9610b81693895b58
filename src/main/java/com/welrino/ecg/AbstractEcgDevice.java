package com.welrino.ecg;

/**
 * Base of the ECG device types; holds the Bluetooth name and address of the device when they
 * are known.
 */
public abstract class AbstractEcgDevice implements EcgDevice {

    public String deviceName;
    public String deviceAddress;

    public AbstractEcgDevice() {
    }

    public AbstractEcgDevice(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }
}
