/*
 * Request parameters for a bill query: account, home and user ids, a startTime to endTime window,
 * a bill type, an optional payBillId, and paging by page and size. Every field is public and also
 * has a getter and setter over the same value, so both routes change the same state.
 */
package com.welrino.nursing.net.bean;

import com.welrino.common.net.params.BaseParams;

public class BillRequest extends BaseParams {
    public   String accountId;
    public   String beadhouseId;
    public   String endTime;
    /**
     * Left unset, page and type read 0 and the String fields read null.
     */
    public   int page;
    /**
     * Page size starts at 5 instead of Java's default 0, so a caller that never calls setSize asks
     * for five rows per page.
     */
    public   int size = 5;
    public   String startTime;
    public   String payBillId;
    public   int type;
    public   String userBaseId;

    public String getAccountId() {
        return accountId;
    }

    public String getBeadhouseId() {
        return beadhouseId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPage() {
        return page;
    }

    public String getPayBillId() {
        return payBillId;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public String getUserBaseId() {
        return userBaseId;
    }


    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBeadhouseId(String beadhouseId) {
        this.beadhouseId = beadhouseId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPayBillId(String payBillId) {
        this.payBillId = payBillId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }
}
