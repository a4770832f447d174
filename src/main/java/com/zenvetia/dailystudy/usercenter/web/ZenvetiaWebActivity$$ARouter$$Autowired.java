/*
 * Fills ZenvetiaWebActivity's cancelable field from the launching intent's "cancelable" boolean
 * extra, keeping the field's current value (true by default) when the extra is absent; inject
 * casts its target, so it must receive that activity.
 */
package com.zenvetia.dailystudy.usercenter.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZenvetiaWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZenvetiaWebActivity substitute = (ZenvetiaWebActivity)target;
    substitute.cancelable = substitute.getIntent().getBooleanExtra("cancelable", substitute.cancelable);
  }
}
