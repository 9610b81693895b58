/*
 * Fills a CloudPhoneActivity's deviceType, communicateId and communicateType from the launch
 * intent extras with the same keys when ARouter's inject is called on it.
 */
package com.welrino.device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudPhoneActivity substitute = (CloudPhoneActivity)target;
    // For both int fields the current value is the default, so a missing extra leaves it
    // unchanged; a missing communicateId becomes null.
    substitute.deviceType = substitute.getIntent().getIntExtra("deviceType", substitute.deviceType);
    substitute.communicateId = substitute.getIntent().getStringExtra("communicateId");
    substitute.communicateType = substitute.getIntent().getIntExtra("communicateType", substitute.communicateType);
  }
}
