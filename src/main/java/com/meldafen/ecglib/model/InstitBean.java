/*
 * Carries the institution credentials, the patient's name, age and sex, and some FTP and flag
 * settings between screens as a Serializable extra. ResultActivity reads it to choose its flow: a
 * non-empty mechanismNumber means institution mode, which starts analysis at once and hides the
 * member picker, while an empty one sends the user through login first.
 */
package com.meldafen.ecglib.model;

import java.io.Serializable;

public class InstitBean implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * Defaults to an empty string rather than null, so a fresh bean selects the login path; the
     * value is sent as InstitID, and mechanismPassword as InstitKey.
     */
    public String mechanismNumber = "";// 机构id
    public String mechanismPassword = "";// 机构秘钥
    public String userID = "";
    public String userName = "";
    public int age = 0;
    /**
     * 1 is shown as 男 and any other value as 女; age stays 0 until a member or login result sets
     * it.
     */
    public int sex = 1;
    public String ftpUser, ftpPwd, ftpUrl, fid;
    public int isAnalysis = 1;
    public int isShowResult = 1;

    public int getAge() {
        return age;
    }

    public String getFid() {
        return fid;
    }

    public String getFtpPwd() {
        return ftpPwd;
    }

    public String getFtpUrl() {
        return ftpUrl;
    }

    public String getFtpUser() {
        return ftpUser;
    }

    public int getIsAnalysis() {
        return isAnalysis;
    }

    public int getIsShowResult() {
        return isShowResult;
    }

    public String getMechanismNumber() {
        return mechanismNumber;
    }

    public String getMechanismPassword() {
        return mechanismPassword;
    }

    public int getSex() {
        return sex;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFtpPwd(String ftpPwd) {
        this.ftpPwd = ftpPwd;
    }

    public void setFtpUrl(String ftpUrl) {
        this.ftpUrl = ftpUrl;
    }

    public void setFtpUser(String ftpUser) {
        this.ftpUser = ftpUser;
    }

    public void setIsAnalysis(int isAnalysis) {
        this.isAnalysis = isAnalysis;
    }

    public void setIsShowResult(int isShowResult) {
        this.isShowResult = isShowResult;
    }

    public void setMechanismNumber(String mechanismNumber) {
        this.mechanismNumber = mechanismNumber;
    }

    public void setMechanismPassword(String mechanismPassword) {
        this.mechanismPassword = mechanismPassword;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
