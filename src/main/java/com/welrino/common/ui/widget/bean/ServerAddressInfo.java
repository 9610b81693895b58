/*
 * Holds the contact name, phone and address shown for one address, and two flags: whether it is
 * the default address and whether tapping the view does anything.
 */
package com.welrino.common.ui.widget.bean;

/**
 * The contact and address an address view shows; clickEnable tells whether tapping it opens the
 * address list.
 */
public class ServerAddressInfo {

    public String name;
    public String phone;
    public String address;
    public boolean defaultAddress;
    public boolean clickEnable;

    /**
     * Leaves both flags false, so the object is neither the default nor clickable until its
     * setters change that.
     */
    public ServerAddressInfo() {
    }

    /**
     * Arguments follow field order; the two booleans sit side by side, with defaultAddress before
     * clickEnable, so swapping them still compiles.
     */
    public ServerAddressInfo(String name, String phone, String address, boolean defaultAddress, boolean clickEnable) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.defaultAddress = defaultAddress;
        this.clickEnable = clickEnable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public boolean isClickEnable() {
        return clickEnable;
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }
}
