/*
 * Maps the fence settings reply. The @Status field code holds the result, and sendMessage is bound
 * as a plain String entity.
 */
package com.welrino.location.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

/**
 * 电子围栏设置信息
 * sendMessage "1" means fence alarms are switched on.
 */
public class FenceSwitchResponse {

    @Status
    public String code;
    /**
     * Kept as text, so a check for "on" compares strings; for example, "1".equals(sendMessage)
     * also handles null. No alias is given, unlike healthClock.
     */
    @XmlEntity(entityClass = String.class)
    public String sendMessage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }
}
