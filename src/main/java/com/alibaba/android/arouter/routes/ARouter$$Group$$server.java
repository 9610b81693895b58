/*
 * Builds the route table for group "server", the largest here with fifteen activities covering
 * service browsing, ordering, payment callback, evaluation and addresses. Each put maps a path key
 * to a `RouteMeta` holding the activity class, its lowercased path and the group, plus an optional
 * map from parameter names to type codes. Ten routes pass null for that map. Five declare one or
 * two named parameters, which the router uses to fill the target's fields from the extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.server.ui.AddressEditActivity;
import com.welrino.server.ui.CancelOrderActivity;
import com.welrino.server.ui.ComplaintOrderActivity;
import com.welrino.server.ui.EvaluateInfoActivity;
import com.welrino.server.ui.EvaluateOrderActivity;
import com.welrino.server.ui.MerchantInfoActivity;
import com.welrino.server.ui.OrderActivity;
import com.welrino.server.ui.OrderDetailActivity;
import com.welrino.server.ui.PayCallBackActivity;
import com.welrino.server.ui.PlaceOrderActivity;
import com.welrino.server.ui.SelectAddressActivity;
import com.welrino.server.ui.ServerActivity;
import com.welrino.server.ui.ServerAddressActivity;
import com.welrino.server.ui.ServerDetailActivity;
import com.welrino.server.ui.ServerSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$server implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/server/ui/CancelOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CancelOrderActivity.class, "/server/ui/cancelorderactivity", "server", null, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/ComplaintOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintOrderActivity.class, "/server/ui/complaintorderactivity", "server", null, -1, Integer.MIN_VALUE));
    // `EvaluateInfoActivity` declares `serverDataId` with code 8, the same code given to
    // `serviceId` further down.
    atlas.put("/server/ui/EvaluateInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateInfoActivity.class, "/server/ui/evaluateinfoactivity", "server", new HashMap<String, Integer>() {{put("serverDataId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/EvaluateOrderActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateOrderActivity.class, "/server/ui/evaluateorderactivity", "server", null, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/MerchantInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantInfoActivity.class, "/server/ui/merchantinfoactivity", "server", null, -1, Integer.MIN_VALUE));
    // `OrderActivity` and `OrderDetailActivity` both declare `orderType` with code 3, so one
    // `orderType` value of that kind fits either screen.
    atlas.put("/server/ui/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/server/ui/orderactivity", "server", new HashMap<String, Integer>() {{put("orderType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/server/ui/orderdetailactivity", "server", new HashMap<String, Integer>() {{put("orderType", 3); }}, -1, Integer.MIN_VALUE));
    // `serviceId` appears here and on `ServerDetailActivity`, with code 8 in both, so the same
    // value can be routed to either screen.
    atlas.put("/server/ui/PlaceOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PlaceOrderActivity.class, "/server/ui/placeorderactivity", "server", new HashMap<String, Integer>() {{put("serviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/ServerActivity", RouteMeta.build(RouteType.ACTIVITY, ServerActivity.class, "/server/ui/serveractivity", "server", null, -1, Integer.MIN_VALUE));
    // The next five keys contain the segment `ServerActivityui`, so callers must use that exact
    // string, e.g. `/server/ui/ServerActivityui/AddressEditActivity`.
    // `/server/ui/AddressEditActivity` is not a key and a lookup with it finds nothing.
    atlas.put("/server/ui/ServerActivityui/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/server/ui/serveractivityui/addresseditactivity", "server", null, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/ServerActivityui/PayCallBackActivity", RouteMeta.build(RouteType.ACTIVITY, PayCallBackActivity.class, "/server/ui/serveractivityui/paycallbackactivity", "server", null, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/ServerActivityui/SelectAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/server/ui/serveractivityui/selectaddressactivity", "server", null, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/ServerActivityui/ServerAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ServerAddressActivity.class, "/server/ui/serveractivityui/serveraddressactivity", "server", null, -1, Integer.MIN_VALUE));
    atlas.put("/server/ui/ServerActivityui/ServerSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ServerSearchActivity.class, "/server/ui/serveractivityui/serversearchactivity", "server", null, -1, Integer.MIN_VALUE));
    // `ServerDetailActivity` is the only server route with two parameters: `serviceId` with code 8
    // and `isPlaceOrder` with code 0, the code `FenceMapActivity` uses for `isAddMode`. Each such
    // map is a new anonymous `HashMap` subclass whose instance initializer runs the puts.
    atlas.put("/server/ui/ServerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ServerDetailActivity.class, "/server/ui/serverdetailactivity", "server", new HashMap<String, Integer>() {{put("serviceId", 8); put("isPlaceOrder", 0); }}, -1, Integer.MIN_VALUE));
  }
}
