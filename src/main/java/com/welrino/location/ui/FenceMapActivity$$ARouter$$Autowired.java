/*
 * Fills FenceMapActivity's fields from its launch Intent: title from the "title" extra, and
 * addMode from "isAddMode". When "isAddMode" is absent, addMode keeps its current value.
 */
package com.welrino.location.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FenceMapActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FenceMapActivity substitute = (FenceMapActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.addMode = substitute.getIntent().getBooleanExtra("isAddMode", substitute.addMode);
  }
}
