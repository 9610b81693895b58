/*
 * Holds payment result fields with plain getters and setters and maps trade-state strings to
 * Chinese status messages. Unlike PayResult, it extends nothing and is not Serializable, so
 * payType and payWay are declared here as its own fields.
 */
package com.welrino.payment.result;

public class WXPayResult {

    public String desc;
    public String integral;
    public String managerId;
    public String orderNumber;
    public int payType;
    public int payWay;
    public String serviceNum;
    /**
     * The total price is a string, so the caller must parse it before doing any amount arithmetic.
     */
    public String totalPrice;
    public String userBaseId;
    public String userId;

    /**
     * The chain checks seven states in order and returns at the first match; any other value,
     * including null, falls to the unknown-error text. For example "USERPAYING" returns the
     * paying-in-progress text, and "PAYERROR" returns the failed-payment text with its
     * bank-failure note. Each comparison starts from the literal, so a null tradeState never
     * throws.
     */
    public static final String getResultString(String tradeState) {
        if ("SUCCESS".equals(tradeState)) {
            return "支付成功";
        } else if ("REFUND".equals(tradeState)) {
            return "转入退款";
        } else if ("NOTPAY".equals(tradeState)) {
            return "未支付";
        } else if ("CLOSED".equals(tradeState)) {
            return "已关闭";
        } else if ("REVOKED".equals(tradeState)) {
            return "已撤销（刷卡支付）";
        } else if ("USERPAYING".equals(tradeState)) {
            return "用户支付中";
        } else if ("PAYERROR".equals(tradeState)) {
            return "支付失败(其他原因，如银行返回失败)";
        } else {
            return "未知错误";
        }
    }

    public String getDesc() {
        return desc;
    }

    public String getIntegral() {
        return integral;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayWay() {
        return payWay;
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

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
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
