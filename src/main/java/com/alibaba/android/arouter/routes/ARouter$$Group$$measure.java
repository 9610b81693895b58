/*
 * Adds the four measurement screens of group "measure" to the route map, each keyed by its path.
 * Three keys sit under `/measure/measure/`, so a caller must include the doubled segment exactly
 * as written, because a map lookup matches the whole string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.health.ui.HealthActivity;
import com.welrino.health.ui.measure.FatParamsActivity;
import com.welrino.health.ui.measure.HealthMeasureActivity;
import com.welrino.health.ui.measure.UrtParamsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$measure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/measure/HealthActivity", RouteMeta.build(RouteType.ACTIVITY, HealthActivity.class, "/measure/healthactivity", "measure", null, -1, Integer.MIN_VALUE));
    atlas.put("/measure/measure/FatParamsActivity", RouteMeta.build(RouteType.ACTIVITY, FatParamsActivity.class, "/measure/measure/fatparamsactivity", "measure", null, -1, Integer.MIN_VALUE));
    // `item` is declared with code 3. The other three measure routes pass null and declare no
    // parameters.
    atlas.put("/measure/measure/HealthMeasureActivity", RouteMeta.build(RouteType.ACTIVITY, HealthMeasureActivity.class, "/measure/measure/healthmeasureactivity", "measure", new HashMap<String, Integer>() {{put("item", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/measure/measure/UrtParamsActivity", RouteMeta.build(RouteType.ACTIVITY, UrtParamsActivity.class, "/measure/measure/urtparamsactivity", "measure", null, -1, Integer.MIN_VALUE));
  }
}
