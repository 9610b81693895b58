package com.meldafen.ecglib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date and time strings of the recordings and reports, in the form "yyyy-MM-dd HH:mm:ss".
 */
public class DateTimeUtils {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time, e.g. the moment a recording starts.
     */
    public static String now() {
        return format(new Date());
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN).format(date);
    }

    /**
     * The current time printed on a report.
     */
    public static String getDateTime() {
        return now();
    }
}
