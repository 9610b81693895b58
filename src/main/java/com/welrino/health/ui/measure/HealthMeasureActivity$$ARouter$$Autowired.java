/*
 * Fills HealthMeasureActivity's routed field when ARouter injects it. inject fetches the
 * serialization service, casts the target, and copies the "item" int extra from the launching
 * intent. The field's current value is kept when the extra is absent.
 */
package com.welrino.health.ui.measure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HealthMeasureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthMeasureActivity substitute = (HealthMeasureActivity)target;
    // Using the field's own value as the default means a missing extra leaves item unchanged,
    // which is 0 unless set earlier.
    substitute.item = substitute.getIntent().getIntExtra("item", substitute.item);
  }
}
