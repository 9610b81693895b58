package app.global;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrino.common.greendao.CommonDaoManager;
import com.welrino.common.pd.UserData;

import app.prefs.CacheUtils;
import core.framework.global.config.GlobalConfig;

/**
 * The cached user data: the logged-in account (read back for the silent login) and each user's
 * cached head picture, kept under "USER_HEAD_" + userId as the path of its file.
 */
public class BitmapUtils {

    public static final String USER_DATA_KEY = "USER_DATA";

    public static final String USER_HEAD_KEY = "USER_HEAD_";

    /**
     * The cached account, or null when none was stored.
     */
    public static UserData getCachedUserData() {
        return CacheUtils.loadData(USER_DATA_KEY, UserData.class);
    }

    public static UserData a() {
        return getCachedUserData();
    }

    /**
     * Makes the user the logged-in one, caches it as the account for the next start and keeps it
     * in the account list.
     */
    public static void persist(UserData userData) {
        GlobalConfig.userData = userData;
        CacheUtils.saveData(USER_DATA_KEY, userData);
        CommonDaoManager.getInstance().insertData(userData);
    }

    public static void a(UserData userData) {
        persist(userData);
    }

    /**
     * A new head picture entry for the user; the caller sets its value and saves it under
     * "USER_HEAD_" + userId.
     */
    public static CacheEntry createEntry(String userId) {
        CacheEntry entry = new CacheEntry();
        entry.key = USER_HEAD_KEY + userId;
        return entry;
    }

    /**
     * The user's cached head picture, or null when none is cached.
     */
    public static Bitmap getBitmap(String userId) {
        CacheEntry entry = CacheUtils.loadData(USER_HEAD_KEY + userId, CacheEntry.class);
        if (entry == null || entry.value == null) {
            return null;
        }
        return BitmapFactory.decodeFile(entry.value);
    }

    public static Bitmap loadCachedBitmap(String userId) {
        return getBitmap(userId);
    }
}
