/*
 * Copies launch-intent extras into an ActivateKWIkActivity when ARouter's inject runs: the
 * parcelable under "AccountInfo" and the strings under "ACTION" and "auto_get_activate_kwik_code".
 * Each string field keeps its current value when the extras bundle is absent or lacks the key.
 */
package com.zs.paypay.moduleaccount.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;

public class ActivateKWIkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivateKWIkActivity substitute = (ActivateKWIkActivity)target;
    // Unlike the two string fields, this one is always overwritten, so a missing extra leaves
    // mAccountInfo null.
    substitute.mAccountInfo = (AccountInfo) substitute.getIntent().getParcelableExtra("AccountInfo");
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
    substitute.auto_get_activate_kwik_code = substitute.getIntent().getExtras() == null ? substitute.auto_get_activate_kwik_code : substitute.getIntent().getExtras().getString("auto_get_activate_kwik_code", substitute.auto_get_activate_kwik_code);
  }
}
