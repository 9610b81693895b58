package com.ralvalix.cloudsg.model;

/**
 * A year and month, as shown "yyyy-MM".
 */
public class TimeData {
	private int year;
	private int month;

	public TimeData(int year, int month) {
		this.year = year;
		this.month = month;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}
}
