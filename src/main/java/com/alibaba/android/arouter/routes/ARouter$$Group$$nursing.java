/*
 * Fills the route map with the eight nursing screens of group "nursing", covering bills, payment,
 * houses and records. Each put pairs a path key with an activity `RouteMeta` built from the target
 * class, its lowercased path and the group name. The puts have no order dependence, because every
 * key is distinct and all eight survive. A repeated key would let the later put replace the
 * earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.nursing.ui.BillDetailActivity;
import com.welrino.nursing.ui.BillMoneyDetailActivity;
import com.welrino.nursing.ui.BindNursingHouseActivity;
import com.welrino.nursing.ui.NursingBillActivity;
import com.welrino.nursing.ui.NursingHouseActivity;
import com.welrino.nursing.ui.NursingHouseListActivity;
import com.welrino.nursing.ui.NursingRecordActivity;
import com.welrino.nursing.ui.PayBillActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$nursing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // On every line the first path segment and the group argument are both nursing, which keeps
    // the key prefix and the group in step.
    atlas.put("/nursing/ui/BillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/nursing/ui/billdetailactivity", "nursing", null, -1, Integer.MIN_VALUE));
    atlas.put("/nursing/ui/BillMoneyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BillMoneyDetailActivity.class, "/nursing/ui/billmoneydetailactivity", "nursing", null, -1, Integer.MIN_VALUE));
    atlas.put("/nursing/ui/BindNursingHouseActivity", RouteMeta.build(RouteType.ACTIVITY, BindNursingHouseActivity.class, "/nursing/ui/bindnursinghouseactivity", "nursing", null, -1, Integer.MIN_VALUE));
    atlas.put("/nursing/ui/NursingBillActivity", RouteMeta.build(RouteType.ACTIVITY, NursingBillActivity.class, "/nursing/ui/nursingbillactivity", "nursing", null, -1, Integer.MIN_VALUE));
    atlas.put("/nursing/ui/NursingHouseActivity", RouteMeta.build(RouteType.ACTIVITY, NursingHouseActivity.class, "/nursing/ui/nursinghouseactivity", "nursing", null, -1, Integer.MIN_VALUE));
    // `NursingHouseListActivity` is the only nursing route with a parameter map. `idCard` carries
    // code 8, the same code used for `htmlPath` and `title` in other groups.
    atlas.put("/nursing/ui/NursingHouseListActivity", RouteMeta.build(RouteType.ACTIVITY, NursingHouseListActivity.class, "/nursing/ui/nursinghouselistactivity", "nursing", new HashMap<String, Integer>() {{put("idCard", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/nursing/ui/NursingRecordActivity", RouteMeta.build(RouteType.ACTIVITY, NursingRecordActivity.class, "/nursing/ui/nursingrecordactivity", "nursing", null, -1, Integer.MIN_VALUE));
    atlas.put("/nursing/ui/PayBillActivity", RouteMeta.build(RouteType.ACTIVITY, PayBillActivity.class, "/nursing/ui/paybillactivity", "nursing", null, -1, Integer.MIN_VALUE));
  }
}
