/*
 * Maps the reply to saving an alarm. Its only field is the @Status success text.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;

/**
 * 保存闹钟的结果
 */
public class AlarmSetResponse {

    @Status
    public String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
