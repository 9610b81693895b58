/*
 * Holds one row of the contact details page. The constructor takes all three texts at once, and
 * the setters change each one later with no checks on null or empty values.
 */
package com.welrino.device.ui.widget.bean;

/**
 * 联系人信息页的一行: title, the current content and the hint shown when it is empty
 */
public class ContactItem {

    public String title;
    public String content;
    /**
     * Stored apart from content, so clearing content leaves the hint in place.
     */
    public String hint;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public ContactItem(String title, String content, String hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

}
