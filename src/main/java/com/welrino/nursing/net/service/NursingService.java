/*
 * Declares the Retrofit endpoints for nursing-home bindings: fetch one bound user, fetch the list
 * of bindings, and add a binding. Every path here starts with a slash, so Retrofit resolves it
 * from the host root and ignores any path in the base URL, unlike the bill and record services.
 */
package com.welrino.nursing.net.service;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.nursing.net.bean.BindNursingHouseRequest;
import com.welrino.nursing.net.bean.NursingHouseRequest;
import com.welrino.nursing.net.bean.NursingResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 类功能： nursing相关接口
 */

public interface NursingService {

    @POST("/beadhouseapi/binding/getBindingUserInfo")
    Observable<NursingResponse.UserNursingHouseResponse> getBindingUserInfo(@Body NursingHouseRequest request);

    @POST("/beadhouseapi/binding/getBindingUserInfos")
    Observable<NursingResponse.UserNursingHouseListResponse> getBindingUserInfos(@Body NursingHouseRequest request);

    /**
     * Returns the shared PublicResponse rather than a NursingResponse subtype.
     */
    @POST("/beadhouseapi/binding/addBindingUserInfo")
    Observable<PublicResponse>addBindingUserInfo(@Body BindNursingHouseRequest request);



}
