package com.welrino.bluetooth.device.bean;

import java.io.Serializable;

/**
 * A device by its Bluetooth name and address, as DeviceCache stores it ("name#address").
 */
public class Device implements Serializable {

    public String name;
    public String address;

    public Device() {
    }

    public Device(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
