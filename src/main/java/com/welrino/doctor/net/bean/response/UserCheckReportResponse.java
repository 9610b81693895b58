/*
 * Report list that extends BaseResponse2 and adds examineRecords with a separate examineRecordNum.
 * The count isn't taken from the list, and the list stays null until set.
 */
package com.welrino.doctor.net.bean.response;

import data.BaseResponse2;

import java.util.List;

public class UserCheckReportResponse extends BaseResponse2 {

    public List<UserCheckReport> examineRecords;
    public int examineRecordNum;

    public List<UserCheckReport> getExamineRecords() {
        return examineRecords;
    }

    public int getExamineRecordNum() {
        return examineRecordNum;
    }

    public void setExamineRecords(List<UserCheckReport> examineRecords) {
        this.examineRecords = examineRecords;
    }

    public void setExamineRecordNum(int examineRecordNum) {
        this.examineRecordNum = examineRecordNum;
    }
}
