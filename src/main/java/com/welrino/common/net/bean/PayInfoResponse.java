package com.welrino.common.net.bean;

/**
 * Reply of the pay-info request: code 200 carries the pay settings of the institution in payData.
 */
public class PayInfoResponse {
    public int code;
    public String msg;
    public PayData payData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PayData getPayData() {
        return payData;
    }

    public void setPayData(PayData payData) {
        this.payData = payData;
    }
}
