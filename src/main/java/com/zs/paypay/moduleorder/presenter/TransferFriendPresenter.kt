/*
 * Drives the contact list screen: fetching a page of contacts, deleting one and adding one. Each
 * call builds its body from a request object, runs the matching OrderApi call on an IO thread and
 * reports to AllFriendView on the main thread. The subscription is kept through addDisposable.
 * Only the list query handles failure itself, telling the view false; delete and add report only
 * success.
 */
package com.zs.paypay.moduleorder.presenter

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zs.paypay.modulebase.net.RxRequestBody
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.net.bean.BaseListBean
import com.zs.paypay.modulebase.net.bean.NullInfo
import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.moduleorder.OrderApi
import com.zs.paypay.moduleorder.contract.TransferFriendContract.AllFriendView
import com.zs.paypay.moduleorder.contract.TransferFriendContract.AllTransferFriendService
import com.zs.paypay.moduleorder.data.TransferFriend
import com.zs.paypay.moduleorder.dataprovider.transfer.AddTransferReq
import com.zs.paypay.moduleorder.dataprovider.transfer.DeleteTransferReq
import com.zs.paypay.moduleorder.dataprovider.transfer.QueryTransferReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransferFriendPresenter(baseView: AllFriendView) : BasePresenter<AllFriendView>(baseView), AllTransferFriendService {

    override fun query_contacts(queryTransferReq: QueryTransferReq) {
        // currentPage is read from the request inside the callbacks. Changing the request object
        // before the response arrives therefore changes the page the view is told about.
        var requestBody = RxRequestBody.createBody(queryTransferReq.createBody());
        addDisposable(create(OrderApi::class.java).query_contacts(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscriber<BaseBean<List<TransferFriend>>>(baseView, false) {
                    override fun responseSuccess(t: BaseBean<List<TransferFriend>>?) {
                        var content = t?.getBizContent();
                        // TypeToken captures the full generic type because the list's element type
                        // would otherwise be lost to erasure when parsing.
                        val type = object : TypeToken<BaseListBean<ArrayList<TransferFriend>>>() {}.type;
                        if (!TextUtils.isEmpty(content)) {//获取数据成功
                            val fromJson: BaseListBean<ArrayList<TransferFriend>>? = JsonUtil.fromJson(content, type);
                            // If parsing yields null, no callback is made at all. This differs
                            // from the empty case below, which reports a successful empty result.
                            fromJson?.let {
                                baseView.query_contactsCallback(it?.data, true, queryTransferReq.currentPage);
                            }
                        } else {//没有数据
                            baseView.query_contactsCallback(null, true, queryTransferReq.currentPage);
                        }
                    }

                    // Default failure handling runs first. Then the view gets null data with
                    // success false and the requested page.
                    override fun responseFail(baseBean: BaseBean<*>?) {
                        super.responseFail(baseBean)
                        baseView.query_contactsCallback(null, false, queryTransferReq.currentPage);

                    }
                })
        )

    }


    override fun delete_contact(deleteTransferReq: DeleteTransferReq) {
        var requestBody = RxRequestBody.createBody(deleteTransferReq.createBody());
        var disposable = create(OrderApi::class.java)
                .delete_contact(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscriber<BaseBean<NullInfo>>(baseView) {
                    override fun responseSuccess(t: BaseBean<NullInfo>?) {
                        // The view is only told about success; a failed delete leaves it without a
                        // callback from this method.
                        baseView?.delete_contactCallback(true)
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Same add_contact flow as in QueryTransferInfoPresenter, again reporting only success.
     */
    override fun add_contact(addTransferReq: AddTransferReq) {
        var requestBody = RxRequestBody.createBody(addTransferReq.createBody());
        var disposable = create(OrderApi::class.java)
                .add_contact(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscriber<BaseBean<NullInfo>>(baseView) {
                    override fun responseSuccess(t: BaseBean<NullInfo>?) {
                        baseView?.add_contactCallback(true)
                    }
                });
        addDisposable(disposable);
    }
}
