package com.welrino.bluetooth.utils;

import android.util.Log;

/**
 * Debug log of the Bluetooth code; prints only while debugging is switched on.
 */
public class Messager {

    public static boolean isDebug = false;

    public static void openDebug(boolean debug) {
        isDebug = debug;
    }

    public static boolean isIsDebug() {
        return isDebug;
    }

    public static void print(String tag, String message) {
        if (isDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
