package app.core.global.location;

import com.welrino.common.service.bean.UserLocation;

import java.util.ArrayList;
import java.util.List;

import app.prefs.CacheUtils;

/**
 * The cached user location and the listeners told when a new one arrives. There is one holder;
 * the static names below are all the same object. UserLocationService stores each fix in
 * location, saves it under cacheKey and notifies the listeners; loadCache restores the saved one
 * at start.
 */
public class LocationHolder {

    public static final LocationHolder instance = new LocationHolder();
    public static final LocationHolder INSTANCE = instance;
    public static final LocationHolder LocationProvider = instance;
    public static final LocationHolder locationProvider = instance;
    public static final LocationHolder provider = instance;
    public static final LocationHolder cache = instance;

    /**
     * Key of the cached location.
     */
    public String cacheKey = "USER_LOCATION";

    /**
     * The last location, null until one is stored or restored.
     */
    public UserLocation location;

    public final List<LocationListener> listeners = new ArrayList<>();

    public UserLocation getLocation() {
        return location;
    }

    public UserLocation getCurrentLocation() {
        return getLocation();
    }

    public UserLocation getUserLocation() {
        return getLocation();
    }

    /**
     * Restores the location saved under cacheKey, if there is one.
     */
    public void loadCache() {
        UserLocation cached = CacheUtils.loadData(cacheKey, UserLocation.class);
        if (cached != null) {
            location = cached;
        }
    }

    public void removeListener(LocationListener listener) {
        listeners.remove(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        removeListener(listener);
    }

    /**
     * A location is usable when it is set and its latitude and longitude are not both 0.
     */
    public static boolean isValid(UserLocation location) {
        return location != null && (location.getLat() != 0 || location.getLng() != 0);
    }

    public static boolean isValidLocation(UserLocation location) {
        return isValid(location);
    }
}
