/*
 * Holds payment settings as ten String fields, with plain getters and setters and no logic. The
 * fields ending in On are Strings, not booleans, so callers compare their string values rather
 * than testing a flag.
 */
package com.welrino.common.net.bean;

public class PayData {
    /**
     * Every field here starts null, and nothing in the class validates or converts the values.
     */
    public String aliPayOn;
    public String cashPayOn;
    public String merchantType;
    public String payKey;
    public String payOn;
    public String profitSharing;
    public String subsidyOn;
    public String walletPayOn;
    public String wxAppId;
    public String wxPayOn;

    public String getAliPayOn() {
        return aliPayOn;
    }

    public String getCashPayOn() {
        return cashPayOn;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getPayKey() {
        return payKey;
    }

    public String getPayOn() {
        return payOn;
    }

    public String getProfitSharing() {
        return profitSharing;
    }

    public String getSubsidyOn() {
        return subsidyOn;
    }

    public String getWalletPayOn() {
        return walletPayOn;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxPayOn() {
        return wxPayOn;
    }

    public void setAliPayOn(String aliPayOn) {
        this.aliPayOn = aliPayOn;
    }

    public void setCashPayOn(String cashPayOn) {
        this.cashPayOn = cashPayOn;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public void setPayOn(String payOn) {
        this.payOn = payOn;
    }

    public void setProfitSharing(String profitSharing) {
        this.profitSharing = profitSharing;
    }

    public void setSubsidyOn(String subsidyOn) {
        this.subsidyOn = subsidyOn;
    }

    public void setWalletPayOn(String walletPayOn) {
        this.walletPayOn = walletPayOn;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setWxPayOn(String wxPayOn) {
        this.wxPayOn = wxPayOn;
    }

    /**
     * toString prints only payOn, payKey and wxAppId. It leaves out aliPayOn, cashPayOn,
     * walletPayOn, wxPayOn, merchantType, profitSharing and subsidyOn, so a logged PayData shows
     * none of those.
     */
    @Override
    public String toString() {
        return "PayData{" +
                "payOn='" + payOn + '\'' +
                ", payKey='" + payKey + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                '}';
    }
}
