/*
 * Opens the preferences file named by the subclass, or the app's default preferences when the name
 * is null or empty, using the static app, which must be set beforehand.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public abstract class SharedPrefsBase {

    public static Application app;
    public SharedPreferences prefs;

    public SharedPrefsBase() {
        // getPrefsName runs before the subclass's fields are set, so it must not depend on them.
        if (TextUtils.isEmpty(getPrefsName())) {
            prefs = PreferenceManager.getDefaultSharedPreferences(app);
        } else {
            prefs = app.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
    }

    public abstract String getPrefsName();
}
