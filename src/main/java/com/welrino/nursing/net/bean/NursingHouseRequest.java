/*
 * Builds request parameters holding customer id, id card, mo and device coordinates, with
 * customerId, lat and lng filled from GlobalConfig when each instance is created.
 */
package com.welrino.nursing.net.bean;

import com.welrino.common.net.params.BaseParams;

import core.framework.global.config.GlobalConfig;

public class NursingHouseRequest extends BaseParams {
    /**
     * Reading GlobalConfig.userData here means it must be non-null before construction, or a
     * NullPointerException is thrown.
     */
    public String customerId = GlobalConfig.userData.getCustomerId();
    public String idcard;
    public String lat;
    public String lng;
    public String mo;

    public String getCustomerId() {
        return customerId;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMo() {
        return mo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    {
        // The initializer copies the coordinates once as text, so later GlobalConfig changes don't
        // reach an existing request.
        lng = "" + GlobalConfig.deviceInfo.lng;
        lat = "" + GlobalConfig.deviceInfo.lat;
    }
}
