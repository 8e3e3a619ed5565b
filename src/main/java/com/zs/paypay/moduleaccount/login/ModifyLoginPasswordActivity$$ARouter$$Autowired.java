/*
 * Copies launch values from the Intent into a ModifyLoginPasswordActivity: the type code, a serial
 * number and a RegisterData parcelable. The type and serial number keep their current values when
 * the extra is absent. RegisterData is overwritten with whatever the parcelable extra holds, or
 * null if there is none.
 */
package com.zs.paypay.moduleaccount.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.data.register.RegisterData;

public class ModifyLoginPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyLoginPasswordActivity substitute = (ModifyLoginPasswordActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("ModifyLoginPasswordActivity_type", substitute.mType);
    // If the Intent has no extras bundle at all, mSerialNo keeps its existing value rather than
    // being read from a null bundle.
    substitute.mSerialNo = substitute.getIntent().getExtras() == null ? substitute.mSerialNo : substitute.getIntent().getExtras().getString("mSerialNo", substitute.mSerialNo);
    substitute.mRegisterData = (RegisterData) substitute.getIntent().getParcelableExtra("RegisterData");
  }
}
