/*
 * Detail of one medical record: a CaseHistoryBean with the record's text sections, a list of
 * PharmacyRecordsBean items alongside it, and a code and msg. Unlike MedicalUsageResponse it
 * doesn't extend BaseResponse2, so code and msg are declared here. Each field is public and also
 * has a getter and setter that add no checks or defaults. Object fields start null and code starts
 * at 0, so callers should check caseHistory and pharmacyRecords before reading from them.
 */
package com.welrino.doctor.net.bean.response;

import java.util.List;

public class MedicalRecordDetailResponse {

    public CaseHistoryBean caseHistory;
    /**
     * An unset instance also holds 0 here, so 0 alone doesn't show that a value was ever assigned.
     */
    public int code;
    public String msg;
    /**
     * Same item type as MedicalUsageResponse.pharmacyRecords, so a change to PharmacyRecordsBean
     * affects both responses.
     */
    public List<PharmacyRecordsBean> pharmacyRecords;

    public CaseHistoryBean getCaseHistory() {
        return caseHistory;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PharmacyRecordsBean> getPharmacyRecords() {
        return pharmacyRecords;
    }

    public void setCaseHistory(CaseHistoryBean caseHistory) {
        this.caseHistory = caseHistory;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPharmacyRecords(List<PharmacyRecordsBean> pharmacyRecords) {
        this.pharmacyRecords = pharmacyRecords;
    }

    /**
     * Static nested class, so it can be created without an outer MedicalRecordDetailResponse
     * instance. All sixteen fields are Strings, so nothing is parsed or checked here.
     */
    public static class CaseHistoryBean {

        /**
         * Kept as a raw string; no set of allowed values is enforced in this class.
         */
        public String caseHistoryType;
        /**
         * Text only; its format is neither checked nor converted to a date here.
         */
        public String createTime;
        public String name;
        public String departmentName;
        public String hospitalName;
        public String doctorName;
        /**
         * From chiefComplaint down to doctorAdvice the fields hold separate free-text sections;
         * each can be null or empty independently of the others.
         */
        public String chiefComplaint;
        public String medicalNow;
        public String medicalHistory;
        public String allergyHistory;
        public String familyHistory;
        public String signsCheck;
        public String auxiliaryExamination;
        public String tentativeDiagnosis;
        public String therapeuticSchedule;
        public String doctorAdvice;

        /**
         * The accessors below are sorted by name, not by field order; each reads or writes the
         * field directly with no copy or default.
         */
        public String getAllergyHistory() {
            return allergyHistory;
        }

        public String getAuxiliaryExamination() {
            return auxiliaryExamination;
        }

        public String getCaseHistoryType() {
            return caseHistoryType;
        }

        public String getChiefComplaint() {
            return chiefComplaint;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDoctorAdvice() {
            return doctorAdvice;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public String getMedicalNow() {
            return medicalNow;
        }

        public String getName() {
            return name;
        }

        public String getSignsCheck() {
            return signsCheck;
        }

        public String getTentativeDiagnosis() {
            return tentativeDiagnosis;
        }

        public String getTherapeuticSchedule() {
            return therapeuticSchedule;
        }

        /**
         * Setters store null and empty strings unchanged, so display code must handle both.
         */
        public void setAllergyHistory(String allergyHistory) {
            this.allergyHistory = allergyHistory;
        }

        public void setAuxiliaryExamination(String auxiliaryExamination) {
            this.auxiliaryExamination = auxiliaryExamination;
        }

        public void setCaseHistoryType(String caseHistoryType) {
            this.caseHistoryType = caseHistoryType;
        }

        public void setChiefComplaint(String chiefComplaint) {
            this.chiefComplaint = chiefComplaint;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDoctorAdvice(String doctorAdvice) {
            this.doctorAdvice = doctorAdvice;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setFamilyHistory(String familyHistory) {
            this.familyHistory = familyHistory;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public void setMedicalNow(String medicalNow) {
            this.medicalNow = medicalNow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignsCheck(String signsCheck) {
            this.signsCheck = signsCheck;
        }

        public void setTentativeDiagnosis(String tentativeDiagnosis) {
            this.tentativeDiagnosis = tentativeDiagnosis;
        }

        public void setTherapeuticSchedule(String therapeuticSchedule) {
            this.therapeuticSchedule = therapeuticSchedule;
        }
    }

}
