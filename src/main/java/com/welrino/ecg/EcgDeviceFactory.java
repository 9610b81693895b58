/*
 * Turns a numeric device type into an EcgDevice through one shared instance.
 */
package com.welrino.ecg;

public class EcgDeviceFactory {

    public static final EcgDeviceFactory ourInstance = new EcgDeviceFactory();

    public static EcgDeviceFactory getInstance() {
        return ourInstance;
    }

    /**
     * 101 gives OneOrEightChannel and 102 gives TwelveChannel; any other value returns null, so
     * callers must check before use.
     */
    public EcgDevice createEcgDevice(int deviceType) {
        if (deviceType == 101) {
            return new OneOrEightChannel();
        } else if (deviceType == 102) {
            return new TwelveChannel();
        } else {
            return null;
        }
    }
}
