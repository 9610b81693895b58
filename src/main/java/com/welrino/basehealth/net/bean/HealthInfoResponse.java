/*
 * Generic holder for a server reply: a code, a message and a list of items of type T, exposed as
 * public fields and through getters and setters. The no-argument constructor leaves all three
 * null, so callers must check healthList before iterating it.
 */
package com.welrino.basehealth.net.bean;

import java.util.List;

public class HealthInfoResponse<T> {
    public String code;
    public String message;
    public List<T> healthList;

    public HealthInfoResponse() {
    }

    public HealthInfoResponse(String code, String message, List<T> healthList) {
        this.code = code;
        this.message = message;
        this.healthList = healthList;
    }

    public String getCode() {
        return code;
    }

    public List<T> getHealthList() {
        return healthList;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHealthList(List<T> healthList) {
        this.healthList = healthList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
