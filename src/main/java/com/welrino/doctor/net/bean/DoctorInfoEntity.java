/*
 * Wraps a reply holding a numeric code, a message and one nested FamilyDoctor; every field is
 * public, so the accessors just mirror them.
 */
package com.welrino.doctor.net.bean;

public class DoctorInfoEntity {
    public int code;
    public String msg;
    public FamilyDoctor familyDoctorInfo;

    public DoctorInfoEntity(int code, String msg, FamilyDoctor familyDoctorInfo) {
        this.code = code;
        this.msg = msg;
        this.familyDoctorInfo = familyDoctorInfo;
    }

    public int getCode() {
        return code;
    }

    public FamilyDoctor getFamilyDoctorInfo() {
        return familyDoctorInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFamilyDoctorInfo(FamilyDoctor familyDoctorInfo) {
        this.familyDoctorInfo = familyDoctorInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Leaves code at 0 and msg and familyDoctorInfo null, so callers must check familyDoctorInfo
     * before reading the doctor.
     */
    public DoctorInfoEntity() {
    }
}
