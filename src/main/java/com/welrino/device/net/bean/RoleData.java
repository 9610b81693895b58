/*
 * Groups one role's identifiers, account strings, communication-device fields and a map of
 * `DeviceData` entries into one mutable holder. Every field is public and also has a matching
 * getter and setter, so either route reads and writes the same storage with no checks. Nothing
 * ties the fields to one another, the map is stored and returned by reference, and `toString`
 * prints all twenty fields in a fixed order.
 */
package com.welrino.device.net.bean;

import java.util.Map;

public class RoleData {

    /**
     * No constructor is declared, so a new instance starts with every String and the map null and
     * every int 0.
     */
    public String AIOId;
    public String GPRSId;
    public String communicatDevmodel;
    public String communicatDevstr;
    public int    communicatDevtype;
    public String communicatId;
    public String communicateNumber;

    /**
     * Keyed by Integer and null until set. Callers must check for null before iterating or looking
     * up a key.
     */
    public Map<Integer, DeviceData> deviceDataMap;
    public String                   gprsAccount;
    /**
     * Its accessors are named `getiMacAccount` and `setiMacAccount`, keeping the lowercase first
     * letter, so a rename must touch the field and both accessors together.
     */
    public String                   iMacAccount;

    public String id;
    public String measureAccount;
    public String measureId;
    public int    operate;
    public String phoneAccount;
    public String roleName;

    /**
     * An int rather than a boolean; the class gives no meaning to any particular value and does
     * not limit its range.
     */
    public int    selected;
    public String tableIdKey;
    public int    type;
    public String userId;

    public String getAIOId() {
        return AIOId;
    }

    public String getCommunicatDevmodel() {
        return communicatDevmodel;
    }

    public String getCommunicatDevstr() {
        return communicatDevstr;
    }

    public int getCommunicatDevtype() {
        return communicatDevtype;
    }

    public String getCommunicatId() {
        return communicatId;
    }

    public String getCommunicateNumber() {
        return communicateNumber;
    }

    /**
     * Returns the held map itself, not a copy, so changes the caller makes through it alter this
     * object's map.
     */
    public Map<Integer, DeviceData> getDeviceDataMap() {
        return deviceDataMap;
    }

    public String getGPRSId() {
        return GPRSId;
    }

    public String getGprsAccount() {
        return gprsAccount;
    }

    public String getId() {
        return id;
    }

    public String getMeasureAccount() {
        return measureAccount;
    }

    public String getMeasureId() {
        return measureId;
    }

    public int getOperate() {
        return operate;
    }

    public String getPhoneAccount() {
        return phoneAccount;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSelected() {
        return selected;
    }

    public String getTableIdKey() {
        return tableIdKey;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The lowercase `i` after `get` matches the field name exactly; keep the field and this
     * accessor in step.
     */
    public String getiMacAccount() {
        return iMacAccount;
    }

    public void setAIOId(String AIOId) {
        this.AIOId = AIOId;
    }

    public void setCommunicatDevmodel(String communicatDevmodel) {
        this.communicatDevmodel = communicatDevmodel;
    }

    public void setCommunicatDevstr(String communicatDevstr) {
        this.communicatDevstr = communicatDevstr;
    }

    public void setCommunicatDevtype(int communicatDevtype) {
        this.communicatDevtype = communicatDevtype;
    }

    public void setCommunicatId(String communicatId) {
        this.communicatId = communicatId;
    }

    public void setCommunicateNumber(String communicateNumber) {
        this.communicateNumber = communicateNumber;
    }

    /**
     * Stores the given reference as is, null allowed, so later changes the caller makes to that
     * map show up here too.
     */
    public void setDeviceDataMap(Map<Integer, DeviceData> deviceDataMap) {
        this.deviceDataMap = deviceDataMap;
    }

    public void setGPRSId(String GPRSId) {
        this.GPRSId = GPRSId;
    }

    public void setGprsAccount(String gprsAccount) {
        this.gprsAccount = gprsAccount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeasureAccount(String measureAccount) {
        this.measureAccount = measureAccount;
    }

    public void setMeasureId(String measureId) {
        this.measureId = measureId;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public void setPhoneAccount(String phoneAccount) {
        this.phoneAccount = phoneAccount;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setTableIdKey(String tableIdKey) {
        this.tableIdKey = tableIdKey;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setiMacAccount(String iMacAccount) {
        this.iMacAccount = iMacAccount;
    }

    /**
     * Lists every field, starting with `tableIdKey` and ending with `GPRSId`. The order here
     * differs from the order of the declarations.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints and the map are not. A null string
        // prints as `roleName='null'`, the same as the text "null", and an unset int prints as
        // `selected=0`. `DeviceData` has no `toString` of its own, so each map value prints as its
        // class name and a hash code.
        return "RoleData{" +
                "tableIdKey='" + tableIdKey + '\'' +
                ", id='" + id + '\'' +
                ", roleName='" + roleName + '\'' +
                ", selected=" + selected +
                ", measureAccount='" + measureAccount + '\'' +
                ", phoneAccount='" + phoneAccount + '\'' +
                ", iMacAccount='" + iMacAccount + '\'' +
                ", gprsAccount='" + gprsAccount + '\'' +
                ", userId='" + userId + '\'' +
                ", type=" + type +
                ", operate=" + operate +
                ", deviceDataMap=" + deviceDataMap +
                ", measureId='" + measureId + '\'' +
                ", communicateNumber='" + communicateNumber + '\'' +
                ", communicatId='" + communicatId + '\'' +
                ", communicatDevstr='" + communicatDevstr + '\'' +
                ", communicatDevtype=" + communicatDevtype +
                ", communicatDevmodel='" + communicatDevmodel + '\'' +
                ", AIOId='" + AIOId + '\'' +
                ", GPRSId='" + GPRSId + '\'' +
                '}';
    }
}
