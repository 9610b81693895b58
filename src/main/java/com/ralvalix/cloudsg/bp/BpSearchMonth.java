package com.ralvalix.cloudsg.bp;

import com.ralvalix.cloudsg.model.TimeData;
import com.ralvalix.utils.StringUtils;

/**
 * Month search of the blood-pressure list: the month shown above the list is "yyyy-MM".
 */
public class BpSearchMonth {

	/**
	 * Splits "yyyy-MM" (anything after the month, such as "-dd", is ignored) into year and month.
	 * For example "2016-03" gives 2016 and 3. Parts that are missing or not numbers give 0.
	 */
	public static TimeData getYearAndMonth(String time) {
		String[] arr = StringUtils.split(time, "-");
		int year = 0, month = 0;
		if (arr != null && arr.length > 0) {
			year = StringUtils.stringToInt(arr[0]);
		}
		if (arr != null && arr.length > 1) {
			month = StringUtils.stringToInt(arr[1]);
		}
		return new TimeData(year, month);
	}
}
