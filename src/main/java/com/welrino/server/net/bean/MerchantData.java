/*
 * Holds five string fields of one merchant, with getters and setters and no logic of its own.
 */
package com.welrino.server.net.bean;

/**
 * One merchant as the merchant list shows it.
 */
public class MerchantData {

    public String adminName;
    public String adminType;
    /**
     * Distance is text, so sorting or comparing merchants by it needs parsing first, and a null or
     * non-numeric value must be handled.
     */
    public String distance;
    public String linkPhone;
    public String address;

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminType() {
        return adminType;
    }

    public void setAdminType(String adminType) {
        this.adminType = adminType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
