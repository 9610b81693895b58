package com.welrino.server.net.bean;

/**
 * The number of current orders and of complaints of the user.
 */
public class OrderCount {

    public String currentOrderCount;
    public String complainCount;

    public String getCurrentOrderCount() {
        return currentOrderCount;
    }

    public void setCurrentOrderCount(String currentOrderCount) {
        this.currentOrderCount = currentOrderCount;
    }

    public String getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(String complainCount) {
        this.complainCount = complainCount;
    }
}
