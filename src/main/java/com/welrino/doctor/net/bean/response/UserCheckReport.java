/*
 * One examination report entry listed by UserCheckReportResponse, with an ID, a name, a recordPath
 * and an uploadTime as plain strings. recordPath is stored as given and is never resolved or
 * validated here, and uploadTime stays text.
 */
package com.welrino.doctor.net.bean.response;

public class UserCheckReport extends BaseData {

    public String examineRecordId;
    public String name;
    public String recordPath;
    public String uploadTime;

    public String getExamineRecordId() {
        return examineRecordId;
    }

    public String getName() {
        return name;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setExamineRecordId(String examineRecordId) {
        this.examineRecordId = examineRecordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
