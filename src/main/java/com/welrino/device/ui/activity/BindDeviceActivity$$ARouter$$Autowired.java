/*
 * Copies the type and bindId intent extras into a BindDeviceActivity instance when ARouter
 * injection runs on it.
 */
package com.welrino.device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindDeviceActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    public BindDeviceActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BindDeviceActivity substitute = (BindDeviceActivity)target;
        // type keeps its current value, 0 by default, when the extra is missing, and 0 selects the
        // communication device branch in onCreate; bindId becomes null instead.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.bindId = substitute.getIntent().getStringExtra("bindId");
    }
}
