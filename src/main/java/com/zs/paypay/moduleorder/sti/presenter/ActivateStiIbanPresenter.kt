package com.zs.paypay.moduleorder.sti.presenter

import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.sti.contract.ActivateStiIbanContract
import com.zs.paypay.moduleorder.sti.data.TokenId
import com.zs.paypay.moduleorder.sti.dataprovider.Active_iban_confirm_request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActivateStiIbanPresenter(baseView: ActivateStiIbanContract.View) :
    BasePresenter<ActivateStiIbanContract.View>(baseView), ActivateStiIbanContract.Service {

    /**
     * The code goes to the member's phone; the view gets the token the confirm sends back.
     */
    override fun active_iban_send_sms() {
        val body = BaseBody<Any>()
        body.service = RequestService.active_iban_send_sms
        addDisposable(create(OrderApi::class.java).active_iban_send_sms(RxRequestBody.createBody(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<TokenId>>(baseView) {
                override fun responseSuccess(t: BaseBean<TokenId>) {
                    t.getContent(TokenId::class.java)?.let {
                        baseView.on_active_iban_send_sms_callback(it)
                    }
                }
            }))
    }

    /**
     * Only a success reaches the view; a wrong code is shown by BaseSubscriber.
     */
    override fun active_iban_confirm(request: Active_iban_confirm_request) {
        addDisposable(create(OrderApi::class.java).active_iban_confirm(RxRequestBody.createBody(request.createBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<Any>>(baseView) {
                override fun responseSuccess(t: BaseBean<Any>) {
                    baseView.on_active_iban_confirm_callback(true)
                }
            }))
    }
}
