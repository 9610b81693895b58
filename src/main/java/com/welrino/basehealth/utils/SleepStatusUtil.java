/*
 * Rates sleep as deep or light by the deep-sleep share of the whole-day total.
 */
package com.welrino.basehealth.utils;

import com.welrino.basehealth.net.bean.SleepData;

import app.util2.CommonUtils;

/**
 * 获取睡眠状态
 */
public class SleepStatusUtil {

    /**
     * 获取睡眠状态
     *
     * @param sleep 具体数值
     * @return 1-深睡；2-轻睡
     */
    public static int getSleepStatus(SleepData sleep) {
        float deepSleep = CommonUtils.parseIntSafe(sleep.getDeep_sleep());
        float allDay = CommonUtils.parseIntSafe(sleep.getAll_day());
        if (allDay == 0) {
            return 2;
        } else {
            // Float division; 120 of 480 is exactly 0.25, so it returns 1, while 119 of 480
            // returns 2.
            return (deepSleep / allDay) >= 0.25 ? 1 : 2;
        }
    }

}
