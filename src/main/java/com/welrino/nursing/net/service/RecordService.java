/*
 * Declares two Retrofit POST endpoints that share one RecordRequest body type and return daily
 * records and leave records; their paths are relative to the base URL's path.
 */
package com.welrino.nursing.net.service;

import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.RecordRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 类功能： 记录相关接口
 */

public interface RecordService {
    @POST("beadhouseapi/userRecord/getDailyRecords")//获取日常记录
    Observable<NursingResponse.DailyRecordResponse> getDailyRecords(@Body RecordRequest request);

    @POST("beadhouseapi/userRecord/getLeaveRecords")//获取请假记录
    Observable<NursingResponse.LeaveRecordResponse> getLeaveRecords(@Body RecordRequest request);
}
