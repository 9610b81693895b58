/*
 * Holds one message entry in two shapes. The no-argument constructor and the setters fill type,
 * tips, count, date and a list of HealthWarnItem. The four-argument constructor fills an icon id,
 * title, tips and date for a display row. Read state starts false and changes only through
 * setRead.
 */
package com.welrino.message.net.bean;

import com.welrino.health_data.net.bean.HealthWarnItem;

import java.util.List;

public class MessageItemData {

    public int type;
    public String tips;
    /**
     * Starts as the string "0", so it is not null unless something sets it to null.
     */
    public String count = "0";
    public String date;
    public List<HealthWarnItem> value;


    public MessageItemData() {
    }

    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public List<HealthWarnItem> getValue() {
        return value;
    }

    public int drawableId;
    public String title;
    public boolean isRead;

    /**
     * Leaves type at 0, count at "0" and value null.
     */
    public MessageItemData(int drawableId, String title, String tips, String date) {
        this.drawableId = drawableId;
        this.title = title;
        this.tips = tips;
        this.date = date;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }


    public int getDrawableId() {
        return drawableId;
    }

    public String getTitle() {
        return title;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setCount(String count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(List<HealthWarnItem> value) {
        this.value = value;
    }


}
