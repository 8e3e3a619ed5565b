/*
 * Verifies the user's login password before letting them set a gesture password. initView binds
 * the views, starts with the password masked and opens the keyboard. initListener wires three Rx
 * streams: text changes enable or disable the confirm button, confirm clicks validate the text and
 * hand it to the presenter, and clicks on the eye icon toggle masking. When the presenter reports
 * success through onReset_login_password_verifyCallback, the screen opens
 * SetGesturePasswordActivity and closes itself.
 */
package com.zs.paypay.moduleaccount.setting;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.dataprovider.password.ConfirmPasswordReq;
import com.zs.paypay.moduleaccount.setting.contract.CheckLoginPasswordContract;
import com.zs.paypay.moduleaccount.setting.presenter.CheckLoginPasswordPresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 验证登陆密码
 */
@Route(path = "/account/CheckLoginPasswordActivity")
public class CheckLoginPasswordActivity extends BaseNetWorkActivity<CheckLoginPasswordPresenter> implements CheckLoginPasswordContract.CheckLoginPasswordView {

    TitleBar mTitleBar;
    TextView mTitle;
    EditText mPasswordInput;
    TextView mConfirm;
    FontTextView mPasswordShow;
    /**
     * Created in initListener and reused for every confirm; only its old password is set before
     * each verify call.
     */
    private ConfirmPasswordReq mConfirmPasswordReq;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_login_password;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mTitle = findViewById(R.id.title);
        mPasswordInput = findViewById(R.id.passwordInput);
        mConfirm = findViewById(R.id.confirm);
        mPasswordShow = findViewById(R.id.passwordShow);
        // Unselected means masked; this must agree with hideFirstInputPass below so that the first
        // toggle reveals the text.
        mPasswordShow.setSelected(false);
        hideFirstInputPass();
        openKeyBoard(mPasswordInput);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Must exist before the confirm subscription below can fire, since the click handler
        // writes into it.
        mConfirmPasswordReq = new ConfirmPasswordReq();

        RxTextView.textChanges(mPasswordInput).subscribe((charSequence) -> {
            checkConfirmEnable();
        });

        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap sends a single verify request.
        RxView.clicks(mConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            String password = mPasswordInput.getText().toString();
            // A password that RegularExpUtils.isOnlyNumber accepts is rejected here with its own
            // toast, before the broader RuleCheckUtils check runs.
            if (RegularExpUtils.isOnlyNumber(password)) {
                showToast(R.string.login_password_not_only_number);
                return;
            }
            if (RuleCheckUtils.checkLoginPassword(password)) {
                mConfirmPasswordReq.setOldPassword(mPasswordInput.getText().toString());
                getPresenter().reset_login_password_verify(mConfirmPasswordReq);
            } else {
                showToast(R.string.please_input_legal_password);
            }
        });

        RxView.clicks(mPasswordShow).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            changePasswordVisibility();
        });
    }

    /**
     * 检测按钮是否能点击
     */
    private void checkConfirmEnable() {
        boolean isEnable;
        String password = mPasswordInput.getText().toString();
        // Enabled only from eight characters up: "abc1234" (7) keeps the button off, while
        // "abc12345" (8) turns it on.
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            isEnable = false;
        } else {
            isEnable = true;
        }
        // Skips setEnabled when the state already matches, so typing does not reapply the same
        // state on every change.
        if (mConfirm.isEnabled() != isEnable) {
            mConfirm.setEnabled(isEnable);
        }
    }


    @Override
    protected CheckLoginPasswordPresenter createPresenter() {
        return new CheckLoginPasswordPresenter(this);
    }

    @Override
    public void onReset_login_password_verifyCallback() {
        // Finishing after the launch removes this check screen from the back stack, so pressing
        // back on the next screen does not return here.
        Launcher.with(this, SetGesturePasswordActivity.class).execute();
        finish();
    }

    /**
     * 切换密码显示
     */
    private void changePasswordVisibility() {
        // The selected flag is the only record of the visibility state; flipping it first decides
        // which branch runs.
        mPasswordShow.setSelected(!mPasswordShow.isSelected());
        if (mPasswordShow.isSelected()) {
            showFirstInputPass();
        } else {
            hideFirstInputPass();
        }
    }

    /**
     * 隐藏密码
     */
    private void hideFirstInputPass() {
        mPasswordShow.setFontText(R.string.font_pass_hide);
        mPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 显示密码
     */
    private void showFirstInputPass() {
        mPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mPasswordShow.setFontText(R.string.font_pass_open);
    }
}
