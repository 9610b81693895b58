/*
 * Holds one one-touch dial key for the list: its name, phone number and position index, plus a key
 * text.
 */
package com.welrino.device.ui.adapter.bean;

/**
 * 一键拨号的一个按键
 */
public class KeyData {

    public String key;
    public String name;
    public String phone;
    /**
     * No range is checked here, so any int is accepted as the position.
     */
    public int index;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public KeyData() {
    }

    /**
     * This constructor leaves key null, so it stays unset until setKey is called.
     */
    public KeyData(String name, String phone, int index) {
        this.name = name;
        this.phone = phone;
        this.index = index;
    }

}
