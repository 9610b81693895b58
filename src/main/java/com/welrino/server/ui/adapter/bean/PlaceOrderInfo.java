/*
 * Mutable form state for placing a service order: quantity, urgency, booking date, booking time
 * and free-text detail, each with a getter and setter that store values as given, with no checks.
 */
package com.welrino.server.ui.adapter.bean;

public class PlaceOrderInfo {
    /**
     * count and emergencyDegree both start at 1, so an untouched form still carries one unit at
     * urgency level 1; the date, time and detail strings start out null.
     */
    public int count = 1;//服务数量
    public int emergencyDegree =1 ;//紧急程度
    public String serverDate;//预约日期
    public String serverTime;//预约时间
    public String detail;//详情

    public int getCount() {
        return count;
    }

    public String getDetail() {
        return detail;
    }

    public int getEmergencyDegree() {
        return emergencyDegree;
    }

    public String getServerDate() {
        return serverDate;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEmergencyDegree(int emergencyDegree) {
        this.emergencyDegree = emergencyDegree;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
