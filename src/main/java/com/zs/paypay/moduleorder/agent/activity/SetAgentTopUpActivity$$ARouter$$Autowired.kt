/*
 * Copies launch data into a SetAgentTopUpActivity. inject reads the "agentTradeData" parcelable
 * into mAgentTradeData and the "ACTION" string into mAction.
 */
package com.zs.paypay.moduleorder.agent.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.moduleorder.agent.data.AgentTradeData

//这是一个自动生成的类，这个请不要修改
class `SetAgentTopUpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SetAgentTopUpActivity
        substitute.mAgentTradeData = substitute.intent.getParcelableExtra<AgentTradeData>("agentTradeData")
        val extras = substitute.intent.extras
        // When the intent has no extras, or no "ACTION" key, mAction keeps the value it already
        // had.
        substitute.mAction = if (extras == null) substitute.mAction else extras.getString("ACTION", substitute.mAction)
    }
}
