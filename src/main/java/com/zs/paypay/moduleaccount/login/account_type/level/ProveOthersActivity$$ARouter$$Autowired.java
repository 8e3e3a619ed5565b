/*
 * Generated ARouter injector for ProveOthersActivity: inject looks up the SerializationService,
 * then copies the "ProveOthersDataJson" string extra into the activity field, keeping the field's
 * current value when there are no extras or no such key.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProveOthersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProveOthersActivity substitute = (ProveOthersActivity)target;
    substitute.mProveOthersDataJson = substitute.getIntent().getExtras() == null ? substitute.mProveOthersDataJson : substitute.getIntent().getExtras().getString("ProveOthersDataJson", substitute.mProveOthersDataJson);
  }
}
