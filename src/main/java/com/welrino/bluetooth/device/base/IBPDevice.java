/*
 * Empty marker interface; implementing it adds no methods to a device.
 */
package com.welrino.bluetooth.device.base;

public interface IBPDevice {
}
