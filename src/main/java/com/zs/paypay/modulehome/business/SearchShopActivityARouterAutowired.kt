/*
 * Copies the "MapAddressJson" parcelable extra from the launching intent into
 * SearchShopActivity.mapAddress when ARouter injects the target.
 */
package com.zs.paypay.modulehome.business

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulehome.map.MapAddress

// ARouter looks this class up by name
class `SearchShopActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // The cast throws if target is not a SearchShopActivity.
      val substitute = target as SearchShopActivity
      substitute.mapAddress=substitute.intent.getParcelableExtra<MapAddress>("MapAddressJson")
      }
}
