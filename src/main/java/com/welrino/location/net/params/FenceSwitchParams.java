/*
 * Carries the request parameters for a user's electronic fence settings: the user id and the
 * device's IMEI and IMSI, all plain strings with getters and setters.
 */
package com.welrino.location.net.params;

/**
 * 电子围栏设置信息的请求参数
 */
public class FenceSwitchParams {

    public String userId;
    public String imei;
    public String imsi;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
