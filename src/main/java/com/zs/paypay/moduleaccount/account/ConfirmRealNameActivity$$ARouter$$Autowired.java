/*
 * Copies the "show_nex_btn" boolean extra from the launching Intent into
 * ConfirmRealNameActivity.showNextBtn when inject is called with that activity. A missing extra
 * leaves the field's current value in place.
 */
package com.zs.paypay.moduleaccount.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmRealNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmRealNameActivity substitute = (ConfirmRealNameActivity)target;
    substitute.showNextBtn = substitute.getIntent().getBooleanExtra("show_nex_btn", substitute.showNextBtn);
  }
}
