package com.welrino.doctor.ui.widget.bean;

/**
 * One row of a detail page: a title and its content.
 */
public class ItemInfo {
    public String title;
    public String content;

    public ItemInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
