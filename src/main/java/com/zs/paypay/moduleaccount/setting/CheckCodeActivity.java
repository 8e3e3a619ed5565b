/*
 * Checks the user by SMS code before the pay password is reset. The send button passes
 * mConfirmRealNameReq to the presenter's reset_pay_pwd_apply, and a successful callback starts a
 * 60-tick countdown that keeps the button disabled. The next button sends the typed code through
 * reset_pay_pwd_ac_check, and a non-empty token opens the pay-password page and closes this one.
 */
package com.zs.paypay.moduleaccount.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.CheckCodeContract;
import com.zs.paypay.moduleaccount.dataprovider.password.GetForgetPayPasswordCodeReq;
import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;
import com.zs.paypay.moduleaccount.presenter.setting.CheckCodePresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

/**
 * 身份核实
 */
@Route(path = "/account/CheckCodeActivity")
public class CheckCodeActivity extends BaseNetWorkActivity<CheckCodePresenter> implements CheckCodeContract.CheckCodeView {
    TitleBar mTitleBar;
    TextView mAccount;
    LinearLayout mPhoneContainer;
    EditText mPhoneCodeInput;
    TextView mGetPhoneCode;
    LinearLayout mPhoneCodeContainer;
    TextView mNext;

    @Autowired(name = "ACTION")
    String mAction;

    @Autowired(name = "ConfirmRealNameReq")
    ConfirmRealNameReq mConfirmRealNameReq;
    /**
     * When true, initView starts the countdown at once without sending a request from this screen.
     */
    @Autowired(name = "start_request_code")
    boolean isAutoSTART_REQUEST_CODE;
    /**
     * One request object is reused for every next tap; only its auth code is set here.
     */
    private GetForgetPayPasswordCodeReq mGetForgetPayPasswordCodeReq;
    private int mCounter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_code;
    }


    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mAccount = findViewById(R.id.account);
        mPhoneContainer = findViewById(R.id.phoneContainer);
        mPhoneCodeInput = findViewById(R.id.phoneCodeInput);
        mGetPhoneCode = findViewById(R.id.getPhoneCode);
        mPhoneCodeContainer = findViewById(R.id.phoneCodeContainer);
        mNext = findViewById(R.id.next);

        mAccount.setText(LocalUser.getLocalUser().getAccount());

        mGetForgetPayPasswordCodeReq = new GetForgetPayPasswordCodeReq();

        if (isAutoSTART_REQUEST_CODE) {
            postAuthCodeRequested();
        }
        // Falls back to an empty request, so after initView the send button's null check always
        // passes.
        if (mConfirmRealNameReq == null) {
            mConfirmRealNameReq = new ConfirmRealNameReq();
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        //发送验证码(获取操作token)
        RxView.clicks(mGetPhoneCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mConfirmRealNameReq != null) {
                getPresenter().reset_pay_pwd_apply(mConfirmRealNameReq);
            }
        });

        RxView.clicks(mNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            mGetForgetPayPasswordCodeReq.setAuthCode(mPhoneCodeInput.getText().toString());
            getPresenter().reset_pay_pwd_ac_check(mGetForgetPayPasswordCodeReq);
        });

        RxTextView.textChanges(mPhoneCodeInput).subscribe(charSequence -> {
            // Next is enabled only while the code field holds at least one character, and
            // setEnabled is called only when that state changes.
            boolean isEnable = !TextUtils.isEmpty(mPhoneCodeInput.getText().toString());
            if (isEnable != mNext.isEnabled()) {
                mNext.setEnabled(isEnable);
            }
        });


    }

    @Override
    protected CheckCodePresenter createPresenter() {
        return new CheckCodePresenter(this);
    }


    @Override
    public void onReset_pay_pwd_ac_checkCallback(String token) {
        // An empty or null token leaves the user on this page with nothing further done.
        if (!TextUtils.isEmpty(token)) {//businessToken
            // 进入修改支付密码页面
            ARouter.getInstance().build("/account/ModifyPayPasswordActivity").withString("ergs1", token).navigation();
            finish();
        }
    }

    @Override
    public void onReset_pay_pwd_applyCallback(boolean is) {
        // On failure the send button stays enabled so the user can ask again.
        if (is) {
            postAuthCodeRequested();
        }
    }

    private void postAuthCodeRequested() {
        startScheduleJob(1000);
        // Each onTimeUp call decrements before checking, so the first tick shows 59 and the
        // sixtieth, reaching 0, stops the job and re-enables the button.
        mCounter = 60;
        mGetPhoneCode.setEnabled(false);
    }

    @Override
    public void onTimeUp(int count) {
        super.onTimeUp(count);
        if (--mCounter <= 0) {
            stopScheduleJob();
            // Restores the send label so a new code can be requested.
            mGetPhoneCode.setText(R.string.send_phone_code);
            mGetPhoneCode.setEnabled(true);
        } else {
            mGetPhoneCode.setText(getString(R.string.n_seconds, mCounter));
        }
    }
}
