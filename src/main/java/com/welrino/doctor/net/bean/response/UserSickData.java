/*
 * Holds one case-history summary as public String fields for its id, type, creation time, doctor
 * name and hospital, each with a getter and setter that only read or write it.
 */
package com.welrino.doctor.net.bean.response;

import java.io.Serializable;

/**
 * 用户 病例信息
 */

public class UserSickData extends BaseData implements Serializable {
    // 病史ID
    public String caseHistoryId;
    //病例类型
    public String caseHistoryType;
    //创建时间
    public String createTime;
    //就诊医生
    public String doctorName;
    //就诊医院
    public String hospital;

    /**
     * Getters return each value exactly as stored, null if never set; createTime is text, so no
     * date parsing or format check happens here.
     */
    public String getCaseHistoryId() {
        return caseHistoryId;
    }

    public String getCaseHistoryType() {
        return caseHistoryType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospital() {
        return hospital;
    }

    /**
     * Setters store the reference without any null check or validation, so null clears a field.
     */
    public void setCaseHistoryId(String caseHistoryId) {
        this.caseHistoryId = caseHistoryId;
    }

    public void setCaseHistoryType(String caseHistoryType) {
        this.caseHistoryType = caseHistoryType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}
