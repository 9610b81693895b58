/*
 * Abstract base for received records: each subclass inherits the same public String fields for
 * timestamp, id, factory, facility type and model, message type, location, voice type and
 * Bluetooth origin, plus matching getters and setters. It holds no logic. Values are set field by
 * field, either directly, since every field is public, or through the setters, and are then read
 * back or serialized.
 */
package com.welrino.bluetooth.bean.base;

import java.io.Serializable;

/**
 * Implements the empty IReceive interface so instances can be handled through that type. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or renaming
 * fields changes it.
 */
public abstract class BaseReceiveData implements IReceive, Serializable {
    public String createTime;
    public String factory;
    public String id;
    public String facilityType;
    public String facilityModel;
    public String msgType;
    /**
     * Coordinates are kept as Strings, not numbers, so callers parse them and no range is checked.
     */
    public String lng;
    public String lat;
    /**
     * This is the only field with a default: a new instance reports "2" until setVoiceType is
     * called, while every other field starts null.
     */
    public String voiceType = "2";

    public String bluetoothName;
    public String bluetoothAddress;
    public String errorContent;

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public String getFacilityModel() {
        return facilityModel;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getFactory() {
        return factory;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    public void setFacilityModel(String facilityModel) {
        this.facilityModel = facilityModel;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }
}
