/*
 * Keeps one lazily created list of activities that starts empty; callers add and remove entries
 * themselves.
 */
package app.common.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * activity堆栈
 */
public class ActivityStack {
    public List<Activity> activities = new LinkedList<>();
    public static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }
}
