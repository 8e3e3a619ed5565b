/*
 * Implements ARouter's ISyringe: inject casts the target to RechargeCenterActivity and fills its
 * mRechargeProviderResult from the Parcelable intent extra of the same key.
 */
package com.zs.paypay.moduleproduct.recharge_center

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.moduleproduct.recharge_center.data.RechargeProviderResult

class `RechargeCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as RechargeCenterActivity
        substitute.mRechargeProviderResult = substitute.getIntent().getParcelableExtra<RechargeProviderResult>("RechargeProviderResult")
    }
}
