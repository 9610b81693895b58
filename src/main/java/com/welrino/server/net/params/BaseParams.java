/*
 * Request base whose three string fields take GlobalConfig defaults when an instance is
 * constructed, so subclasses carry those values unless a setter replaces them.
 */
package com.welrino.server.net.params;

import core.framework.global.config.GlobalConfig;

public class BaseParams {
    public String cmid = GlobalConfig.defaultCmid;

    public String csid = GlobalConfig.defaultCsid;

    public String vs = GlobalConfig.defaultVs;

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
