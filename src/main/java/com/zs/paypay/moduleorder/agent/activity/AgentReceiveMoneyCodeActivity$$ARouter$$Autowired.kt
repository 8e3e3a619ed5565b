/*
 * When ARouter injects an AgentReceiveMoneyCodeActivity, this reads the "agentOrderData"
 * parcelable extra from its launching intent into mAgentOrderData. It also fetches the
 * SerializationService from ARouter. The target must be that activity, or the cast throws
 * ClassCastException.
 */
package com.zs.paypay.moduleorder.agent.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.moduleorder.agent.data.AgentOrderData

class `AgentReceiveMoneyCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java);
    val substitute = target as AgentReceiveMoneyCodeActivity
    substitute.mAgentOrderData = substitute.intent.getParcelableExtra<AgentOrderData>("agentOrderData")
  }
}
