/*
 * Defines the MVP pairing for agent deposits: the Service, built on the number-keyboard service,
 * issues four requests, and the View, built on the number-keyboard view, receives one callback for
 * each. An offline deposit application returns AgentOrderData, recharging an agent or sub-agent
 * returns ResultForUserByAgent, creating a deposit order returns CreateOrderRes, and the generic
 * id fetch reports a success flag with a UUIDRes that may be null.
 */
package com.zs.paypay.moduleorder.agent.contract

import com.zs.paypay.modulecashier.cashier.NumberKeyboardContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent
import com.zs.paypay.moduleorder.agent.dataprovider.Apply_deposit_agent_request
import com.zs.paypay.moduleorder.agent.dataprovider.Create_deposit_order_for_agent_req
import com.zs.paypay.moduleorder.agent.dataprovider.Deposit_for_user_agent_request
import com.zs.paypay.moduleorder.data.CreateOrderRes
import com.zs.paypay.moduleorder.data.UUIDRes
import com.zs.paypay.moduleorder.dataprovider.UUIdReq

interface AgentRechargeContract {

    interface View : NumberKeyboardContract.NumberKeyboardView {
        fun on_apply_deposit_agent_callback(agentOrderData: AgentOrderData)
        fun on_deposit_for_user_agent_callback(resultForUserByAgent: ResultForUserByAgent)
        fun on_create_deposit_order_for_agent_callback(createOrderRes: CreateOrderRes)
        /**
         * Unlike the other three callbacks, this one carries an explicit Boolean result, and its
         * UUIDRes is nullable.
         */
        fun onGet_ids_for_genericCallback(result: Boolean, uuidData: UUIDRes?)
    }

    interface Service : NumberKeyboardContract.NumberKeyboardService {

        /**
         * 代理申请线下存款
         */
        fun apply_deposit_agent(
            apply_deposit_agent_req: Apply_deposit_agent_request
        )

        /**
         * 给代理/子代理充值
         */
        fun deposit_for_user_agent(
            deposit_for_user_agent_req: Deposit_for_user_agent_request
        )

        //获取uuid
        fun get_ids_for_generic(uuIdReq: UUIdReq)

        /**
         * 为代理创建存款订单
         */
        fun create_deposit_order_for_agent(
            create_deposit_order_for_agent_req: Create_deposit_order_for_agent_req
        )
    }

}
