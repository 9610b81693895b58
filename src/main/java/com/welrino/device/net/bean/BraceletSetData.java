/*
 * Holds the bracelet settings read back from the server: two intervals and the work mode, all kept
 * as text, so they are parsed before any arithmetic.
 */
package com.welrino.device.net.bean;

/**
 * 手环设置
 * Intervals are in minutes; workMode is the mode number as text.
 */
public class BraceletSetData {

    public String heartIntervalTime;
    /**
     * The matching field in BraceletSetModifyParams is named tcIntervalTime, so copying between
     * the two types maps the names by hand.
     */
    public String tpIntervalTime;
    public String workMode;

    public String getHeartIntervalTime() {
        return heartIntervalTime;
    }

    public void setHeartIntervalTime(String heartIntervalTime) {
        this.heartIntervalTime = heartIntervalTime;
    }

    public String getTpIntervalTime() {
        return tpIntervalTime;
    }

    public void setTpIntervalTime(String tpIntervalTime) {
        this.tpIntervalTime = tpIntervalTime;
    }

    public String getWorkMode() {
        return workMode;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }
}
