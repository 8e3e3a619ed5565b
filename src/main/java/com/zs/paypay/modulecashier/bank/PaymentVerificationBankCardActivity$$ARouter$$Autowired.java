/*
 * Copies the parcelable intent extras "bank_card" and "bindBankCard" into the target activity's
 * mBankCardModel and mBindBankCard, leaving either field null when its extra is absent. The target
 * must be a PaymentVerificationBankCardActivity or the cast throws. The SerializationService is
 * fetched on each call but not used here.
 */
package com.zs.paypay.modulecashier.bank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;

public class PaymentVerificationBankCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentVerificationBankCardActivity substitute = (PaymentVerificationBankCardActivity)target;
    substitute.mBankCardModel = (BankCard) substitute.getIntent().getParcelableExtra("bank_card");
    substitute.mBindBankCard = (BindBankCard) substitute.getIntent().getParcelableExtra("bindBankCard");
  }
}
