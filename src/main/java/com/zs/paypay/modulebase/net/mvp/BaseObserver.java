/*
 * RxJava observer base that drives an optional IBaseView through one request. Loading is shown on
 * start, and each value is treated as a BaseBean. A success goes to the abstract onSuccess, a
 * server-reported failure goes to onResultError, and a thrown error becomes a fixed toast plus
 * onServiceError. Loading is hidden in onError and onComplete, not in onNext.
 */
package com.zs.paypay.modulebase.net.mvp;

import android.util.Log;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private static final String TAG = "BaseObserver";

    protected IBaseView mIBaseView;

    public BaseObserver(IBaseView iBaseView){
        this.mIBaseView = iBaseView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        if(mIBaseView != null){
            mIBaseView.showLoading();
        }
    }

    @Override
    public void onNext(T bean) {
        try {
            // T must be a BaseBean. Any other type throws ClassCastException here, and that
            // exception, like one thrown by onSuccess, is caught and reported as a network
            // failure.
            BaseBean baseBean = (BaseBean) bean;
            if (baseBean.isSuccess()) {
                onSuccess(bean);
            } else {
                if (mIBaseView != null) {
                    mIBaseView.onResultError(baseBean.getMsg(), baseBean.getCode());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * 接口请求失败
     */
    @Override
    public void onError(Throwable throwable) {
        // The message is the same whatever the throwable, and the toast appears even when no view
        // is attached.
        String errorMsg = App.getAppContext().getString(R.string.network_error_please_wait);
        ToastUtils.show(errorMsg);
        if (mIBaseView != null) {
            mIBaseView.hideLoading();
            mIBaseView.onServiceError(errorMsg, "other_error");
        }
    }

    /**
     * 接口请求成功
     */
    abstract public void onSuccess(T bean);

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
        if (mIBaseView != null) {
            mIBaseView.hideLoading();
        }
    }
}
