package com.welrino.server.net.bean;

/**
 * Wraps the order counts under the JSON key "data"; code 200 means success.
 */
public class OrderCountResponse extends BaseResponse {

    public OrderCount data;

    public OrderCount getData() {
        return data;
    }

    public void setData(OrderCount data) {
        this.data = data;
    }
}
