/*
 * Copies the order number from the launching intent into BusinessOrderDetailActivity after looking
 * up the SerializationService. With no extras the field is left as is; with extras it takes the
 * "goodsOrderNo" string, or keeps its current value when that key is absent.
 */
package com.zs.paypay.moduleproduct.business.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BusinessOrderDetailActivity
        substitute.mGoodsOrderNo = if (null == substitute.intent.extras)  substitute.mGoodsOrderNo else substitute.intent.extras!!.getString("goodsOrderNo", substitute.mGoodsOrderNo)
    }
}
