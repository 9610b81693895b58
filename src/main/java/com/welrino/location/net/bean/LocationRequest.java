/*
 * Carries one position sync request: the communication device to reach, by id and by phone number,
 * the user it concerns, and the kind of request. All fields are public, with getters and setters,
 * and nothing is checked or derived.
 */
package com.welrino.location.net.bean;

/**
 * 位置同步请求
 * type 1 asks the communication device for its position.
 */
public class LocationRequest {

    public String communicateId;
    public String communicatePhoneNumber;
    public String userId;
    /**
     * An int, so it reads 0 until setType is called.
     */
    public int type;

    public String getCommunicateId() {
        return communicateId;
    }

    public void setCommunicateId(String communicateId) {
        this.communicateId = communicateId;
    }

    public String getCommunicatePhoneNumber() {
        return communicatePhoneNumber;
    }

    public void setCommunicatePhoneNumber(String communicatePhoneNumber) {
        this.communicatePhoneNumber = communicatePhoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
