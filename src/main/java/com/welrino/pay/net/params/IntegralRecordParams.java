package com.welrino.pay.net.params;

/**
 * Parameters of the government points consumption list: the user, his organisation, the month
 * (timeQuantum, as the month picker shows it) and the page (from 0) with its size.
 */
public class IntegralRecordParams {

    public String userId;
    public String customerId;
    public String timeQuantum;
    public int page;
    public int size = 10;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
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
