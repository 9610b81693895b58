/*
 * Copies the communicateId and communicateType intent extras into a BraceletAlarmActivity instance
 * when ARouter injection runs on it.
 */
package com.welrino.device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BraceletAlarmActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    public BraceletAlarmActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BraceletAlarmActivity substitute = (BraceletAlarmActivity)target;
        // communicateId becomes null when the extra is absent, while communicateType falls back to
        // its current value, 0 by default.
        substitute.communicateId = substitute.getIntent().getStringExtra("communicateId");
        substitute.communicateType = substitute.getIntent().getIntExtra("communicateType", substitute.communicateType);
    }
}
