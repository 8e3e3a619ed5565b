/*
 * Copies two launch values from an OrderResultActivity's Intent into its fields: the parcelable
 * under "SystemError" and the string under "ORDER_RESULT_LOCAL_json". It fetches the router's
 * serialization service first. The string field keeps its current value when the Intent has no
 * extras bundle or lacks that key.
 */
package com.zs.paypay.moduleorder.orderresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulecashier.data.SystemError;

public class OrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderResultActivity substitute = (OrderResultActivity)target;
    substitute.mSystemError = substitute.getIntent().getParcelableExtra("SystemError");
    // getString with a default returns the field's existing value when the key is absent; the null
    // check on getExtras is still needed so a missing bundle doesn't throw.
    substitute.mOrderResultLocalJson = substitute.getIntent().getExtras() == null ? substitute.mOrderResultLocalJson : substitute.getIntent().getExtras().getString("ORDER_RESULT_LOCAL_json", substitute.mOrderResultLocalJson);
  }
}
