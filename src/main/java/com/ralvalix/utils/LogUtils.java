/*
 * Logging helpers held as static members of an abstract class: the five one-letter methods pass a
 * tag and message straight to android.util.Log at the matching priority, and writeToSD appends
 * text to a daily file on external storage.
 */
package com.ralvalix.utils;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class LogUtils {
	 
    /**
     * Priorities rise from VERBOSE at 1 to ERROR at 5, so a LEVEL of 1 sits at the lowest.
     */
    private static final int VERBOSE = 1; // 定义日志记录的等级
 
    private static final int DEBUG = 2;
 
    private static final int INFO = 3;
 
    private static final int WARN = 4;
 
    private static final int ERROR = 5;
 
    private static final int LEVEL = 1; // 日志记录等级为VERBOSE
 
    private static final boolean DEBUG_TOSD = false; // 将日志信息记入到SD卡中

    private static final boolean DEBUG_CAT = false; // 将日志信息在DevMonitor中打印

    public static void jkez(String TAG, String string) {
    }
 
    public static void getLog() {
    }
 
    @SuppressLint({ "SdCardPath", "SimpleDateFormat" })
    public static void writeToSD(String dataStr) {
    	 // The yyyyMMdd stamp goes into the file name, so every write on the same day lands in the
    	 // same file.
    	 SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMdd");
         String format = sdfd.format(new Date());
        String SDStr = "";
        // When external storage is not mounted the method returns without writing and without any
        // error.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) { // 判断SDcard是否存在
        	 SDStr = Environment.getExternalStorageDirectory().getPath() + "/";// 获取跟目录
             File file = new File(SDStr + "jkez");
             if (!file.exists()) {
                 // mkdir creates only this one folder, which works because its parent is the
                 // storage root.
                 file.mkdir();
             }
             File path = new File(SDStr + "jkez/" + "sst_log"+"_jkez_"+format+".txt");
             try {
                 if (!path.exists()) {
                     path.createNewFile();
                 }
                 // Append mode adds each call's text to the end of the day's file; no newline is
                 // inserted, so callers supply their own separators.
                 FileOutputStream fileOutputStream = new FileOutputStream(path, true);
                 // getBytes uses the platform default charset.
                 byte[] bytes = dataStr.getBytes();
                 fileOutputStream.write(bytes);
                 fileOutputStream.flush();
                 fileOutputStream.close();
             } catch (FileNotFoundException e) {
                 e.printStackTrace();
             } catch (IOException e) {
                 e.printStackTrace();
             }
        }
        
    }
 
    /**
     * Each wrapper passes its tag and message unchanged to android.util.Log at its own priority.
     */
    public static void v(String TAG, String string) {
        Log.v(TAG, string);
    }
 
    public static void d(String TAG, String string) {
        Log.d(TAG, string);
    }
 
    public static void i(String TAG, String string) {
        Log.i(TAG, string);
    }
 
    public static void w(String TAG, String string) {
        Log.w(TAG, string);
    }
 
    public static void e(String TAG, String string) {
        Log.e(TAG, string);
    }

}
