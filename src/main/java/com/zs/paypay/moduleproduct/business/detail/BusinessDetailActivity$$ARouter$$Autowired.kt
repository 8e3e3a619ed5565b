/*
 * Copies three launch extras onto a BusinessDetailActivity when ARouter injects it: the two JSON
 * strings come from the intent's extras bundle and the store id comes from an int extra. When an
 * extra is absent, the field keeps its current value. SerializationService is looked up first.
 */
package com.zs.paypay.moduleproduct.business.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BusinessDetailActivity
    // The elvis fallback also keeps the old value when the intent has no extras bundle at all.
    substitute.businessShopJson = substitute.intent.extras?.getString("businessShopJson", substitute.businessShopJson)?:substitute.businessShopJson
    substitute.mStoreId = substitute.intent.getIntExtra("storeId", substitute.mStoreId)
    substitute.businessCouponJson = substitute.intent.extras?.getString("businessCouponJson", substitute.businessCouponJson)?:substitute.businessCouponJson
  }
}
