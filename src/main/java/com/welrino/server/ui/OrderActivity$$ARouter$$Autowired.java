package com.welrino.server.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.b.a_2;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // Reads the "orderType" int extra. When it is absent, the field keeps its current value.
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
  }
}
