/*
 * Runs two network calls for the transfer screen: looking up a member's account info and adding
 * that member as a contact. Each method turns a request object into a body with RxRequestBody,
 * calls OrderApi on an IO thread, and delivers the result to the view on the main thread. The
 * subscription is registered with addDisposable. Only success paths are handled here; failures
 * fall to BaseSubscriber's default handling.
 */
package com.zs.paypay.moduleorder.presenter

import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.bean.NullInfo
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.contract.QueryTransferInfoContract.QueryTransferInfoService
import com.zs.paypay.moduleorder.contract.QueryTransferInfoContract.QueryTransferInfoView
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult
import com.zs.paypay.moduleorder.dataprovider.QueryTransferAccountInfoReq
import com.zs.paypay.moduleorder.dataprovider.transfer.AddTransferReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QueryTransferInfoPresenter(baseView: QueryTransferInfoView) : BasePresenter<QueryTransferInfoView>(baseView),
        QueryTransferInfoService {
    override fun query_member_info(queryTransferAccountInfoReq: QueryTransferAccountInfoReq?) {
        // The !! makes a null request throw before any call is sent.
        var requestBody = RxRequestBody.createBody(queryTransferAccountInfoReq!!.createBody());
        var disposable = create(OrderApi::class.java)
                .query_member_info(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscriber<BaseBean<QueryTransferAccountResult>>(baseView) {
                    override fun responseSuccess(result: BaseBean<QueryTransferAccountResult>?) {
                        // The view receives null when the response itself is null, so its callback
                        // must accept a missing result.
                        baseView.onQuery_member_infoCallback(result?.getContent(QueryTransferAccountResult::class.java));
                    }
                });
        addDisposable(disposable);

    }

    override fun add_contact(addTransferReq: AddTransferReq) {
        var requestBody = RxRequestBody.createBody(addTransferReq.createBody());
        var disposable = create(OrderApi::class.java)
                .add_contact(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscriber<BaseBean<NullInfo>>(baseView) {
                    override fun responseSuccess(t: BaseBean<NullInfo>?) {
                        // Only success reports to the view, and always with true.
                        baseView?.add_contactCallback(true)
                    }
                });
        addDisposable(disposable);
    }


}
