/*
 * Response that extends BaseResponse2 with a countCost total and two BaseRecord lists, one for
 * consumption and one for receipts.
 */
package com.welrino.pay.net.bean;

import data.BaseResponse2;

import java.util.List;

public class BaseRecordResponse extends BaseResponse2 {
    public String countCost;
    /**
     * Fields default to null until set, so readers should check both lists before iterating.
     */
    public List<BaseRecord> consumptionInfo;
    public List<BaseRecord> receiptInfo;

    public List<BaseRecord> getConsumptionInfo() {
        return consumptionInfo;
    }

    public String getCountCost() {
        return countCost;
    }

    public List<BaseRecord> getReceiptInfo() {
        return receiptInfo;
    }

    public void setConsumptionInfo(List<BaseRecord> consumptionInfo) {
        this.consumptionInfo = consumptionInfo;
    }

    public void setCountCost(String countCost) {
        this.countCost = countCost;
    }

    public void setReceiptInfo(List<BaseRecord> receiptInfo) {
        this.receiptInfo = receiptInfo;
    }

}
