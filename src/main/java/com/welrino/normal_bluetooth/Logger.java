/*
 * Writes info-level log lines only while debugging is on, adding NB=> before every tag so that all
 * of this library's output can be filtered together.
 */
package com.welrino.normal_bluetooth;

import android.util.Log;

public class Logger {

    public static final String FILTER_TAG = "NB=>";
    /**
     * Off by default, so print and printCurrentThread log nothing until openDebug(true) is called.
     */
    public static boolean isDebug = false;

    /**
     * 是否开启 Log
     *
     * @param isDebug
     */
    public static void openDebug(boolean isDebug) {
        Logger.isDebug = isDebug;
    }

    /**
     * Log
     *
     * @param tag
     * @param msg
     */
    public static void print(String tag, String msg) {
        if (isDebug) {
            Log.i(FILTER_TAG + tag, msg);
        }
    }

    /**
     * 当前线程
     * @param tag
     */
    public static void printCurrentThread(String tag) {
        if (isDebug) {
            String threadName = Thread.currentThread().getName();
            Log.i(FILTER_TAG + tag, "currentThread：" + threadName);
        }
    }


}
