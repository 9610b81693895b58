/*
 * Parameter pair of a customer id and a terminal value, with plain getters and setters. terminal
 * starts as "2" in every new instance, while customerId starts null.
 */
package com.welrino.common.net.bean;

public class PayInfoParams {
    public String customerId;
    public String terminal = "2";

    public String getCustomerId() {
        return customerId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
