/*
 * Reports whether at least 1000 ms have passed since the previous check, and every call resets the
 * timer, whether accepted or not.
 */
package app.common.utils;

/**
 * 防止双击
 */
public class ClickThrottle {
    public static long lastClickTime;

    /**
     * 是否双击
     *
     * @return true：不是双击 false：双击
     */
    public static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean result = currentTime - lastClickTime >= 1000;
        lastClickTime = currentTime;
        return result;
    }
}
