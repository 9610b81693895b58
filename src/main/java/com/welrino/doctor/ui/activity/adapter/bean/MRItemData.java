/*
 * Holds one contact-record entry: its content, year, date and an end flag. Only the default
 * constructor exists, so every field starts as null or false and is filled through the setters.
 * isEnd reads the flag back.
 */
package com.welrino.doctor.ui.activity.adapter.bean;

/**
 * 联系记录 内容数据
 */

public class MRItemData {
    /**
     * 联系内容
     */
    public String content;
    /**
     * 年份
     */
    public String year;
    /**
     * 联系日期
     */
    public String date;
    /**
     * 是否为末尾
     */
    public boolean end;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getYear() {
        return year;
    }

    public boolean isEnd() {
        return end;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
