/*
 * Describes one display entry with a title, a date, a count kept as text, three int resource ids
 * and an int type. The count starts as the string "0", so it is non-null even when never set. The
 * other fields begin as null or zero. Plain getters and setters read and write each field without
 * checks.
 */
package com.welrino.health_data.net.bean;

public class HealthWarnItem {

    public String title;
    public String date;
    /**
     * Count is text rather than a number, so callers that need arithmetic must parse it.
     */
    public String count = "0";
    public int drawableResId;
    public int shadowResId;
    public int resId;
    public int type;

    /**
     * Sets the title, drawable id, shadow id and type only; date stays null, resId stays 0 and
     * count keeps "0".
     */
    public HealthWarnItem(String title, int drawableResId, int shadowResId, int type) {
        this.title = title;
        this.drawableResId = drawableResId;
        this.shadowResId = shadowResId;
        this.type = type;
    }

    /**
     * Leaves every field at its default, except count, which is still "0" from its initializer.
     */
    public HealthWarnItem() {
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShadowResId() {
        return shadowResId;
    }

    public void setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
