/*
 * Handles loading and result errors on behalf of an owning activity and keeps a reference to it
 * until onDestroy clears it. A result error always closes the loading dialog first. Code F41056
 * then shows an offline notice, and F41192 sends the user straight to the login screen. The
 * notice's buttons and F41192 both lead to exitAndRestartLogin, which skips stopping the service
 * and finishing once the activity is gone.
 */
package com.zs.paypay.modulebase.base;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.service.NotificationService;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

public class ResultErrorProcessor {

    private FragmentActivity mFragmentActivity;

    public ResultErrorProcessor(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        closeLoadingDialog();
    }

    public void onServiceError(String message, String code) {
        closeLoadingDialog();
    }

    @CallSuper
    public void onResultError(String message, String code) {
        // Closing comes first so the dialog is gone even when the code is empty or unmatched.
        closeLoadingDialog();
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "F41056":
                    showOfflineNoticeDialog();
                    break;
                case "F41192":
                    exitAndRestartLogin();
                    break;
                default:

            }
        }
    }

    /**
     * Uses mFragmentActivity, which is null after onDestroy. Order: open login with CLEAR_TOP,
     * clear the login, stop the notification service, then finish the owner.
     */
    public void exitAndRestartLogin() {
        //跳转登录页
        ARouter.getInstance().build("/account/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        //清除登录信息
        LocalUser.getLocalUser().loginOut();
        //关闭通知服务
        if (mFragmentActivity != null) {
            NotificationService.stopService(mFragmentActivity);
            mFragmentActivity.finish();
        }
    }

    private void showOfflineNoticeDialog() {
        // Only a logged-in user sees the notice; logging out right away means a repeated F41056
        // finds no login and shows nothing more.
        if(!LocalUser.getLocalUser().isLogin()) {
            return;
        }
        LocalUser.getLocalUser().loginOut();
        // Touching outside does not dismiss it, and each button as well as a cancel leads to
        // exitAndRestartLogin.
        SmartDialog.solo(mFragmentActivity)
                .setCancelableOnTouchOutside(false)
                .setTitle(R.string.offline_notice)
                .setMessage(R.string.offline_message)
                .setNegative(R.string.exit, dialog -> exitAndRestartLogin())
                .setPositive(R.string.restart_login, dialog -> exitAndRestartLogin())
                .setCancelListener(dialog -> exitAndRestartLogin())
                .show();
    }

    protected void closeLoadingDialog() {
        // Static close, so it runs even after the activity reference is cleared.
        LoadingDialog.close();
    }

    protected void showLoadingDialog() {
        if (mFragmentActivity != null) {
            LoadingDialog.show(mFragmentActivity);
        }
    }

    public void onDestroy() {
        // Drops the reference so this processor no longer holds a destroyed activity.
        mFragmentActivity = null;
    }
}
