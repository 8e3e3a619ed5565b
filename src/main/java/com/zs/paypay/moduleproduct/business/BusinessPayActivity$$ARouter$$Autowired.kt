/*
 * Copies three string extras from the launching Intent into a BusinessPayActivity's fields. It
 * reads the extras bundle once per field. When the bundle is null or lacks the key, the field
 * keeps its current value. The coupon and shop fields use their own names as keys, while mQrCodeId
 * is read from "qrCodeId".
 */
package com.zs.paypay.moduleproduct.business

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessPayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? =
        null

    override fun inject(target: Any) {
        // The service is looked up again on every inject call, and none of the three string fields
        // below reads it.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a BusinessPayActivity.
        val substitute: BusinessPayActivity = target as BusinessPayActivity
        val intent = substitute.intent
        val bundle = intent.extras
        substitute.businessShopJson = if (null == bundle
        ) substitute.businessShopJson else bundle.getString(
            "businessShopJson", substitute.businessShopJson
        )
        val intent1 = substitute.intent
        val bundle1 = intent1.extras
        substitute.businessCouponJson = if (null == bundle1
        ) substitute.businessCouponJson else bundle1.getString(
            "businessCouponJson", substitute.businessCouponJson
        )
        val intent2 = substitute.intent
        val bundle2 = intent2.extras
        substitute.mQrCodeId = if (null == bundle2
        ) substitute.mQrCodeId else bundle2.getString(
            "qrCodeId", substitute.mQrCodeId
        )
    }
}
