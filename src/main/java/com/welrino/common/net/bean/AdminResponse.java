package com.welrino.common.net.bean;

/**
 * Reply of the admin request: code 200 carries the admin data in aData.
 */
public class AdminResponse {
    public int code;
    public String message;
    public AdminData aData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AdminData getaData() {
        return aData;
    }

    public void setaData(AdminData aData) {
        this.aData = aData;
    }
}
