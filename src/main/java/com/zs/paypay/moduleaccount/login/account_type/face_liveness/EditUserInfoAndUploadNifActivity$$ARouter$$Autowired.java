/*
 * Fills the injectable fields of EditUserInfoAndUploadNifActivity from the intent that started it,
 * when ARouter calls inject with the activity as target. mRegisterData takes the parcelable
 * "RegisterData" extra. mEventAction takes the "ACTION" string extra, and keeps its current value
 * when the intent has no extras or no such key.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.data.register.RegisterData;

public class EditUserInfoAndUploadNifActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserInfoAndUploadNifActivity substitute = (EditUserInfoAndUploadNifActivity)target;
    substitute.mRegisterData = substitute.getIntent().getParcelableExtra("RegisterData");
    substitute.mEventAction = substitute.getIntent().getExtras() == null ? substitute.mEventAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mEventAction);
  }
}
