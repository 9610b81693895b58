/*
 * Copies the "health_type" intent extra into HealthValueActivity.healthType and looks up ARouter's
 * SerializationService.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HealthValueActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HealthValueActivity substitute = (HealthValueActivity)target;
        // The default is the field's current value, so a missing extra leaves it unchanged.
        substitute.healthType = substitute.getIntent().getIntExtra("health_type", substitute.healthType);
    }
}
