/*
 * Fills EditGeneralInfoActivity's fields from the launching intent: two string extras and two
 * parcelable objects.
 */
package com.zs.paypay.moduleaccount.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;

public class EditGeneralInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditGeneralInfoActivity substitute = (EditGeneralInfoActivity)target;
    // The "ACTION" and "ergs1" strings keep their existing values when the intent has no extras or
    // lacks the key.
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("ACTION", substitute.action);
    substitute.mEventAction = substitute.getIntent().getExtras() == null ? substitute.mEventAction : substitute.getIntent().getExtras().getString("ergs1", substitute.mEventAction);
    // The parcelables are read with no default, so each becomes null when its extra is absent.
    substitute.mRegisterData = (RegisterData) substitute.getIntent().getParcelableExtra("RegisterData");
    substitute.mAccountInfo = (AccountInfo) substitute.getIntent().getParcelableExtra("AccountInfo");
  }
}
