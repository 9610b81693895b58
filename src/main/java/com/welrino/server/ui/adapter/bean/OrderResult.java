package com.welrino.server.ui.adapter.bean;

/**
 * One result photo of an order.
 */
public class OrderResult {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
