/*
 * Medication usage list that extends BaseResponse2 and adds pharmacyRecordNum with
 * PharmacyRecordsBean items, the same type MedicalRecordDetailResponse embeds. The count isn't
 * derived from the list.
 */
package com.welrino.doctor.net.bean.response;

import data.BaseResponse2;

import java.util.List;

public class MedicalUsageResponse  extends BaseResponse2{

    public int pharmacyRecordNum;
    public List<PharmacyRecordsBean> pharmacyRecords;

    public int getPharmacyRecordNum() {
        return pharmacyRecordNum;
    }

    public List<PharmacyRecordsBean> getPharmacyRecords() {
        return pharmacyRecords;
    }

    public void setPharmacyRecordNum(int pharmacyRecordNum) {
        this.pharmacyRecordNum = pharmacyRecordNum;
    }

    public void setPharmacyRecords(List<PharmacyRecordsBean> pharmacyRecords) {
        this.pharmacyRecords = pharmacyRecords;
    }

}
