package com.welrino.personal.ui.adapter.bean;

/**
 * One settings row: an icon drawable, a title, a content text shown at the end and a row type.
 */
public class SettingItemData {

    public int drawableId;
    public String title;
    public String content;
    public int type;

    public SettingItemData(int drawableId, String title, String content, int type) {
        this.drawableId = drawableId;
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
