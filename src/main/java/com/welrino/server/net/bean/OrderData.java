/*
 * Holds one order as a flat set of public fields with getters and setters and no logic of its own.
 * The order, its times, cancellation, complaint, verification, payment, customer, place, huGong
 * contact and linked service data all sit side by side. Only orderInfoResultNetPaths starts
 * non-null. Every other reference starts null, and the int, double and boolean fields start at 0,
 * 0.0 and false. All times are strings, so comparing or sorting them needs parsing.
 */
package com.welrino.server.net.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of the user: the order itself, the service it is for, where and when it is served,
 * and its complaint, evaluation and result photos.
 */
public class OrderData {

    /**
     * orderId and orderNum are separate strings, and nothing here derives one from the other, so
     * pass whichever one the receiving call expects.
     */
    public String orderId;
    public String orderNum;
    /**
     * These state and type codes are bare ints with no constants here. Because an unset field
     * reads 0, an order never given a value cannot be told apart from one set to 0.
     */
    public int orderType;
    public int orderState;
    public int orderInfoType;
    public int workOrderState;
    /**
     * The time fields are kept exactly as received, so their format is whatever the source sent.
     */
    public String orderTime;
    public String receiveTime;
    public String overTime;
    public String cancelTime;
    public String cancelReason;
    public String complainId;
    public String complainReason;
    /**
     * When an order has no complaint, complainState stays 0 and complainId, complainReason and
     * complainTime stay null.
     */
    public int complainState;
    public String complainTime;
    /**
     * Boolean fields follow the bean convention, so their getters are isComplaint and isEvaluate
     * rather than get-prefixed.
     */
    public boolean complaint;
    public boolean evaluate;
    public int verifyType;
    public String verifyTime;
    public int emergencyDegree;
    public int orderCount;
    public int payWay;
    /**
     * totalPrice is a double while personFee and subsidyFee are strings, so combining them needs
     * conversion. Doubles can also carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double totalPrice;
    public String personFee;
    public String subsidyFee;
    public String userName;
    public String phone;
    /**
     * serviceAddress and addressContent are two independent strings; neither is built from the
     * other or from the address parts elsewhere.
     */
    public String serviceAddress;
    public String addressContent;
    public String serviceDate;
    public String serviceTime;
    public String serviceDemand;
    public String processMode;
    public String huGongName;
    public String hugGongPhone;
    /**
     * Null until set, so code that reads the service through an order must check it first.
     */
    public ServerData serviceData;
    /**
     * Starts as an empty ArrayList, so a fresh object's getter returns an empty list rather than
     * null.
     */
    public List<String> orderInfoResultNetPaths = new ArrayList<>();

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getOrderInfoType() {
        return orderInfoType;
    }

    public void setOrderInfoType(int orderInfoType) {
        this.orderInfoType = orderInfoType;
    }

    public int getWorkOrderState() {
        return workOrderState;
    }

    public void setWorkOrderState(int workOrderState) {
        this.workOrderState = workOrderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getComplainId() {
        return complainId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public String getComplainReason() {
        return complainReason;
    }

    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public int getComplainState() {
        return complainState;
    }

    public void setComplainState(int complainState) {
        this.complainState = complainState;
    }

    public String getComplainTime() {
        return complainTime;
    }

    public void setComplainTime(String complainTime) {
        this.complainTime = complainTime;
    }

    public boolean isComplaint() {
        return complaint;
    }

    public void setComplaint(boolean complaint) {
        this.complaint = complaint;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public int getEmergencyDegree() {
        return emergencyDegree;
    }

    public void setEmergencyDegree(int emergencyDegree) {
        this.emergencyDegree = emergencyDegree;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPersonFee() {
        return personFee;
    }

    public void setPersonFee(String personFee) {
        this.personFee = personFee;
    }

    public String getSubsidyFee() {
        return subsidyFee;
    }

    public void setSubsidyFee(String subsidyFee) {
        this.subsidyFee = subsidyFee;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceDemand() {
        return serviceDemand;
    }

    public void setServiceDemand(String serviceDemand) {
        this.serviceDemand = serviceDemand;
    }

    public String getProcessMode() {
        return processMode;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public String getHuGongName() {
        return huGongName;
    }

    public void setHuGongName(String huGongName) {
        this.huGongName = huGongName;
    }

    public String getHugGongPhone() {
        return hugGongPhone;
    }

    /**
     * The setter name follows the field spelling hugGongPhone, unlike getHuGongName above, so
     * bean-name matching sees hugGongPhone.
     */
    public void setHugGongPhone(String hugGongPhone) {
        this.hugGongPhone = hugGongPhone;
    }

    public ServerData getServiceData() {
        return serviceData;
    }

    public void setServiceData(ServerData serviceData) {
        this.serviceData = serviceData;
    }

    public List<String> getOrderInfoResultNetPaths() {
        // Returns the stored list itself, so a caller that adds to or clears it changes this
        // order's list.
        return orderInfoResultNetPaths;
    }

    /**
     * Stores the given reference without copying, and may set null; after that,
     * getOrderInfoResultNetPaths returns null instead of the initial empty list.
     */
    public void setOrderInfoResultNetPaths(List<String> orderInfoResultNetPaths) {
        this.orderInfoResultNetPaths = orderInfoResultNetPaths;
    }
}
