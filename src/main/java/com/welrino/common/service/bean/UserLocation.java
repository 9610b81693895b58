/*
 * Carries one location fix as plain fields: coordinates, two codes and the address split into
 * province, city, district and street. It does no conversion or checking, and each getter returns
 * exactly what its setter stored.
 */
package com.welrino.common.service.bean;

/**
 * One location fix of the user, as UserLocationService keeps it in LocationHolder and the cache.
 */
public class UserLocation {
    /**
     * Latitude and longitude default to 0.0, so an object never given a fix reads as the point
     * 0,0, not as missing.
     */
    public double lat;
    public double lng;
    /**
     * adcode and cityCode are separate Strings; nothing here ties them to each other or to the
     * names below.
     */
    public String adcode;
    public String address;
    public String cityCode;
    public String province;
    public String city;
    public String district;
    public String street;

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

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
