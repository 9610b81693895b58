/*
 * Data holder for one payment option: label text, icon resource id, a checked flag and an integer
 * type. Its setters return void and cannot be chained. The four-argument constructor sets every
 * field at once, while the empty constructor leaves strings null, ints 0 and checked false.
 */
package com.welrino.common.ui.adapter.bean;

/**
 * 支付方式
 */

public class PayWayItem {
    /**
     * 文字描述
     */
    public String payWay;
    /**
     * 图标
     */
    public int payWayResId;
    /**
     * 是否选中
     */
    public boolean checked;

    /**
     * 支付类型
     */
    public int type;

    public String getPayWay() {
        return payWay;
    }

    public int getPayWayResId() {
        return payWayResId;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayWayResId(int payWayResId) {
        this.payWayResId = payWayResId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PayWayItem(String payWay, int payWayResId, boolean checked, int type) {
        this.payWay = payWay;
        this.payWayResId = payWayResId;
        this.checked = checked;
        this.type = type;
    }

    public PayWayItem() {
    }
}
