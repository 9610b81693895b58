/*
 * Creates one preferences wrapper on first use, under a class lock, backed by the fixed file name
 * below; SharedPrefsBase.app must be set before that first use.
 */
package app.prefs;

public class CacheSharedPrefs extends SharedPrefsBase {
    public static CacheSharedPrefs instance;

    public static CacheSharedPrefs getInstance() {
        if (instance == null) {
            synchronized (CacheSharedPrefs.class) {
                if (instance == null) {
                    instance = new CacheSharedPrefs();
                }
            }
        }
        return instance;
    }

    @Override
    public String getPrefsName() {
        return "clez_cache_v1";
    }
}
