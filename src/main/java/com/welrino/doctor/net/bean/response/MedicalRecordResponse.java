/*
 * Case-history list with a total, a code and a msg; like MedicalRecordDetailResponse it declares
 * code and msg itself instead of extending BaseResponse2. caseHistoryNum is stored apart from
 * caseHistoryInfos, so nothing here keeps it equal to the list's size.
 */
package com.welrino.doctor.net.bean.response;

import java.util.List;

public class MedicalRecordResponse {

    public int caseHistoryNum;
    public int code;
    public String msg;
    /**
     * Null until set; items are UserSickData.
     */
    public List<UserSickData> caseHistoryInfos;

    public List<UserSickData> getCaseHistoryInfos() {
        return caseHistoryInfos;
    }

    public int getCaseHistoryNum() {
        return caseHistoryNum;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCaseHistoryInfos(List<UserSickData> caseHistoryInfos) {
        this.caseHistoryInfos = caseHistoryInfos;
    }

    public void setCaseHistoryNum(int caseHistoryNum) {
        this.caseHistoryNum = caseHistoryNum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
