/*
 * One medication entry with a name, usage and dosage, a treatment course and a creation time, each
 * an unparsed string. MedicalUsageResponse and MedicalRecordDetailResponse both list this type, so
 * a field change affects both responses.
 */
package com.welrino.doctor.net.bean.response;

public class PharmacyRecordsBean extends BaseData {

    public String courseTreatment;
    public String createTime;
    public String pharmacyName;
    public String usageDosage;

    public String getCourseTreatment() {
        return courseTreatment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getUsageDosage() {
        return usageDosage;
    }

    public void setCourseTreatment(String courseTreatment) {
        this.courseTreatment = courseTreatment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setUsageDosage(String usageDosage) {
        this.usageDosage = usageDosage;
    }
}
