/*
 * Copies CheckCodeActivity's launch extras into its fields: the parcelable request, the auto-start
 * flag and the action string. The flag and the action keep the field's current value when the
 * extra is absent, and the action is read only when the intent has extras.
 */
package com.zs.paypay.moduleaccount.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;

public class CheckCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckCodeActivity substitute = (CheckCodeActivity)target;
    // Must run before initView, which reads both this request and the auto-start flag.
    substitute.mConfirmRealNameReq = (ConfirmRealNameReq) substitute.getIntent().getParcelableExtra("ConfirmRealNameReq");
    substitute.isAutoSTART_REQUEST_CODE = substitute.getIntent().getBooleanExtra("start_request_code", substitute.isAutoSTART_REQUEST_CODE);
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
  }
}
