/*
 * Carries the parameters of the points requests. It has twelve String fields and one int step,
 * with getters and setters and no checks. Each screen fills only what its own request uses:
 * IntegralActivity.buildIntegralParams sets only the user and the organisation, and
 * PayPasswordActivity also sets changePwdType.
 */
package com.welrino.pay.net.params;

/**
 * Parameters of the points requests: the user and his organisation, the pay passwords, and the
 * recharge order (points, pay way, description, merchant, serial number and its key), and the
 * step of the pay password change (changePwdType 1 old, 2 new, 3 confirm).
 */
public class IntegralParams {

    public String userId;
    public String customerId;
    /**
     * pwd, newPwd and surePwd are kept as plain strings; nothing in this class compares newPwd
     * with surePwd.
     */
    public String pwd;
    public String newPwd;
    public String surePwd;
    /**
     * The points amount is a String, so nothing here checks its range or format.
     */
    public String integral;
    /**
     * A String here, as in IntegralRechargeEntity, where "1" is WeChat and "2" Alipay; PaymentBill
     * keeps its own payWay as an int.
     */
    public String payWay;
    public String payDesc;
    public String merchantType;
    public String profitSharing;
    public String serialNum;
    public String key;
    /**
     * An int that reads 0 until it is set, which is none of the three steps;
     * PayPasswordActivity.startOver sets it to 1.
     */
    public int changePwdType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getSurePwd() {
        return surePwd;
    }

    public void setSurePwd(String surePwd) {
        this.surePwd = surePwd;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getProfitSharing() {
        return profitSharing;
    }

    public void setProfitSharing(String profitSharing) {
        this.profitSharing = profitSharing;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getChangePwdType() {
        return changePwdType;
    }

    public void setChangePwdType(int changePwdType) {
        this.changePwdType = changePwdType;
    }
}
