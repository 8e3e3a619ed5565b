/*
 * Copies the QRCodeJson and ACTION intent extras into the matching fields of a
 * MerchantPaymentCodeActivity when inject runs on it. If the intent has no extras, or a key is
 * absent, the field keeps its current value, because getString falls back to it.
 */
package com.zs.paypay.moduleproduct.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantPaymentCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantPaymentCodeActivity substitute = (MerchantPaymentCodeActivity)target;
    substitute.qrCodeJson = substitute.getIntent().getExtras() == null ? substitute.qrCodeJson : substitute.getIntent().getExtras().getString("QRCodeJson", substitute.qrCodeJson);
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
  }
}
