/*
 * Plain data holder for one home entry tied to a user: home id, name, address, link phone and
 * distance, plus a record id, id card, entry time, user id and a state, each public with
 * accessors.
 */
package com.welrino.nursing.net.bean;

public class UserNursingHouse {
    public String address;
    public int beadhouseId;
    public String beadhouseName;
    /**
     * distance is a String, not a number, so sorting by it needs parsing first.
     */
    public String distance;
    /**
     * id is separate from beadhouseId and userBaseId; all three ints read 0 until set.
     */
    public int id;
    public String idcard;
    public String inTime;
    public String linkPhone;
    /**
     * state is reached through getUserState and setUserState, not getState and setState, so code
     * written against the field name must use those accessors.
     */
    public int state;
    public int userBaseId;

    public String getAddress() {
        return address;
    }

    public int getBeadhouseId() {
        return beadhouseId;
    }

    public String getBeadhouseName() {
        return beadhouseName;
    }

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getInTime() {
        return inTime;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public int getUserBaseId() {
        return userBaseId;
    }

    public int getUserState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeadhouseId(int beadhouseId) {
        this.beadhouseId = beadhouseId;
    }

    public void setBeadhouseName(String beadhouseName) {
        this.beadhouseName = beadhouseName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setUserBaseId(int userBaseId) {
        this.userBaseId = userBaseId;
    }

    public void setUserState(int state) {
        this.state = state;
    }
}
