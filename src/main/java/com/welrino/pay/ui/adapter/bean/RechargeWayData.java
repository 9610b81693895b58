/*
 * Holds one payment-way option: a label, an icon resource, a way code and a selection flag.
 * WalletActivity treats code 1 as WeChat and 2 as Alipay.
 */
package com.welrino.pay.ui.adapter.bean;

public class RechargeWayData {

    public String way;
    public int payWay;
    public int resId;
    public boolean isSelected;

    /**
     * Leaves every field at its Java default: null label, codes 0 and not selected.
     */
    public RechargeWayData() {

    }

    /**
     * Takes the icon before the way code, while the four-argument constructor takes the way code
     * first; swapping them silently mixes the two ints.
     */
    public RechargeWayData(String way, int resId, int payWay) {
        this.way = way;
        this.resId = resId;
        this.payWay = payWay;
    }

    public RechargeWayData(String way, int payWay, int resId, boolean isSelected) {
        this.way = way;
        this.payWay = payWay;
        this.resId = resId;
        this.isSelected = isSelected;
    }

    public int getPayWay() {
        return payWay;
    }

    public int getResId() {
        return resId;
    }

    public String getWay() {
        return way;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
