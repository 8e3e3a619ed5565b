/*
 * Fills the mAccountFund field of an AccountFundInfoActivity from its launching Intent, using
 * ARouter's ISyringe injector contract. The value is read from a Parcelable extra under the key
 * "accountFund". The activity only sees the value if inject runs before its initView reads the
 * field.
 */
package com.zs.paypay.modulehome.fund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulehome.bean.mine.AccountFund;

public class AccountFundInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AccountFundInfoActivity, otherwise the cast throws ClassCastException.
    AccountFundInfoActivity substitute = (AccountFundInfoActivity)target;
    // If the Intent has no "accountFund" extra, the field is set to null, and the activity then
    // leaves its balance views unfilled.
    substitute.mAccountFund = (AccountFund)substitute.getIntent().getParcelableExtra("accountFund");
  }
}
