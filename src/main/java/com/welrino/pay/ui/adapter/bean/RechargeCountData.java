/*
 * Holds one recharge amount option. The amount is kept as text, and WalletActivity parses it when
 * a recharge is submitted.
 */
package com.welrino.pay.ui.adapter.bean;

public class RechargeCountData {

    public String money;
    /**
     * Both flags are false unless a constructor or setter sets them.
     */
    public boolean isSelected;
    public boolean isLastOne;

    /**
     * Leaves both flags false; WalletActivity uses this form for its default "20".
     */
    public RechargeCountData(String money) {
        this.money = money;
    }

    public RechargeCountData(String money, boolean isSelected) {
        this.money = money;
        this.isSelected = isSelected;
    }

    public RechargeCountData(String money, boolean isSelected, boolean isLastOne) {
        this.money = money;
        this.isSelected = isSelected;
        this.isLastOne = isLastOne;
    }

    public String getMoney() {
        return money;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
