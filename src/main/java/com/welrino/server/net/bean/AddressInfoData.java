/*
 * Holds one address record as public fields with matching getters and setters; no value is
 * computed or checked. The address appears both split into parts and as the whole address string,
 * and position appears both as location and as lat and lng. No code here keeps these forms in
 * step. Fields missing from the source stay null, or 0 for adcodeRole.
 */
package com.welrino.server.net.bean;

/**
 * One address of the user: the contact, the parts of the address and its position.
 */
public class AddressInfoData {
    public String id;
    public String userId;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String street;
    public String detailAddress;
    public String address;
    /**
     * The getter and setter are named getAbcode and setAbcode, so anything matching by bean names
     * sees abcode.
     */
    public String abcode;
    /**
     * An int, so an absent value reads as 0 rather than null, unlike the String fields around it.
     */
    public int adcodeRole;
    public String location;
    /**
     * Coordinates are strings, so callers must parse them before any arithmetic and handle null or
     * non-numeric text.
     */
    public String lat;
    public String lng;
    //是否默认地址，"1"为默认
    public String defaultAddr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAbcode() {
        return abcode;
    }

    public void setAbcode(String abcode) {
        this.abcode = abcode;
    }

    public int getAdcodeRole() {
        return adcodeRole;
    }

    public void setAdcodeRole(int adcodeRole) {
        this.adcodeRole = adcodeRole;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(String defaultAddr) {
        this.defaultAddr = defaultAddr;
    }
}
