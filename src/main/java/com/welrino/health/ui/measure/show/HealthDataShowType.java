/*
 * Integer codes, 100 to 109, that HealthDataShowFactory compares against to pick which display
 * class to build for a measurement kind.
 */
package com.welrino.health.ui.measure.show;

/**
 * 不同健康数据的类型
 */

public class HealthDataShowType {
    public static final int BLOOD_PRESSURE = 100;
    public static final int URIC_ACID = 101;
    public static final int BODY_TEMPERATURE = 102;
    public static final int BODY_SCALE = 103;
    public static final int BODY_WEIGHT = 104;
    public static final int BLOOD_FAT = 105;
    public static final int BLOOD_OXYGEN = 106;
    public static final int BLOOD_SUGAR = 107;
    public static final int URINT = 108;
    public static final int ECG = 109;
}
