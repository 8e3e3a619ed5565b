package com.zs.paypay.moduleorder.sti.presenter

import com.google.gson.reflect.TypeToken
import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.modulecashier.bank.data.SupportBank
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.sti.contract.StiIbanSupportBankListContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StiIbanSupportBankListPresenter(baseView: StiIbanSupportBankListContract.View) :
    BasePresenter<StiIbanSupportBankListContract.View>(baseView), StiIbanSupportBankListContract.Service {

    override fun query_paypay_bank_support_bank_list() {
        val body = BaseBody<Any>()
        body.service = RequestService.query_paypay_bank_support_bank_list
        addDisposable(create(OrderApi::class.java).query_paypay_bank_support_bank_list(RxRequestBody.createBody(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<List<SupportBank>>>(baseView, false) {
                override fun responseSuccess(t: BaseBean<List<SupportBank>>) {
                    val type = object : TypeToken<List<SupportBank>>() {}.type
                    baseView.on_query_paypay_bank_support_bank_list_callback(t.getContent<List<SupportBank>>(type))
                }
            }))
    }
}
