/*
 * Holds the result of placing a bill payment order. payWay decides which fields count: with 1 it
 * is the seven fields from appId to sign, and with 2 it is orderInfo. The class has getters only,
 * so the public fields are filled from outside.
 */
package com.welrino.nursing.net.bean;

/**
 * 账单支付下单结果：payWay 1 为微信（带调起支付的字段），2 为支付宝（带orderInfo）
 */
public class PaymentBill {

    /**
     * An int, so a bill that is never filled reads 0, which matches neither way.
     */
    public int payWay;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String orderInfo;

    public int getPayWay() {
        return payWay;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
