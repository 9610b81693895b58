/*
 * Holds one row of the guardian number list as a title and a phone number. Both are set in the
 * constructor and can change through the setters, and neither is checked for null, empty or
 * format.
 */
package com.welrino.device.ui.adapter.bean;

/**
 * 监护号码的一行
 */
public class PhoneNumberItem {

    public String title;
    public String phoneNumber;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public PhoneNumberItem(String title, String phoneNumber) {
        this.title = title;
        this.phoneNumber = phoneNumber;
    }

}
