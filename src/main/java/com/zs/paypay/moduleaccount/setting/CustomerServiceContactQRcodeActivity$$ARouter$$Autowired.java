/*
 * Copies the "ACTION" string extra from the launching intent into
 * CustomerServiceContactQRcodeActivity.mAction when injected into that activity.
 */
package com.zs.paypay.moduleaccount.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerServiceContactQRcodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerServiceContactQRcodeActivity substitute = (CustomerServiceContactQRcodeActivity)target;
    // With no extras, or no "ACTION" key, mAction keeps whatever value it already had.
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
  }
}
