/*
 * Holds one station entry as it arrives in a station list response, with every field kept as a
 * public String mirrored by a getter and setter. It carries no logic and does no parsing or
 * validation of its values.
 */
package com.welrino.station.net.bean;

public class StationData {
    public String adminId;
    public String adminName;
    public String address;
    public String createTime;
    public String linkPhone;
    public String mainImage;
    /**
     * Kept as text exactly as received; it is not converted to a number here.
     */
    public String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }
}
