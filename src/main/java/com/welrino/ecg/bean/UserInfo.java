/*
 * Holds the patient details passed to an ECG device's measuring view. It implements Serializable
 * so the whole object can be put into an Intent extra or a Bundle. Every field is a String or an
 * int, so it serializes without any further work.
 */
package com.welrino.ecg.bean;

import java.io.Serializable;

/**
 * The patient an ECG device measures: EcgFragment fills it from the logged-in user and
 * startEcgView hands it to the device's own measuring view.
 */
public class UserInfo implements Serializable {

    public String name;
    /**
     * sex and age default to 0 when never set. birthday and idCard are kept as the text given,
     * with no format check.
     */
    public int sex;
    public int age;
    public String birthday;
    public String idCard;
    public String ecgRegisteredId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEcgRegisteredId() {
        return ecgRegisteredId;
    }

    public void setEcgRegisteredId(String ecgRegisteredId) {
        this.ecgRegisteredId = ecgRegisteredId;
    }
}
