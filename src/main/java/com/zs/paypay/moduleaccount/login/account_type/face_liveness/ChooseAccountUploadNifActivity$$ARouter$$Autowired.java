/*
 * Injects route extras into ChooseAccountUploadNifActivity: inject reads the "RegisterData"
 * parcelable from the target's launch intent into its mRegisterData field.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.data.register.RegisterData;

public class ChooseAccountUploadNifActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChooseAccountUploadNifActivity, or the cast throws ClassCastException.
    ChooseAccountUploadNifActivity substitute = (ChooseAccountUploadNifActivity)target;
    // Leaves the field null when the extra is absent; the activity creates one on the first button
    // click.
    substitute.mRegisterData = substitute.getIntent().getParcelableExtra("RegisterData");
  }
}
