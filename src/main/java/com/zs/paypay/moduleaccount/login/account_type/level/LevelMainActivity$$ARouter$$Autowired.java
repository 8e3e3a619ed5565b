/*
 * Copies launch extras into a LevelMainActivity: the parcelable "AccountInfo" into mAccountInfo,
 * and the "ACTION" string into mAction. mAction keeps its current value when the intent has no
 * extras or no such key.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;

public class LevelMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LevelMainActivity substitute = (LevelMainActivity)target;
    substitute.mAccountInfo = substitute.getIntent().getParcelableExtra("AccountInfo");
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
  }
}
