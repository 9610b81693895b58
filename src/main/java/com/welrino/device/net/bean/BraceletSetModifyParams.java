/*
 * Collects one bracelet settings change to send. userId and func choose the user and the kind of
 * change, and the other fields carry that change's values. Nothing here checks that the filled
 * fields match func; fields of other kinds simply stay null.
 */
package com.welrino.device.net.bean;

import com.welrino.device.net.params.BraceletAlarm;

import java.util.List;

/**
 * 手环设置修改参数
 * func names the change (e.g. "alarm", "keynumber", "rt_bp"); only the fields of that change
 * are filled.
 */
public class BraceletSetModifyParams {

    public String userId;
    public String func;
    public String heartIntervalTime;
    /**
     * This name differs from BraceletSetData.tpIntervalTime, so a value read there is copied into
     * this field by hand.
     */
    public String tcIntervalTime;
    /**
     * These are three numbered slots, sgtel1 to sgtel3, rather than a list. Each slot is set on
     * its own, and any unset slot stays null.
     */
    public String sgtel1;
    public String sgtel2;
    public String sgtel3;
    /**
     * Holds the mode as text, like workMode in BraceletSetData.
     */
    public String workModeSet;
    public List<BraceletAlarm> alarms;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getHeartIntervalTime() {
        return heartIntervalTime;
    }

    public void setHeartIntervalTime(String heartIntervalTime) {
        this.heartIntervalTime = heartIntervalTime;
    }

    public String getTcIntervalTime() {
        return tcIntervalTime;
    }

    public void setTcIntervalTime(String tcIntervalTime) {
        this.tcIntervalTime = tcIntervalTime;
    }

    public String getSgtel1() {
        return sgtel1;
    }

    public void setSgtel1(String sgtel1) {
        this.sgtel1 = sgtel1;
    }

    public String getSgtel2() {
        return sgtel2;
    }

    public void setSgtel2(String sgtel2) {
        this.sgtel2 = sgtel2;
    }

    public String getSgtel3() {
        return sgtel3;
    }

    public void setSgtel3(String sgtel3) {
        this.sgtel3 = sgtel3;
    }

    public String getWorkModeSet() {
        return workModeSet;
    }

    public void setWorkModeSet(String workModeSet) {
        this.workModeSet = workModeSet;
    }

    public List<BraceletAlarm> getAlarms() {
        return alarms;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up through
     * getAlarms.
     */
    public void setAlarms(List<BraceletAlarm> alarms) {
        this.alarms = alarms;
    }
}
