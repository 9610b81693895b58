/*
 * Reply wrapper that pairs a status string, marked with the Status annotation, with one HealthSet
 * entity declared under the bpset alias. The no-argument constructor leaves both null, so success
 * should be read before getHealthSet is used.
 */
package com.welrino.basehealth.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class HealthSetResponse {
    @Status
    public String success;
    @XmlEntity(alias = "bpset", entityClass = HealthSet.class)
    public HealthSet healthSet;

    public HealthSet getHealthSet() {
        return healthSet;
    }

    public String getSuccess() {
        return success;
    }

    public void setHealthSet(HealthSet healthSet) {
        this.healthSet = healthSet;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public HealthSetResponse(String success, HealthSet healthSet) {
        this.success = success;
        this.healthSet = healthSet;
    }

    public HealthSetResponse() {
    }
}
