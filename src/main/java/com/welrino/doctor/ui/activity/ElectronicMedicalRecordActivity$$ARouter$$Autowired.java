/*
 * Copies the "doctorId" string extra of the launching intent into the activity's doctorId field
 * when ARouter injects it, after fetching ARouter's SerializationService into its own field.
 */
package com.welrino.doctor.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElectronicMedicalRecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ElectronicMedicalRecordActivity substitute = (ElectronicMedicalRecordActivity)target;
    // An absent extra gives null here.
    substitute.doctorId = substitute.getIntent().getStringExtra("doctorId");
  }
}
