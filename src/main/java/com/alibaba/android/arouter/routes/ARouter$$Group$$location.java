/*
 * Registers the five location screens with the router. `loadInto` adds one `RouteMeta` per
 * activity to the map it receives, keyed by the route path. Every entry is an activity route in
 * group "location", so a later lookup by any of these exact paths finds its target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.location.ui.FenceInfoActivity;
import com.welrino.location.ui.FenceMapActivity;
import com.welrino.location.ui.LocationActivity;
import com.welrino.location.ui.LocationLocusActivity;
import com.welrino.location.ui.PolygonAddressActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/location/ui/FenceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FenceInfoActivity.class, "/location/ui/fenceinfoactivity", "location", null, -1, Integer.MIN_VALUE));
    // This is the only location route that declares parameters. It lists `isAddMode` and `title`,
    // each paired with the integer type code the router uses when filling the screen's fields from
    // the extras.
    atlas.put("/location/ui/FenceMapActivity", RouteMeta.build(RouteType.ACTIVITY, FenceMapActivity.class, "/location/ui/fencemapactivity", "location", new HashMap<String, Integer>() {{put("isAddMode", 0); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/location/ui/LocationActivity", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/location/ui/locationactivity", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/ui/LocationLocusActivity", RouteMeta.build(RouteType.ACTIVITY, LocationLocusActivity.class, "/location/ui/locationlocusactivity", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/ui/PolygonAddressActivity", RouteMeta.build(RouteType.ACTIVITY, PolygonAddressActivity.class, "/location/ui/polygonaddressactivity", "location", null, -1, Integer.MIN_VALUE));
  }
}
