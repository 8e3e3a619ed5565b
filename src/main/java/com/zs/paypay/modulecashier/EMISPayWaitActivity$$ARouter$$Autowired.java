/*
 * Copies three Parcelable extras from the launching Intent of an EMISPayWaitActivity into its
 * package-visible fields, using the same key strings that the activity's @Autowired annotations
 * name. An extra that is missing leaves its field null, and the activity checks each of these
 * fields for null before using it.
 */
package com.zs.paypay.modulecashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;

public class EMISPayWaitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EMISPayWaitActivity substitute = (EMISPayWaitActivity)target;
    // The key is "CashierPayApplyService", not the field name, so any caller must put the request
    // under exactly this string.
    substitute.mCashierPayApplyReq = (CashierPayApplyReq) substitute.getIntent().getParcelableExtra("CashierPayApplyService");
    substitute.mPayWaySelectData = (PayWaySelectData) substitute.getIntent().getParcelableExtra("payWaySelectData");
    substitute.mOrderResult = (OrderResult) substitute.getIntent().getParcelableExtra("ORDER_RESULT");
  }
}
