/*
 * Copies the launching Intent's extras into a PayWebActivity's fields: the order-result JSON
 * string and the PayApplyResult parcelable.
 */
package com.zs.paypay.modulecashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulecashier.data.PayApplyResult;

public class PayWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PayWebActivity; any other object fails this cast with a
    // ClassCastException.
    PayWebActivity substitute = (PayWebActivity)target;
    // If there is no extras bundle, or no string under this key, the field keeps its current value
    // instead of becoming null.
    substitute.mOrder_result_local_json = substitute.getIntent().getExtras() == null ? substitute.mOrder_result_local_json : substitute.getIntent().getExtras().getString("ORDER_RESULT_LOCAL_json", substitute.mOrder_result_local_json);
    substitute.mPayApplyResult = (PayApplyResult) substitute.getIntent().getParcelableExtra("payApplyResult");
  }
}
