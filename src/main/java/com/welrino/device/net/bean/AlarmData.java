/*
 * Holds one alarm read from a single clock slot of the healthClock record. create splits the slot
 * text on '@' into six positional parts, and parseInt turns the numeric parts into ints, using 0
 * as the fallback. getTime formats hour and minute for display. getRingModeContent forwards to
 * BraceletAlarm, so callers can label a ring mode through this type.
 */
package com.welrino.device.net.bean;

import com.welrino.device.net.params.BraceletAlarm;

/**
 * 一个闹钟的数据，由 clockN 的文本解析而来
 */
public class AlarmData {

    public String id;
    public String searchId;
    public String name;
    public int hour;
    public int minute;
    public int ringMode;
    public int alertStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRingMode() {
        return ringMode;
    }

    public void setRingMode(int ringMode) {
        this.ringMode = ringMode;
    }

    public int getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(int alertStatus) {
        this.alertStatus = alertStatus;
    }

    /**
     * "HH:mm" with both parts padded to two digits.
     */
    public String getTime() {
        // Values of 10 and above are used as they are, so hour 7 and minute 35 give "07:35" and
        // hour 18 with minute 0 gives "18:00".
        return (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute);
    }

    /**
     * Parses "searchId@name@hour@minute@ringMode@alertStatus". Missing or unreadable parts stay
     * empty or 0.
     *
     * @param id  the id of the healthClock record the alarm belongs to
     * @param src the text of one clockN field, may be null
     */
    public static AlarmData create(String id, String src) {
        AlarmData data = new AlarmData();
        data.id = id;
        // The -1 limit keeps trailing empty parts, so "a@b@@" yields four parts instead of two.
        // Null text gives an empty array, and then every field below takes its fallback.
        String[] parts = src == null ? new String[0] : src.split("@", -1);
        data.searchId = parts.length > 0 ? parts[0] : "";
        data.name = parts.length > 1 ? parts[1] : "";
        // The position decides the field, so text with only "id@name" leaves hour, minute,
        // ringMode and alertStatus at 0.
        data.hour = parts.length > 2 ? parseInt(parts[2]) : 0;
        data.minute = parts.length > 3 ? parseInt(parts[3]) : 0;
        data.ringMode = parts.length > 4 ? parseInt(parts[4]) : 0;
        data.alertStatus = parts.length > 5 ? parseInt(parts[5]) : 0;
        return data;
    }

    public static String getRingModeContent(int mode) {
        return BraceletAlarm.getRingModeContent(mode);
    }

    private static int parseInt(String text) {
        try {
            // Trimming lets " 8" read as 8. Empty or non-numeric text throws NumberFormatException
            // and becomes 0, so one bad part does not stop the rest from being read.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
