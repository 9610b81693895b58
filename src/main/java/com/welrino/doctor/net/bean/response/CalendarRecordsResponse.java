/*
 * Calendar record list that extends BaseResponse2 and adds a count with a list of VisitRecordData.
 * The count is a separate field, so nothing here keeps it equal to the list's size, and the list
 * stays null until set.
 */
package com.welrino.doctor.net.bean.response;

import data.BaseResponse2;

import java.util.List;

public class CalendarRecordsResponse extends BaseResponse2 {
    public int calendarRecordNum;
    public List<VisitRecordData> calendarRecords;

    public int getCalendarRecordNum() {
        return calendarRecordNum;
    }

    public List<VisitRecordData> getCalendarRecords() {
        return calendarRecords;
    }

    public void setCalendarRecordNum(int calendarRecordNum) {
        this.calendarRecordNum = calendarRecordNum;
    }

    public void setCalendarRecords(List<VisitRecordData> calendarRecords) {
        this.calendarRecords = calendarRecords;
    }
}
