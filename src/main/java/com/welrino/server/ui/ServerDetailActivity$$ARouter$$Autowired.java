/*
 * Copies the launch intent's extras into a ServerDetailActivity when inject is called with it,
 * after fetching a SerializationService through ARouter.
 */
package com.welrino.server.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServerDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServerDetailActivity substitute = (ServerDetailActivity)target;
    substitute.serviceId = substitute.getIntent().getStringExtra("serviceId");
    // A missing isPlaceOrder extra leaves the field's current value, true by default, unchanged.
    substitute.isPlaceOrder = substitute.getIntent().getBooleanExtra("isPlaceOrder", substitute.isPlaceOrder);
  }
}
