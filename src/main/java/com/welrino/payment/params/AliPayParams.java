/*
 * Holds one order string for a payment call, stored and read back unchanged through either
 * constructor, the setter or the public field.
 */
package com.welrino.payment.params;

/**
 * 支付宝支付参数：服务端签好的订单信息
 */
public class AliPayParams extends PayParams {

    public String orderInfo;

    public AliPayParams() {
    }

    public AliPayParams(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
