/*
 * Holds one displayed health reading: title, unit, two image resource ids, content and time text,
 * and a checked flag. Every field is public and also has a getter and setter over the same value.
 */
package com.welrino.health_data.ui.adapter.bean;

public class HealthItemValue {

    public String title;
    public String unit;
    public int drawableResId;
    public int shadowResId;
    public String content;
    public String time;
    public boolean isChecked;

    /**
     * Leaves every field at its default: null strings, zero resource ids and isChecked false.
     */
    public HealthItemValue() {
    }

    /**
     * Sets only the title, the unit and the main drawable; shadowResId stays 0 and content and
     * time stay null until they are set.
     */
    public HealthItemValue(String title, String unit, int drawableResId) {
        this.title = title;
        this.unit = unit;
        this.drawableResId = drawableResId;
    }

    /**
     * Same as the three-argument form, plus the shadow resource id.
     */
    public HealthItemValue(String title, String unit, int drawableResId, int shadowResId) {
        this.title = title;
        this.unit = unit;
        this.drawableResId = drawableResId;
        this.shadowResId = shadowResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean value) {
        isChecked = value;
    }

    public int getShadowResId() {
        return shadowResId;
    }

    public void setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
    }
}
