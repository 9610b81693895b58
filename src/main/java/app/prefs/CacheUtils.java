/*
 * Caches values as JSON in CacheSharedPrefs. saveData wraps a value with its save time and stores
 * it under dataName, and loadData reads back only the wrapped value, or null.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.welrino.base.net.model.base.BaseCachedData;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据缓存
 */

public class CacheUtils {

    public static <T> void saveData(String dataName, T data) {
        BaseCachedData<T> cachedData = new BaseCachedData<>();
        cachedData.data = data;
        cachedData.updateTimeInMills = System.currentTimeMillis();
        SharedPreferences prefs = CacheSharedPrefs.getInstance().prefs;
        String dataJson = JsonUtils.toJson(cachedData);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(dataName, dataJson);
        int sdkVersion = Build.VERSION.SDK_INT;
        // commit writes synchronously on the calling thread before it returns.
        editor.commit();
    }

    public static <T> T loadData(String dataName, Type type) {
        SharedPreferences prefs = CacheSharedPrefs.getInstance().prefs;
        String dataJson = prefs.getString(dataName, "");
        if (!TextUtils.isEmpty(dataJson)) {
            try {
                JSONObject jsonObject = new JSONObject(dataJson);
                // getString returns a nested object or array as its JSON text. A missing "data"
                // key, as when null was saved and Gson left the field out, throws JSONException
                // and the method returns null.
                String realDataJson = jsonObject.getString("data");
                // A Gson parse error is not a JSONException, so it reaches the caller.
                T data = JsonUtils.fromJson(realDataJson, type);
                if (data != null) {
                    return data;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
}
