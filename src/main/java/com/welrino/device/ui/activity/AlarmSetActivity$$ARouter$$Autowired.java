/*
 * Copies the isBracelet intent extra into an AlarmSetActivity instance when ARouter injection runs
 * on it.
 */
package com.welrino.device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlarmSetActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    public AlarmSetActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlarmSetActivity substitute = (AlarmSetActivity)target;
        // The field's current value is passed as the default, so a missing extra leaves isBracelet
        // as it was, false unless set earlier.
        substitute.isBracelet = substitute.getIntent().getBooleanExtra("isBracelet", substitute.isBracelet);
    }
}
