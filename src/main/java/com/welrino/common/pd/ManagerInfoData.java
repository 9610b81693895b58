/*
 * Holds one manager record: identifiers, name, phone, address, description, message count,
 * distance, type, and history and bound flags. It has plain accessors and a toString that lists
 * every field, and ManagerBindInfoResponse carries a list of these.
 */
package com.welrino.common.pd;

public class ManagerInfoData {
    /**
     * id, userBaseId and managerId are three separate Strings; nothing here links them or checks
     * them against each other.
     */
    public String id;
    //用户ID
    public String userBaseId;
    public String managerId;
    public String name;
    public String telphone;
    public String address;
    public String desc;
    /**
     * msgCount and type are ints and read 0 until set. distance is a String, so callers must parse
     * it if they need a number.
     */
    public int msgCount;
    public String distance;
    public int type;
    /**
     * The accessors are isHistoryManager() and setHistoryManager(), so the JavaBeans property is
     * historyManager while the field name keeps the is prefix.
     */
    public boolean isHistoryManager;
    //当前经理人是否已绑定
    public boolean bound = false;


    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getManagerId() {
        return managerId;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getName() {
        return name;
    }

    public String getTelphone() {
        return telphone;
    }

    public int getType() {
        return type;
    }

    public String getUserBaseId() {
        return userBaseId;
    }

    public boolean isBound() {
        return bound;
    }

    public boolean isHistoryManager() {
        return isHistoryManager;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setting bound does not touch isHistoryManager or any other field; the two flags are
     * independent here.
     */
    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHistoryManager(boolean historyManager) {
        isHistoryManager = historyManager;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    /**
     * toString lists all twelve fields in declaration order, including telphone and address.
     */
    @Override
    public String toString() {
        return "ManagerInfoData{" +
                "id='" + id + '\'' +
                ", userBaseId='" + userBaseId + '\'' +
                ", managerId='" + managerId + '\'' +
                ", name='" + name + '\'' +
                ", telphone='" + telphone + '\'' +
                ", address='" + address + '\'' +
                ", desc='" + desc + '\'' +
                ", msgCount=" + msgCount +
                ", distance='" + distance + '\'' +
                ", type=" + type +
                ", isHistoryManager=" + isHistoryManager +
                ", bound=" + bound +
                '}';
    }
}
