/*
 * Presenter contract that exposes the CompositeDisposable holding its subscriptions.
 */
package com.zs.paypay.modulebase.net.mvp;

import io.reactivex.disposables.CompositeDisposable;

public interface IBasePresenter<V> {

    CompositeDisposable getCompositeDisposable();
}
