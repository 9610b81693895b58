/*
 * Wraps one UserHealthData record under healthExamination on top of BaseResponse2; the field is
 * public, null until set, and its accessors only copy the reference.
 */
package com.welrino.doctor.net.bean.response;

import data.BaseResponse2;

public class UserHealthDetailResponse extends BaseResponse2 {
    //用户健康数据
    public UserHealthData healthExamination;

    public UserHealthData getHealthExamination() {
        return healthExamination;
    }

    public void setHealthExamination(UserHealthData healthExamination) {
        this.healthExamination = healthExamination;
    }
}
