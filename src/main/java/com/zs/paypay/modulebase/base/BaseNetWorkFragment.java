/*
 * Fragment counterpart of BaseNetWorkActivity that creates its presenter before the inherited init
 * hooks run and attaches itself as the view after them. Extra presenters registered through
 * addPresenter are detached along with the main one when the view is destroyed. Loading is shown
 * over the host activity, and result errors with a code go to a BaseNetWorkActivity host.
 * Successful results for request codes 721 and 722 reach setNecessaryCondition and
 * onSetPayPasswordSuccess.
 */
package com.zs.paypay.modulebase.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulebase.view.LoadingDialog;

import java.util.ArrayList;

public abstract class BaseNetWorkFragment<P extends BasePresenter> extends BaseFragment implements IBaseView {

    protected P mPresenter;
    public P getPresenter() {
        return mPresenter;
    }
    protected abstract P createPresenter();

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (mLoadingDialog != null) {
            mLoadingDialog = new LoadingDialog();
        }
        // Created before super.onActivityCreated so initView, initListener and initData can reach
        // mPresenter, though attachView only runs after those hooks return.
        this.mPresenter = createPresenter();
        super.onActivityCreated(bundle);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected LoadingDialog mLoadingDialog;

    private ArrayList<BasePresenter> mPresenterArrayList;

    /**
     * The list is built on first use; a presenter added twice is detached twice.
     */
    public void addPresenter(BasePresenter mPresenter) {
        if (mPresenterArrayList == null) mPresenterArrayList = new ArrayList<>();
        mPresenterArrayList.add(mPresenter);
    }

    @Override
    public void onDestroyView() {
        if (mPresenterArrayList != null && !mPresenterArrayList.isEmpty()) {
            for (int i = 0; i < mPresenterArrayList.size(); i++) {
                mPresenterArrayList.get(i).detachView();
            }
            // Clearing lets a recreated view register a fresh set; the main presenter is detached
            // separately below.
            mPresenterArrayList.clear();
        }
        super.onDestroyView();
        if(mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void onServiceError(String message, String code) {

    }

    @Override
    public void onResultError(String message, String code) {
        // Empty or null codes are ignored; otherwise a BaseNetWorkActivity host handles the error
        // through its own ResultErrorProcessor.
        if (!TextUtils.isEmpty(code)) {
            if(getActivity() instanceof BaseNetWorkActivity) {
                ((BaseNetWorkActivity)getActivity()).onResultError(message, code);
            } else {
                switch (code) {
                    case "F41056":
                    case "F41192":
                        if(getActivity() instanceof BaseNetWorkActivity) {
                            ((BaseNetWorkActivity)getActivity()).exitAndRestartLogin();
                        }
                        break;
                    default:

                }
            }
        }
    }


    protected void setNecessaryCondition(boolean finishConditionSetting) {

        // No-op unless the host is a BaseActivity, which also covers a detached fragment whose
        // getActivity is null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).setNecessaryCondition(finishConditionSetting);
        }
    }

    protected void setNecessaryCondition() {
        setNecessaryCondition(true);
    }


    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The superclass has already called the host's no-arg setNecessaryCondition for
                // this code; this adds the boolean overload with true.
                case 721:
                    setNecessaryCondition(true);
                    break;
                case 722:
                    onSetPayPasswordSuccess();
                    break;
            }
        }
    }

    /**
     * Hook for subclasses, run when request 722 returns RESULT_OK.
     */
    protected void onSetPayPasswordSuccess() {

    }

    private void closeLoadingDialog() {
        LoadingDialog.close();
    }

    private void showLoadingDialog() {
        LoadingDialog.show(getActivity());
    }

}
