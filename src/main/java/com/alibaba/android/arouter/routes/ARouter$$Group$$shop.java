/*
 * Adds one route, `/shop/ui/activity/ShopInfoActivity`, to the map as an activity in group "shop"
 * with no declared parameters. Its stored path is the same string lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.shop.ui.activity.ShopInfoActivity;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shop/ui/activity/ShopInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShopInfoActivity.class, "/shop/ui/activity/shopinfoactivity", "shop", null, -1, Integer.MIN_VALUE));
  }
}
