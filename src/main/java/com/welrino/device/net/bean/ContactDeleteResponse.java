/*
 * Holds only the @Status success text, the same shape as ContactAddResponse and AlarmSetResponse.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.Status;

/**
 * 修改或删除联系人的结果
 */
public class ContactDeleteResponse {

    @Status
    public String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
