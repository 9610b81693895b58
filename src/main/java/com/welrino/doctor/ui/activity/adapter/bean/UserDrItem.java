/*
 * Title and content pair for one row of the doctor info list. UserDoctorActivity builds four of
 * these with the two-argument constructor each time a successful response arrives.
 */
package com.welrino.doctor.ui.activity.adapter.bean;

public class UserDrItem {

    public String doctorInfoTitle;
    public String doctorInfoContent;

    public UserDrItem() {
    }
    public String getDoctorInfoContent() {
        return doctorInfoContent;
    }

    public String getDoctorInfoTitle() {
        return doctorInfoTitle;
    }


    public void setDoctorInfoContent(String doctorInfoContent) {
        this.doctorInfoContent = doctorInfoContent;
    }

    public void setDoctorInfoTitle(String doctorInfoTitle) {
        this.doctorInfoTitle = doctorInfoTitle;
    }

    public UserDrItem(String title,String content) {
        this.doctorInfoTitle = title;
        this.doctorInfoContent = content;
    }
}
