/*
 * Request bean of string fields with getters and setters, describing the device, location, message
 * type and user. Most fields default to empty strings, and a few start with fixed or
 * config-supplied values.
 */
package com.welrino.health.net.bean;

import core.framework.global.config.GlobalConfig;

public class UaRequest {
    /**
     * Each of these fields starts as "" rather than null, so its getter returns "" until a setter
     * changes it.
     */
    public String imei = "";
    public String imsi = "";
    public String ua = "";
    /**
     * The coordinates default to the string "0", not to an empty string.
     */
    public String lat = "0";
    public String lng = "0";
    public String msgType = "";
    public String voiceType = "";
    public String facilityType = "";
    public String facilityModel = ""; // 型号
    public String factory = "";// 厂商
    public String userid = ""; //	用户ID
    /**
     * Defaults to "1", the same dataFlag value that the health upload models put in their
     * requests.
     */
    public String dataFlag = "1";
    /**
     * This has no default, so it stays null until setCreateTime is called.
     */
    public String createTime;
    /**
     * These are copied from the GlobalConfig defaults when each instance is built. Changing
     * GlobalConfig later does not affect instances that already exist.
     */
    public String cmid = GlobalConfig.defaultCmid;
    public String csid = GlobalConfig.defaultCsid;
    public String vs = GlobalConfig.defaultVs;


    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getFacilityModel() {
        return facilityModel;
    }

    public String getFactory() {
        return factory;
    }

    public String getUserid() {
        return userid;
    }

    public String getDataFlag() {
        return dataFlag;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public void setFacilityModel(String facilityModel) {
        this.facilityModel = facilityModel;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }


    public String getCmid() {
        return cmid;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public String getCsid() {
        return csid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public String getVs() {
        return vs;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }
}
