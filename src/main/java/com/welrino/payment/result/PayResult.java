/*
 * Serializable payment result that adds order, user and pricing fields to the payment type,
 * payment way, attach string and success flag inherited from PayEntryResult. Every field is public
 * and has a plain getter and setter. Prices and points are held as strings, so any arithmetic on
 * them needs the caller to parse them first.
 */
package com.welrino.payment.result;

import java.io.Serializable;

/**
 * Only this subclass declares Serializable. Java serialization therefore does not write the four
 * fields inherited from PayEntryResult. On deserialization, PayEntryResult's no-argument
 * constructor resets them to 0, null and false.
 */
public class PayResult extends PayEntryResult implements Serializable {

    public String desc;
    public String integral;
    public String managerId;
    /**
     * orderData is typed Object, so callers must cast it back to whatever type they stored.
     */
    public Object orderData;
    public String orderNumber;
    public String serviceNum;
    public String totalPrice;
    public String userBaseId;
    public String userId;

    public String getDesc() {
        return desc;
    }

    public String getIntegral() {
        return integral;
    }

    public String getManagerId() {
        return managerId;
    }

    public Object getOrderData() {
        return orderData;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUserBaseId() {
        return userBaseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setOrderData(Object orderData) {
        this.orderData = orderData;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
