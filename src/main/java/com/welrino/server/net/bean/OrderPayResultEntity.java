/*
 * Holds the outcome of an order payment call as a plain mutable holder. It carries a status code
 * and message, an order summary, a payWay number, and two nested detail objects, aliPayInfo and
 * wxPayInfo. Nothing here links payWay to which detail object is filled in, so callers pick the
 * fields they need and check them for null. Both constructors leave every reference field except
 * message null and payWay at 0.
 */
package com.welrino.server.net.bean;

public class OrderPayResultEntity {
    
    public AliPayInfo aliPayInfo;
    
    /**
     * Plain int with no checks; 0 when built with the no-argument constructor and never set.
     */
    public int code;
    
    public String message;
    
    public OrderInfoBean orderInfo;
    
    /**
     * Stored as given and never validated or compared with which of aliPayInfo or wxPayInfo is
     * present.
     */
    public int payWay;
    
    public WxPayInfoBean wxPayInfo;
    
    public AliPayInfo getAliPayInfo() {
        return this.aliPayInfo;
    }
    
    public int getCode() {
        return this.code;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public OrderInfoBean getOrderInfo() {
        return this.orderInfo;
    }
    
    public int getPayWay() {
        return this.payWay;
    }
    
    
    public WxPayInfoBean getWxPayInfo() {
        return this.wxPayInfo;
    }
    
    public void setAliPayInfo(AliPayInfo aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }
    
    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }
    
    
    public void setWxPayInfo(WxPayInfoBean wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }
    
    /**
     * Sets only code and message, leaving orderInfo, both detail objects and payWay unset, so the
     * result carries a status and nothing more.
     */
    public OrderPayResultEntity(int code, String message) {
        this.code = code;
        this.message = message;
    }
    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this keeps
     * creating an empty instance possible.
     */
    public OrderPayResultEntity() {
        
    }
    
    /**
     * Static nested, so it is created without an outer instance. total_amount is a String, so any
     * arithmetic needs the caller to parse it first.
     */
    public static class AliPayInfo {
        public String total_amount;
        
        public String trade_status;
        
        public String getTotal_amount() {
            return this.total_amount;
        }
        
        public String getTrade_status() {
            return this.trade_status;
        }
        
        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
        
        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }
    }
    
    /**
     * count is an int while totalFee stays a String; orderId and orderNum are separate values and
     * nothing here ties one to the other.
     */
    public static class OrderInfoBean {
        public int count;
        
        public String orderId;
        
        public String orderNum;
        
        public String totalFee;
        
        public int getCount() {
            return this.count;
        }
        
        public String getOrderId() {
            return this.orderId;
        }
        
        public String getOrderNum() {
            return this.orderNum;
        }
        
        
        public String getTotalFee() {
            return this.totalFee;
        }
        
        public void setCount(int count) {
            this.count = count;
        }
        
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        
        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }
        
        
        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
    }
    
    /**
     * Every value, including total_fee and time_end, is held as the String that was set; this
     * class neither checks sign against the other fields nor parses the time or amount.
     */
    public static class WxPayInfoBean {
        public String appid;
        
        public String attach;
        
        public String mch_id;
        
        public String sign;
        
        public String time_end;
        
        public String total_fee;
        
        /**
         * trade_state and trade_state_desc are independent fields; setting one does not update the
         * other.
         */
        public String trade_state;
        
        public String trade_state_desc;
        
        public String getAppid() {
            return this.appid;
        }
        
        public String getAttach() {
            return this.attach;
        }
        
        public String getMch_id() {
            return this.mch_id;
        }
        
        public String getSign() {
            return this.sign;
        }
        
        public String getTime_end() {
            return this.time_end;
        }
        
        public String getTotal_fee() {
            return this.total_fee;
        }
        
        public String getTrade_state() {
            return this.trade_state;
        }
        
        public String getTrade_state_desc() {
            return this.trade_state_desc;
        }
        
        public void setAppid(String appid) {
            this.appid = appid;
        }
        
        public void setAttach(String attach) {
            this.attach = attach;
        }
        
        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }
        
        public void setSign(String sign) {
            this.sign = sign;
        }
        
        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }
        
        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }
        
        public void setTrade_state(String trade_state) {
            this.trade_state = trade_state;
        }
        
        public void setTrade_state_desc(String trade_state_desc) {
            this.trade_state_desc = trade_state_desc;
        }
    }
}
