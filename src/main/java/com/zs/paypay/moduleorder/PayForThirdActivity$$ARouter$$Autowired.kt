/*
 * Copies launch extras into a PayForThirdActivity: from_third goes into isFromThirdApp and
 * tradeToken into mTradeToken. Each field keeps its current value when its extra is absent.
 */
package com.zs.paypay.moduleorder

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayForThirdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayForThirdActivity
        substitute.isFromThirdApp = substitute.intent.getBooleanExtra("from_third", substitute.isFromThirdApp)
        // With no extras bundle mTradeToken is left as is; a bundle lacking the key returns the
        // supplied default.
        substitute.mTradeToken = if (substitute.intent.extras == null) substitute.mTradeToken else substitute.intent.extras!!.getString("tradeToken", substitute.mTradeToken)

    }
}
