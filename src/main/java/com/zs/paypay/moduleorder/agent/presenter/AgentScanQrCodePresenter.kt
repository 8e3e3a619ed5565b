package com.zs.paypay.moduleorder.agent.presenter

import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.moduleorder.agent.AgentApi
import com.zs.paypay.moduleorder.agent.contract.AgentScanQrCodeContract
import com.zs.paypay.moduleorder.agent.data.AgentTradeData
import com.zs.paypay.moduleorder.agent.dataprovider.Query_pay_order_detail_agent_request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 代充／代提：按代理订单号查询订单
 */
class AgentScanQrCodePresenter(baseView: AgentScanQrCodeContract.View) :
    BasePresenter<AgentScanQrCodeContract.View>(baseView), AgentScanQrCodeContract.Service {

    override fun query_pay_order_detail_agent(request: Query_pay_order_detail_agent_request) {
        addDisposable(create(AgentApi::class.java).query_pay_order_detail_agent(RxRequestBody.createBody(request.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<AgentTradeData>>(baseView) {
                override fun responseSuccess(t: BaseBean<AgentTradeData>) {
                    baseView.on_query_pay_order_detail_agent_callback(t.getContent(AgentTradeData::class.java))
                }
            }))
    }
}
