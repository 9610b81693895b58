package com.welrino.server.net.bean;

/**
 * Answer of the address check: success is "200" when the check ran, isenable "true" when the
 * address lies in the service area.
 */
public class AddressCheckResponse {

    public String success;
    public String isenable;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getIsenable() {
        return isenable;
    }

    public void setIsenable(String isenable) {
        this.isenable = isenable;
    }
}
