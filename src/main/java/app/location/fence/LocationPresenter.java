/*
 * Holds the Location being assembled during the server time sync and persists it under one fixed
 * cache key. loadLocation reads that key back as a Location, and isNetworkAvailable checks
 * connectivity through the application context.
 */
package app.location.fence;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.Location;

import core.framework.app.AppContext;
import d.f.p.j.a.contract.LocationSyncAware;
import app.model.user.BaseModel;
import app.prefs.CacheUtils;
import app.util2.CommonUtils;

public class LocationPresenter extends BaseModel<PublicResponse<Location>> implements LocationSyncAware {
    public Location location;

    public void saveLocation(Location location) {
        CacheUtils.saveData("LOCATION_PARAMS", location);
    }

    public Location loadLocation() {
        return (Location) CacheUtils.loadData("LOCATION_PARAMS", Location.class);
    }

    public final boolean isNetworkAvailable() {
        return CommonUtils.isNetworkConnected(AppContext.context);
    }
}
