/*
 * Result of a recharge request: a status code and message, a payWay number, an order number, and
 * two nested beans, wxPayInfo and aliPayInfo, whose snake_case string fields hold trade details.
 * Every field has a plain getter and setter with no checks, and the nested beans are static, so
 * they can be created and filled on their own.
 */
package com.welrino.pay.net.bean;

public class IntegralRechargeResultEntity {

    public int code;
    public String message;
    /**
     * An int, while every field of the nested beans, amounts and states included, is a string.
     */
    public int payWay;
    public String orderNum;
    /**
     * The two nested beans are separate fields; nothing here ties either one to payWay, so callers
     * decide which one to read and must allow for null.
     */
    public WxPayInfoBean wxPayInfo;
    public AliPayInfo aliPayInfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public WxPayInfoBean getWxPayInfo() {
        return wxPayInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setWxPayInfo(WxPayInfoBean wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }

    public AliPayInfo getAliPayInfo() {
        return aliPayInfo;
    }

    public void setAliPayInfo(AliPayInfo aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    /**
     * Fills code and message only; payWay stays 0, and orderNum and both beans stay null.
     */
    public IntegralRechargeResultEntity(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit no-argument
     * one.
     */
    public IntegralRechargeResultEntity() {
    }

    /**
     * Field names are snake_case, so a field-name mapping such as Gson's default matches JSON keys
     * of that form without a naming policy.
     */
    public static class AliPayInfo {
        public String total_amount;
        public String trade_status;

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }
    }

    /**
     * Uses the same snake_case mapping; total_fee and time_end are strings, so numeric or date use
     * needs parsing by the caller.
     */
    public static class WxPayInfoBean {

        /**
         * All eight fields are strings with plain getters and setters; nothing is validated, so
         * absent values stay null.
         */
        public String appid;
        public String trade_state_desc;
        public String time_end;
        public String sign;
        public String mch_id;
        public String attach;
        public String total_fee;
        public String trade_state;

        public String getAppid() {
            return appid;
        }

        public String getTrade_state_desc() {
            return trade_state_desc;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getSign() {
            return sign;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getAttach() {
            return attach;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTrade_state() {
            return trade_state;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setTrade_state_desc(String trade_state_desc) {
            this.trade_state_desc = trade_state_desc;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setTrade_state(String trade_state) {
            this.trade_state = trade_state;
        }
    }
}
