/*
 * Holds the text fields read from an ID card, each as a public field with a getter and setter. No
 * field is parsed or validated.
 */
package com.welrino.bluetooth.bean;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * The fields read from an ID card.
 */
public class IdCardData extends BaseReceiveData {

    /**
     * The only numeric field; its codes are not defined here.
     */
    public int type;
    public String name;
    /**
     * Kept as text, unlike the int sex used in other readings.
     */
    public String sex;
    public String minorities;
    /**
     * Stored as given, with no date parsing, so its format depends on whoever sets it.
     */
    public String birthday;
    public String address;
    public String identity;
    public String organ;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMinorities() {
        return minorities;
    }

    public void setMinorities(String minorities) {
        this.minorities = minorities;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

}
