/*
 * Maps the reply to a healthClock query. The @Status field carries the success text, and the
 * healthClock element is bound to an AlarmInfo.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

/**
 * 健康闹钟查询结果
 */
public class AlarmInfoResponse {

    @Status
    public String success;
    /**
     * The field holds a single record, unlike the contacts list in ContactInfoResponse.
     */
    @XmlEntity(alias = "healthClock", entityClass = AlarmInfo.class)
    public AlarmInfo healthClock;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public AlarmInfo getHealthClock() {
        return healthClock;
    }

    public void setHealthClock(AlarmInfo healthClock) {
        this.healthClock = healthClock;
    }
}
