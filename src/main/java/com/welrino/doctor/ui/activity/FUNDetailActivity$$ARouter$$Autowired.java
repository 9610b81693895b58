/*
 * Sets FUNDetailActivity's doctorId from the "doctorId" string extra of its launching intent
 * during ARouter injection, first fetching ARouter's SerializationService into a field.
 */
package com.welrino.doctor.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FUNDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FUNDetailActivity substitute = (FUNDetailActivity)target;
    // A missing extra yields null.
    substitute.doctorId = substitute.getIntent().getStringExtra("doctorId");
  }
}
