package com.welrino.bluetooth.api.configure;

/**
 * 操作状态
 */
public class OperateFlag {
    /**
     * 异常
     */
    public static final int DEVICE_OPERATE_ERROR = -1;
    /**
     * 正在扫描
     */
    public static final int DEVICE_SCANNING = 1;
    /**
     * 停止扫描
     */
    public static final int DEVICE_STOP_SCANNING = 2;
    /**
     * 发现新设备
     */
    public static final int DEVICE_FOUND = 3;
    /**
     * 无设备
     */
    public static final int DEVICE_NO_FOUND = 4;
    /**
     * 设备连接成功
     */
    public static final int DEVICE_CONNECTED = 5;
    /**
     * 设备断开连接
     */
    public static final int DEVICE_DISCONNECTED = 6;
    /**
     * 发现特征
     */
    public static final int DEVICE_DISCOVER = 7;
    /**
     * 设备数据接收
     */
    public static final int DEVICE_DATA_RECEIVE = 8;
}
