package app.core.log;

import app.common.utils.LogUtils;

/**
 * Log lines under the app's log switch; the same as LogUtils.log.
 */
public class LogUtil {

    public static void log(String tag, String message) {
        LogUtils.log(tag, message);
    }

    public static void print(String tag, String message) {
        LogUtils.log(tag, message);
    }
}
