package com.welrino.device.net.bean;

/**
 * 电话本的一个联系人
 * type is the storage place (1 phone, 2 SIM card); deleteClick marks it as chosen on the delete
 * screen and is not sent.
 */
public class ContactInfo {

    public String id;
    public String name;
    public String number;
    public String type;
    public boolean deleteClick;
    // 名字拼音的首字母（A-Z，其他为 #），列表分组用，不发送
    public transient String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDeleteClick() {
        return deleteClick;
    }

    public void setDeleteClick(boolean deleteClick) {
        this.deleteClick = deleteClick;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
