/*
 * Presenter base that holds a view, an optional Context and one CompositeDisposable for the
 * subscriptions it starts. addDisposable collects subscriptions, and detachView drops the view and
 * disposes all of them at once. When no view is set, getBaseView falls back to the Context if that
 * Context implements IBaseView.
 */
package com.zs.paypay.modulebase.net.mvp;

import android.content.Context;

import com.zs.paypay.modulebase.net.APIManager;
import com.zs.paypay.modulebase.net.NetworkApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    /**
     * Fetched from the APIManager singleton as each presenter is constructed.
     */
    protected NetworkApi mNetworkApi = APIManager.getInstance().getNetworkApi();
    public V mBaseView;
    private CompositeDisposable mCompositeDisposable;
    private Context mContext;

    public BasePresenter(V view){
        this.mBaseView = view;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public Context getContext(){
        return mContext;
    }

    public void detachView() {
        mBaseView = null;
        removeDisposable();
    }

    public void attachView(V v){
        // A null argument is ignored, so detachView is the only method here that clears the view.
        if(v != null){
            this.mBaseView = v;
        }
    }

    public V getBaseView(){
        if(mBaseView == null && mContext != null){
            if(mContext instanceof IBaseView){
                // Unchecked cast: any IBaseView passes here even if it is not a V.
                mBaseView = (V) mContext;
            }
        }
        return mBaseView;
    }

    public void addDisposable(Disposable p) {
        //采用CompositeDisposable来持有所有的Disposables，在退出的时候一并注销。
        if (getCompositeDisposable() == null || getCompositeDisposable().isDisposed()) {
            // A disposed composite cannot hold new items, so after removeDisposable or detachView
            // a fresh one is made and later subscriptions are still tracked.
            mCompositeDisposable = new CompositeDisposable();
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(p);
        }
    }

    public void removeDisposable() {
        if(mCompositeDisposable != null && !mCompositeDisposable.isDisposed()){
            // Disposing ends this composite for good, and the next addDisposable replaces it.
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    protected <T> T create(final Class<T> service) {
        // The returned instance is discarded; the call only runs before the static getRetrofit
        // lookup.
        APIManager.getInstance();
        return APIManager.getRetrofit().create(service);
    }
}
