package com.welrino.pay.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a points recharge order: code 200 means the order was made; payWay says the channel
 * ("1" WeChat, "2" Alipay) and the matching pay info carries what that channel needs. Code 500
 * means no pay password is set yet.
 */
public class IntegralRechargeEntity {

    public int code;
    public String message;
    public String orderNum;
    public String payWay;
    public WxPayInfoBean wxPayInfo;
    public AlibabaPayInfoBean aliPay;

    public IntegralRechargeEntity() {
    }

    public IntegralRechargeEntity(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayWay() {
        return payWay;
    }

    public WxPayInfoBean getWxPayInfo() {
        return wxPayInfo;
    }

    public AlibabaPayInfoBean getAliPay() {
        return aliPay;
    }

    /**
     * What the WeChat pay request needs; "package" is a Java keyword, so it is read as packageX.
     */
    public static class WxPayInfoBean {
        public String appid;
        public String noncestr;
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }

    /**
     * The signed order string the Alipay request needs.
     */
    public static class AlibabaPayInfoBean {
        public String orderInfoStr;

        public String getOrderInfoStr() {
            return orderInfoStr;
        }
    }
}
