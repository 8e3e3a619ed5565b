/*
 * Activity base that builds its presenter from createPresenter, attaches itself as the view, and
 * routes loading and result-error handling through a ResultErrorProcessor bound to this activity.
 * Creation happens before super.onCreate and attaching after it. onDestroy releases the processor,
 * detaches the presenter and closes the loading dialog before the superclass tears down.
 * exitAndRestartLogin is public so hosted fragments can end the session through it.
 */
package com.zs.paypay.modulebase.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulebase.service.NotificationService;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

public abstract class BaseNetWorkActivity<P extends BasePresenter> extends BaseActivity implements IBaseView {

    private ResultErrorProcessor mResultErrorProcessor;

    public P getPresenter() {
        return mPresenter;
    }

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both objects are created before super.onCreate so they already exist while the
        // superclass's creation runs.
        mResultErrorProcessor = new ResultErrorProcessor(this);
        this.mPresenter = createPresenter();
        if (mLoadingDialog != null) {
            mLoadingDialog = new LoadingDialog();
        }
        super.onCreate(savedInstanceState);
        // createPresenter may return null, in which case the activity runs without a presenter.
        if (mPresenter != null) {
            mPresenter.setContext(this);
            mPresenter.attachView(this);
        }

    }

    @Override
    protected void onDestroy() {
        if (mResultErrorProcessor != null) {
            // The processor drops its activity reference and the field is nulled, so showLoading
            // and onResultError become no-ops from here on.
            mResultErrorProcessor.onDestroy();
            mResultErrorProcessor = null;
        }
        if(mPresenter != null) {
            mPresenter.detachView();
        }
        closeLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Goes through the processor, which only shows the dialog while it still holds this
        // activity.
        if(mResultErrorProcessor != null) {
            mResultErrorProcessor.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void onServiceError(String message, String code) {
        closeLoadingDialog();
    }

    /**
     * Subclasses that override must call super, or codes F41056 and F41192 no longer trigger the
     * offline notice or the return to login.
     */
    @CallSuper
    @Override
    public void onResultError(String message, String code) {
        if(mResultErrorProcessor != null) {
            mResultErrorProcessor.onResultError(message, code);
        }
    }

    /**
     * Order matters: login opens with CLEAR_TOP before the stored login is cleared, then the
     * notification service stops and this activity finishes last.
     */
    public void exitAndRestartLogin() {
        //跳转登录页
        ARouter.getInstance().build("/account/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        //清除登录信息
        LocalUser.getLocalUser().loginOut();
        //关闭通知服务
        NotificationService.stopService(this);
        finish();
    }

    private void showOfflineNoticeDialog() {
        if(!LocalUser.getLocalUser().isLogin()) {
            return;
        }
        LocalUser.getLocalUser().loginOut();
        SmartDialog.solo(this)
                .setCancelableOnTouchOutside(false)
                .setTitle(R.string.offline_notice)
                .setMessage(R.string.offline_message)
                .setNegative(R.string.exit, dialog -> exitAndRestartLogin())
                .setPositive(R.string.restart_login, dialog -> exitAndRestartLogin())
                .setCancelListener(dialog -> exitAndRestartLogin())
                .show();
    }

    protected void closeLoadingDialog() {
        LoadingDialog.close();
    }

    protected void showLoadingDialog() {
        LoadingDialog.show(BaseNetWorkActivity.this);
    }


    protected LoadingDialog mLoadingDialog;
}
