/*
 * Adds the list of address records to the code and message from BaseResponse. The list stays null
 * when the reply carries none, so check it before iterating.
 */
package com.welrino.server.net.bean;

import java.util.List;

/**
 * The user's addresses; code 200 means success.
 */
public class AddressInfoResponse extends BaseResponse {
    public List<AddressInfoData> addressData;

    public List<AddressInfoData> getAddressData() {
        return addressData;
    }

    public void setAddressData(List<AddressInfoData> addressData) {
        this.addressData = addressData;
    }
}
