/*
 * Writes info-level logs only while enabled is set, which it is not by default; the tag is TAG
 * followed by the caller's suffix, and a null message is logged as "null".
 */
package app.common.utils;

import android.util.Log;

/**
 * 日志打印
 */
public abstract class LogUtils {
    /**
     * 日志标签
     */
    public static String TAG = "LogUtils";

    /**
     * 开关
     */
    public static boolean enabled;

    public static void log(String tagSuffix, String message) {
        if (enabled) {
            if (message == null) {
                Log.i(TAG + tagSuffix, "null");
            } else {
                Log.i(TAG + tagSuffix, message);
            }
        }
    }
}
