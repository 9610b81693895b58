package com.welrino.personal.ui.adapter.bean;

/**
 * One profile row: a title, its content, whether a gap follows it (space), whether it shows the
 * avatar (headView), and its type (1 avatar, 2 account, 3 name, 4 sex, 5 blood type, 6 height, 7 birthday,
 * 8 address, 9 phone, 10 id card).
 */
public class UserInfoItem {

    public String title;
    public String content;
    public boolean space;
    public boolean headView;
    public int type;

    public UserInfoItem(String title, String content, boolean space, boolean headView, int type) {
        this.title = title;
        this.content = content;
        this.space = space;
        this.headView = headView;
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

    public boolean isSpace() {
        return space;
    }

    public boolean isHeadView() {
        return headView;
    }

    public int getType() {
        return type;
    }
}
