/*
 * Carries one doctor's profile as plain text fields with matching getters and setters. With only
 * the implicit constructor, every field starts null until a setter or a direct field write fills
 * it, and nothing is validated or trimmed on the way in.
 */
package com.welrino.doctor.net.bean;

public class FamilyDoctor {
    /**
     * Age is held as a String rather than a number, so any arithmetic or comparison needs the
     * caller to parse it and handle null or non-numeric text.
     */
    public String age;
    public String departmentName;
    public String doctorId;
    public String doctorName;
    public String headImg;
    public String hospitalName;
    public String phone;
    public String resume;
    /**
     * Sex is free text as well; no encoding of its values is enforced here.
     */
    public String sex;
    public String signUserId;

    public String getAge() {
        return age;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPhone() {
        return phone;
    }

    public String getResume() {
        return resume;
    }

    public String getSex() {
        return sex;
    }

    public String getSignUserId() {
        return signUserId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignUserId(String signUserId) {
        this.signUserId = signUserId;
    }
}
