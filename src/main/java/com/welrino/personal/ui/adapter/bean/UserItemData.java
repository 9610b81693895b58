package com.welrino.personal.ui.adapter.bean;

/**
 * One row of the Me tab's lists: an icon drawable and a title.
 */
public class UserItemData {

    public int drawableId;
    public String title;

    public UserItemData(int drawableId, String title) {
        this.drawableId = drawableId;
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getTitle() {
        return title;
    }
}
