/*
 * Data holder for one cashier or shop entry inside a ShopInfoResponse: address, id, name, type,
 * distance, contact phone and main image, all kept as strings behind plain accessors.
 */
package com.welrino.shop.net.bean;

public class ShopData {

    /**
     * Fields are public and unchecked, so direct access and the getters return the same possibly
     * null values.
     */
    public String address;
    public String cashierId;
    public String cashierName;
    /**
     * cashierType is an unconstrained string; no set of allowed values is checked here.
     */
    public String cashierType;
    /**
     * distance is a String, so any numeric sorting or comparison has to parse it first; a missing
     * value stays null.
     */
    public String distance;
    public String linkPhone;
    public String mainImage;

    public String getAddress() {
        return address;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierType() {
        return cashierType;
    }

    public String getDistance() {
        return distance;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierType(String cashierType) {
        this.cashierType = cashierType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }
}
