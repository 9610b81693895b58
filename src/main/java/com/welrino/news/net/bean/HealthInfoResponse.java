/*
 * Parsed result of a list request: the @Status field takes the status value, and each entry
 * aliased "item" becomes one HealthInfo in healthInfoList.
 */
package com.welrino.news.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

import java.util.List;

public class HealthInfoResponse {

    @Status
    public String success;

    /**
     * Uses the same entity class as the single-item response, only mapped to a list.
     */
    @XmlEntity(alias = "item", entityClass = HealthInfo.class)
    public List<HealthInfo> healthInfoList;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<HealthInfo> getHealthInfoList() {
        return healthInfoList;
    }

    public void setHealthInfoList(List<HealthInfo> healthInfoList) {
        this.healthInfoList = healthInfoList;
    }
}
