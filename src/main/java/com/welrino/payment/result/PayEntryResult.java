/*
 * Mutable holder for a payment outcome: two integer codes, an attach string and a success flag,
 * each with a getter and setter. PayResult extends it with order and user details.
 */
package com.welrino.payment.result;

public class PayEntryResult {

    public int payType;
    public int payWay;
    public String attach;
    public boolean success; // 是否支付成功

    public String getAttach() {
        return attach;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayWay() {
        return payWay;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
