package com.welrino.base.zxing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.b.a_2;

/**
 * Copies route arguments from the launching intent into ScannerActivity fields.
 */
public class ScannerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    ScannerActivity substitute = (ScannerActivity)target;
    // getStringExtra returns null when the extra is absent.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
