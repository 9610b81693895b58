/*
 * Starts and stops a search for nearby devices.
 */
package com.welrino.normal_bluetooth;

public interface IScanner {

    /**
     * 开始扫描蓝牙设备
     */
    void startScanning();

    /**
     * 停止扫描蓝牙设备
     */
    void stopScanning();
}
