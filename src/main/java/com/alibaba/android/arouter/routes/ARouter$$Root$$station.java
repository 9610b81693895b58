package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group "station" to its group class, which is loaded only when a "/station/" path is first
 * requested.
 */
public class ARouter$$Root$$station implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("station", ARouter$$Group$$station.class);
  }
}
