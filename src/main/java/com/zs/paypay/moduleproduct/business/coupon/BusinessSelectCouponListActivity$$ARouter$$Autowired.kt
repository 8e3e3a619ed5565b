/*
 * Copies string extras from the launching intent into BusinessSelectCouponListActivity's public
 * fields. Each field keeps its current value when the intent has no extras or lacks the key.
 */
package com.zs.paypay.moduleproduct.business.coupon

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessSelectCouponListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any): Unit {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails with a ClassCastException for any other target type.
    val substitute: BusinessSelectCouponListActivity = target as BusinessSelectCouponListActivity
    val extras: Bundle? = substitute.getIntent().getExtras()
    // The extra is read under the key "storeId", not the field's name. Bundle.getString falls back
    // to the field's existing value when the key is absent.
    substitute.business_storeId = if (extras == null) substitute.business_storeId else extras.getString("storeId",
        substitute.business_storeId)
    substitute.businessCouponJson = if (extras == null) substitute.businessCouponJson else
        extras.getString("businessCouponJson", substitute.businessCouponJson)
    substitute.pay_amount = if (extras == null) substitute.pay_amount else
        extras.getString("pay_amount", substitute.pay_amount)
  }
}
