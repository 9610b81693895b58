/*
 * Fills the injectable fields of EmptyActivity. It looks up ARouter's SerializationService and
 * copies the "emptyTitle" string extra from the activity's intent into title.
 */
package com.welrino.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmptyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmptyActivity substitute = (EmptyActivity)target;
    // title is null when the intent carries no "emptyTitle" extra.
    substitute.title = substitute.getIntent().getStringExtra("emptyTitle");
  }
}
