/*
 * Holds one position read from the footprint XML: whose it is, when and where it was taken, how it
 * was found, and its data id. Two fields carry @XmlElement aliases, so time is filled from
 * createtime and dataid from dtid.
 */
package com.welrino.location.net.bean;

import com.welrino.utils.net.xml.annotation.XmlElement;

/**
 * 一条位置数据
 * locmode says how the position was found (0 LBS, 1 GPS, 2 WIFI); time is the creation time
 * "yyyy-MM-dd HH:mm:ss".
 */
public class PosData {

    public String userId;
    @XmlElement(alias = "createtime")
    public String time;
    public String address;
    /**
     * A double, so lat and lng read 0.0 until they are set.
     */
    public double lat;
    public double lng;
    /**
     * An int, so a position whose mode is never set reads 0, the same value as LBS.
     */
    public int locmode;
    @XmlElement(alias = "dtid")
    public String dataid;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getLocmode() {
        return locmode;
    }

    public void setLocmode(int locmode) {
        this.locmode = locmode;
    }

    public String getDataid() {
        return dataid;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }
}
