/*
 * Fills a BraceletCallActivity's communicateId and communicateType from its launch intent extras
 * of the same names when ARouter's inject is called on it.
 */
package com.welrino.device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BraceletCallActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BraceletCallActivity substitute = (BraceletCallActivity)target;
    substitute.communicateId = substitute.getIntent().getStringExtra("communicateId");
    // The field's current value is the default, so a missing extra leaves communicateType
    // unchanged (0 on a new object), while a missing communicateId extra above yields null.
    substitute.communicateType = substitute.getIntent().getIntExtra("communicateType", substitute.communicateType);
  }
}
