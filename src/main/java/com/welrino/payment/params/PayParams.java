/*
 * Carries payment request parameters. It adds four string identifiers to the fields inherited from
 * PayInfoParams, and each has a getter and setter. The fields are public, so callers can also set
 * them directly.
 */
package com.welrino.payment.params;

import com.welrino.common.net.bean.PayInfoParams;

public class PayParams extends PayInfoParams {

    /**
     * All four fields stay null until a caller sets them, and nothing here checks or fills them.
     */
    public String csid;
    public String cmid;
    public String userBaseId;
    public String vs;

    public String getCmid() {
        return cmid;
    }

    public String getCsid() {
        return csid;
    }

    public String getUserBaseId() {
        return userBaseId;
    }

    public String getVs() {
        return vs;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }
}
