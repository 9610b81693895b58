/*
 * Carries the values sent to save one health alarm. Every field is a String, so callers turn
 * numbers into text before setting them; for example, AlarmData's int hour 7 becomes "7" through
 * String.valueOf. Only userId carries an alias, "userid". The other fields have no annotation.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.XmlParam;

/**
 * 保存闹钟的参数 (saveHealthClock)
 */
public class AlarmParams {

    /**
     * The alias changes only the parameter name. The value passes through as set.
     */
    @XmlParam(alias = "userid")
    public String userId;
    public String clockName;
    public String type;
    public String hour;
    public String minute;
    public String state;
    /**
     * index is text here but an int on AlarmItem, so it needs converting before it goes into a
     * save request. For example, index 3 becomes "3".
     */
    public String index;
    public String cid;
    public String lac;
    public String imei;
    public String imsi;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClockName() {
        return clockName;
    }

    public void setClockName(String clockName) {
        this.clockName = clockName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }
}
