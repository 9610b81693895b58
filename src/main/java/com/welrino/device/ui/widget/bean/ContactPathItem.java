/*
 * Holds an integer path paired with a text label; fields are public and unchecked, and the
 * no-argument constructor leaves path at 0 and content null.
 */
package com.welrino.device.ui.widget.bean;

public class ContactPathItem {
    public int path;
    public String content;

    public ContactPathItem(int path, String content) {
        this.path = path;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getPath() {
        return path;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public ContactPathItem() {
    }
}
