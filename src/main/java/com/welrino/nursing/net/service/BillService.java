/*
 * Declares the Retrofit endpoints for bills. Two calls post a BillRequest to fetch bill lists and
 * bill details, one posts a PayBillRequest to start an in-app payment, and one fetches cost bills.
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path, and each
 * Observable sends its request only when subscribed.
 */
package com.welrino.nursing.net.service;

import com.welrino.nursing.net.bean.BillRequest;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.PayBillRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 类功能： Bill相关接口
 */

public interface BillService {

    @POST("beadhouseapi/payBill/getPayBillInfos")
    Observable<NursingResponse.PayBillResponse> getPayBillInfos(@Body BillRequest request);

    /**
     * Returns the same CostBillResponse type as getCostBillInfos, so callers of either can handle
     * the result the same way.
     */
    @POST("beadhouseapi/payBill/getPayBillDetailInfos")
    Observable<NursingResponse.CostBillResponse> getPayBillDetailInfos(@Body BillRequest request);

    @POST("beadhouseapi/pay/appPayWithBill")
    Observable<NursingResponse.PaymentBillResponse>appPayWithBill(@Body PayBillRequest request);

    @POST("beadhouseapi/costBill/getCostBillInfos")
    Observable<NursingResponse.CostBillResponse> getCostBillInfos(@Body BillRequest request);

}
