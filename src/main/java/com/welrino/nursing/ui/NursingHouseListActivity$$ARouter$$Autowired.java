/*
 * Copies the launching intent's "idCard" string extra into a NursingHouseListActivity when inject
 * runs, after fetching ARouter's SerializationService. The target is cast without a check, so it
 * must be that activity, and a missing extra leaves idCard null.
 */
package com.welrino.nursing.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NursingHouseListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NursingHouseListActivity substitute = (NursingHouseListActivity)target;
    substitute.idCard = substitute.getIntent().getStringExtra("idCard");
  }
}
