/*
 * Plain holder for one device's display data: name, account, detail text, bound flag and type.
 * Fields are public and also exposed through matching getters and setters.
 */
package com.welrino.device.ui.adapter.bean;

/**
 * 具体设备信息的装载与展示
 */
public class Device {
    /**
     * 设备名
     */
    public String name;
    /**
     * 设备账号名
     */
    public String account;
    /**
     * 设备绑定状态
     */
    public boolean isBind;
    /**
     * 展示的设备详细信息
     */
    public String detail;
    /**
     * 设备type
     */
    public int type;

    public Device() {
    }

    /**
     * Argument order is name, account, detail, isBind, type, which differs from the field order,
     * so check positions when calling.
     */
    public Device(String name, String account, String detail, boolean isBind, int type) {
        this.name = name;
        this.account = account;
        this.detail = detail;
        this.isBind = isBind;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isBind() {
        return isBind;
    }

    /**
     * Writes the isBind field; the setter name drops the is prefix.
     */
    public void setBind(boolean bind) {
        isBind = bind;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
