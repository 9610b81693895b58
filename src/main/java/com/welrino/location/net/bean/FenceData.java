/*
 * Holds one electronic fence record, with fields for both fence kinds and a type that says which
 * kind is in use. The circle kind uses the latitude, longitude and radius, and getLatlng joins the
 * centre into the text the server takes. The district kind uses kreisAddress, sizeLevel and
 * abcode. Fields of the unused kind are not cleared, so code reads type before using them.
 */
package com.welrino.location.net.bean;

/**
 * 电子围栏信息
 * Type 1 is a circle fence (centre and radius), any other type a district fence (kreisAddress,
 * sizeLevel and abcode of the district).
 */
public class FenceData {

    public String userId;
    public String electronicFenceId;
    public String name;
    /**
     * Kept beside name as a separate copy of the fence name. Neither is derived from the other
     * here, so each is set on its own.
     */
    public String name_UTF_8;
    /**
     * Only 1 selects a circle. The default 0 of a new object, like any other value, means a
     * district fence.
     */
    public int type;
    public double electronicFenceLat;
    public double electronicFenceLng;
    /**
     * radius holds whole numbers only; the unit is not stated here.
     */
    public int radius;
    public String circleAddress;
    public String kreisAddress;
    public int sizeLevel;
    public String abcode;
    public String desr;
    /**
     * state defaults to 0 on a new object, like type and sizeLevel.
     */
    public int state;
    public String createTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getElectronicFenceId() {
        return electronicFenceId;
    }

    public void setElectronicFenceId(String electronicFenceId) {
        this.electronicFenceId = electronicFenceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_UTF_8() {
        return name_UTF_8;
    }

    public void setName_UTF_8(String name_UTF_8) {
        this.name_UTF_8 = name_UTF_8;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getElectronicFenceLat() {
        return electronicFenceLat;
    }

    public void setElectronicFenceLat(double electronicFenceLat) {
        this.electronicFenceLat = electronicFenceLat;
    }

    public double getElectronicFenceLng() {
        return electronicFenceLng;
    }

    public void setElectronicFenceLng(double electronicFenceLng) {
        this.electronicFenceLng = electronicFenceLng;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getCircleAddress() {
        return circleAddress;
    }

    public void setCircleAddress(String circleAddress) {
        this.circleAddress = circleAddress;
    }

    public String getKreisAddress() {
        return kreisAddress;
    }

    public void setKreisAddress(String kreisAddress) {
        this.kreisAddress = kreisAddress;
    }

    public int getSizeLevel() {
        return sizeLevel;
    }

    public void setSizeLevel(int sizeLevel) {
        this.sizeLevel = sizeLevel;
    }

    public String getAbcode() {
        return abcode;
    }

    public void setAbcode(String abcode) {
        this.abcode = abcode;
    }

    public String getDesr() {
        return desr;
    }

    public void setDesr(String desr) {
        this.desr = desr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The centre as the server takes it: "lat,lng".
     */
    public String getLatlng() {
        // Each double goes through Java's default conversion, so 39.9 and 116.4 give "39.9,116.4",
        // a whole 40 gives "40.0", and an unset centre gives "0.0,0.0".
        return electronicFenceLat + "," + electronicFenceLng;
    }

}
