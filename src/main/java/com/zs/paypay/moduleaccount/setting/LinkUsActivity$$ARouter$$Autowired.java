/*
 * Copies the "ACTION" string extra from the launching intent into LinkUsActivity.action, keeping
 * the field's current value when the intent has no extras or lacks that key. The
 * SerializationService is looked up first but plays no part in reading this String.
 */
package com.zs.paypay.moduleaccount.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LinkUsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LinkUsActivity substitute = (LinkUsActivity)target;
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("ACTION", substitute.action);
  }
}
