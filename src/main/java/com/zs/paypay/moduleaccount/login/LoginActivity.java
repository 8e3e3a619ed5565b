/*
 * Login screen with two modes, password and SMS code, switched by the secondary button.
 * changeLoginType swaps the visible input container and re-checks whether the login button is
 * enabled. Pressing login validates the fields and passes a LoginReq to LoginPresenter. On
 * success, onLoginCallBack routes by account state. Personal accounts first ask
 * QueryIbanInfoPresenter, and that answer arrives in on_query_iban_info_callback. After a code is
 * sent, a 60-step countdown driven by onTimeUp ticks locks the get-code button, and a trade token
 * from the intent sends the user on to third-party payment after home opens.
 */
package com.zs.paypay.moduleaccount.login;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.moduleaccount.contract.LoginContract;
import com.zs.paypay.moduleaccount.dataprovider.LoginReq;
import com.zs.paypay.moduleaccount.dataprovider.LoginSendCodeReq;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.contract.QueryIbanInfoContract;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.presenter.QueryIbanInfoPresenter;
import com.zs.paypay.moduleaccount.presenter.LoginPresenter;
import com.zs.paypay.moduleaccount.setting.RuntimeURLSwitchActivity;
import com.zs.paypay.moduleaccount.setting.SwitchLanguageActivity;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.web.WebActivity;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/LoginActivity")
public class LoginActivity extends BaseNetWorkActivity<LoginPresenter> implements LoginContract.LoginView,
        QueryIbanInfoContract.View {


    private static final int REQ_CODE_SELECT_PHONE_CROWN_CODE = 209;


    /**
     * 登陆类型
     */
    enum LoginType {
        CODE,
        PASSWORD
    }

    /**
     * Starts as PASSWORD; after that, only changeLoginType writes it.
     */
    private LoginType mLoginType = LoginType.PASSWORD;
    /**
     * Becomes true after the first successful code send in postAuthCodeRequested; in CODE mode
     * login refuses to proceed until then.
     */
    private boolean isRequestCode;
    /**
     * Seconds left on the resend countdown; reset to 60 on each successful send and decremented
     * once per onTimeUp tick.
     */
    private int mCounter = 60;
    /**
     * True from a successful code send until the countdown reaches zero.
     */
    private boolean isFrozen;


    private ImageView mAppLauncher;
    private EditText mAccountInput;
    private EditText mCodeInput;
    private TextView mGetCode;
    private LinearLayout mCodeLoginContainer;
    private EditText mPasswordAccountInput;
    private EditText mPasswordInput;
    private TextView mShowPass;
    private LinearLayout mPasswordLoginContainer;
    private TextView mLogin;
    private TextView mSecondLogin;
    private TextView forgetPass;
    private TextView mRegister;
    private TextView titleRightBtn;
    private TextView tvChangeLanguage;
    private TextView mInternationalCrownCode;
    private LinearLayout mKeyboardPlace;
    private ViewGroup mRootView;
    private FontTextView mClosePhone;
    private FontTextView mCloseAccount;
    FrameLayout scroll_layout;

    /**
     * 登陆成功后用于第三方支付的tradeToken
     */
    @Autowired(name = "tradeToken")
    String mTradeToken;

    /**
     * Both autowired fields stay null unless the launching intent carries the matching extra.
     */
    @Autowired(name = "ACTION")
    String mAction;

    /**
     * 签署服务及隐私政策
     */
    TextView mProtocol;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    private long mLastTime = 0;

    /**
     * One request object reused for every code send; only its member identity is overwritten
     * before each send.
     */
    private LoginSendCodeReq mLoginSendCodeReq;

    /**
     * Second presenter, registered with the base activity next to the LoginPresenter from
     * createPresenter, used after login to fetch IBAN status for personal accounts.
     */
    private QueryIbanInfoPresenter mQueryIbanInfoPresenter;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        mAppLauncher = findViewById(R.id.appLauncher);
        mAccountInput = findViewById(R.id.accountInput);
        mCodeInput = findViewById(R.id.codeInput);
        mGetCode = findViewById(R.id.getCode);
        mCodeLoginContainer = findViewById(R.id.codeLoginContainer);
        mPasswordAccountInput = findViewById(R.id.passwordAccountInput);
        mPasswordInput = findViewById(R.id.passwordInput);
        mShowPass = findViewById(R.id.showPass);
        mPasswordLoginContainer = findViewById(R.id.passwordLoginContainer);
        mLogin = findViewById(R.id.login);
        mSecondLogin = findViewById(R.id.secondLogin);
        forgetPass = findViewById(R.id.forgetPass);
        mRegister = findViewById(R.id.register);
        titleRightBtn = findViewById(R.id.titleRightBtn);
        tvChangeLanguage = findViewById(R.id.tvChangeLanguage);
        mInternationalCrownCode = findViewById(R.id.internationalCrownCode);
        mKeyboardPlace = findViewById(R.id.keyboardPlace);
        mRootView = findViewById(R.id.rootView);
        mClosePhone = findViewById(R.id.closePhone);
        mCloseAccount = findViewById(R.id.closeAccount);
        mProtocol = findViewById(R.id.protocol);

        // Shows the password container, hides the code one, focuses the password-mode account
        // field and evaluates the login button for the password fields.
        changeLoginType(LoginType.PASSWORD);

        mLoginSendCodeReq = new LoginSendCodeReq();
        // In this class a selected mShowPass means the password is masked, so it is selected here
        // to match hidePass; changePasswordVisibility relies on the same convention.
        hidePass();
        mShowPass.setSelected(true);
        // Hidden here and not shown again anywhere in this class, so its click handler only runs
        // if the view becomes visible by other means.
        mInternationalCrownCode.setVisibility(View.GONE);
        ActivityManager.finishAllActivityExcept(this);
        String accountNum = LocalUser.getLocalUser().getAccountNum();
        // The stored account always goes into the password-mode field, but into the phone field
        // only when the email check rejects it: an email address fills only the password-mode
        // field, while a phone number fills both.
        if (!TextUtils.isEmpty(accountNum)) {
            mPasswordAccountInput.setText(accountNum);
            mPasswordAccountInput.setSelection(mPasswordAccountInput.getText().length());
            if (!RegularExpUtils.isValidEmail(accountNum)) {
                mAccountInput.setText(accountNum);
                mAccountInput.setSelection(mAccountInput.getText().length());
            }
        }
        createProtocolSpan();
        mQueryIbanInfoPresenter = new QueryIbanInfoPresenter(this);
        addPresenter(mQueryIbanInfoPresenter);
    }


    @Override
    protected void initListener() {
        super.initListener();

        // Every click handler here uses throttleFirst of one second, so taps within a second of a
        // handled tap are dropped; a double tap on login sends one request.
        RxView.clicks(mGetCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Sending a code needs a non-empty account that passes the mobile-number check; the
            // countdown starts only when the presenter later reports success through
            // onSendLoginCodeCallback.
            if (TextUtils.isEmpty(mAccountInput.getText().toString())) {
                showToast(R.string.please_input_account);
                return;
            }

            if (!RuleCheckUtils.checkMobileNumber(mAccountInput.getText().toString())) {
                showToast(R.string.please_input_legal_mobile_number);
                return;
            }

            mLoginSendCodeReq.setMemberIdentity(mAccountInput.getText().toString());
            getPresenter().sendLoginCode(mLoginSendCodeReq);
        });

        // Forgotten password and register open the same account-type chooser; the boolean extra is
        // what tells it this is the forgotten-password flow.
        RxView.clicks(forgetPass).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) ->
                Launcher.with(this, ChooseAccountTypeActivity.class).
                        putExtra("choose_type_for_forget_pass", true).execute());
        RxView.clicks(mRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> Launcher.with(this, ChooseAccountTypeActivity.class).execute());

        RxView.clicks(mInternationalCrownCode).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> SelectPhoneInternationalCrownCodeActivity.startActivity(this));
        RxView.clicks(mShowPass).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> changePasswordVisibility());

        // Phone-mode and password-mode checks both write the enabled state of the single mLogin
        // button, so the last check to run wins; changeLoginType re-runs the check for the new
        // mode after each switch.
        RxTextView.textChanges(mCodeInput).subscribe(charSequence -> {
            checkPhoneLoginBtn();
        });

        RxTextView.textChanges(mAccountInput).subscribe(charSequence -> {
            checkPhoneLoginBtn();
            setClearViewVisable(mAccountInput, mClosePhone);
        });

        // A plain TextWatcher rather than RxTextView, so it runs on real text changes only; each
        // change also rebuilds the app icon's long-press handler through createChangeURL.
        mPasswordAccountInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkAccountLoginBtn();
                setClearViewVisable(mPasswordAccountInput, mCloseAccount);
                createChangeURL();
            }
        });
        RxTextView.textChanges(mPasswordInput).subscribe(charSequence -> {
            checkAccountLoginBtn();
        });


        // Clearing a field triggers its text-change handler, which hides the clear button again
        // through setClearViewVisable.
        RxView.clicks(mClosePhone).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> mAccountInput.setText(""));
        RxView.clicks(mCloseAccount).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> mPasswordAccountInput.setText(""));


        RxView.clicks(mSecondLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
            // Each tap flips to the other mode; the null check leaves the screen as it is if no
            // mode is set.
            if (mLoginType != null) {
                switch (mLoginType) {
                    case CODE:
                        changeLoginType(LoginType.PASSWORD);
                        break;
                    case PASSWORD:
                        changeLoginType(LoginType.CODE);
                        break;
                }
            }
        });

        // A fresh LoginReq is built for every tap, so no fields carry over between attempts.
        RxView.clicks(mLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> login(new LoginReq()));
        RxView.clicks(tvChangeLanguage).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> Launcher.with(this, SwitchLanguageActivity.class).execute());
        RxView.clicks(titleRightBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String helpUrl = AppPropertiesPacking.getInstance().getHelpUrl();
            // With no help URL yet, this tap only starts the service that queries app properties
            // and opens nothing; when a URL is present, it is wrapped by WebBaseBody and opened in
            // WebActivity.
            if (TextUtils.isEmpty(helpUrl)) {
                DownloadService.startDownloadService(this, "action_query_app_properties");
            } else {
                String webUrl = new WebBaseBody().getWebUrl(helpUrl);
                Launcher.with(this, WebActivity.class).putExtra("url", webUrl).execute();
            }
        });
    }

    // 账号输入"000000"时，长按图标可进入切换服务器地址页面
    private void createChangeURL() {
        // isOk is captured when the listener is built, so the long press reflects the account text
        // as of the latest edit; with any other text the long press returns false and the event is
        // not consumed.
        boolean isOk = "000000".equalsIgnoreCase(mPasswordAccountInput.getText().toString());
        mAppLauncher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(isOk){
                    RuntimeURLSwitchActivity.startActivity(LoginActivity.this);
                }
                return isOk;
            }
        });
    }

    /**
     * Builds the agreement sentence followed by a service link and a privacy link in one TextView.
     * Each link's spans are set on its own SpannableString before it is appended, so the
     * 0-to-length offsets cover just that piece and move with it into the builder.
     */
    private void createProtocolSpan() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.By_signing_in_you_agree));
        int selectedColor = ContextCompat.getColor(this, R.color.colorAccent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(selectedColor);
        String serviceString = getString(R.string.service_protocol);
        SpannableString serviceSpan = new SpannableString(serviceString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Launcher.with(LoginActivity.this, WebActivity.class).
                        putExtra("url", URLFactory.getServiceProtocol()).
                        execute();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off the underline that the superclass's updateDrawState turns on for
                // links.
                ds.setUnderlineText(false);
            }
        };
        serviceSpan.setSpan(clickableSpan, 0, serviceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceSpan.setSpan(colorSpan, 0, serviceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(serviceSpan);


        String privacyString = getString(R.string.privacy_protocol);
        SpannableString privacySpan = new SpannableString(privacyString);
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Launcher.with(LoginActivity.this, WebActivity.class).
                        putExtra("url", URLFactory.getPrivacyProtocol()).
                        execute();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(selectedColor);
        privacySpan.setSpan(privacyClickableSpan, 0, privacySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySpan.setSpan(privacyColorSpan, 0, privacySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(privacySpan);
        mProtocol.setText(spannableStringBuilder);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Switches only between VISIBLE and INVISIBLE, so a clear button that is GONE stays GONE, and
     * an invisible one keeps its space in the layout.
     */
    private void setClearViewVisable(EditText editText, FontTextView textView) {
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            if (textView.getVisibility() == View.INVISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Each mode validates in order and stops at the first failure with a toast. CODE needs a prior
     * successful send and an account without special characters, and sends the trimmed account
     * with the code as typed. PASSWORD rejects a password the digits-only check accepts, then
     * checks the account. The mode string passed to the presenter differs:
     * "auth_code_login_advance" for code login and "password_login" for password login.
     */
    private void login(LoginReq loginReq) {
        if (mLoginType == null) {
            return;
        }
        switch (mLoginType) {
            case CODE:
                if (!isRequestCode) {
                    showToast(R.string.please_get_code_first);
                    return;
                }

                String accountNum = mAccountInput.getText().toString().trim();

                if (RegularExpUtils.hasSpecialCharacters(accountNum)) {
                    showToast(R.string.please_input_legal_account);
                    return;
                }

                loginReq.setMemberIdentity(accountNum);
                loginReq.setAuthCode(mCodeInput.getText().toString());
                getPresenter().login(loginReq, "auth_code_login_advance");
                break;
            case PASSWORD:


                if (RegularExpUtils.isOnlyNumber(mPasswordInput.getText().toString())) {
                    showToast(R.string.login_password_not_only_number);
                    return;
                }

                // The special-character check runs on the untrimmed account, and the trim happens
                // only when the value is stored in the request.
                if (RegularExpUtils.hasSpecialCharacters(mPasswordAccountInput.getText().toString())) {
                    showToast(R.string.please_input_legal_account);
                    return;
                }

                loginReq.setMemberIdentity(mPasswordAccountInput.getText().toString().trim());
                loginReq.setPassword(mPasswordInput.getText().toString());

                getPresenter().login(loginReq, "password_login");
                break;
        }
    }

    private void changePasswordVisibility() {
        // Flipping to selected masks the password and flipping to unselected reveals it.
        mShowPass.setSelected(!mShowPass.isSelected());
        if (mShowPass.isSelected()) {
            hidePass();
        } else {
            showPass();
        }
    }

    private void hidePass() {
        mShowPass.setText(R.string.font_pass_hide);
        TypefaceUtil.setHelveticaLTCompressedFont(mShowPass);
        mPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void showPass() {
        // HideReturnsTransformationMethod shows the characters as typed.
        mPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mShowPass.setText(R.string.font_pass_open);
        TypefaceUtil.setHelveticaLTCompressedFont(mShowPass);
    }

    private void checkAccountLoginBtn() {
        String code = mPasswordAccountInput.getText().toString();
        String password = mPasswordInput.getText().toString();

        // The button is enabled only when both the account and the password are non-empty; it is
        // not enabled for mode-specific rules such as whether a code was requested.
        boolean checkAccount = !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password);

        // setEnabled is called only when the state actually changes.
        if (mLogin.isEnabled() != checkAccount) {
            mLogin.setEnabled(checkAccount);
        }
    }

    private void checkPhoneLoginBtn() {
        String accountNum = mAccountInput.getText().toString();
        String code = mCodeInput.getText().toString();

        // Same rule as the password mode: both the phone account and the code must be non-empty.
        boolean phoneAccount = !TextUtils.isEmpty(accountNum) && !TextUtils.isEmpty(code);

        if (mLogin.isEnabled() != phoneAccount) {
            mLogin.setEnabled(phoneAccount);
        }
    }


    private void changeLoginType(LoginType loginType) {
        if (loginType == null) {
            return;
        }
        // The mode is stored before the switch, so login and the toggle button read the new mode
        // right away; the secondary button is relabelled to name the other mode.
        mLoginType = loginType;
        switch (mLoginType) {
            case CODE:
                mPasswordLoginContainer.setVisibility(View.GONE);
                mCodeLoginContainer.setVisibility(View.VISIBLE);
                mPasswordAccountInput.clearFocus();
                mAccountInput.requestFocus();
                mLogin.setText(R.string.login);
                mLogin.setSelected(true);
                mSecondLogin.setSelected(false);
                mSecondLogin.setText(R.string.password_login);
                checkPhoneLoginBtn();
                break;
            case PASSWORD:
                mPasswordLoginContainer.setVisibility(View.VISIBLE);
                mCodeLoginContainer.setVisibility(View.GONE);
                mAccountInput.clearFocus();
                mPasswordAccountInput.requestFocus();
                checkAccountLoginBtn();
                mLogin.setText(R.string.login);
                mLogin.setSelected(true);
                mSecondLogin.setSelected(false);
                mSecondLogin.setText(R.string.code_login);
                break;
        }
    }


    private void postAuthCodeRequested() {
        // Starts 1000 ms ticks and resets the counter, but leaves the label alone; the first tick
        // lowers the counter to 59 and shows it, so the button text changes one second after the
        // send.
        startScheduleJob(1000);
        mCounter = 60;
        isFrozen = true;
        mGetCode.setEnabled(false);
        isRequestCode = true;
    }


    @Override
    public void onTimeUp(int counter) {
        super.onTimeUp(counter);
        // Starting from 60, ticks show 59 down to 1; the sixtieth tick brings it to 0, stops the
        // schedule and re-enables the button with the send-code label.
        mCounter--;
        if (mCounter <= 0) {
            stopScheduleJob();
            isFrozen = false;
            mGetCode.setText(R.string.send_phone_code);
            mGetCode.setEnabled(true);
        } else {
            mGetCode.setText(getString(R.string.n_seconds, mCounter));
        }
    }

    @Override
    public void on_query_iban_info_callback(Iban iban) {

        // The returned status is written into the cached user before routing, so later screens see
        // it.
        if (iban != null) {
            User localUser = LocalUser.getLocalUser().getUser();
            localUser.setIbanStatus(iban.getStatus());
            LocalUser.getLocalUser().setUser(localUser);
        }
        // A null result or any status other than -1 goes home and then finishes this screen.
        // Status -1 opens the activation screen instead and leaves this activity open.
        if (iban != null &&
                -1 == iban.getStatus()) {
            ARouter.getInstance()
                    .build("/account/ActivateKWIkActivity")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/home/HomeMainActivity")
                    .navigation();
            // The payment screen is navigated to after home, so it is started last, with the token
            // passed on.
            if (!TextUtils.isEmpty(mTradeToken)) {
                ARouter.getInstance()
                        .build("/order/PayForThirdActivity")
                        .withString("tradeToken", mTradeToken)
                        .navigation();
            }
            // Resets the gesture-password attempt count to 5 after a completed login.
            Preference.get().saveGesturePasswordRemainingAttemptsCount(5);
            ActivityManager.removeActivity(this);
            finish();
        }
    }

    @Override
    public void onLoginCallBack() {
        // Accounts that still need a level either go straight into the upload or edit flow, when
        // the app properties put activation first, or go to the level chooser. Other accounts go
        // home, and personal accounts check their IBAN first.
        if (LocalUser.getLocalUser().isNeedChooseLevel()) {
            if (AppPropertiesPacking.getInstance().isActivateKWIkFirst()) {
                boolean isPersonal = LocalUser.getLocalUser().isPersonal();
                boolean isRegistNeedOCR = AppPropertiesPacking.getInstance().isRegistNeedOCR();
                if (isPersonal && isRegistNeedOCR) {
                    // 个人上传证件照类型
                    ARouter.getInstance()
                            .build("/account/ChooseAccountUploadNifActivity")
                            .navigation();
                } else {
                    // 不用上传
                    AccountInfo accountInfo = new AccountInfo();
                    // Flow with no upload: the edit screen gets an AccountInfo preset to level
                    // "LV1" with activation required, plus the general register-edit action.
                    accountInfo.setNeedActivateKWIk(true);
                    accountInfo.setLevel("LV1");
                    ARouter
                            .getInstance()
                            .build("/account/EditRegisterActivity")
                            .withParcelable("AccountInfo", accountInfo)
                            .withString("ACTION", "action_register_edit_general")
                            .navigation();
                }
            } else {

                // Passes "canGoBack" under the "ergs1" key to the level chooser.
                ARouter
                        .getInstance()
                        .build("/account/ChooseAccountLevelActivity")
                        .withString("ergs1", "canGoBack")
                        .navigation();
            }
        } else {
            if (LocalUser.getLocalUser().isPersonal()) {
                // 查询结果在 on_query_iban_info_callback 中处理
                mQueryIbanInfoPresenter.query_iban_info(true);
                // Returning early skips the finish steps below; on_query_iban_info_callback
                // performs them once the query answers.
                return;
            } else {
                // Unlike the IBAN-callback path, this navigation adds FLAG_ACTIVITY_CLEAR_TOP.
                ARouter
                        .getInstance()
                        .build("/home/HomeMainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();

                if (!TextUtils.isEmpty(mTradeToken)) {
                    ARouter.getInstance()
                            .build("/order/PayForThirdActivity")
                            .withString("tradeToken", mTradeToken)
                            .navigation();
                }
            }
        }
        // Reached by every branch except the personal-account IBAN query, which finishes later in
        // its own callback.
        Preference.get().saveGesturePasswordRemainingAttemptsCount(5);
        ActivityManager.removeActivity(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last hint shows the hint again; a press within 2000
        // ms sends the task to the back and finishes. A hint at 10000 followed by a press at 11500
        // is 1500 apart and exits, while a press at 12500 is 2500 apart and shows the hint again.
        if (System.currentTimeMillis() - mLastTime > 2000) {
            mLastTime = System.currentTimeMillis();
            showToast(R.string.Press_again_to_return_to_the_desktop);
            mLastTime = System.currentTimeMillis();
        } else {
            try {
                moveTaskToBack(true);
                finish();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onSendLoginCodeCallback(boolean success) {
        // On failure the get-code button stays enabled and isRequestCode keeps its previous value.
        if (success) {
            postAuthCodeRequested();
        }
    }

    @Override
    public void onResultError(String api, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
