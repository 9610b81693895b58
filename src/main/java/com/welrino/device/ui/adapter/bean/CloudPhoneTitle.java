/*
 * Holds one tab of the cloud phone page: its text and whether it is selected. Nothing here keeps
 * the other tabs unselected, so their owner clears the others when one is picked.
 */
package com.welrino.device.ui.adapter.bean;

/**
 * 云手机页的一个标签
 */
public class CloudPhoneTitle {

    public String title;
    public boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CloudPhoneTitle(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

}
