package com.welrino.server.net.bean;

import java.util.List;

/**
 * A page of merchants; code 200 means success, 600 that there are no (more) merchants.
 */
public class MerchantInfoResponse extends BaseResponse {

    public List<MerchantData> merchantData;

    public List<MerchantData> getMerchantData() {
        return merchantData;
    }

    public void setMerchantData(List<MerchantData> merchantData) {
        this.merchantData = merchantData;
    }
}
