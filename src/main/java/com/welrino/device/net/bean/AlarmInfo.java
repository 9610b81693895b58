/*
 * Holds the healthClock record for a device: the record id, imei, imsi and eight raw clock slots.
 * AlarmInfoResponse binds it from the reply. Turning a slot into usable fields is left to
 * AlarmData.create, which is given this record's id together with one slot's text.
 */
package com.welrino.device.net.bean;

/**
 * 健康闹钟信息 (healthClock)
 * Each clockN holds one alarm as "searchId@name@hour@minute@ringMode@alertStatus".
 */
public class AlarmInfo {

    public String id;
    public String imei;
    public String imsi;
    /**
     * The slots are eight separate fields rather than an array, so code that walks every alarm
     * must call each getter in turn. An unset slot stays null. AlarmData.create accepts null and
     * turns it into an alarm with an empty name, ringMode 0, alertStatus 0 and the time "00:00".
     */
    public String clock1;
    public String clock2;
    public String clock3;
    public String clock4;
    public String clock5;
    public String clock6;
    public String clock7;
    public String clock8;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getClock1() {
        return clock1;
    }

    public void setClock1(String clock1) {
        this.clock1 = clock1;
    }

    public String getClock2() {
        return clock2;
    }

    public void setClock2(String clock2) {
        this.clock2 = clock2;
    }

    public String getClock3() {
        return clock3;
    }

    public void setClock3(String clock3) {
        this.clock3 = clock3;
    }

    public String getClock4() {
        return clock4;
    }

    public void setClock4(String clock4) {
        this.clock4 = clock4;
    }

    public String getClock5() {
        return clock5;
    }

    public void setClock5(String clock5) {
        this.clock5 = clock5;
    }

    public String getClock6() {
        return clock6;
    }

    public void setClock6(String clock6) {
        this.clock6 = clock6;
    }

    public String getClock7() {
        return clock7;
    }

    public void setClock7(String clock7) {
        this.clock7 = clock7;
    }

    public String getClock8() {
        return clock8;
    }

    public void setClock8(String clock8) {
        this.clock8 = clock8;
    }
}
