package com.welrino.server.ui.widget.adapter.bean;

/**
 * One sort choice of the merchant filter: its text, its sort type and whether it is checked.
 */
public class SortData {

    public String content;
    public int type;
    public boolean checked;

    public SortData(String content, int type) {
        this.content = content;
        this.type = type;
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

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
