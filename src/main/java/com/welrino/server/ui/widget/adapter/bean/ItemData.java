/*
 * Generic list entry holding a display title, a selection flag and an optional payload of type T.
 * The constructors always set the title and optionally the flag and payload, leaving the others at
 * false or null.
 */
package com.welrino.server.ui.widget.adapter.bean;

public class ItemData<T> {
    public String title;

    public T data;

    /**
     * Defaults to false when the one-argument constructor is used.
     */
    public boolean isSelected;

    public ItemData(String title) {
        this.title = title;
    }

    public ItemData(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    public ItemData(String title, boolean isSelected, T data) {
        this.title = title;
        this.isSelected = isSelected;
        // Payload is stored as given, with no copy or null check.
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
