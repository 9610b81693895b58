package com.welrino.base.utils;

import android.content.Context;

/**
 * Base of the greenDAO managers: the application context they open the database with, and whether
 * they log their SQL. UserApplication sets both at start.
 */
public class JkezUserDao {
    public static Context appContext;
    public static boolean isDeBug;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setDeBug(boolean deBug) {
        isDeBug = deBug;
    }
}
