/*
 * Copies launch arguments into an EvaluateInfoActivity: inject fetches the router's
 * SerializationService, then reads the "serverDataId" string extra into serverDataId, which stays
 * null when the Intent lacks that extra.
 */
package com.welrino.server.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateInfoActivity substitute = (EvaluateInfoActivity)target;
    substitute.serverDataId = substitute.getIntent().getStringExtra("serverDataId");
  }
}
