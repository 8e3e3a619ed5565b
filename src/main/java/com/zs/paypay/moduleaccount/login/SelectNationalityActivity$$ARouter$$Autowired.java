/*
 * Copies the "nationality" Parcelable extra from the launching Intent into the mNationality field
 * of the target SelectNationalityActivity, through ARouter's injector interface.
 */
package com.zs.paypay.moduleaccount.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.data.register.Nationality;

public class SelectNationalityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectNationalityActivity substitute = (SelectNationalityActivity)target;
    // getParcelableExtra yields null when the Intent has no such extra, so mNationality stays null
    // and no row gets a tick.
    substitute.mNationality = (Nationality) substitute.getIntent().getParcelableExtra("nationality");
  }
}
