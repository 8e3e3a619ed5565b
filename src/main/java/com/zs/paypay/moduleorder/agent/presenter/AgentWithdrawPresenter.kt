package com.zs.paypay.moduleorder.agent.presenter

import com.google.gson.reflect.TypeToken
import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq
import com.zs.paypay.modulehome.bean.mine.AccountFund
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.agent.AgentApi
import com.zs.paypay.moduleorder.agent.contract.AgentWithdrawContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent
import com.zs.paypay.moduleorder.agent.dataprovider.Apply_withdrawal_agent_request
import com.zs.paypay.moduleorder.agent.dataprovider.Withdraw_for_user_agent_request
import com.zs.paypay.moduleorder.data.UUIDRes
import com.zs.paypay.moduleorder.dataprovider.UUIdReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 代理提现：资产、申请代提收款码、为用户提现
 */
class AgentWithdrawPresenter(baseView: AgentWithdrawContract.View) :
    BasePresenter<AgentWithdrawContract.View>(baseView), AgentWithdrawContract.Service {

    override fun query_account_list() {
        val body = BaseBody<Any>()
        body.service = RequestService.QUERY_ACCOUNT_LIST
        addDisposable(create(OrderApi::class.java).query_account_list(RxRequestBody.createBody(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<List<AccountFund>>>(baseView, false) {
                override fun responseSuccess(t: BaseBean<List<AccountFund>>) {
                    val type = object : TypeToken<List<AccountFund>>() {}.type
                    baseView.onQuery_account_listCallback(t.getContent<List<AccountFund>>(type))
                }
            }))
    }

    override fun apply_withdrawal_agent(apply_withdrawal_agent_req: Apply_withdrawal_agent_request) {
        addDisposable(create(AgentApi::class.java).apply_withdrawal_agent(RxRequestBody.createBody(apply_withdrawal_agent_req.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<AgentOrderData>>(baseView) {
                override fun responseSuccess(t: BaseBean<AgentOrderData>) {
                    t.getContent(AgentOrderData::class.java)?.let { baseView.on_apply_withdrawal_agent_callback(it) }
                }
            }))
    }

    override fun withdrawl_for_user_agent(withdrawl_for_user_agent_req: Withdraw_for_user_agent_request) {
        addDisposable(create(AgentApi::class.java).withdrawal_for_user_agent(RxRequestBody.createBody(withdrawl_for_user_agent_req.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<ResultForUserByAgent>>(baseView) {
                override fun responseSuccess(t: BaseBean<ResultForUserByAgent>) {
                    t.getContent(ResultForUserByAgent::class.java)?.let { baseView.on_withdrawl_for_user_agent_callback(it) }
                }
            }))
    }

    override fun get_ids_for_generic(uuIdReq: UUIdReq) {
        addDisposable(create(OrderApi::class.java).get_ids_for_generic(RxRequestBody.createBody(uuIdReq.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<UUIDRes>>(baseView) {
                override fun responseSuccess(t: BaseBean<UUIDRes>) {
                    baseView.onGet_ids_for_genericCallback(true, t.getContent(UUIDRes::class.java))
                }

                override fun responseFail(baseBean: BaseBean<*>?) {
                    super.responseFail(baseBean)
                    baseView.onGet_ids_for_genericCallback(false, null)
                }
            }))
    }

    override fun generate_keyboard_sequence(req: NumberKeyboardReq, showPwDialog: Boolean) {
        addDisposable(create(OrderApi::class.java).generate_keyboard_sequence(RxRequestBody.createBody(req.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<*>>(baseView) {
                override fun responseSuccess(t: BaseBean<*>) {
                    baseView.onGenerate_keyboard_sequenceCallback(t.getContent(NumberKeyboardResult::class.java), showPwDialog)
                }
            }))
    }
}
