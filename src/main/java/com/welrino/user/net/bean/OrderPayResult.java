/*
 * Holds an order number and the same status-code-to-label lookup as the recharge result, written
 * out separately here.
 */
package com.welrino.user.net.bean;

public class OrderPayResult {

    public String orderNumber;

    /**
     * 我方支付状态  支付状态机 SUCCESS—支付成功 REFUND—转入退款 NOTPAY—未支付 CLOSED—已关闭 REVOKED—已撤销（刷卡支付）
     * USERPAYING--用户支付中 PAYERROR--支付失败(其他原因，如银行返回失败)
     */
    public static final String getResultString(String result) {

        // Because equals is called on each literal, a null result throws nothing and falls through
        // to this default. Any unknown or lower-case code does the same.
        String text = "未知错误";
        if ("SUCCESS".equals(result)) {
            text = "支付成功";
        } else if ("REFUND".equals(result)) {
            text = "转入退款";
        } else if ("NOTPAY".equals(result)) {
            text = "未支付";
        } else if ("CLOSED".equals(result)) {
            text = "已关闭";
        } else if ("REVOKED".equals(result)) {
            text = "已撤销（刷卡支付）";
        } else if ("USERPAYING".equals(result)) {
            text = "用户支付中";
        } else if ("PAYERROR".equals(result)) {
            text = "支付失败(其他原因，如银行返回失败)";
        }

        return text;
    }


    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
