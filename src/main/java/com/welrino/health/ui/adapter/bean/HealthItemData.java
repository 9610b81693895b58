/*
 * Holds the data for one health item: two text strings, a pinyin string, two resource ids and an
 * item id. Each value is a public field and also has a getter and setter, so reads and writes
 * through either route touch the same field.
 */
package com.welrino.health.ui.adapter.bean;

public class HealthItemData {
    public String bigText;
    public String smallText;
    public String pinYinText;
    public int drawableResId;
    public int backgroundResId;
    public int itemId;

    /**
     * Stores all six values as given, without checks; null strings and any int ids are accepted.
     */
    public HealthItemData(String bigText, String smallText, String pinYinText, int drawableResId, int backgroundResId, int itemId) {
        this.bigText = bigText;
        this.smallText = smallText;
        this.pinYinText = pinYinText;
        this.drawableResId = drawableResId;
        this.backgroundResId = backgroundResId;
        this.itemId = itemId;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public String getBigText() {
        return bigText;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPinYinText() {
        return pinYinText;
    }

    public String getSmallText() {
        return smallText;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPinYinText(String pinYinText) {
        this.pinYinText = pinYinText;
    }

    public void setSmallText(String smallText) {
        this.smallText = smallText;
    }
}
