/*
 * Request body for the reset call. It has the same shape as the registration request minus psd,
 * imei and imsi, with cmid, csid and vs taken from GlobalConfig.
 */
package com.welrino.user.net.bean;

import core.framework.global.config.GlobalConfig;

public class ResetPsdRequest {

    public String mo;
    public String t;
    public String code;
    public String p;
    /**
     * These initialisers run before the constructor body, so each instance keeps the GlobalConfig
     * values current when it was built.
     */
    public String cmid = GlobalConfig.cmid;
    public String csid = GlobalConfig.csid;
    public String vs = GlobalConfig.vs;


    public ResetPsdRequest() {

    }

    public ResetPsdRequest(String mo, String t, String p) {
        this.mo = mo;
        this.t = t;
        this.p = p;
    }

    /**
     * Fills mo and code, leaving t and p null.
     */
    public ResetPsdRequest(String mo, String code) {
        this.mo = mo;
        this.code = code;

    }

    public String getCmid() {
        return cmid;
    }

    public String getCode() {
        return code;
    }

    public String getCsid() {
        return csid;
    }

    public String getMo() {
        return mo;
    }

    public String getP() {
        return p;
    }

    public String getT() {
        return t;
    }

    public String getVs() {
        return vs;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }
}
