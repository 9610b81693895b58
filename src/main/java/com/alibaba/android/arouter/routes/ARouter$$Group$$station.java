/*
 * Registers the two station screens of group "station", one for station info and one for the
 * user's stations. Each is a parameterless activity route keyed by its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.station.ui.activity.StationInfoActivity;
import com.welrino.station.ui.activity.UserStationActivity;

import java.util.Map;

public class ARouter$$Group$$station implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys share the `/station/ui/activity/` prefix and differ only in the class name.
    atlas.put("/station/ui/activity/StationInfoActivity", RouteMeta.build(RouteType.ACTIVITY, StationInfoActivity.class, "/station/ui/activity/stationinfoactivity", "station", null, -1, Integer.MIN_VALUE));
    atlas.put("/station/ui/activity/UserStationActivity", RouteMeta.build(RouteType.ACTIVITY, UserStationActivity.class, "/station/ui/activity/userstationactivity", "station", null, -1, Integer.MIN_VALUE));
  }
}
