/*
 * Item for the role list in SmartDeviceActivity: a name, a bound flag, a clicked flag and a count
 * of bound sub-devices, with public fields plus getters and setters.
 */
package com.welrino.device.ui.adapter.bean;

/**
 * 设备bean类
 * 展示自己的绑定设备
 *
 */
public class SmartDevice {
    /**
     * 我的设备名
     */
    public String name;

    /**
     * 绑定的子设备数量
     */
    public int deviceCount;

    /**
     * 是否存在绑定的设备
     */
    @SuppressWarnings("all")
    public boolean isBind;

    /**
     * Marks the highlighted item; SmartDeviceActivity sets it only for the first role of each list
     * it shows.
     */
    @SuppressWarnings("all")
    public boolean isDeviceClicked;

    public SmartDevice() {
    }

    /**
     * Leaves deviceCount at 0; SmartDeviceActivity passes isBind as true only when the role's
     * selected value equals 1.
     */
    public SmartDevice(String name, boolean isBind, boolean isDeviceClicked) {
        this.name = name;
        this.isBind = isBind;
        this.isDeviceClicked = isDeviceClicked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public boolean isDeviceClicked() {
        return isDeviceClicked;
    }

    public void setDeviceClicked(boolean deviceClicked) {
        isDeviceClicked = deviceClicked;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }
}
