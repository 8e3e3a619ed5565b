package com.zs.paypay.moduleorder.sti.presenter

import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.modulehome.bean.home.Iban
import com.zs.paypay.modulehome.dataprovider.home.Query_iban_infoReq
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.sti.contract.STI_IBAN_Show_Contract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class STI_IBAN_ShowPresenter(baseView: STI_IBAN_Show_Contract.View) :
    BasePresenter<STI_IBAN_Show_Contract.View>(baseView), STI_IBAN_Show_Contract.Service {

    override fun query_iban_info() {
        val req = Query_iban_infoReq()
        req.isMoreInfo = true
        addDisposable(create(OrderApi::class.java).query_iban_info(RxRequestBody.createBodyByService(req))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<Iban>>(baseView) {
                override fun responseSuccess(t: BaseBean<Iban>) {
                    baseView.on_query_iban_info_callback(t.getContent(Iban::class.java))
                }
            }))
    }
}
