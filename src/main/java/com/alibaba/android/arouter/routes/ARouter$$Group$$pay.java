/*
 * Registers five payment screens under group "pay": wallet, integral, QR code, password and
 * record. Each route is an activity whose stored path is the lowercased form of its key. Only the
 * record screen declares a parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.pay.ui.IntegralActivity;
import com.welrino.pay.ui.PayPasswordActivity;
import com.welrino.pay.ui.PayQrCodeActivity;
import com.welrino.pay.ui.PayRecordActivity;
import com.welrino.pay.ui.WalletActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/ui/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/pay/ui/integralactivity", "pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/pay/ui/PayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, PayPasswordActivity.class, "/pay/ui/paypasswordactivity", "pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/pay/ui/PayQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PayQrCodeActivity.class, "/pay/ui/payqrcodeactivity", "pay", null, -1, Integer.MIN_VALUE));
    // `PayRecordActivity` declares `type` with code 3. That is the same code as `item` in the
    // measure group and `orderType` in the server group, so these fields are read as one kind.
    atlas.put("/pay/ui/PayRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PayRecordActivity.class, "/pay/ui/payrecordactivity", "pay", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pay/ui/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/pay/ui/walletactivity", "pay", null, -1, Integer.MIN_VALUE));
  }
}
