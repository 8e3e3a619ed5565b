/*
 * Fills a CheckBankInfoActivity's mBankCardModel with the BankCard parcelable stored under
 * "bank_card" in the intent that launched it; inject casts its argument, so it must be given that
 * activity type.
 */
package com.zs.paypay.modulecashier.bank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulecashier.bank.data.BankCard;

public class CheckBankInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckBankInfoActivity substitute = (CheckBankInfoActivity)target;
    substitute.mBankCardModel = (BankCard) substitute.getIntent().getParcelableExtra("bank_card");
  }
}
