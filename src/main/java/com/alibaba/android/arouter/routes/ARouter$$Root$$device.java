package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group "device" to its group class, which is loaded only when a "/device/" path is first
 * requested.
 */
public class ARouter$$Root$$device implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("device", ARouter$$Group$$device.class);
  }
}
