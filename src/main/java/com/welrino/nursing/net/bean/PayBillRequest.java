/*
 * Holds payment parameters for one bill: the bill and home ids, customer id, a type, amounts split
 * into integralCost and thirdCost, and body, key, merchantType, mo, payPassword and profitSharing
 * Strings. It only stores values; nothing here validates, encodes or computes them, and every
 * field is public alongside its getter and setter.
 */
package com.welrino.nursing.net.bean;

/**
 * Unlike BillRequest and NursingHouseRequest, this class extends no base class, so it inherits no
 * parameter fields.
 */
public class PayBillRequest {
    public int beadhouseId;
    public String body;
    public String customerId;
    /**
     * integralCost and thirdCost are separate String amounts; this class never checks that they
     * add up to any bill total.
     */
    public String integralCost;
    public String key;
    public String merchantType;
    public String mo;
    public int payBillId;
    public String payPassword;
    public String profitSharing;
    public String thirdCost;
    /**
     * type is an int with no named values here and reads 0 until set.
     */
    public int type;

    public int getBeadhouseId() {
        return beadhouseId;
    }

    public String getBody() {
        return body;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getIntegralCost() {
        return integralCost;
    }

    public String getKey() {
        return key;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getMo() {
        return mo;
    }

    public int getPayBillId() {
        return payBillId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getProfitSharing() {
        return profitSharing;
    }

    public String getThirdCost() {
        return thirdCost;
    }

    public int getType() {
        return type;
    }

    public void setBeadhouseId(int beadhouseId) {
        this.beadhouseId = beadhouseId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIntegralCost(String integralCost) {
        this.integralCost = integralCost;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public void setPayBillId(int payBillId) {
        this.payBillId = payBillId;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setProfitSharing(String profitSharing) {
        this.profitSharing = profitSharing;
    }

    public void setThirdCost(String thirdCost) {
        this.thirdCost = thirdCost;
    }

    public void setType(int type) {
        this.type = type;
    }
}
