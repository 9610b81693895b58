/*
 * Stores one chosen area as public fields with getters and setters. lastName is only stored here,
 * never computed from the parts, so whoever fills the parts must set it too.
 */
package com.welrino.server.ui.adapter.bean;

/**
 * A service area the user chose, kept in the search history. lastName is the name it is listed
 * under (the smallest part that is set).
 */
public class Address {

    /**
     * A boxed Long, so null can mean "not yet assigned". The int adcodeRole cannot be null and
     * reads 0 when unset.
     */
    public Long id;
    public String province;
    public String city;
    public String district;
    public String street;
    public String lastName;
    public String adcode;
    public int adcodeRole;
    /**
     * location is a single string kept beside the address parts; nothing here parses it or derives
     * it from adcode.
     */
    public String location;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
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
}
