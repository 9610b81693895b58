/*
 * Copies the "htmlPath" string extra from the launching intent into a NewsDetailActivity's
 * htmlPath field when ARouter injects into it.
 */
package com.welrino.news.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other type.
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.htmlPath = substitute.getIntent().getStringExtra("htmlPath");
  }
}
