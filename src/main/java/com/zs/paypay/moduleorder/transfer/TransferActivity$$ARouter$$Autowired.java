/*
 * Copies the "key_ConfirmQRCodeResult_json" string extra from a TransferActivity intent into its
 * mConfirmQRCodeResult_json field. The field keeps its current value when the intent has no extras
 * or lacks that key. ARouter's SerializationService is looked up before copying.
 */
package com.zs.paypay.moduleorder.transfer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferActivity substitute = (TransferActivity)target;
    substitute.mConfirmQRCodeResult_json = substitute.getIntent().getExtras() == null ? substitute.mConfirmQRCodeResult_json : substitute.getIntent().getExtras().getString("key_ConfirmQRCodeResult_json", substitute.mConfirmQRCodeResult_json);
  }
}
