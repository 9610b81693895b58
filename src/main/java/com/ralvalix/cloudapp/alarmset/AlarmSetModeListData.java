/*
 * One selectable row of a reminder mode or status list; the title is fixed at construction.
 */
package com.ralvalix.cloudapp.alarmset;

/**
 * 提醒模式/状态列表的一行: title and whether it is chosen.
 */
public class AlarmSetModeListData {
	private String title;
	private boolean selected;

	public AlarmSetModeListData(String title, boolean selected) {
		this.title = title;
		this.selected = selected;
	}

	public String getTitle() {
		return title;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Only the selection can change after construction.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
