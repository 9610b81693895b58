/*
 * Standalone reply holding a code, a message and a changePwdType value, with getters and setters
 * for each.
 */
package com.welrino.pay.net.bean;

import com.google.gson.annotations.Expose;

public class IntegralPwdEntity {

    public int code;
    public String message;
    @Expose
    public int changePwdType;

    public int getChangePwdType() {
        return changePwdType;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setChangePwdType(int changePwdType) {
        this.changePwdType = changePwdType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fills code and message only; changePwdType stays 0.
     */
    public IntegralPwdEntity(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public IntegralPwdEntity() {
    }

}
