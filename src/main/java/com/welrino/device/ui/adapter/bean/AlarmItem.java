/*
 * Holds one row of the alarm list. The title, time text, type label and open state are shown,
 * while userId, searchId and index tie the row back to the saved alarm. The five-argument
 * constructor fills only the shown fields, so userId and searchId stay null and index stays 0
 * until they are set.
 */
package com.welrino.device.ui.adapter.bean;

/**
 * 闹钟列表的一项
 */
public class AlarmItem {

    public String userId;
    public String searchId;
    public String title;
    /**
     * Holds the time as one text, such as "07:35" from AlarmData.getTime, rather than as separate
     * hour and minute.
     */
    public String time;
    public String type;
    public int alarmType;
    /**
     * An int here, while AlarmParams.index is a String, so it is converted to text when a save
     * request is built from this row.
     */
    public int index;
    public boolean open;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public AlarmItem() {
    }

    public AlarmItem(String title, String time, String type, int alarmType, boolean open) {
        this.title = title;
        this.time = time;
        this.type = type;
        this.alarmType = alarmType;
        this.open = open;
    }

}
