package com.welrino.nursing.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.b.a_2;

public class NursingHouseListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    NursingHouseListActivity substitute = (NursingHouseListActivity)target;
    // The extra key must equal the field name idCard; a missing extra leaves null.
    substitute.idCard = substitute.getIntent().getStringExtra("idCard");
  }
}
