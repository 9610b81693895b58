/*
 * Parameter object that extends PageParams with a condition, a customer id, coordinates and other
 * String fields. Each field has a plain getter and setter.
 */
package com.welrino.common.net.bean;

import com.welrino.common.net.params.PageParams;

public class ManagerInfoParams extends PageParams {
    public String condition;
    public String customerId;
    /**
     * lat and lng are Strings, so a caller holding numeric coordinates must convert them before
     * setting.
     */
    public String lat;
    public String lng;
    public String mo;
    public String userId;

    /**
     * Only this constructor sets customerId; the no-arg one leaves every field declared here null
     * until a setter runs.
     */
    public ManagerInfoParams(String customerId) {
        this.customerId = customerId;
    }

    public ManagerInfoParams() {
    }

    public String getCondition() {
        return condition;
    }

    public String getCustomerId() {
        return customerId;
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

    public String getUserId() {
        return userId;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
