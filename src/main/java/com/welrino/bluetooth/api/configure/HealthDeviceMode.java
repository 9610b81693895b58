package com.welrino.bluetooth.api.configure;

/**
 * 智能设备模式
 */
public enum HealthDeviceMode {
    /**
     * 普通设备
     */
    NORMAL_DEVICE,
    /**
     * BLE 设备
     */
    BLE_DEVICE,
}
