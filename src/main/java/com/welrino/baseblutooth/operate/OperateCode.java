/*
 * Integer codes sent as Message.what, which both handler classes switch on.
 */
package com.welrino.baseblutooth.operate;

/**
 * The stop and disconnect codes are the negatives of scan start and connect: -100 and -102.
 */
public class OperateCode {

    // 开始扫描
    public static final int START_SCANNING = 100;

    // 停止扫描
    public static final int STOP_SCANNING = -100;

    // 发现设备
    public static final int FOUND_DEVICE = 101;

    // 连接
    public static final int CONNECTED = 102;

    // 获取字节
    public static final int GET_BYTES = 103;

    // 断开连接
    public static final int DISCONNECTED = -102;

    // 发现服务
    public static final int SERVICE_DISCOVER = 104;

}
