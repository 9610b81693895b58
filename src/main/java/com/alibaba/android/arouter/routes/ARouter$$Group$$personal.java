/*
 * Maps six personal-area screens into the route table for group "personal": account list, password
 * change, settings, address, user info and user info editing. Every route here passes null for its
 * parameter map, so none declares fields for the router to fill.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.personal.ui.activity.AccountListActivity;
import com.welrino.personal.ui.activity.ChangePasswordActivity;
import com.welrino.personal.ui.activity.SettingActivity;
import com.welrino.personal.ui.activity.UserAddressActivity;
import com.welrino.personal.ui.activity.UserInfoActivity;
import com.welrino.personal.ui.activity.UserInfoEditActivity;

import java.util.Map;

public class ARouter$$Group$$personal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys here carry an extra `/ui/activity/` level, so the full key must be used, e.g.
    // `/personal/ui/activity/SettingActivity`. The stored path
    // `/personal/ui/activity/settingactivity` is the same string lowercased.
    atlas.put("/personal/ui/activity/AccountListActivity", RouteMeta.build(RouteType.ACTIVITY, AccountListActivity.class, "/personal/ui/activity/accountlistactivity", "personal", null, -1, Integer.MIN_VALUE));
    atlas.put("/personal/ui/activity/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/personal/ui/activity/changepasswordactivity", "personal", null, -1, Integer.MIN_VALUE));
    atlas.put("/personal/ui/activity/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/personal/ui/activity/settingactivity", "personal", null, -1, Integer.MIN_VALUE));
    atlas.put("/personal/ui/activity/UserAddressActivity", RouteMeta.build(RouteType.ACTIVITY, UserAddressActivity.class, "/personal/ui/activity/useraddressactivity", "personal", null, -1, Integer.MIN_VALUE));
    atlas.put("/personal/ui/activity/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/personal/ui/activity/userinfoactivity", "personal", null, -1, Integer.MIN_VALUE));
    atlas.put("/personal/ui/activity/UserInfoEditActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoEditActivity.class, "/personal/ui/activity/userinfoeditactivity", "personal", null, -1, Integer.MIN_VALUE));
  }
}
