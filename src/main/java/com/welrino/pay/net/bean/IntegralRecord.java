/*
 * Data holder for one integral transaction: userBaseId, operation type, changed integral amount,
 * creation time and state, each with a getter and setter.
 */
package com.welrino.pay.net.bean;

/**
 * 积分交易记录
 */

public class IntegralRecord {
    /**
     * Every field is a string, changeIntegral included, so sums or sign checks need parsing first;
     * values never set stay null.
     */
    public String userBaseId;
    public String operateType;
    public String changeIntegral;
    public String createTime;
    public String state;

    public String getChangeIntegral() {
        return changeIntegral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getState() {
        return state;
    }

    public String getUserBaseId() {
        return userBaseId;
    }

    public void setChangeIntegral(String changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

}
