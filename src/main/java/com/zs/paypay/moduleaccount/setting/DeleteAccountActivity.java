/*
 * Lets the signed-in user close their account. initView shows the account number and a hint whose
 * trailing rule part links to a web page of rules. A throttled click on the delete button either
 * asks the user to set a pay password first or asks the presenter for a keyboard sequence; its
 * callback shows the pay password dialog, converts the typed digits with SafeHelper and that
 * sequence, and sends a cancel request. The cancel callback then either logs out and returns to
 * login, or swaps the page to a list of reasons the account cannot yet be closed.
 */
package com.zs.paypay.moduleaccount.setting;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.DeleteAccountContract;
import com.zs.paypay.moduleaccount.data.DeleteAccountResult;
import com.zs.paypay.moduleaccount.data.NumberKeyboardResult;
import com.zs.paypay.moduleaccount.databinding.ActivityDeleteAccountBinding;
import com.zs.paypay.moduleaccount.dataprovider.setting.Cancel_account_request;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.moduleaccount.presenter.setting.DeleteAccountPresenter;
import com.zs.paypay.moduleaccount.setting.adapter.DeleteAccountConditionAdapter;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.service.NotificationService;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulecashier.cashier.CashierDialogManager;
import com.zs.paypay.modulecashier.utils.SafeHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 注销账号
 */
@Route(path = "/account/DeleteAccountActivity")
public class DeleteAccountActivity extends BaseNetWorkActivity<DeleteAccountPresenter> implements DeleteAccountContract.View {

    private ActivityDeleteAccountBinding mAccountMainBinding;
    /**
     * Holds the latest keyboard sequence from the presenter; the password listener takes both the
     * digit conversion and the serial number from it, so both come from the same response.
     */
    private NumberKeyboardResult mNumberKeyboardResult;

    @Override
    protected DeleteAccountPresenter createPresenter() {
        return new DeleteAccountPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_delete_account;
    }

    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mAccountMainBinding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(mAccountMainBinding.getRoot());
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        mAccountMainBinding.deleteAccountHint.setVisibility(View.VISIBLE);
        // Falls back to the user's member identity when no account number is stored locally.
        String accountNum = LocalUser.getLocalUser().getAccountNum();
        if (TextUtils.isEmpty(accountNum)) {
            User user = LocalUser.getLocalUser().getUser();
            if (user != null) {
                accountNum = user.getMemberIdentity();
            }
        }
        String thisAccount = getString(R.string.this_account);
        String accountHint = thisAccount + ": " + accountNum;
        mAccountMainBinding.deleteAccountHint.setText(accountHint);

        String deleteAccountHint = getString(R.string.delete_account_hint);
        String deleteAccountRule = getString(R.string.deleteAccountRule);
        // The rule text is appended directly after the hint with no separator, so the link's
        // position is fixed by the hint's length.
        String textContent = deleteAccountHint + deleteAccountRule;

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(DeleteAccountActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                //获取网站url
                AppPropertiesPacking.getInstance().getDeleteAccountRule();
                // When the HTML root URL is not known yet, a download service is started with
                // "action_query_app_properties" and the tap does nothing else; the user has to tap
                // again to open the page.
                if (TextUtils.isEmpty(URLFactory.getS_HTML_ROOT_URL())) {
                    DownloadService.startDownloadService(App.getAppContext(), "action_query_app_properties");
                    return;
                }
                String deleteAccountRuleUrl = URLFactory.getDeleteAccountRule();
                WebBaseBody webBaseBody = new WebBaseBody();
                // The rule URL is passed through WebBaseBody.getWebUrl before being handed to
                // WebActivity as the "url" extra.
                String webUrl = webBaseBody.getWebUrl(deleteAccountRuleUrl);
                Launcher.with(DeleteAccountActivity.this, WebActivity.class)
                        .putExtra("url", webUrl)
                        .execute();
            }
        };
        // The span covers only the rule part: with a 20-character hint and a 6-character rule it
        // runs from index 20 to 26, and being exclusive at both ends it does not grow over
        // inserted text.
        int start = deleteAccountHint.length();
        int end = textContent.length();
        SpannableString spannableString = new SpannableString(textContent);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAccountMainBinding.deleteAccountRule.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        mAccountMainBinding.deleteAccountRule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mAccountMainBinding.deleteAccount).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            User user = LocalUser.getLocalUser().getUser();
            // Only a known user whose isPayPasswordExit is false gets the set-pay-password dialog;
            // a null user goes straight to the deletion flow.
            if (user != null && !user.isPayPasswordExit()) {
                CertDialogManager.INSTANCE.showSetPayPasswordDialog(this, null);
            } else {
                deleteAccount();
            }
        });
    }


    private void deleteAccount() {
        // Starts the two-step flow: the keyboard sequence must come back before the pay password
        // can be collected and sent.
        getPresenter().generate_keyboard_sequence(new NumberKeyboardReq());
    }


    @Override
    public void on_cancel_account_callback(DeleteAccountResult response) {
        // The pay password dialog is dismissed first whatever the response, so a null response
        // just closes the dialog and leaves the page as it was.
        CashierDialogManager.getIntense().onDismiss(this);
        if (response != null) {
            if (response.isSuccess()) {
                LocalUser.getLocalUser().loginOut();
                // After loginOut, the login route with FLAG_ACTIVITY_CLEAR_TOP takes the user back
                // to login, and finish then closes this screen too.
                ARouter.getInstance().build("/account/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                NotificationService.stopService(this);
                ToastUtils.show(R.string.delete_account_success);
                finish();
            } else {
                showFileReason(response);
            }
        }
    }

    private void showFileReason(DeleteAccountResult response) {
        // Hides the delete controls and account hint and shows the reason list instead; the list
        // and the deleteHint text are filled only when the response carries a non-empty reason
        // list, otherwise the container shows with an empty list.
        mAccountMainBinding.deleteContainer.setVisibility(View.GONE);
        mAccountMainBinding.deleteAccountHint.setVisibility(View.GONE);
        mAccountMainBinding.reasonContainer.setVisibility(View.VISIBLE);
        DeleteAccountConditionAdapter deleteAccountConditionAdapter = new DeleteAccountConditionAdapter();
        mAccountMainBinding.reasonRv.setLayoutManager(new LinearLayoutManager(this));
        mAccountMainBinding.reasonRv.setAdapter(deleteAccountConditionAdapter);
        if (response != null) {
            List<String> failReasonList = response.getFailReasonList();
            if (failReasonList != null && !failReasonList.isEmpty()) {
                deleteAccountConditionAdapter.setList(failReasonList);
                mAccountMainBinding.deleteHint.setText(R.string.请处理以下事项再注销);
            }
        }
    }

    @Override
    public void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult result) {
        if (result != null) {
            // Stored before the listener is set so the lambda reads this result; a later callback
            // replaces it, and the listener then uses the newer sequence.
            this.mNumberKeyboardResult = result;
            CashierDialogManager.getIntense().showPayPasswordDialog(this);
            CashierDialogManager.getIntense().setOnPayPasswordInputCompleteListener((editText -> {
                String payPassword = editText.toString();
                // The typed password is not sent as typed: SafeHelper converts it using the
                // keyboard sequence, and the request carries that sequence's serial number
                // alongside it.
                String targetPayPwd = SafeHelper.getSafeNumberContent(payPassword, this.mNumberKeyboardResult);
                Cancel_account_request cancel_account_request = new Cancel_account_request();
                cancel_account_request.setPaypwd(targetPayPwd);
                cancel_account_request.setSerialNumber(this.mNumberKeyboardResult.getSerialNumber());
                getPresenter().cancel_account(cancel_account_request);
            }));
        }
    }

}
