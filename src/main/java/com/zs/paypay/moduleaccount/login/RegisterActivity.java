/*
 * Runs the sign-up screen for two account kinds chosen by the launching intent: a phone-number
 * form with a country area code, or an email form. The user asks for a verification code, which
 * starts a 60-tick countdown on the send button, then submits the code for checking. The shared
 * RegisterReq collects member type, area code, identity and code as the user goes. A successful
 * check saves the registration details and moves on to the password screen. The flag and country
 * picker feeds a chosen CrownCode back through onActivityResult.
 */
package com.zs.paypay.moduleaccount.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.RegisterContract;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.dataprovider.RegisterReq;
import com.zs.paypay.moduleaccount.presenter.RegisterPresenter;
import com.zs.paypay.modulebase.bean.CheckCodeRes;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.AppEventsLoggerManager;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.web.WebActivity;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/RegisterActivity")
public class RegisterActivity extends BaseInternationalCrownCodeActivity<RegisterPresenter> implements RegisterContract.RegisterView {
    /**
     * Request code for the country picker; onActivityResult only accepts a CrownCode when the
     * result carries this code.
     */
    private static final int REQ_CODE_CROW_CODE = 2233;
    TextView mRegisterTitle;
    EditText mPhoneInput;
    EditText mPhoneCodeInput;
    TextView mGetPhoneCode;
    LinearLayout mPhoneLoginContainer;
    EditText mEmilInput;
    EditText mEmilCodeInput;
    TextView mGetEmilCode;
    LinearLayout mEmailContainer;
    TextView mRegister;
    TextView mProtocol;
    TextView mInternationalCrownCode;
    ImageView mNationalFlag;
    TextView mNotReceiveCodeHint;

    // 0: personal account (phone), 1: company account (email)
    private int mAccountType;
    /**
     * Built once in initView and filled in piece by piece: member type at start, area code from
     * the picker, identity when a code is sent, auth code on submit.
     */
    private RegisterReq mRegisterReq;
    /**
     * Ticks left in the resend countdown; set to 60 when a code send succeeds and lowered by one
     * on each onTimeUp.
     */
    private int mCounter;
    /**
     * True while the countdown runs, so checkCompanyRegisterBtnEnable leaves the email send button
     * alone until onTimeUp clears it.
     */
    private boolean isFrozen;
    /**
     * Becomes true after the first successful code send and is never cleared here; the register
     * click refuses to submit until it is set.
     */
    private boolean isRequestCode;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mRegisterTitle = findViewById(R.id.registerTitle);
        mPhoneInput = findViewById(R.id.phoneInput);
        mPhoneCodeInput = findViewById(R.id.phoneCodeInput);
        mGetPhoneCode = findViewById(R.id.getPhoneCode);
        mPhoneLoginContainer = findViewById(R.id.phoneLoginContainer);
        mEmilInput = findViewById(R.id.emilInput);
        mEmilCodeInput = findViewById(R.id.emilCodeInput);
        mGetEmilCode = findViewById(R.id.getEmilCode);
        mEmailContainer = findViewById(R.id.emailContainer);
        mRegister = findViewById(R.id.register);
        mProtocol = findViewById(R.id.protocol);
        mInternationalCrownCode = findViewById(R.id.internationalCrownCode);
        mNationalFlag = findViewById(R.id.nationalFlag);
        mNotReceiveCodeHint = findViewById(R.id.notReceiveCodeHint);

        // The "data" extra selects the form and defaults to 0 (phone). Any other value matches
        // neither case, so no member type is set and the layout's own visibility stays.
        mAccountType = getIntent().getIntExtra("data", 0);
        mRegisterReq = new RegisterReq();
        switch (mAccountType) {
            case 0:
                mRegisterTitle.setText(R.string.personal_account_register);
                mPhoneLoginContainer.setVisibility(View.VISIBLE);
                mEmailContainer.setVisibility(View.GONE);
                // Member type is "1" for the phone form and "2" for the email form; the value goes
                // to the server as given.
                mRegisterReq.setMemberType("1");
                mNotReceiveCodeHint.setText(R.string.not_receive_code_hint_by_phone);
                updateCrownCode();
                openKeyBoard(mPhoneInput);
                break;
            case 1:
                mRegisterTitle.setText(R.string.company_account_register);
                mPhoneLoginContainer.setVisibility(View.GONE);
                mEmailContainer.setVisibility(View.VISIBLE);
                mRegisterReq.setMemberType("2");
                openKeyBoard(mEmilInput);
                mNotReceiveCodeHint.setText(R.string.not_receive_code_hint_by_emil);
                break;
        }
        createProtocolSpan();
    }

    @Override
    protected void updateInternationalCrownCode(CrownCode crownCode) {
        // A null CrownCode is ignored, so the previous country stays in effect.
        if (crownCode != null) {
            mCrownCode = crownCode;
            mNationalFlag.setVisibility(View.VISIBLE);
            ImageLoaderUtils.load(this, crownCode.getLogo(), mNationalFlag, R.drawable.ic_national_flag_agl);
            // The request may not exist yet, so the area code is only copied when it does.
            if (mRegisterReq != null) {
                mRegisterReq.setAreaCode(mCrownCode.getAreaCode());
            }
            // A positive length replaces all phone input filters with a single length cap; for
            // example 9 limits the field to 9 characters. A length of 0 or less keeps the current
            // filters.
            if (mCrownCode.getMobileNoLength() > 0) {
                mPhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCrownCode.getMobileNoLength())});
            }
        }
    }

    /**
     * Builds the agreement line as the plain lead-in text, then the service-terms text, then the
     * privacy-terms text, each link coloured and clickable over its whole length.
     */
    private void createProtocolSpan() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str = getString(R.string.By_signing_up_you_agree);
        spannableStringBuilder.append(str);

        int color = ContextCompat.getColor(this, R.color.colorAccent);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        String text = getString(R.string.service_protocol);
        SpannableString serviceProtocolSpan = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Launcher.with(RegisterActivity.this, WebActivity.class)
                        .putExtra("url", URLFactory.getServiceProtocol())
                        .execute();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link look; turning the underline off afterwards keeps
                // the colour but drops the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text later added at either edge from taking on the link or the
        // colour.
        serviceProtocolSpan.setSpan(clickableSpan, 0, serviceProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceProtocolSpan.setSpan(foregroundColorSpan, 0, serviceProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(serviceProtocolSpan);

        String s = getString(R.string.privacy_protocol);
        SpannableString privacyProtocolSpan = new SpannableString(s);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Launcher.with(RegisterActivity.this, WebActivity.class)
                        .putExtra("url", URLFactory.getPrivacyProtocol())
                        .execute();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color);
        privacyProtocolSpan.setSpan(clickableSpan1, 0, privacyProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyProtocolSpan.setSpan(foregroundColorSpan1, 0, privacyProtocolSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(privacyProtocolSpan);


        mProtocol.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would open.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst lets the first tap through and drops further taps for one second, so rapid
        // taps open the picker only once.
        RxView.clicks(mNationalFlag)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v ->
                        ARouter.getInstance().build("/account/SelectPhoneInternationalCrownCodeActivity")
                                .navigation(this, REQ_CODE_CROW_CODE));

        RxView.clicks(mRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // The auth code is read from whichever form is showing. The phone form also
                    // needs an area code first, either from updateCrownCode or from the picker.
                    switch (mAccountType) {
                        case 0:
                            if (TextUtils.isEmpty(mRegisterReq.getAreaCode())) {
                                showToast(R.string.please_get_phone_area);
                                return;
                            }
                            mRegisterReq.setAuthCode(mPhoneCodeInput.getText().toString());
                            break;
                        case 1:
                            mRegisterReq.setAuthCode(mEmilCodeInput.getText().toString());
                            break;
                    }
                    // This runs after the auth code is copied, so a rejected tap still leaves the
                    // typed code in the request.
                    if (!isRequestCode) {
                        showToast(R.string.please_get_code_first);
                        return;
                    }
                    getPresenter().checkRegisterCode(mRegisterReq);
                });

        RxView.clicks(mGetPhoneCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    if (TextUtils.isEmpty(mPhoneInput.getText().toString())) {
                        showToast(R.string.please_input_account);
                        return;
                    }
                    // The identity is stored only after the empty and format checks pass, so the
                    // request keeps the last number that passed them.
                    if (!RuleCheckUtils.checkMobileNumber(mPhoneInput.getText().toString())) {
                        showToast(R.string.please_input_legal_mobile_number);
                        return;
                    }
                    mRegisterReq.setMemberIdentity(mPhoneInput.getText().toString());
                    getPresenter().sendRegisterCode(mRegisterReq);
                });
        // Both phone fields recompute the register button. RxTextView.textChanges also emits the
        // current text on subscribe, so the button state is set once at start.
        RxTextView.textChanges(mPhoneCodeInput)
                .subscribe(c -> checkPersonalRegisterBtnEnable());
        mPhoneInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPersonalRegisterBtnEnable();
            }
        });

        RxView.clicks(mGetEmilCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    if (TextUtils.isEmpty(mEmilInput.getText().toString())) {
                        showToast(R.string.please_input_emil_address);
                        return;
                    }
                    if (!RuleCheckUtils.checkEmail(mEmilInput.getText().toString())) {
                        showToast(R.string.please_input_legal_account);
                        return;
                    }
                    mRegisterReq.setMemberIdentity(mEmilInput.getText().toString());
                    getPresenter().sendRegisterCode(mRegisterReq);
                });

        // The email field and its code field both feed checkCompanyRegisterBtnEnable, which also
        // drives the email send button.
        RxTextView.textChanges(mEmilInput)
                .subscribe(c -> checkCompanyRegisterBtnEnable());
        mEmilCodeInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCompanyRegisterBtnEnable();
            }
        });
    }

    /**
     * Called only after a successful send: it starts the tick job, resets the countdown to 60,
     * disables the send button and marks a code as requested.
     */
    private void postAuthCodeRequested() {
        startScheduleJob(1000);
        mCounter = 60;
        mGetPhoneCode.setEnabled(false);
        changeGetCodeViewStatus(false);
        isFrozen = true;
        isRequestCode = true;
    }

    @Override
    public void onTimeUp(int count) {
        super.onTimeUp(count);
        // Pre-decrement: with mCounter at 60 the first tick shows 59, and the call that brings it
        // to 0 restores the button, stops the job and clears isFrozen.
        if (--mCounter <= 0) {
            changeGetCodeViewStatus(true);
            stopScheduleJob();
            isFrozen = false;
        } else {
            switch (mAccountType) {
                case 0:
                    mGetPhoneCode.setText(getString(R.string.n_seconds,mCounter));
                    break;
                case 1:
                    mGetEmilCode.setText(getString(R.string.n_seconds,mCounter));
                    break;
            }
        }
    }

    /**
     * Only the active form's button has its enabled state changed. On enable, both buttons get the
     * send label back, overwriting the countdown text.
     */
    private void changeGetCodeViewStatus(boolean enabled) {
        switch (mAccountType) {
            case 0:
                mGetPhoneCode.setEnabled(enabled);
                break;
            case 1:
                mGetEmilCode.setEnabled(enabled);
                break;
        }
        if (enabled) {
            mGetPhoneCode.setText(R.string.send_phone_code);
            mGetEmilCode.setText(R.string.send_phone_code);
        }
    }

    private void checkPersonalRegisterBtnEnable() {
        String account = mPhoneInput.getText().toString();
        String authCode = mPhoneCodeInput.getText().toString();
        // Register is enabled only when both the phone number and the code are non-empty;
        // setEnabled is skipped when the state would not change.
        boolean enabled = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(authCode);
        if (mRegister.isEnabled() != enabled) {
            mRegister.setEnabled(enabled);
        }
    }

    private void checkCompanyRegisterBtnEnable() {
        String mailAddress = mEmilInput.getText().toString();
        String authCode = mEmilCodeInput.getText().toString();
        boolean enabled = !TextUtils.isEmpty(mailAddress) && !TextUtils.isEmpty(authCode);
        if (mRegister.isEnabled() != enabled) {
            mRegister.setEnabled(enabled);
        }
        if (isFrozen) {
            return;
        }
        // Outside a countdown, the email send button follows whether an address has been typed,
        // for example enabled for any non-empty text and disabled when cleared.
        enabled = !TextUtils.isEmpty(mailAddress);
        if (mGetEmilCode.isEnabled() != enabled) {
            mGetEmilCode.setEnabled(enabled);
        }
    }

    @Override
    public void onSendRegisterCodeResult(boolean success) {
        // A failed send leaves the buttons as they are and does not mark a code as requested.
        if (success) {
            postAuthCodeRequested();
        }
    }

    @Override
    public void onCheckRegisterCodeCallback(boolean success, CheckCodeRes res) {
        if (success && mRegisterReq != null) {
            // The verified identity becomes the local account before moving on.
            LocalUser.getLocalUser().setAccount(mRegisterReq.getMemberIdentity());
            RegisterData registerData = new RegisterData();
            registerData.setAccount(mRegisterReq.getMemberIdentity());
            registerData.setMemberType(mRegisterReq.getMemberType());
            registerData.setAuthCode(mRegisterReq.getAuthCode());
            registerData.setSerialNo(res.getSerialNo());
            String json = JsonUtil.toJson(registerData);
            // The JSON is written before the area fields below are added, so the saved copy holds
            // account, member type, code and serial number, while only the parcel sent onward also
            // carries the country details.
            Preference.get().setString("register_data", json);
            if (mCrownCode != null) {
                registerData.setLogo(mCrownCode.getLogo());
                registerData.setAreaCode(mCrownCode.getAreaCode());
                registerData.setAreaName(mCrownCode.getAreaName());
                registerData.setMobileNoLength(mCrownCode.getMobileNoLength());
            }
            AppEventsLoggerManager.INSTANCE.logEvent("Android user registration event");

            // Type 4 is passed to the password screen along with the collected RegisterData;
            // finish() then takes this screen off the back stack.
            ARouter.getInstance().build("/account/ModifyLoginPasswordActivity")
                    .withInt("ModifyLoginPasswordActivity_type",
                            4)
                    .withParcelable("RegisterData",registerData)
                    .navigation();
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with this screen's request code is handled; a missing
        // intent or CrownCode extra leaves the current country unchanged.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_CROW_CODE) {
            if (data == null) return;
            CrownCode parcelExtra = data.getParcelableExtra("Parcelable");
            if (parcelExtra == null) return;
            updateInternationalCrownCode(parcelExtra);
        }
    }

    @Override
    protected boolean isSecure() {
        return true;
    }
}
