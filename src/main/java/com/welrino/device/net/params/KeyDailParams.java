/*
 * Holds the cid, lac, index, name and text values of one shortcut key entry, with userId sent
 * under the alias userid.
 */
package com.welrino.device.net.params;

import com.welrino.utils.net.xml.annotation.XmlParam;

/**
 * 快捷键信息的参数
 */

public class KeyDailParams {
    public String cid;
    /**
     * index is the only primitive field, so an instance that never had setIndex called reports 0,
     * which cannot be told apart from an explicit slot 0.
     */
    public int index;
    public String lac;
    public String name;
    public String text;
    @XmlParam(alias = "userid")
    public String userId;

    public String getCid() {
        return cid;
    }

    public int getIndex() {
        return index;
    }

    public String getLac() {
        return lac;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
