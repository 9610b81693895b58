/*
 * Opens the named preferences file in private mode on each call and reads or writes single keys in
 * it. Writes go through apply, so they reach disk in the background while a read made right after
 * already sees the new value from memory.
 */
package com.meldafen.ecglib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in a named SharedPreferences file (e.g. "zrq_share.pref").
 */
public class PrefsHelper {

    public static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(Context context, String fileName, String key) {
        return prefs(context, fileName).getString(key, "");
    }

    public static void putString(Context context, String fileName, String key, String value) {
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    /**
     * defValue comes back when the key is absent.
     */
    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }
}
