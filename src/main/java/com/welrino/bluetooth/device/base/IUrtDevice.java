/*
 * Lets a device start a measurement on request through a single call.
 */
package com.welrino.bluetooth.device.base;

public interface IUrtDevice {
    /**
     * 开始测量
     */
    void startMeasure();
}
