package com.welrino.personal.ui.activity.bean;

/**
 * The field being edited on the user info edit screen: its text, the most characters allowed and
 * the "length/max" counter text the binding writes into remark.
 */
public class UserInfoEdit {

    public String name;
    public int maxLength;
    public String remark;

    public UserInfoEdit(String name, int maxLength) {
        this.name = name;
        this.maxLength = maxLength;
    }
}
