/*
 * Holds the values for a device settings request as public string fields with matching getters and
 * setters. The ...sw fields, intervaltime and the tel fields are all stored as raw strings, so any
 * numeric or on/off encoding is chosen by the caller. The fields healthUploadSw and userId carry
 * XmlParam aliases, bpuploadsw and userid, so their XML names differ from their Java names.
 */
package com.welrino.device.net.params;

import com.welrino.utils.net.xml.annotation.XmlParam;

public class DeviceSetParams {
    public String cid;
    public String doctortel;
    public String familytel;
    public String friendtel;
    public String gpssw;
    /**
     * The Java name and the alias share no spelling, so renaming this field leaves the XML name
     * bpuploadsw unchanged, while editing the alias changes what is sent.
     */
    @XmlParam(alias = "bpuploadsw")
    public String healthUploadSw;
    /**
     * Held as a string, so no unit or numeric range is enforced here; a value such as "abc" is
     * stored as it is.
     */
    public String intervaltime;
    public String lac;
    public String messagesw;
    public String positionsw;
    /**
     * The three sgtel values are separate fields rather than a list, so each slot is set and read
     * on its own and an unset slot stays null.
     */
    public String sgtel1;
    public String sgtel2;
    public String sgtel3;
    public String sguploadsw;
    public String sossw;
    /**
     * The alias changes only the letter case of the XML name, userid, compared with the field name
     * userId.
     */
    @XmlParam(alias = "userid")
    public String userId;

    public String getCid() {
        return cid;
    }

    public String getDoctortel() {
        return doctortel;
    }

    public String getFamilytel() {
        return familytel;
    }

    public String getFriendtel() {
        return friendtel;
    }

    public String getGpssw() {
        return gpssw;
    }

    public String getHealthUploadSw() {
        return healthUploadSw;
    }

    public String getIntervaltime() {
        return intervaltime;
    }

    public String getLac() {
        return lac;
    }

    public String getMessagesw() {
        return messagesw;
    }

    public String getPositionsw() {
        return positionsw;
    }

    public String getSgtel1() {
        return sgtel1;
    }

    public String getSgtel2() {
        return sgtel2;
    }

    public String getSgtel3() {
        return sgtel3;
    }

    public String getSguploadsw() {
        return sguploadsw;
    }

    public String getSossw() {
        return sossw;
    }

    public String getUserId() {
        return userId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDoctortel(String doctortel) {
        this.doctortel = doctortel;
    }

    public void setFamilytel(String familytel) {
        this.familytel = familytel;
    }

    public void setFriendtel(String friendtel) {
        this.friendtel = friendtel;
    }

    public void setGpssw(String gpssw) {
        this.gpssw = gpssw;
    }

    /**
     * Writes the field that goes out under the alias bpuploadsw.
     */
    public void setHealthUploadSw(String healthUploadSw) {
        this.healthUploadSw = healthUploadSw;
    }

    public void setIntervaltime(String intervaltime) {
        this.intervaltime = intervaltime;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setMessagesw(String messagesw) {
        this.messagesw = messagesw;
    }

    public void setPositionsw(String positionsw) {
        this.positionsw = positionsw;
    }

    public void setSgtel1(String sgtel1) {
        this.sgtel1 = sgtel1;
    }

    public void setSgtel2(String sgtel2) {
        this.sgtel2 = sgtel2;
    }

    public void setSgtel3(String sgtel3) {
        this.sgtel3 = sgtel3;
    }

    public void setSguploadsw(String sguploadsw) {
        this.sguploadsw = sguploadsw;
    }

    public void setSossw(String sossw) {
        this.sossw = sossw;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
