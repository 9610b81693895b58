package com.welrino.server.net.bean;

/**
 * Answer of order creation: code 200 means the order was placed; payWay says how it is paid
 * (1 WeChat, 2 Alipay, 3 cash, 4 wallet) and the matching pay info carries what that pay needs.
 */
public class PlaceOrderEntity {

    public int code;
    public String message;
    public String orderNum;
    public int payWay;
    public WxPayInfoBean wxPayInfo;
    public AlibabaPayInfoBean aliPay;
    public CashPayInfoBean cash;
    public IntegralPayInfoBean integral;

    public PlaceOrderEntity() {
    }

    public PlaceOrderEntity(int code, String message) {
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

    public int getPayWay() {
        return payWay;
    }

    public WxPayInfoBean getWxPayInfo() {
        return wxPayInfo;
    }

    public AlibabaPayInfoBean getAliPay() {
        return aliPay;
    }

    public CashPayInfoBean getCash() {
        return cash;
    }

    public IntegralPayInfoBean getIntegral() {
        return integral;
    }

    /**
     * What the WeChat pay request needs; "package" is a Java keyword, so it is read as packageX.
     */
    public static class WxPayInfoBean {
        public String appid;
        public String noncestr;
        @com.google.gson.annotations.SerializedName("package")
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

    /**
     * The order a cash payment created.
     */
    public static class CashPayInfoBean {
        public String orderId;

        public String getOrderId() {
            return orderId;
        }
    }

    /**
     * The order a wallet payment created and the wallet balance left after it.
     */
    public static class IntegralPayInfoBean {
        public String orderId;
        public String integralBalance;

        public String getOrderId() {
            return orderId;
        }

        public String getIntegralBalance() {
            return integralBalance;
        }
    }
}
