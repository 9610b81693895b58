/*
 * Holds nine public fields, one int and eight Strings, each with a plain getter and setter and no
 * other logic.
 */
package com.welrino.common.net.bean;

public class AdminData {

    /**
     * appType is an int and reads 0 when never set.
     */
    public int appType;
    public String cashierNum;
    /**
     * Unlike Request and BaseParams, vs, cmid and csid here have no GlobalConfig defaults, so they
     * stay null until set.
     */
    public String cmid;
    public String csid;
    public String customerId;
    public String dManagerNum;
    public String merchantNum;
    public String vs; //版本号
    public String workUnit;

    public int getAppType() {
        return appType;
    }

    public String getCashierNum() {
        return cashierNum;
    }

    public String getCmid() {
        return cmid;
    }

    public String getCsid() {
        return csid;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getVs() {
        return vs;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    /**
     * The accessors keep the lowercase d after get and set, so by JavaBeans rules the property
     * name is dManagerNum, matching the field.
     */
    public String getdManagerNum() {
        return dManagerNum;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCashierNum(String cashierNum) {
        this.cashierNum = cashierNum;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public void setdManagerNum(String dManagerNum) {
        this.dManagerNum = dManagerNum;
    }
}
