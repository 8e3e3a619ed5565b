package com.zs.paypay.moduleorder.agent.presenter

import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.agent.AgentApi
import com.zs.paypay.moduleorder.agent.contract.AgentRechargeContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent
import com.zs.paypay.moduleorder.agent.dataprovider.Apply_deposit_agent_request
import com.zs.paypay.moduleorder.agent.dataprovider.Create_deposit_order_for_agent_req
import com.zs.paypay.moduleorder.agent.dataprovider.Deposit_for_user_agent_request
import com.zs.paypay.moduleorder.data.CreateOrderRes
import com.zs.paypay.moduleorder.data.UUIDRes
import com.zs.paypay.moduleorder.dataprovider.UUIdReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 代理充值：申请代充收款码、为用户充值、代理余额充值订单
 */
class AgentRechargePresenter(baseView: AgentRechargeContract.View) :
    BasePresenter<AgentRechargeContract.View>(baseView), AgentRechargeContract.Service {

    override fun apply_deposit_agent(apply_deposit_agent_req: Apply_deposit_agent_request) {
        addDisposable(create(AgentApi::class.java).apply_deposit_agent(RxRequestBody.createBody(apply_deposit_agent_req.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<AgentOrderData>>(baseView) {
                override fun responseSuccess(t: BaseBean<AgentOrderData>) {
                    t.getContent(AgentOrderData::class.java)?.let { baseView.on_apply_deposit_agent_callback(it) }
                }
            }))
    }

    override fun deposit_for_user_agent(deposit_for_user_agent_req: Deposit_for_user_agent_request) {
        addDisposable(create(AgentApi::class.java).deposit_for_user_agent(RxRequestBody.createBody(deposit_for_user_agent_req.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<ResultForUserByAgent>>(baseView) {
                override fun responseSuccess(t: BaseBean<ResultForUserByAgent>) {
                    t.getContent(ResultForUserByAgent::class.java)?.let { baseView.on_deposit_for_user_agent_callback(it) }
                }
            }))
    }

    /**
     * The view gets (true, id) on success and (false, null) when the call fails.
     */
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

    override fun create_deposit_order_for_agent(create_deposit_order_for_agent_req: Create_deposit_order_for_agent_req) {
        addDisposable(create(AgentApi::class.java).create_deposit_order_for_agent(RxRequestBody.createBody(create_deposit_order_for_agent_req.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<CreateOrderRes>>(baseView) {
                override fun responseSuccess(t: BaseBean<CreateOrderRes>) {
                    t.getContent(CreateOrderRes::class.java)?.let { baseView.on_create_deposit_order_for_agent_callback(it) }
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
