/*
 * Carries the one value needed to query bracelet settings, the userId. The constructor requires
 * it, and unlike ContactInfoParams it has no alias annotation.
 */
package com.welrino.device.net.params;

/**
 * 手环设置查询参数
 */
public class BraceletSetParams {

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BraceletSetParams(String userId) {
        this.userId = userId;
    }

}
