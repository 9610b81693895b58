package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group "message" to its group class, which is loaded only when a "/message/" path is first
 * requested.
 */
public class ARouter$$Root$$message implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("message", ARouter$$Group$$message.class);
  }
}
