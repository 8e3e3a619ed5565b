/*
 * Copies the selected pay way and the payment request from the launching Intent of an
 * OnlineBankingPayActivity into its package-visible fields, under the keys its @Autowired
 * annotations name. Extras that are absent leave the fields null.
 */
package com.zs.paypay.modulecashier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;

public class OnlineBankingPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnlineBankingPayActivity substitute = (OnlineBankingPayActivity)target;
    // The key matches the one EMISPayWaitActivity reads, so the request can be forwarded under the
    // same name.
    substitute.mCashierPayApplyReq = (CashierPayApplyReq) substitute.getIntent().getParcelableExtra("CashierPayApplyService");
    substitute.mPayWaySelectData = (PayWaySelectData) substitute.getIntent().getParcelableExtra("payWaySelectData");
  }
}
