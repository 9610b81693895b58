package com.ralvalix.cloudsg.model;

/**
 * 设置列表的一行: group title (null inside a group), tag and on/off (1 on).
 */
public class SgSetListData {
	private String title;
	private String tag;
	private int onoff;

	public SgSetListData(String title, String tag, int onoff) {
		this.title = title;
		this.tag = tag;
		this.onoff = onoff;
	}

	public String getTitle() {
		return title;
	}

	public String getTag() {
		return tag;
	}

	public int getOnoff() {
		return onoff;
	}

	public void setOnoff(int onoff) {
		this.onoff = onoff;
	}
}
