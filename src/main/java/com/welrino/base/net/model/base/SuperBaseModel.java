package com.welrino.base.net.model.base;

import app.prefs.CacheUtils;

/**
 * Base of the data models: one registered listener receives the results, and a model that names
 * a preference key keeps its last data there.
 */
public abstract class SuperBaseModel<T> {

    public IBaseModelListener listener;

    public void register(IBaseModelListener listener) {
        this.listener = listener;
    }

    public void unRegister() {
        listener = null;
    }

    /**
     * 缓存数据的key，null表示不缓存
     */
    public String getCachedPreferenceKey() {
        return null;
    }

    public void saveDataToPreference(T data) {
        saveDataToPreference(getCachedPreferenceKey(), data);
    }

    public void saveDataToPreference(String key, Object data) {
        CacheUtils.saveData(key, data);
    }

    /**
     * 通知缓存的数据
     */
    public abstract void notifyCachedData(T data);

    public interface IBaseModelListener {
    }
}
