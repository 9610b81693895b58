/*
 * Holds the cid, lac and user id values for an alarm-info request as plain strings; only userId
 * carries an XmlParam alias, userid, so it is the one field whose XML name differs from its Java
 * name.
 */
package com.welrino.device.net.params;

import com.welrino.utils.net.xml.annotation.XmlParam;

public class AlarmInfoParams {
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
