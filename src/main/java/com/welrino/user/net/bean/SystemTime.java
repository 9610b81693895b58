/*
 * Holds a success value and a system time string from a reply. Each field is tagged with the
 * shared XML mapping annotations.
 */
package com.welrino.user.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

public class SystemTime {

    @Status
    public String success;

    @XmlEntity(entityClass = String.class)
    public String systemTime;

    public String getSuccess() {
        return success;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
