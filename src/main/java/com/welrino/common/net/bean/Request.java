/*
 * Carries vs, cmid and csid, each initialised from the matching GlobalConfig default when the
 * object is constructed.
 */
package com.welrino.common.net.bean;

import core.framework.global.config.GlobalConfig;

public class Request {
    /**
     * The defaults are read once per instance, so changing GlobalConfig later does not update
     * existing Request objects.
     */
    public String vs = GlobalConfig.defaultVs; //版本号
    public String cmid = GlobalConfig.defaultCmid;
    public String csid = GlobalConfig.defaultCsid;

    public String getCmid() {
        return cmid;
    }

    public String getCsid() {
        return csid;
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

    public void setVs(String vs) {
        this.vs = vs;
    }
}
