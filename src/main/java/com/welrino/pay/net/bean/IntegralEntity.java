/*
 * BaseResponse subclass that adds a message, a numeric cost and a memCardNum string.
 */
package com.welrino.pay.net.bean;

import com.google.gson.annotations.Expose;
import com.welrino.server.net.bean.BaseResponse;

public class IntegralEntity extends BaseResponse {

    @Expose
    public String message;
    public double cost;
    public String memCardNum;

    public double getCost() {
        return cost;
    }

    public String getMemCardNum() {
        return memCardNum;
    }

    public String getMessage() {
        return message;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setMemCardNum(String memCardNum) {
        this.memCardNum = memCardNum;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes the inherited code field directly; memCardNum stays null, and the no-argument
     * constructor leaves cost at 0.0.
     */
    public IntegralEntity(int code, String message, double cost) {
        this.code = code;
        this.message = message;
        this.cost = cost;
    }

    public IntegralEntity() {
        super();
    }
}
