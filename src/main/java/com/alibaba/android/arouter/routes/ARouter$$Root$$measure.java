package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group "measure" to its group class, which is loaded only when a "/measure/" path is first
 * requested.
 */
public class ARouter$$Root$$measure implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("measure", ARouter$$Group$$measure.class);
  }
}
