package com.ralvalix.model;

/**
 * 预警值列表的一行: a group title (null inside a group), the row's title and flag, and its upper
 * and lower value as shown.
 */
public class WarningListModel {
	private String bigTitle;
	private String title;
	private String titleflag;
	private String maxvalue;
	private String minvalue;

	public WarningListModel(String bigTitle, String title, String titleflag, String maxvalue, String minvalue) {
		this.bigTitle = bigTitle;
		this.title = title;
		this.titleflag = titleflag;
		this.maxvalue = maxvalue;
		this.minvalue = minvalue;
	}

	public String getBigTitle() {
		return bigTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleflag() {
		return titleflag;
	}

	public String getMaxvalue() {
		return maxvalue;
	}

	public void setMaxvalue(String maxvalue) {
		this.maxvalue = maxvalue;
	}

	public String getMinvalue() {
		return minvalue;
	}

	public void setMinvalue(String minvalue) {
		this.minvalue = minvalue;
	}
}
