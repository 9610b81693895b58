package com.welrino.personal.ui.adapter.bean;

/**
 * One profile row: a title, its content, whether a wider gap follows it, whether it shows the
 * avatar, and its type (1 avatar, 2 account, 3 name, 4 sex, 5 blood type, 6 height, 7 birthday,
 * 8 address, 9 phone, 10 id card).
 */
public class UserInfoItem {

    public String title;
    public String content;
    public boolean isGroupEnd;
    public boolean isHead;
    public int type;

    public UserInfoItem(String title, String content, boolean isGroupEnd, boolean isHead, int type) {
        this.title = title;
        this.content = content;
        this.isGroupEnd = isGroupEnd;
        this.isHead = isHead;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }
}
