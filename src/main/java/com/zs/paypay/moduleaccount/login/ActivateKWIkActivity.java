/*
 * Runs an SMS-code step that ends in an active_iban_confirm request through ActivateKWIkPresenter,
 * whose results come back through the on_*_callback methods. The first tap on the get-code button
 * queries IBAN info. A status of 0 sends the user straight home; otherwise an SMS is requested,
 * and the returned token id starts a 60-tick countdown driven by onTimeUp. The confirm button
 * submits the typed code with that token id. On success the stored user's IBAN status is set to 0
 * and the registration success page opens. When OCR registration is required, the layout is
 * restyled and the back button asks before leaving.
 */
package com.zs.paypay.moduleaccount.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.moduleaccount.data.TokenId;
import com.zs.paypay.moduleaccount.databinding.ActivityActivateKwikBinding;
import com.zs.paypay.moduleaccount.login.contract.ActivateKWIkContract;
import com.zs.paypay.moduleaccount.login.dataprovider.Active_iban_confirm_request;
import com.zs.paypay.moduleaccount.login.dataprovider.Query_iban_info_request;
import com.zs.paypay.moduleaccount.login.presenter.ActivateKWIkPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/ActivateKWIkActivity")
public class ActivateKWIkActivity extends BaseInternationalCrownCodeActivity<ActivateKWIkPresenter> implements
        ActivateKWIkContract.View {

    /**
     * Filled from the "AccountInfo" extra and may be null; only its name is used, as the cert name
     * in the IBAN query.
     */
    AccountInfo mAccountInfo;

    /**
     * Filled from the "ACTION" extra, but initView overwrites it whenever OCR registration is
     * required.
     */
    String mAction;

    String auto_get_activate_kwik_code;

    private boolean isRequestCode;

    private ActivityActivateKwikBinding mBinding;

    /**
     * Set only by a successful SMS-send callback; while it is empty, the confirm button shows a
     * toast instead of submitting.
     */
    private String mTokenId;

    /**
     * mBinding is assigned here, and every other method that touches a view dereferences it.
     */
    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mBinding = ActivityActivateKwikBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    /**
     * A null code is ignored. Otherwise the code is kept in mCrownCode and its logo is loaded into
     * the flag view, with the bundled flag drawable passed as the fallback.
     */
    @Override
    protected void updateInternationalCrownCode(CrownCode mCrownCode) {
        if (mCrownCode != null) {
            this.mCrownCode = mCrownCode;
            ImageLoaderUtils.load(this, mCrownCode.getLogo(), mBinding.nationalFlag, R.drawable.ic_national_flag_agl);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        String accountNum = LocalUser.getLocalUser().getAccountNum();
        mBinding.account.setText(accountNum);

        // OCR-required registration forces the new-activate action, whatever the ACTION extra
        // said.
        if (AppPropertiesPacking.getInstance().isRegistNeedOCR())
            mAction = "action_register_new_activate_kwik";
        // Calling equalsIgnoreCase on the literal means a null mAction simply skips the restyling.
        if ("action_register_new_activate_kwik".equalsIgnoreCase(mAction)) {
            ViewGroup.LayoutParams vparam = mBinding.kwikLogo.getLayoutParams();
            if (vparam instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vparam;
                // The logo becomes 100dp tall and is pulled up by a 15dp negative top margin, both
                // converted to pixels for the screen density. This only happens when the parent is
                // a ConstraintLayout.
                int logoHeight = (int) Display.dp2Px(100, getResources());
                int topMargin = (int) Display.dp2Px(15, getResources());
                layoutParams.height = logoHeight;
                layoutParams.topMargin = -topMargin;
                mBinding.kwikLogo.setLayoutParams(layoutParams);
            }
            String str1 = getString(R.string.paypay将);
            String str2 = " "+ getString(R.string.保护您的数据安全);
            String str3 = "," + getString(R.string.不会与第三方共享);
            // The hint joins three strings, with only the middle one tinted in the primary color.
            SpannableString spannableString = StrUtil.mergeTextWithColor(str1
                    , str2, ContextCompat.getColor(this, R.color.colorPrimary), str3);
            mBinding.hint.setVisibility(View.VISIBLE);
            mBinding.hint.setText(spannableString);
            vparam = mBinding.hint.getLayoutParams();
            if (vparam instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vparam;
                layoutParams.topMargin = -(int) Display.dp2Px(15, getResources());
                mBinding.hint.setLayoutParams(layoutParams);
            }
            mBinding.kwikLogo.setImageResource(R.drawable.bg_register_step_4);
            mBinding.kwikLogo.setImageResource(R.drawable.bg_register_step_4);
            mBinding.kwikLogo.setImageResource(R.drawable.bg_register_step_4);
            String title_account = getString(R.string.phone);
            String title_code = getString(R.string.验证码);
            setText(mBinding.titleAccount, title_account);
            setText(mBinding.titleCode, title_code);
            mBinding.titleAccount.setVisibility(View.VISIBLE);
            mBinding.nationalFlag.setVisibility(View.VISIBLE);
            mBinding.titleCode.setVisibility(View.VISIBLE);
            mBinding.accountContainer.setBackgroundResource(R.drawable.bg_efecf7_ten_round);
            mBinding.etAccountContainer.setBackgroundResource(R.drawable.bg_efecf7_ten_round);
            // Reads the cached code list, which calls back into updateInternationalCrownCode to
            // show the flag.
            updateCrownCode();
        }
        "N".equalsIgnoreCase(auto_get_activate_kwik_code);
    }

    @Override
    public void onBackPressed() {

        // In the OCR flow, back never leaves directly; the dialog decides.
        if (AppPropertiesPacking.getInstance().isRegistNeedOCR()) {
            showConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The negative button logs out, opens the login route and finishes this screen. The positive
     * button only dismisses the dialog, so the user stays here.
     */
    private void showConfirmDialog() {
        SmartDialog.solo(this)
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.根据监管您需要补充资料)
                .setNegative(R.string.切换账户,
                        new SmartDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di) {
                                LocalUser.getLocalUser().loginOut();
                                ARouter.getInstance().build("/account/LoginActivity").navigation();
                                finish();
                            }
                        })
                .setPositive(R.string.继续补充,
                        new SmartDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    /**
     * Stays false until a query returns a non-zero or null status, so the first get-code tap
     * always queries first.
     */
    private boolean hasQueryIbanInfo;

    private void query_iban_info() {
        Query_iban_info_request query_iban_info_request = new Query_iban_info_request();
        if (mAccountInfo != null) {
            query_iban_info_request.setCertName(mAccountInfo.getName());
        }
        getPresenter().query_iban_info(query_iban_info_request);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // throttleFirst drops any further taps within one second of an accepted one.
        RxView.clicks(mBinding.register)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (TextUtils.isEmpty(mTokenId)) {
                        showToast(R.string.please_get_code_first);
                        return;
                    }
                    Active_iban_confirm_request active_iban_confirm_request = new Active_iban_confirm_request();
                    active_iban_confirm_request.setSmsCode(mBinding.etOTP.getText().toString());
                    active_iban_confirm_request.setTokenId(this.mTokenId);
                    getPresenter().active_iban_confirm(active_iban_confirm_request);
                });
        RxView.clicks(mBinding.getPhoneCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The first tap runs the IBAN query, whose callback sends the SMS itself;
                    // later taps, such as resends after the countdown, request the SMS directly.
                    if (!hasQueryIbanInfo) {
                        query_iban_info();
                        return;
                    }
                    getPresenter().active_iban_send_sms();
                });
    }

    /**
     * Prefixes the title with "*  " in black before the given text.
     */
    private void setText(TextView tv, String sText) {
        CharSequence text = StrUtil.mergeTextWithColor("*  ", sText, Color.BLACK);
        tv.setText(text);
    }

    /**
     * Each onTimeUp tick decrements mCounter. Starting from 60, the first tick shows 59, and the
     * 60th tick reaches 0, re-enables the button and stops the job.
     */
    private void postAuthCodeRequested() {
        startScheduleJob(1000);
        mCounter = 60;
        mBinding.getPhoneCode.setEnabled(false);
        changeGetCodeViewStatus(false);
        isRequestCode = true;
    }

    /**
     * Disabling leaves the countdown text in place; enabling restores the send label.
     */
    private void changeGetCodeViewStatus(boolean enable) {
        mBinding.getPhoneCode.setEnabled(enable);
        if (enable)
            mBinding.getPhoneCode.setText(R.string.send_phone_code);

    }

    private int mCounter;

    @Override
    public void onTimeUp(int count) {
        super.onTimeUp(count);
        mCounter--;
        // Using <= 0 rather than == 0 still stops the countdown if a tick arrives after the
        // counter has already hit 0.
        if (mCounter <= 0) {
            changeGetCodeViewStatus(true);
            stopScheduleJob();
        } else {
            String format = getString(R.string.n_seconds, mCounter);
            mBinding.getPhoneCode.setText(format);
        }
    }

    /**
     * Records the activation flag as "1" before opening the success page with the
     * "submit_info_success" action.
     */
    private void goToRegisterSuccessPage() {
        PreferenceEx.getPreferenceEx().setUserRegisterActiveKWiKStatus("1");
        ARouter.getInstance().build("/account/RegisterSuccessActivity")
                .withString("ACTION", "submit_info_success")
                .navigation();
        finish();
    }

    /**
     * A token id starts the countdown. A null token id with the alert code "F41246" goes home, and
     * any other null result leaves the screen unchanged.
     */
    @Override
    public void on_active_iban_send_sms_callback(TokenId tokenId, String alertCode) {
        if (tokenId != null) {
            mTokenId = tokenId.getTokenId();
            postAuthCodeRequested();
        } else if ("F41246".equalsIgnoreCase(alertCode)) {
            goToMainPage();
        }
    }

    /**
     * Marks the locally stored user's IBAN status as 0 and saves the user back before leaving, so
     * later screens see the update.
     */
    @Override
    public void on_active_iban_confirm_callback() {
        User user = LocalUser.getLocalUser().getUser();
        user.setIbanStatus(0);
        LocalUser.getLocalUser().setUser(user);
        goToRegisterSuccessPage();
    }

    /**
     * Status 0 means nothing is left to activate, so the user is updated and sent home. A null or
     * other status marks the query as done and requests the SMS.
     */
    @Override
    public void on_query_iban_info_callback(Iban iban) {
        if (iban.getStatus() != null && iban.getStatus() == 0) {
            User user = LocalUser.getLocalUser().getUser();
            user.setIbanStatus(0);
            LocalUser.getLocalUser().setUser(user);
            goToMainPage();
        } else {
            hasQueryIbanInfo = true;
            getPresenter().active_iban_send_sms();
        }
    }

    /**
     * Clears the task above the home route, records activation as "1", resets the gesture password
     * attempts to 5, then drops this activity from ActivityManager and finishes it.
     */
    private void goToMainPage() {
        ARouter.getInstance().build("/home/HomeMainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();

        PreferenceEx.getPreferenceEx().setUserRegisterActiveKWiKStatus("1");
        Preference.get().saveGesturePasswordRemainingAttemptsCount(5);
        ActivityManager.removeActivity(this);
        finish();
    }


    @Override
    protected ActivateKWIkPresenter createPresenter() {
        return new ActivateKWIkPresenter(this);
    }
}
