/*
 * Fills ScannerActivity's fields from its launch intent. inject looks up ARouter's
 * SerializationService, then copies the "title" string extra into the activity's title field.
 */
package com.welrino.base.zxing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ScannerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScannerActivity substitute = (ScannerActivity)target;
    // If the extra is absent, getStringExtra returns null and title is left null.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
