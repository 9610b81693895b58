/*
 * Holds one work-mode option for a device: its display text, numeric id and whether it is
 * selected, with public fields plus getters and setters.
 */
package com.welrino.device.ui.adapter.bean;

/***
 * 设备工作模式调节bean类
 *
 */
public class WorkModeSet {
    /**
     * 工作模式名称
     */
    public String workModeContent;

    /**
     * 工作模式id
     */
    public int workMode;

    /**
     * 是否被选中
     */
    public boolean isSelected;

    public WorkModeSet() {
    }

    /**
     * Argument order is label, id, then selected flag; the no-argument constructor leaves the
     * label null, the id 0 and the flag false.
     */
    public WorkModeSet(String workModeContent, int workMode, boolean isSelected) {
        this.workModeContent = workModeContent;
        this.workMode = workMode;
        this.isSelected = isSelected;
    }

    public String getWorkModeContent() {
        return workModeContent;
    }

    public void setWorkModeContent(String workModeContent) {
        this.workModeContent = workModeContent;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
