/*
 * Request parameters that carry one health-examination ID on top of the account, signed-user and
 * device fields from BaseInfoRequest.
 */
package com.welrino.doctor.net.bean.request;

import com.welrino.doctor.net.bean.request.base.BaseInfoRequest;

public class UserHealthRequest extends BaseInfoRequest{
    public String healthExaminationId;

    public String getHealthExaminationId() {
        return healthExaminationId;
    }

    public void setHealthExaminationId(String healthExaminationId) {
        this.healthExaminationId = healthExaminationId;
    }
}
