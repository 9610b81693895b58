/*
 * One row of the one-key-dial list: a fixed title and a number that setNumber can replace after
 * editing.
 */
package com.ralvalix.cloudapp.onedail;

/**
 * 一键拨号列表的一行: key title and its number.
 */
public class OneDailListData {
	private String title;
	private String number;

	public OneDailListData(String title, String number) {
		this.title = title;
		this.number = number;
	}

	public String getTitle() {
		return title;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
}
