/*
 * Fills RegisterSuccessActivity's mAction and mLogin_pass from the launching intent's "ACTION" and
 * "login_pass" extras. When there are no extras or a key is absent, the field keeps its current
 * value.
 */
package com.zs.paypay.moduleaccount.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterSuccessActivity substitute = (RegisterSuccessActivity)target;
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
    substitute.mLogin_pass = substitute.getIntent().getExtras() == null ? substitute.mLogin_pass : substitute.getIntent().getExtras().getString("login_pass", substitute.mLogin_pass);
  }
}
