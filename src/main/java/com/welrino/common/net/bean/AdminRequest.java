package com.welrino.common.net.bean;

/**
 * Body of the admin (institution) request, sent as JSON with the default vs, cmid and csid of
 * Request and the phone's device id.
 */
public class AdminRequest extends Request {
    public String deviceId;

    public AdminRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
