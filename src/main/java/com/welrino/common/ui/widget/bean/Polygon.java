/*
 * Holds a chosen administrative area: its province, city and district names, its adcode and one
 * coordinate pair, with plain getters and setters.
 */
package com.welrino.common.ui.widget.bean;

/**
 * 选中的行政区: names, adcode and a point inside it
 */
public class Polygon {

    public String province;
    public String city;
    public String district;
    public String adcode;
    public double lat;
    public double lng;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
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

    public Polygon() {
    }

    /**
     * Sets only the three names; adcode stays null and lat and lng stay 0.0 until their setters
     * are called.
     */
    public Polygon(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

}
