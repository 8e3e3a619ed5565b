/*
 * Sets CheckGesturePasswordActivity.mCanClosePage from the "canClosePage" boolean extra, keeping
 * the field's current value, false unless already set, when the extra is missing.
 */
package com.zs.paypay.moduleaccount.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckGesturePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckGesturePasswordActivity substitute = (CheckGesturePasswordActivity)target;
    substitute.mCanClosePage = substitute.getIntent().getBooleanExtra("canClosePage", substitute.mCanClosePage);
  }
}
