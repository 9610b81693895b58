/*
 * Copies the "caseHistoryId" string extra from the launching Intent into the target
 * EMRDetailActivity when ARouter injects it, after looking up ARouter's SerializationService.
 */
package com.welrino.doctor.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EMRDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws if the target is not an EMRDetailActivity.
    EMRDetailActivity substitute = (EMRDetailActivity)target;
    substitute.caseHistoryId = substitute.getIntent().getStringExtra("caseHistoryId");
  }
}
