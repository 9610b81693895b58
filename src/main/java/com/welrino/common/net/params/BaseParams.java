/*
 * Base parameter object holding vs, cmid and csid, each seeded from the matching GlobalConfig
 * default at construction.
 */
package com.welrino.common.net.params;

import core.framework.global.config.GlobalConfig;

public class BaseParams {
    /**
     * Field initialisers run before any subclass constructor body, so subclasses see these
     * defaults and may overwrite them. Later GlobalConfig changes do not reach existing objects.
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
