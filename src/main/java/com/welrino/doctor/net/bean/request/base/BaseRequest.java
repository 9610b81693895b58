/*
 * Root of the request hierarchy. The field initializers copy cmid, csid and vs from the
 * GlobalConfig statics when each instance is built, so a later change to GlobalConfig doesn't
 * reach existing requests; the setters override the values per instance.
 */
package com.welrino.doctor.net.bean.request.base;

import core.framework.global.config.GlobalConfig;

public class BaseRequest {
    public String cmid = GlobalConfig.cmid; //手机id
    public String csid = GlobalConfig.csid; //手机类型
    public String vs = GlobalConfig.vs;   //app版本号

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
