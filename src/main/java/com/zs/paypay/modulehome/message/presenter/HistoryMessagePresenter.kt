/*
 * Fetches the message history list and single message details from HomeApi and reports the results
 * to the HistoryMessageView. Each query builds a request body with RxRequestBody and runs the call
 * on the io scheduler. The result is delivered on the Android main thread, and the Disposable is
 * registered through addDisposable. Replies come wrapped in BaseBean and are unwrapped with
 * getContent before they reach the view callbacks.
 */
package com.zs.paypay.modulehome.message.presenter

import com.zs.paypay.modulebase.bean.message.HistoryMessage
import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.bean.BaseListBean
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.modulehome.message.contract.HistoryMessageContract.HistoryMessageService
import com.zs.paypay.modulehome.message.contract.HistoryMessageContract.HistoryMessageView
import com.zs.paypay.modulehome.message.dataprovider.HistoryMessageReq
import com.zs.paypay.modulehome.message.dataprovider.MessageDetailReq
import com.zs.paypay.modulehome.net.HomeApi
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class HistoryMessagePresenter(baseView: HistoryMessageView?) :
    BasePresenter<HistoryMessageView?>(baseView), HistoryMessageService {
    /**
     * The view gets the original request back on both success and failure, so it can match the
     * result to the query that produced it.
     */
    override fun query_message_record(historyMessageReq: HistoryMessageReq) {
        val body: RequestBody = RxRequestBody.createBody(historyMessageReq.createBody())
        val disposable =
            create(HomeApi::class.java)
                .query_message_record(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscriber<BaseBean<BaseListBean<List<HistoryMessage?>?>?>?>(
                        baseView
                    ) {
                        override fun responseSuccess(baseBean: BaseBean<BaseListBean<List<HistoryMessage?>?>?>?) {
                            // An anonymous TypeToken subclass keeps the full nested generic type,
                            // which a plain Class object would lose to erasure, so getContent can
                            // rebuild a BaseListBean holding a list of HistoryMessage.
                            val type = object : TypeToken<BaseListBean<List<HistoryMessage?>?>?>() {

                            }.type
                            val content =
                                baseBean?.getContent<BaseListBean<List<HistoryMessage?>?>?>(type)
                            // A null bean or null content yields a null list, and that null is
                            // passed on to the view as is.
                            val historyMessages = content?.data
                            this@HistoryMessagePresenter.baseView?.onQuery_message_recordCallback(historyMessages, historyMessageReq)
                        }

                        // After the base error handling, the view is still called with null, so a
                        // failed load reaches it the same way as a reply without content.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            this@HistoryMessagePresenter.baseView?.onQuery_message_recordCallback(null, historyMessageReq)
                        }
                    })
        addDisposable(disposable)
    }

    /**
     * Unlike the list query, this one has no onError override: failures get only BaseSubscriber's
     * own handling, and the view callback runs only on success.
     */
    override fun query_detail_by_id(detailMessageId: String) {
        val req = MessageDetailReq()
        req.detailMessageId = detailMessageId
        val body: RequestBody = RxRequestBody.createBody(req)
        val disposable: Disposable = create(HomeApi::class.java).query_detail_by_id(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<BaseBean<HistoryMessage?>?>(baseView) {
                override fun responseSuccess(historyMessageBaseBean: BaseBean<HistoryMessage?>?) {
                    // HistoryMessage is not generic, so its Class is enough for getContent here.
                    this@HistoryMessagePresenter.baseView!!.onQuery_detail_by_idCallback(historyMessageBaseBean?.getContent<HistoryMessage>(
                        HistoryMessage::class.java)
                    )
                }
            })
        addDisposable(disposable)
    }
}
