/*
 * Fills BillDetailActivity's routed fields from its launching Intent: the parcelable "bill" extra,
 * plus the "order_id" and "QRCodeId" strings. Each string field keeps its current value when the
 * extras bundle is absent or lacks that key.
 */
package com.zs.paypay.moduleproduct.bill;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;

public class BillDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillDetailActivity substitute = (BillDetailActivity)target;
    substitute.bill = (com.zs.paypay.moduleproduct.qrcode.data.Bill) substitute.getIntent().getParcelableExtra("bill");
    // getExtras() is checked first because calling getString on a null bundle would throw. The
    // field's existing value is passed as the default.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);
    substitute.QRCodeId = substitute.getIntent().getExtras() == null ? substitute.QRCodeId : substitute.getIntent().getExtras().getString("QRCodeId", substitute.QRCodeId);
  }
}
