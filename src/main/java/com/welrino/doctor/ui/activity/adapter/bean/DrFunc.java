/*
 * Plain holder for one doctor function entry: a title, its detail text and a drawable resource id.
 * Values are set through the three-argument constructor or the setters. The no-argument
 * constructor leaves both strings null and the id zero.
 */
package com.welrino.doctor.ui.activity.adapter.bean;

/**
 * 医生功能实体 标题-内容 的形式
 */

public class DrFunc {
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String detail;
    /**
     * 图标
     */
    public int drawableId;

    public String getDetail() {
        return detail;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DrFunc(String title, String detail, int drawableId) {
        this.title = title;
        this.detail = detail;
        this.drawableId = drawableId;
    }

    public DrFunc() {
    }
}
