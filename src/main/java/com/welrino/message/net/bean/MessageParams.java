package com.welrino.message.net.bean;

/**
 * Query for loading messages. MessageActivity builds it from the mo and userId of
 * GlobalConfig.userData.
 */
public class MessageParams {
    public String mo;
    public String userId;

    public MessageParams() {
    }

    public String getMo() {
        return mo;
    }

    public String getUserId() {
        return userId;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MessageParams(String mo, String userId) {
        this.mo = mo;
        this.userId = userId;
    }
}
