/*
 * Data holder for one vital-sign reading, made of a title, value, unit and measurement time. The
 * no-argument constructor keeps the placeholder strings declared on the fields. The four-argument
 * constructor replaces all four, and stores null for any argument passed as null.
 */
package com.welrino.common.ui.bean;

public class HealthValue {
    /**
     * 标题
     */
    public String title = "标题";
    /**
     * 体征描述
     */
    public String value = "--";
    /**
     * 单位
     */
    public String unit = "-";
    /**
     * 测量时间
     */
    public String createTime = "xxxx-xx-xx";

    public HealthValue() {
    }

    public HealthValue(String title, String value, String unit, String createTime) {
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
