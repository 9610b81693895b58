/*
 * Builds the parameter set for a version registration call. Device and app fields are filled from
 * GlobalConfig, its deviceInfo and Build at construction time. The two constructors do the same
 * work, except that only the second also sets vsNum.
 */
package com.welrino.user.net.bean;

import android.os.Build;

import core.framework.global.config.GlobalConfig;

public class VersionRegisterParams {
    public String imei;
    public String appType;
    public String sysType;
    public String sysVs;
    public String moType;
    public String res;
    public String lac;
    public String cid;
    public String cmid;
    public String csid;
    /**
     * Stays null when the no-argument constructor is used.
     */
    public String vsNum;

    public VersionRegisterParams() {
        imei = GlobalConfig.deviceInfo.imei;
        // Appending an empty string turns appType into its string form, so an int 2 becomes "2".
        appType = GlobalConfig.appType + "";
        // sysType and moType are fixed at "1" rather than read from the device.
        sysType = "1";
        // Build.VERSION.RELEASE is the Android release string of the running device.
        sysVs = Build.VERSION.RELEASE;
        moType = "1";
        // The resolution is a constant string, not the device's measured screen size.
        res = "1080*1920";
        cmid = GlobalConfig.cmid;
        csid=GlobalConfig.csid;
        // lac and cid are read from deviceInfo as they stand at construction, and a null there is
        // copied unchanged.
        lac = GlobalConfig.deviceInfo.lac;
        cid = GlobalConfig.deviceInfo.cid;
    }

    /**
     * Repeats the no-argument constructor's assignments and then adds vsNum, so any change to the
     * defaults must be made in both places.
     */
    public VersionRegisterParams(String vsNum) {
        imei = GlobalConfig.deviceInfo.imei;
        appType = GlobalConfig.appType + "";
        sysType = "1";
        sysVs = Build.VERSION.RELEASE;
        moType = "1";
        res = "1080*1920";
        cmid = GlobalConfig.cmid;
        csid=GlobalConfig.csid;
        lac = GlobalConfig.deviceInfo.lac;
        cid = GlobalConfig.deviceInfo.cid;
        this.vsNum = vsNum;
    }

    public String getAppType() {
        return appType;
    }

    public String getCid() {
        return cid;
    }

    public String getCmid() {
        return cmid;
    }

    public String getCsid() {
        return csid;
    }

    public String getImei() {
        return imei;
    }

    public String getLac() {
        return lac;
    }

    public String getMoType() {
        return moType;
    }

    public String getRes() {
        return res;
    }

    public String getSysType() {
        return sysType;
    }

    public String getSysVs() {
        return sysVs;
    }

    public String getVsNum() {
        return vsNum;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setMoType(String moType) {
        this.moType = moType;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public void setSysVs(String sysVs) {
        this.sysVs = sysVs;
    }

    public void setVsNum(String vsNum) {
        this.vsNum = vsNum;
    }
}
