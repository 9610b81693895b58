/*
 * Copies a string extra from the launching Intent into the target BCRDetailActivity's
 * healthExaminationId when ARouter injects it, after first looking up ARouter's
 * SerializationService.
 */
package com.welrino.doctor.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BCRDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BCRDetailActivity or this cast throws.
    BCRDetailActivity substitute = (BCRDetailActivity)target;
    substitute.healthExaminationId = substitute.getIntent().getStringExtra("");
  }
}
