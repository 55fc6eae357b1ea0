/*
 * Fills a CommentActivity's id and img fields from its launching Intent when ARouter injects it.
 */
package com.example.dravevel.healthpassport.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentActivity substitute = (CommentActivity)target;
    // The field's current value is the default, so a missing id extra leaves id unchanged, while a
    // missing img extra yields null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.img = substitute.getIntent().getStringExtra("img");
  }
}
