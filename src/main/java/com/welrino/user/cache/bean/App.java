/*
 * Records whether one app is installed, together with its cmid and csid strings. The empty
 * constructor leaves the flag false and both strings null.
 */
package com.welrino.user.cache.bean;

public class App {
    public boolean isInstall;
    public String cmid;
    public String csid;

    public App(boolean isInstall, String cmid, String csid) {
        this.isInstall = isInstall;
        this.cmid = cmid;
        this.csid = csid;
    }

    public App() {
    }

    public String getCmid() {
        return cmid;
    }

    public String getCsid() {
        return csid;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }
}
