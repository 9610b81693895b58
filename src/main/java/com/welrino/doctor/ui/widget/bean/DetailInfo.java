/*
 * Pairs a title with a list of ItemInfo entries; both setters return this, so a title and a list
 * can be set in one chained call.
 */
package com.welrino.doctor.ui.widget.bean;

import java.util.List;

public class DetailInfo {

    public List<ItemInfo> itemInfoList;
    public String title;

    public List<ItemInfo> getItemInfoList() {
        return itemInfoList;
    }

    public String getTitle() {
        return title;
    }

    public DetailInfo setItemInfoList(List<ItemInfo> itemInfoList) {
        this.itemInfoList = itemInfoList;
        return this;
    }

    public DetailInfo setTitle(String title) {
        this.title = title;
        return this;
    }
}
