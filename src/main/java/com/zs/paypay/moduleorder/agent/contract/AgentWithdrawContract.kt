/*
 * Pairs the agent withdrawal screen with its presenter on top of the number-keyboard contract.
 * Each Service request has one matching View callback: the account list arrives as a nullable list
 * of nullable AccountFund items, withdrawal applications yield AgentOrderData, withdrawals for
 * agents or sub-agents yield ResultForUserByAgent, and the id fetch reports a success flag plus an
 * optional UUIDRes.
 */
package com.zs.paypay.moduleorder.agent.contract

import com.zs.paypay.modulecashier.cashier.NumberKeyboardContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent
import com.zs.paypay.moduleorder.agent.dataprovider.Apply_withdrawal_agent_request
import com.zs.paypay.moduleorder.agent.dataprovider.Withdraw_for_user_agent_request
import com.zs.paypay.modulehome.bean.mine.AccountFund
import com.zs.paypay.moduleorder.data.UUIDRes
import com.zs.paypay.moduleorder.dataprovider.UUIdReq

interface AgentWithdrawContract {

    interface View : NumberKeyboardContract.NumberKeyboardView {

        fun on_apply_withdrawal_agent_callback(agentOrderData: AgentOrderData)

        fun on_withdrawl_for_user_agent_callback(resultForUserByAgent: ResultForUserByAgent)

        fun onQuery_account_listCallback(accountFund: List<AccountFund?>?)

        fun onGet_ids_for_genericCallback(result: Boolean,uuidData : UUIDRes?)
    }

    interface Service : NumberKeyboardContract.NumberKeyboardService {

        /**
         * Takes no arguments; its result comes back through onQuery_account_listCallback.
         */
        fun query_account_list()

        /**
         * 代理申请提现
         */
        fun apply_withdrawal_agent(
            apply_withdrawal_agent_req: Apply_withdrawal_agent_request
        )

        /**
         * 为代理/子代理提现
         */
        fun withdrawl_for_user_agent(withdrawl_for_user_agent_req: Withdraw_for_user_agent_request)

        //获取uuid
        fun get_ids_for_generic(uuIdReq: UUIdReq)
    }
}
