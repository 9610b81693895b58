/*
 * Registers the three news screens in group "news", one `RouteMeta` per path. The map key keeps
 * the class name's capitals, while the path stored inside the meta is all lower case. For example,
 * key `/news/ui/NewsActivity` stores path `/news/ui/newsactivity`.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welrino.news.ui.NewsActivity;
import com.welrino.news.ui.NewsDetailActivity;
import com.welrino.news.ui.NewsDetailInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/ui/NewsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsActivity.class, "/news/ui/newsactivity", "news", null, -1, Integer.MIN_VALUE));
    // `htmlPath` is the one declared parameter in this group. Its code 8 is the same code used for
    // `title` on the fence map screen.
    atlas.put("/news/ui/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/news/ui/newsdetailactivity", "news", new HashMap<String, Integer>() {{put("htmlPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/ui/NewsDetailInfoActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailInfoActivity.class, "/news/ui/newsdetailinfoactivity", "news", null, -1, Integer.MIN_VALUE));
  }
}
