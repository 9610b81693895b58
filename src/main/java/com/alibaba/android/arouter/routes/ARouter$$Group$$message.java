/*
 * Puts the single message screen into the route map under `/message/ui/MessageActivity`, as an
 * activity in group "message". It has no declared parameters and the same `-1` and
 * `Integer.MIN_VALUE` trailing arguments as every other route here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.message.ui.MessageActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/ui/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/ui/messageactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
