/*
 * Copies the "QRCodeList" string extra from the launching Intent into
 * QRCodeOrderDetailHomeActivity.mQRCodeListJsonData when ARouter injects that activity.
 */
package com.zs.paypay.moduleproduct.qrcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QRCodeOrderDetailHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QRCodeOrderDetailHomeActivity substitute = (QRCodeOrderDetailHomeActivity)target;
    // If the Intent has no extras, or has no "QRCodeList" key, the field keeps its current value,
    // which is null unless something set it earlier.
    substitute.mQRCodeListJsonData = substitute.getIntent().getExtras() == null ? substitute.mQRCodeListJsonData : substitute.getIntent().getExtras().getString("QRCodeList", substitute.mQRCodeListJsonData);
  }
}
