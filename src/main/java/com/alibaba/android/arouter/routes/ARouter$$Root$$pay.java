package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group "pay" to its group class, which is loaded only when a "/pay/" path is first
 * requested.
 */
public class ARouter$$Root$$pay implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pay", ARouter$$Group$$pay.class);
  }
}
