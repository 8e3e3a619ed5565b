/*
 * Copies the "ACTION" and "tradeToken" intent extras into a LoginActivity's mAction and
 * mTradeToken fields. A field keeps its current value when the intent has no extras bundle or the
 * bundle lacks that key.
 */
package com.zs.paypay.moduleaccount.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call; both fields below are plain strings read straight from
    // the bundle without it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.mAction = substitute.getIntent().getExtras() == null ? substitute.mAction : substitute.getIntent().getExtras().getString("ACTION", substitute.mAction);
    substitute.mTradeToken = substitute.getIntent().getExtras() == null ? substitute.mTradeToken : substitute.getIntent().getExtras().getString("tradeToken", substitute.mTradeToken);
  }
}
