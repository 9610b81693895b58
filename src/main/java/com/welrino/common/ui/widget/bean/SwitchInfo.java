/*
 * Holds one settings switch row as a title, a tips text and an on/off state, each reachable both
 * directly and through its accessor pair, with no checks on any value.
 */
package com.welrino.common.ui.widget.bean;

/**
 * 开关设置项: title, tips and state
 */
public class SwitchInfo {

    public String switchTitle;
    public String switchTips;
    /**
     * A new object starts with this false, so the row reads as off until setOpen(true) is called.
     */
    public boolean open;

    public String getSwitchTitle() {
        return switchTitle;
    }

    public void setSwitchTitle(String switchTitle) {
        this.switchTitle = switchTitle;
    }

    public String getSwitchTips() {
        return switchTips;
    }

    public void setSwitchTips(String switchTips) {
        this.switchTips = switchTips;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
