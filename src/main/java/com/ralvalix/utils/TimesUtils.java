package com.ralvalix.utils;

import android.annotation.SuppressLint;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time strings of this generation: records carry "yyyy-MM-dd HH:mm:ss", health articles
 * "yyyy-MM-dd". The local tables keep them as Timestamp (bound as their text).
 */
@SuppressLint("SimpleDateFormat")
public class TimesUtils {

	/**
	 * The time shown in a list header after a refresh, with minute precision.
	 */
	public static String currentSysTime() {
		return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date());
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String currentSysTime_1() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * 当前年月 yyyy-MM
	 */
	public static String currentSysTime_3() {
		return new SimpleDateFormat("yyyy-MM").format(new Date());
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" (text after it, like a stored ".0", is ignored). Null when the
	 * string is null or does not parse.
	 */
	public static Date stringToDate(String time) {
		if (time == null) {
			return null;
		}
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 日期 yyyy-MM-dd; empty for a null date.
	 */
	public static String dateToStringDate(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * 时间 HH:mm; empty for a null date.
	 */
	public static String dateToStringTime(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("HH:mm").format(date);
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss" as a Timestamp for the local tables; null when it does not parse.
	 */
	public static Timestamp stringToTimestamp(String time) {
		Date date = stringToDate(time);
		return date == null ? null : new Timestamp(date.getTime());
	}

	/**
	 * "yyyy-MM-dd" (a health article's date) as a Timestamp; null when it does not parse.
	 */
	public static Timestamp stringToTimestamp_1(String time) {
		if (time == null) {
			return null;
		}
		try {
			return new Timestamp(new SimpleDateFormat("yyyy-MM-dd").parse(time).getTime());
		} catch (ParseException e) {
			return null;
		}
	}
}
