/*
 * Collects the request parameters shared by service listing, detail, order and payment calls in
 * one Serializable holder. Building an instance reads GlobalConfig.userData twice. The customerId
 * field initializer runs first, then the constructor copies userId and userName, so userData must
 * be non-null when the object is created. These values are a snapshot, and a later change to the
 * logged-in user does not reach an existing instance. Callers then set only the fields a given
 * request needs and leave the rest null or 0.
 */
package com.welrino.server.net.bean;

import com.google.gson.annotations.SerializedName;
import com.welrino.common.pd.UserData;

import core.framework.global.config.GlobalConfig;

import java.io.Serializable;

/**
 * The adcode field is written to and read from JSON under the key abcode because of its
 * annotation, so renaming the field does not change the key.
 */
public class ServiceInfoParams implements Serializable {
    //行政编码
    
    @SerializedName("abcode")
    public String adcode;
    public String address;
    //大类目id
    public String bigServiceCId;
    //筛选方式
    public String condition;
    //用户负责人id
    public String customerId = GlobalConfig.userData.getCustomerId();
    //积分支付密码
    public String integralPayPwd;
    public String lat;
    public String lng;
    //管家ID
    public String managerId;
    //最高价
    public String maxPrice;
    //商家ID
    public String merchantId;
    //商家类型
    public String merchantType;
    //最低价
    public String minPrice;
    /**
     * Filled with the user name at construction, the same value as userName; the two fields are
     * independent afterwards.
     */
    public String mo;
    //订单号id
    public String orderId;
    //当前页
    public int page;
    /**
     * Unlike the int fields page, size and payWay, which start at 0, the String payment fields
     * start null and are sent only when a caller sets them.
     */
    public String payDesc;
    public String payMerchantType;
    //支付方式
    public int payWay;
    public String profitSharing;
    /**
     * false by default; only stored here, with no effect on any other field.
     */
    public boolean refresh;
    //服务个数
    public int serviceCount;
    //服务ID
    public String serviceId;
    //页面大小
    public int size;
    //小类目id
    public String smallServiceCId;
    //排序规则
    public String sortType;
    public String subsidyRatio;
    public String subsityFee;
    public String subsityFreeFee;
    public String totalFee;
    /**
     * Starts at 0 and is unrelated to the abcode key used for adcode.
     */
    public int abcodeRole;
    public String actualFee;
    public String userBaseId;
    public String userId;
    public String userName;
    
    /**
     * A NullPointerException is thrown here if GlobalConfig.userData is null, and the customerId
     * initializer would already have failed on it before this body runs.
     */
    public ServiceInfoParams() {
        // defaults taken from the logged-in user
        UserData userData = GlobalConfig.userData;
        this.userId = userData.userId;
        this.mo = userData.userName;
        this.userName = userData.userName;
        // Starts at 1 rather than Java's default 0, so an order built without setServiceCount
        // counts one service.
        this.serviceCount = 1;
        // A non-null default, so sorting is always sent unless a caller overrides it.
        this.sortType = "1";
    }
    
    
    public int getAbcodeRole() {
        return this.abcodeRole;
    }
    
    public String getActualFee() {
        return this.actualFee;
    }
    
    public String getAdcode() {
        return this.adcode;
    }
    
    public String getAddress() {
        return this.address;
    }
    
    public String getBigServiceCId() {
        return this.bigServiceCId;
    }
    
    public String getCondition() {
        return this.condition;
    }
    
    public String getCustomerId() {
        return this.customerId;
    }
    
    public String getIntegralPayPwd() {
        return this.integralPayPwd;
    }
    
    public String getLat() {
        return this.lat;
    }
    
    public String getLng() {
        return this.lng;
    }
    
    public String getManagerId() {
        return this.managerId;
    }
    
    public String getMaxPrice() {
        return this.maxPrice;
    }
    
    public String getMerchantId() {
        return this.merchantId;
    }
    
    public String getMerchantType() {
        return this.merchantType;
    }
    
    public String getMinPrice() {
        return this.minPrice;
    }
    
    public String getMo() {
        return this.mo;
    }
    
    public String getOrderId() {
        return this.orderId;
    }
    
    public int getPage() {
        return this.page;
    }
    
    public String getPayDesc() {
        return this.payDesc;
    }
    
    public String getPayMerchantType() {
        return this.payMerchantType;
    }
    
    public int getPayWay() {
        return this.payWay;
    }
    
    public String getProfitSharing() {
        return this.profitSharing;
    }
    
    public int getServiceCount() {
        return this.serviceCount;
    }
    
    public String getServiceId() {
        return this.serviceId;
    }
    
    public int getSize() {
        return this.size;
    }
    
    public String getSmallServiceCId() {
        return this.smallServiceCId;
    }
    
    public String getSortType() {
        return this.sortType;
    }
    
    public String getSubsidyRatio() {
        return this.subsidyRatio;
    }
    
    public String getSubsityFee() {
        return this.subsityFee;
    }
    
    public String getSubsityFreeFee() {
        return this.subsityFreeFee;
    }
    
    public String getTotalFee() {
        return this.totalFee;
    }
    
    public String getUserBaseId() {
        return this.userBaseId;
    }
    
    public String getUserId() {
        return this.userId;
    }
    
    public String getUserName() {
        return this.userName;
    }
    
    public boolean isRefresh() {
        return this.refresh;
    }
    
    public void setAbcodeRole(int abcodeRole) {
        this.abcodeRole = abcodeRole;
    }
    
    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }
    
    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public void setBigServiceCId(String bigServiceCId) {
        this.bigServiceCId = bigServiceCId;
    }
    
    public void setCondition(String condition) {
        this.condition = condition;
    }
    
    /**
     * Replaces the value captured from GlobalConfig.userData when the object was created.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    
    public void setIntegralPayPwd(String integralPayPwd) {
        this.integralPayPwd = integralPayPwd;
    }
    
    public void setLat(String lat) {
        this.lat = lat;
    }
    
    public void setLng(String lng) {
        this.lng = lng;
    }
    
    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }
    
    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
    
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    
    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }
    
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
    
    /**
     * Changes mo only; userName keeps the value copied at construction.
     */
    public void setMo(String mo) {
        this.mo = mo;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public void setPage(int page) {
        this.page = page;
    }
    
    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }
    
    public void setPayMerchantType(String payMerchantType) {
        this.payMerchantType = payMerchantType;
    }
    
    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }
    
    public void setProfitSharing(String profitSharing) {
        this.profitSharing = profitSharing;
    }
    
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
    
    /**
     * No range check, so 0 or a negative count is stored as given.
     */
    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }
    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    
    public void setSize(int size) {
        this.size = size;
    }
    
    public void setSmallServiceCId(String smallServiceCId) {
        this.smallServiceCId = smallServiceCId;
    }
    
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
    
    public void setSubsidyRatio(String subsidyRatio) {
        this.subsidyRatio = subsidyRatio;
    }
    
    public void setSubsityFee(String subsityFee) {
        this.subsityFee = subsityFee;
    }
    
    public void setSubsityFreeFee(String subsityFreeFee) {
        this.subsityFreeFee = subsityFreeFee;
    }
    
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
    
    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }

}
