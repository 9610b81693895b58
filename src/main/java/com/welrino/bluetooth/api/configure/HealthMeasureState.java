package com.welrino.bluetooth.api.configure;

/**
 * 测量状态
 */
public enum HealthMeasureState {
    /**
     * 测量中
     */
    MEASURING,
    /**
     * 正常
     */
    NORMAL,
    /**
     * 错误
     */
    ERROR,
}
