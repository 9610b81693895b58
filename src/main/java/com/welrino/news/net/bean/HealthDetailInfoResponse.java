/*
 * Parsed result of a single-item request: the @Status field takes the status value, and the
 * @XmlEntity field takes one HealthInfo mapped from the entry aliased "info".
 */
package com.welrino.news.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class HealthDetailInfoResponse {

    @Status
    public String success;

    @XmlEntity(alias = "info", entityClass = HealthInfo.class)
    public HealthInfo healthInfo;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public HealthInfo getHealthInfo() {
        return healthInfo;
    }

    public void setHealthInfo(HealthInfo healthInfo) {
        this.healthInfo = healthInfo;
    }
}
