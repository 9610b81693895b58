/*
 * Carries a count and a list of UserHealthData records on top of BaseResponse2, each with a plain
 * getter and setter.
 */
package com.welrino.doctor.net.bean.response;

import data.BaseResponse2;

import java.util.List;

public class UserHealthResponse extends BaseResponse2 {
    //检查次数
    public int healthExaminationNum;
    //用户健康数据
    public List<UserHealthData> healthExaminations;

    public int getHealthExaminationNum() {
        return healthExaminationNum;
    }

    public List<UserHealthData> getHealthExaminations() {
        return healthExaminations;
    }

    /**
     * The count is stored apart from the list, so nothing keeps healthExaminationNum equal to
     * healthExaminations.size(), and the list itself may be null.
     */
    public void setHealthExaminationNum(int healthExaminationNum) {
        this.healthExaminationNum = healthExaminationNum;
    }

    public void setHealthExaminations(List<UserHealthData> healthExaminations) {
        this.healthExaminations = healthExaminations;
    }
}
