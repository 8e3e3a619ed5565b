/*
 * Fills ActualPaymentAmountIsZeroResultActivity's order result from the launching intent. inject
 * first looks up the SerializationService through ARouter, then reads the Parcelable extra
 * "BusinessOrderActionResult" into mOrderActionResult. A missing extra leaves the field null, so
 * initView shows no amount or name.
 */
package com.zs.paypay.moduleproduct.business.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.moduleproduct.business.data.OrderActionResult

class `ActualPaymentAmountIsZeroResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActualPaymentAmountIsZeroResultActivity
        substitute.mOrderActionResult = substitute.intent.getParcelableExtra<OrderActionResult>("BusinessOrderActionResult")
    }
}
