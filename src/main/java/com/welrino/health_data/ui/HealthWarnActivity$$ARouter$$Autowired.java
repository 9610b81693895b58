/*
 * Copies the "healthWarnJson" string extra into HealthWarnActivity.healthWarnJson, or null when it
 * is missing, and fetches ARouter's SerializationService into its own field.
 */
package com.welrino.health_data.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HealthWarnActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HealthWarnActivity substitute = (HealthWarnActivity)target;
        substitute.healthWarnJson = substitute.getIntent().getStringExtra("healthWarnJson");
    }
}
