/*
 * Carries the six string fields of one address-check request, through setters or directly, since
 * the fields are public. Nothing is checked or defaulted, so a field left unset stays null.
 */
package com.welrino.server.net.bean;

/**
 * Asks whether an address lies in the service area of a merchant's service.
 */
public class AddressCheckParams {

    public String imei;
    public String imsi;
    /**
     * The free-text address and adcode are set separately, and nothing here keeps them consistent,
     * so the caller must fill both for the same place.
     */
    public String address;
    public String merchantId;
    public String serviceId;
    public String adcode;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
