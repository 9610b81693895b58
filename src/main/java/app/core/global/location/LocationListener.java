package app.core.global.location;

import com.welrino.common.service.bean.UserLocation;

/**
 * Told by LocationHolder's owner each time a new user location is stored.
 */
public interface LocationListener {

    void onLocationChanged(UserLocation location);
}
