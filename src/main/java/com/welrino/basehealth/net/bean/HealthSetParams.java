/*
 * Request parameters that hold a user id and two further strings, lac and cid, set through the
 * three-argument constructor or the setters. Only userId carries an XmlParam alias, userid, which
 * differs from the field name only in letter case.
 */
package com.welrino.basehealth.net.bean;

import com.welrino.utils.net.xml.annotation.XmlParam;

public class HealthSetParams {
    @XmlParam(alias = "userid")
    public String userId;
    public String lac;
    public String cid;

    public HealthSetParams() {
    }

    public HealthSetParams(String userId, String lac, String cid) {
        this.userId = userId;
        this.lac = lac;
        this.cid = cid;
    }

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
