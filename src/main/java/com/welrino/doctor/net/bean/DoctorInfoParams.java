package com.welrino.doctor.net.bean;

import com.welrino.doctor.net.bean.request.base.BaseRequest;

/**
 * Body of /clinicapp/queryDoctorInfo: the signed-in user whose family doctor is looked up.
 */
public class DoctorInfoParams extends BaseRequest {
    public String userId;

    public DoctorInfoParams(String userId) {
        this.userId = userId;
    }
}
