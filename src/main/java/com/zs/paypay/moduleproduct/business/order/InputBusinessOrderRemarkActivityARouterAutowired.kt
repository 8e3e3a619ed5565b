/*
 * Copies the "businessPayRemark" launch extra into InputBusinessOrderRemarkActivity's field of the
 * same name.
 */
package com.zs.paypay.moduleproduct.business.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `InputBusinessOrderRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as InputBusinessOrderRemarkActivity
        // With no extras, or extras that lack the key, the field keeps its current value, because
        // getString falls back to that value as its default.
        substitute.businessPayRemark =
            if (substitute.intent.extras == null
            )substitute.businessPayRemark
            else substitute.intent.extras
                .getString("businessPayRemark", substitute.businessPayRemark)
    }

}
