/*
 * Response type that adds a cashierData list of ShopData to the fields of BaseResponse2; the list
 * stays null until set.
 */
package com.welrino.shop.net.bean;

import data.BaseResponse2;

import java.util.List;

public class ShopInfoResponse extends BaseResponse2 {
    public List<ShopData> cashierData;

    public List<ShopData> getCashierData() {
        return cashierData;
    }

    public void setCashierData(List<ShopData> cashierData) {
        this.cashierData = cashierData;
    }
}
