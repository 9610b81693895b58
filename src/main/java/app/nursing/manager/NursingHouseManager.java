/*
 * A process-wide, in-memory map from a user key to that user's bound nursing house, reached
 * through a lazily created singleton.
 */
package app.nursing.manager;

import com.welrino.nursing.net.bean.UserNursingHouse;

import java.util.HashMap;
import java.util.Map;

/**
 * 已绑定养老院缓存：按用户的key保存加载到的养老院，null表示未绑定
 */
public class NursingHouseManager {

    public static NursingHouseManager instance;

    public Map<String, UserNursingHouse> houses = new HashMap<>();

    public static synchronized NursingHouseManager getInstance() {
        if (instance == null) {
            instance = new NursingHouseManager();
        }
        return instance;
    }

    /**
     * A later save for the same key replaces the earlier house; HashMap also accepts a null house.
     */
    public void save(String key, UserNursingHouse house) {
        houses.put(key, house);
    }

    public UserNursingHouse getHouse(String key) {
        return houses.get(key);
    }
}
