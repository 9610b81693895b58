package com.welrino.server.net.bean;

/**
 * Asks for the addresses (or the default address) of one user.
 */
public class AddressInfoRequest {
    public String userId;

    public AddressInfoRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
