/*
 * Holds the profile and login state of one user as a plain record: public fields, a full
 * constructor that fills every field, and a few setters. The institution id is not kept here;
 * getCustomerId reads it from the app's global admin data on each call.
 */
package com.welrino.common.pd;

import core.framework.global.config.GlobalConfig;

/**
 * The logged-in user (greenDAO entity of the USER_DATA table, see UserDataDao). userName is the
 * login account (the phone number), password the password as typed and passwordMd5 the one the
 * server keeps.
 */
public class UserData {
    /**
     * Boxed Long, so unlike the int fields it can be null.
     */
    public Long id;
    public String userId;
    public String userName;
    public String name;
    public String passwordMd5;
    public int sex;
    public String blood;
    public String height;
    public String birthday;
    public String birthAddress;
    public String liveAddress;
    public String email;
    public String homeTel;
    public int age;
    public String headImgURL;
    public int devtype;
    public String devstr;
    public String devmodel;
    public String idCard;
    public String password;
    public String roleId;
    public String ecgUserId;
    //是否记住密码
    public boolean isSavePassword;
    public String doctorId;
    public String signUserId;
    public double wallet;

    /**
     * Takes every field in declaration order; most arguments are Strings, so a swapped pair still
     * compiles and must be checked by position.
     */
    public UserData(Long id, String userId, String userName, String name, String passwordMd5, int sex,
                    String blood, String height, String birthday, String birthAddress, String liveAddress,
                    String email, String homeTel, int age, String headImgURL, int devtype, String devstr,
                    String devmodel, String idCard, String password, String roleId, String ecgUserId,
                    boolean isSavePassword, String doctorId, String signUserId, double wallet) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.name = name;
        this.passwordMd5 = passwordMd5;
        this.sex = sex;
        this.blood = blood;
        this.height = height;
        this.birthday = birthday;
        this.birthAddress = birthAddress;
        this.liveAddress = liveAddress;
        this.email = email;
        this.homeTel = homeTel;
        this.age = age;
        this.headImgURL = headImgURL;
        this.devtype = devtype;
        this.devstr = devstr;
        this.devmodel = devmodel;
        this.idCard = idCard;
        this.password = password;
        this.roleId = roleId;
        this.ecgUserId = ecgUserId;
        this.isSavePassword = isSavePassword;
        this.doctorId = doctorId;
        this.signUserId = signUserId;
        this.wallet = wallet;
    }

    public UserData() {
    }

    /**
     * The only setter whose name differs from its field; it writes isSavePassword, which the full
     * constructor also sets.
     */
    public void setRememberPassword(boolean isSavePassword) {
        this.isSavePassword = isSavePassword;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setSignUserId(String signUserId) {
        this.signUserId = signUserId;
    }

    /**
     * The institution the user belongs to: the customerId of this app's admin data.
     */
    public String getCustomerId() {
        // Nothing is cached, so a change to the global admin data shows on the next call; the
        // admin data must be set before this runs, or the call throws a NullPointerException.
        return GlobalConfig.adminData.getCustomerId();
    }
}
