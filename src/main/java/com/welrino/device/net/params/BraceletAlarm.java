/*
 * Holds one bracelet alarm's settings (type, name, hour, minute, state and index), all kept as
 * strings, so parsing and range checks on hour and minute are left to callers. It also offers a
 * static helper that turns a numeric ring mode into its display label.
 */
package com.welrino.device.net.params;

public class BraceletAlarm {

    public String type;
    // 名字
    public String clockName;
    // 指定小时
    public String hour;
    // 指定分钟
    public String minute;
    public String state;
    public String index;


    public String getClockName() {
        return clockName;
    }

    public String getHour() {
        return hour;
    }

    public String getIndex() {
        return index;
    }

    public String getMinute() {
        return minute;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setClockName(String clockName) {
        this.clockName = clockName;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Maps 1 to the once label and 2 to the daily label; every other value, such as 0, 3 or a
     * negative number, falls through to the workday label.
     */
    public static String getRingModeContent(int mode) {
        if(1 == mode){
            return "单次";
        }
        if(2 == mode){
            return "每天";
        }
        return "工作日";
    }
}
