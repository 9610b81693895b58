/*
 * Bundles the five fields of one order-list query, with getters and setters and no checks. Unset
 * strings stay null and unset ints stay 0.
 */
package com.welrino.server.net.bean;

/**
 * Asks for one page of the user's orders of one order type.
 */
public class OrderInfoParams {

    public String customerId;
    public String mo;
    public int orderType;
    /**
     * page and size start at 0 when never set, so a query built without them asks for page 0 with
     * size 0.
     */
    public int page;
    public int size;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMo() {
        return mo;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
