/*
 * Query parameters for time-range requests: startTime and endTime as strings, plus userId, roleId
 * and mo. Nothing checks that startTime comes before endTime, or that either string has any
 * particular format, so callers build both themselves.
 */
package com.welrino.basehealth.net.bean;

public class TimeParams {
    public String startTime;
    public String endTime;

    public String userId;
    public String roleId;
    public String mo;

    public String getEndTime() {
        return endTime;
    }

    public String getMo() {
        return mo;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
