package com.welrino.server.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

/**
 * Answer of the address check: success is "200" when the check ran, isenable "true" when the
 * address lies in the service area.
 */
public class AddressCheckResponse {

    @Status
    public String success;
    @XmlEntity(entityClass = String.class)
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
