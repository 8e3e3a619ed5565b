/*
 * Runs one screen in two modes chosen by the int extra "ergs1". In id-card mode the user enters a
 * number that starts a pay-password reset request. In account mode the user enters a mobile number
 * or email, requests a verification code, then submits that code to retrieve the login password.
 * Input flows through RxBinding listeners into request objects held as fields, which go to the
 * presenter. The presenter answers through three callbacks, which either route onward with ARouter
 * and finish, or start the resend countdown that onTimeUp drives from the base class's scheduled
 * job.
 */
package com.zs.paypay.moduleaccount.setting;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.GetCodeByIdCardContract;
import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;
import com.zs.paypay.moduleaccount.dataprovider.setting.GetCodeByAccountReq;
import com.zs.paypay.moduleaccount.presenter.setting.GetCodeByIdCardPresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.CheckCodeRes;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/GetCodeByIdCardOrAccountActivity")
public class GetCodeByIdCardOrAccountActivity extends BaseNetWorkActivity<GetCodeByIdCardPresenter> implements GetCodeByIdCardContract.GetCodeByIdCardView {
    TitleBar mTitleBar;
    TextView mFirstTitle;
    EditText mIdCardInput;
    EditText mPhoneCodeInput;
    TextView mGetPhoneCode;
    TextView mNext;
    LinearLayout mCodeContainer;
    LinearLayout mAccountContainer;
    TextView mInternationalCrownCode;
    /**
     * Set true while the resend countdown runs and back to false when it ends.
     */
    private boolean isFrozen;
    /**
     * Seconds left before the get-code button re-enables; postAuthCodeRequested sets it to 60 and
     * onTimeUp decrements it.
     */
    private int mCounter;
    /**
     * Reused for every pay-password reset call in id-card mode. It is created in initView and
     * later handed to CheckCodeActivity as a Parcelable.
     */
    private ConfirmRealNameReq mConfirmRealNameReq;
    /**
     * Mode read from the "ergs1" extra: GET_CODE_BY_ID_CARD when the extra is absent, or
     * GET_CODE_BY_ACCOUNT.
     */
    private int mType;
    /**
     * Read from "ergs2": 0 validates the account as a mobile number, and any other value validates
     * it as an email.
     */
    private int mAccountType;
    public static final int GET_CODE_BY_ID_CARD = 0;
    public static final int GET_CODE_BY_ACCOUNT = 1;
    private static final int REQ_CODE_SELECT_PHONE_CROWN_CODE = 0x76;
    /**
     * Becomes true after the first successful code request and is never reset, so from then on
     * Next submits the typed code.
     */
    private boolean isRequestCode;
    /**
     * Created only in account mode. The handlers touch it only when isCheckIdCard() is false, so
     * it is non-null wherever it is used.
     */
    private GetCodeByAccountReq mGetCodeByAccountReq;

    @Override
    protected GetCodeByIdCardPresenter createPresenter() {
        return new GetCodeByIdCardPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_get_code_by_id_card;
    }

    @Override
    protected void initView() {
        super.initView();

        mConfirmRealNameReq = new ConfirmRealNameReq();

        mTitleBar = findViewById(R.id.titleBar);
        mFirstTitle = findViewById(R.id.firstTitle);
        mIdCardInput = findViewById(R.id.idCardInput);
        mPhoneCodeInput = findViewById(R.id.phoneCodeInput);
        mGetPhoneCode = findViewById(R.id.getPhoneCode);
        mCodeContainer = findViewById(R.id.codeContainer);
        mAccountContainer = findViewById(R.id.accountContainer);
        mNext = findViewById(R.id.next);
        mInternationalCrownCode = findViewById(R.id.internationalCrownCode);

        // Read before the rest of the setup because both initView and every listener branch on
        // mType.
        mType = getIntent().getIntExtra("ergs1", GET_CODE_BY_ID_CARD);
        mAccountType = getIntent().getIntExtra("ergs2", 0);

        if (mType == GET_CODE_BY_ACCOUNT) {
            mGetCodeByAccountReq = new GetCodeByAccountReq();
            mFirstTitle.setText(R.string.account);
            mTitleBar.setTitle(R.string.retrieve_login_pass);

            if (mAccountType == 0) {
                mInternationalCrownCode.setVisibility(View.VISIBLE);
            }

            // In account mode the second field holds a numeric code, masked like a password and
            // capped at 10 digits.
            mPhoneCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            mPhoneCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        }

        // Id-card mode hides the code row entirely, so Next is enabled from the id field alone
        // (see initListener) and not from the code field.
        if (isCheckIdCard()) {
            mCodeContainer.setVisibility(View.GONE);
            mIdCardInput.setHint(R.string.请输入正确的税号);
            mTitleBar.setTitle(R.string.pay_password);
        }

        openKeyBoard(mIdCardInput);

        // 隐藏国际电码
        mInternationalCrownCode.setVisibility(View.GONE);


    }

    @Override
    protected void initListener() {
        super.initListener();
        // Enables get-code whenever the first field is non-empty; the isEnabled comparison avoids
        // redundant setEnabled calls. In id-card mode Next follows the same rule because there is
        // no visible code field.
        RxTextView.textChanges(mIdCardInput).subscribe(charSequence -> {
            boolean enable = !TextUtils.isEmpty(mIdCardInput.getText().toString());
            if (enable != mGetPhoneCode.isEnabled())
                mGetPhoneCode.setEnabled(enable);

            if (isCheckIdCard())
                if (enable != mNext.isEnabled())
                    mNext.setEnabled(enable);
        });

        // throttleFirst drops repeat taps within one second, so a double tap sends one request.
        // Id-card mode sends the reset request straight away, while account mode validates the
        // input first.
        RxView.clicks(mGetPhoneCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (isCheckIdCard()) {
                mConfirmRealNameReq.setCertNo(mIdCardInput.getText().toString());
                getPresenter().reset_pay_pwd_apply(mConfirmRealNameReq);
            } else {
                String account = mIdCardInput.getText().toString();

                // For example, with mAccountType 0 an entry that fails checkMobileNumber shows a
                // toast and sends nothing.
                if (mAccountType == 0) {
                    if (!RuleCheckUtils.checkMobileNumber(account)) {
                        showToast(R.string.please_input_legal_mobile_number);
                        return;
                    }
                } else {
                    if (!RegularExpUtils.isValidEmail(account)) {
                        showToast(R.string.please_input_legal_account);
                        return;
                    }
                }

                mGetCodeByAccountReq.setMemberIdentity(account);
                getPresenter().retrieve_login_password_apply(mGetCodeByAccountReq);
            }
        });

        // Next follows whether any code has been typed. This matters only in account mode, where
        // the code row is visible.
        mPhoneCodeInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enable = !TextUtils.isEmpty(mPhoneCodeInput.getText().toString());
                if (mNext.isEnabled() != enable)
                    mNext.setEnabled(enable);
            }
        });

        //选择国际电码
        RxView.clicks(mInternationalCrownCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Opens the international dialing-code picker by route path.
            ARouter.getInstance()
                    .build("/account/SelectPhoneInternationalCrownCodeActivity")
                    .navigation();
        });

        RxView.clicks(mNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (isCheckIdCard()) {
                //显示并输入身份证号
                if (mCodeContainer.getVisibility() == View.GONE) {
                    String idCard = mIdCardInput.getText().toString();

                    // Length bounds come from the app-wide properties; an entry outside them shows
                    // a toast and no request is made.
                    int idCardLengthMax = AppPropertiesPacking.getInstance().getIdCardNoLengthMax();
                    if (!RuleCheckUtils.checkStrLength(idCard
                            , AppPropertiesPacking.getInstance().getIdCardNoLengthMin()
                            , idCardLengthMax)) {
                        showToast(R.string.please_input_right_id_card);
                        return;
                    }

                    mConfirmRealNameReq.setCertNo(idCard);
                    getPresenter().reset_pay_pwd_apply(mConfirmRealNameReq);
                }
            } else {
                // Stops a submit before any code request has succeeded.
                if (!isRequestCode) {
                    showToast(R.string.please_get_code_first);
                    return;
                }

                mGetCodeByAccountReq.setAuthCode(mPhoneCodeInput.getText().toString());
                getPresenter().check_retrieve_auth_code(mGetCodeByAccountReq);
            }
        });
    }

    /**
     * On success, passes the same request to CheckCodeActivity with start_request_code set to true
     * and closes this screen. On failure the screen stays open so the user can retry.
     */
    @Override
    public void onReset_pay_pwd_applyCallback(boolean success) {
        if (success) {
            ARouter.getInstance()
                    .build("/account/CheckCodeActivity")
                    .withParcelable("ConfirmRealNameReq", mConfirmRealNameReq)
                    .withBoolean("start_request_code", true)
                    .navigation();

            finish();
        }
    }

    public boolean isCheckIdCard() {
        return mType == GET_CODE_BY_ID_CARD;
    }

    /**
     * Only a successful apply starts the countdown; a failure leaves the button enabled.
     */
    @Override
    public void onRetrieve_login_password_applyCallback(boolean success) {
        if (success) {
            postAuthCodeRequested();
        }
    }

    /**
     * Closes the soft keyboard opened in initView before the screen goes away.
     */
    @Override
    public void onBackPressed() {
        KeyBoardUtils.hideSystemKeyBoard(mIdCardInput);

        super.onBackPressed();
    }

    @Override
    public void onCheck_retrieve_auth_codeCallback(CheckCodeRes res, boolean success) {
        // Moves on only when the call succeeded and returned a non-empty serial number. The serial
        // is sent under both "ergs1" and "mSerialNo", together with type 3.
        if (success) {
            if (res != null && !TextUtils.isEmpty(res.getSerialNo())) {
                ARouter.getInstance()
                        .build("/account/ModifyLoginPasswordActivity")
                        .withInt("ModifyLoginPasswordActivity_type", 3)
                        .withString("ergs1", res.getSerialNo())
                        .withString("mSerialNo", res.getSerialNo())
                        .navigation();

                finish();
            }
        }
    }

    /**
     * Called after a successful code request: starts the repeating job, sets the counter to 60,
     * disables resend and allows Next to submit.
     */
    private void postAuthCodeRequested() {
        startScheduleJob(1000);

        mCounter = 60;
        mGetPhoneCode.setEnabled(false);
        isFrozen = true;
        isRequestCode = true;
    }

    @Override
    public void onTimeUp(int count) {
        super.onTimeUp(count);

        // Pre-decrement trace: 60 becomes 59 on the first tick and shows "59". The tick that takes
        // 1 to 0 stops the job and restores the send label, so the countdown displays 59 down to
        // 1.
        if (--mCounter <= 0) {
            stopScheduleJob();

            isFrozen = false;

            mGetPhoneCode.setText(R.string.send_phone_code);
            mGetPhoneCode.setEnabled(true);
        } else {
            mGetPhoneCode.setText(getString(R.string.n_seconds, mCounter));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reacts only to RESULT_OK for REQ_CODE_SELECT_PHONE_CROWN_CODE with a non-null intent,
        // reading a CrownCode from the "Parcelable" extra.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_SELECT_PHONE_CROWN_CODE) {
            if (null != intent) {
                CrownCode crownCode = intent.getParcelableExtra("Parcelable");
            }

        }
    }

}
