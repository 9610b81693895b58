/*
 * Keeps one lazily created, process-wide EcgDevice, reached through getInstance.
 */
package com.welrino.health.device;

import com.welrino.ecg.EcgDevice;
import com.welrino.ecg.EcgDeviceFactory;

public class EcgDeviceManager {

    public static EcgDeviceManager instance;

    static public EcgDeviceManager getInstance() {
        if (instance == null) {
            instance = new EcgDeviceManager();
        }
        return instance;
    }

    public EcgDevice ecgDevice;


    public EcgDevice getEcgDevice() {
        return ecgDevice;
    }

    public void init()
    {
        // This creates a type-101 device only when none exists yet, and keeps any device already
        // set, including one made by init(int).
        if(ecgDevice==null)
            ecgDevice = EcgDeviceFactory.getInstance().createEcgDevice(101);
    }

    public void init(int ecgDeviceType)
    {
        // Unlike init(), this replaces any existing device every time it is called.
        ecgDevice = EcgDeviceFactory.getInstance().createEcgDevice(ecgDeviceType);
    }
}
