/*
 * Holds the cid, lac and user id for a warning settings request as plain strings; userId is sent
 * under the alias userid.
 */
package com.welrino.device.net.params;

import com.welrino.utils.net.xml.annotation.XmlParam;

/**
 * 警报设置的参数
 *
 */

public class WarningSetParams {
    public String cid;
    public String lac;
    @XmlParam(alias = "userid")
    public String userId;

    public String getCid() {
        return cid;
    }

    public String getLac() {
        return lac;
    }

    public String getUserId() {
        return userId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
