/*
 * Screen that collects a new login password twice, plus the old password in reset mode, and
 * submits it through one of four presenter calls chosen by mType. mType and the registration data
 * come from the Intent, and initView turns them into the screen's mode, labels and request
 * objects. Tapping confirm runs client-side rules first (at least 8 characters, both entries
 * equal, not digits only, and the RegularExpUtils letter/digit check), then dispatches on mType.
 * Each presenter callback closes the screen on success. In register mode, a member type of "1"
 * instead logs in through a second LoginPresenter, and onLoginCallBack then routes to either
 * account editing or account-level selection.
 */
package com.zs.paypay.moduleaccount.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.LoginContract;
import com.zs.paypay.moduleaccount.contract.ModifyLoginPasswordContract;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.dataprovider.LoginReq;
import com.zs.paypay.moduleaccount.dataprovider.RegisterConfirmReq;
import com.zs.paypay.moduleaccount.dataprovider.password.ConfirmPasswordReq;
import com.zs.paypay.moduleaccount.dataprovider.password.ResetLoginPasswordReq;
import com.zs.paypay.moduleaccount.presenter.LoginPresenter;
import com.zs.paypay.moduleaccount.presenter.ModifyLoginPasswordPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.AppEventsLoggerManager;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/ModifyLoginPasswordActivity")
public class ModifyLoginPasswordActivity extends BaseNetWorkActivity<ModifyLoginPasswordPresenter> implements ModifyLoginPasswordContract.ModifyLoginPasswordView, LoginContract.LoginView {

    /**
     * Set only after register_advance succeeds, so a repeated confirm in register mode for member
     * type "1" logs in again instead of registering a second time.
     */
    private boolean isAlreadySetPass; /*是否已经设置过密码*/

    /**
     * Possible values of mType; an absent type extra leaves mType at 0, which initView turns into
     * FIRST_SET_PASSWORD.
     */
    public static final int RESET_SET_PASSWORD = 1; /*重置登录密码*/

    public static final int FIRST_SET_PASSWORD = 2; /*初始设置密码*/

    public static final int FORGET_SET_PASSWORD = 3; /*忘记密码*/

    public static final int REGISTER_SET_PASSWORD = 4;// 注册页面传过来的

    /**
     * View references are assigned by findViewById in initView and are null before it runs.
     */
    TitleBar mTitleBar;

    TextView mSetOldPasswordTitle;

    EditText mOldPasswordInput;

    FontTextView mOldPasswordShow;

    LinearLayout mOldPasswordContainer;

    TextView mSetPasswordFirstTitle;

    EditText mPasswordInput;

    FontTextView mFirstPasswordShow;

    TextView mSetPasswordSecondTitle;

    EditText mPasswordConfirmInput;

    FontTextView mSecondPasswordShow;

    TextView mConfirmPassword;

    /**
     * Separate presenter used only for the post-registration login; this activity is its
     * LoginView, so its result arrives in onLoginCallBack.
     */
    private LoginPresenter mLoginPresenter;

    /**
     * Package-private so the Intent injector can write it before initView reads it.
     */
    int mType;

    /**
     * Taken from the "mSerialNo" extra, or replaced by RegisterData's serial number in register
     * mode; sent with the forget-password request.
     */
    String mSerialNo;

    RegisterData mRegisterData; // 用于注册流程的串联

    /**
     * Created only in register mode when RegisterData has a non-empty serial number. It carries
     * that serial and the chosen password to register_advance, and onRegister_advanceCallback
     * later reads the password back from it.
     */
    private RegisterConfirmReq mRegisterConfirmReq;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_set_login_password;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);
        mSetOldPasswordTitle = findViewById(R.id.setOldPasswordTitle);
        mOldPasswordInput = findViewById(R.id.oldPasswordInput);
        mOldPasswordShow = findViewById(R.id.oldPasswordShow);
        mOldPasswordContainer = findViewById(R.id.oldPasswordContainer);
        mSetPasswordFirstTitle = findViewById(R.id.setPasswordFirstTitle);
        mPasswordInput = findViewById(R.id.passwordInput);
        mFirstPasswordShow = findViewById(R.id.firstPasswordShow);
        mSetPasswordSecondTitle = findViewById(R.id.setPasswordSecondTitle);
        mPasswordConfirmInput = findViewById(R.id.passwordConfirmInput);
        mSecondPasswordShow = findViewById(R.id.secondPasswordShow);
        mConfirmPassword = findViewById(R.id.confirmPassword);
        // No type extra means getIntExtra returned the field's default 0, e.g. mType 0 becomes 2
        // (first-time setup).
        if (mType == 0) {
            mType = FIRST_SET_PASSWORD;
        }
        // Register mode takes its serial number from RegisterData, overriding any "mSerialNo"
        // extra, and prepares the registration request that the confirm handler fills in.
        if (mRegisterData != null && !TextUtils.isEmpty(mRegisterData.getSerialNo()) && REGISTER_SET_PASSWORD == mType) {
            mSerialNo = mRegisterData.getSerialNo();
            mRegisterConfirmReq = new RegisterConfirmReq();
            mRegisterConfirmReq.setSerialNo(mSerialNo);
            mType = REGISTER_SET_PASSWORD;
        }

        mPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mPasswordConfirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mOldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Hiding resets each eye icon to the closed glyph, and setSelected(false) keeps the toggle
        // state in step, so the first tap flips to selected and reveals the text.
        hideFirstInputPass();
        mFirstPasswordShow.setSelected(false);
        hideConfirmPass();
        mSecondPasswordShow.setSelected(false);

        mTitleBar.showBack();
        // Only reset mode shows the old-password field and relabels the screen for a change; every
        // other mode asks for a new password only.
        if (isResetPassword()) {
            mTitleBar.setTitle(R.string.modify_login_pass);
            mSetOldPasswordTitle.setVisibility(View.VISIBLE);
            mOldPasswordContainer.setVisibility(View.VISIBLE);
            mConfirmPassword.setText(R.string.confirm_modify);
            mSetPasswordFirstTitle.setText(R.string.new_pass);
            mSetPasswordSecondTitle.setText(R.string.confirm_new_pass);
            mOldPasswordShow.setFontText(R.string.font_pass_hide);
            openKeyBoard(mOldPasswordInput);
        } else {
            openKeyBoard(mPasswordInput);
        }
        mLoginPresenter = new LoginPresenter(this);
        // First-time setup clears the back label and listener so the title bar offers no way out;
        // onBackPressed blocks the back key as well.
        if (FIRST_SET_PASSWORD == mType) {
            // 不允许直接退出
             mTitleBar.setLeftText("");
            mTitleBar.setBackClickListener((View.OnClickListener) null);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        // throttleFirst drops further taps within one second, so a quick double tap cannot toggle
        // twice or submit the same request twice.
        RxView.clicks(mFirstPasswordShow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> changePasswordVisibility());

        RxView.clicks(mSecondPasswordShow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> changeConfirmPasswordVisibility());

        RxView.clicks(mOldPasswordShow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> changeOldPasswordVisibility());

        RxView.clicks(mConfirmPassword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
            // Rules run in order and stop at the first failure. For example, "1234567" fails the
            // 8-character check; "12345678" typed twice passes length and equality but fails the
            // digits-only check.
            String password = mPasswordInput.getText().toString();
            String confirmPassword = mPasswordConfirmInput.getText().toString();
            // Empty fields do nothing here; checkConfirmEnable normally keeps the button disabled
            // in that case.
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
                // 校验两次密码规则
                if (confirmPassword.length() < 8) {
                    showToast(R.string.account_pass_rule_hint);
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    showToast(R.string.is_different_from_password_twice_please_restart_input);
                    return;
                }
                // 检查是否只有数字
                if (RegularExpUtils.isOnlyNumber(confirmPassword)) {
                    showToast(R.string.login_password_not_only_number);
                    return;
                }
                // 判断是否完全是连续的数字字母
                if (RegularExpUtils.isLetterDigit(confirmPassword)) {
                    showToast(R.string.login_password_not_only_letter);
                    return;
                }

                // Each mode builds its own request type; an unknown mType does nothing.
                switch (mType) {
                    case RESET_SET_PASSWORD:
                        // 调用reset_login_password_simple 接口
                        String oldPassword = mOldPasswordInput.getText().toString();
                        // The new password must differ from the old one. Since password equals
                        // confirmPassword here, one comparison covers both.
                        if (password.equals(oldPassword)) {
                            showToast(R.string.old_pass_is_the_same_new_pass);
                            return;
                        }
                        ConfirmPasswordReq confirmPasswordReq = new ConfirmPasswordReq();
                        confirmPasswordReq.setOldPassword(oldPassword);
                        confirmPasswordReq.setNewPassword(confirmPassword);
                        getPresenter().reset_login_password_simple(confirmPasswordReq);
                        break;
                    case FIRST_SET_PASSWORD:
                        // 调用set_login_password_first 接口
                        ConfirmPasswordReq confirmPasswordReq1 = new ConfirmPasswordReq();
                        // First-time setup fills the password field rather than old/new fields,
                        // because there is no previous password to send.
                        confirmPasswordReq1.setPassword(confirmPassword);
                        getPresenter().set_login_password_first(confirmPasswordReq1);
                        break;
                    case FORGET_SET_PASSWORD:
                        // 调用retrieve_login_password_advance 接口
                        ResetLoginPasswordReq resetLoginPasswordReq = new ResetLoginPasswordReq();
                        resetLoginPasswordReq.setSerialNo(mSerialNo);
                        resetLoginPasswordReq.setPassword(confirmPassword);
                        getPresenter().retrieve_login_password_advance(resetLoginPasswordReq);
                        break;
                    case REGISTER_SET_PASSWORD:
                        // After a successful registration, a member type of "1" only retries the
                        // login, using the current text in the password field.
                        if (isAlreadySetPass && "1".equalsIgnoreCase(mRegisterData.getMemberType())) {
                            login();
                            return;
                        }
                        // password is identical to confirmPassword at this point, so either could
                        // be sent.
                        mRegisterConfirmReq.setPassword(password);
                        getPresenter().register_advance(mRegisterConfirmReq);
                        break;
                    default:break;
                }
            }

        });

        // Any edit to any of the three fields re-evaluates whether confirm may be tapped.
        RxTextView.textChanges(mPasswordInput).subscribe(charSequence -> checkConfirmEnable());

        RxTextView.textChanges(mPasswordConfirmInput).subscribe(charSequence -> checkConfirmEnable());

        RxTextView.textChanges(mOldPasswordInput).subscribe(charSequence -> checkConfirmEnable());
    }

    @Override
    public void onBackPressed() {
        // In first-time setup the back key is swallowed and the title bar is cleared again instead
        // of leaving the screen.
        if (FIRST_SET_PASSWORD == mType) {
            // 不允许直接退出
            mTitleBar.setLeftText("");
            mTitleBar.setBackClickListener((View.OnClickListener) null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Enables confirm when both new-password fields are non-empty, and in reset mode also the old
     * one; setEnabled is called only when the state actually changes.
     */
    private void checkConfirmEnable() {
        String password = mPasswordInput.getText().toString();
        String confirmPassword = mPasswordConfirmInput.getText().toString();
        boolean isEnabled = !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword);
        if (isResetPassword()) {
            isEnabled = isEnabled && !TextUtils.isEmpty(mOldPasswordInput.getText().toString());
        }

        if (mConfirmPassword.isEnabled() != isEnabled) {
            mConfirmPassword.setEnabled(isEnabled);
        }
    }

    private void hideFirstInputPass() {
        mFirstPasswordShow.setFontText(R.string.font_pass_hide);
        mPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * HideReturnsTransformationMethod shows the characters in clear text, undoing
     * PasswordTransformationMethod's masking.
     */
    private void showFirstInputPass() {
        mPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mFirstPasswordShow.setFontText(R.string.font_pass_open);
    }

    private void hideConfirmPass() {
        mSecondPasswordShow.setFontText(R.string.font_pass_hide);
        mPasswordConfirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void showConfirmPass() {
        mPasswordConfirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mSecondPasswordShow.setFontText(R.string.font_pass_open);
    }

    /**
     * Flips the selected flag first, then shows or hides to match it, so the icon glyph and
     * masking always follow the flag.
     */
    private void changePasswordVisibility() {
        mFirstPasswordShow.setSelected(!mFirstPasswordShow.isSelected());
        if (mFirstPasswordShow.isSelected()) {
            showFirstInputPass();
        } else {
            hideFirstInputPass();
        }
    }

    private void changeConfirmPasswordVisibility() {
        mSecondPasswordShow.setSelected(!mSecondPasswordShow.isSelected());
        if (mSecondPasswordShow.isSelected()) {
            showConfirmPass();
        } else {
            hideConfirmPass();
        }
    }

    private void changeOldPasswordVisibility() {
        mOldPasswordShow.setSelected(!mOldPasswordShow.isSelected());
        if (mOldPasswordShow.isSelected()) {
            showOldPass();
        } else {
            hideOldPass();
        }
    }

    private void hideOldPass() {
        mOldPasswordShow.setFontText(R.string.font_pass_hide);
        mOldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void showOldPass() {
        mOldPasswordShow.setFontText(R.string.font_pass_open);
        mOldPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    /**
     * Drives both the reset-mode layout in initView and the extra old-password requirement in
     * checkConfirmEnable.
     */
    public boolean isResetPassword() {
        return mType == RESET_SET_PASSWORD;
    }

    @Override
    protected ModifyLoginPasswordPresenter createPresenter() {
        return new ModifyLoginPasswordPresenter(this);
    }

    /**
     * On failure the screen stays open so the user can try again.
     */
    @Override
    public void onSetLoginPasswordCallback(boolean isSuccess) {
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onSendLoginCodeCallback(boolean success) {
        // 忽略
    }

    @Override
    public void onReset_login_password_simpleCallback(boolean success) {
        if (success) {
            showToast(R.string.modify_success);
            finish();
        }
    }

    /**
     * Records the password as set (1) on the cached local user and stores it back, so later reads
     * of LocalUser see the change.
     */
    @Override
    public void onSet_login_password_firstCallback(boolean success) {
        if (success) {
            showToast(R.string.set_success);
            User user = LocalUser.getLocalUser().getUser();
            user.setLoginPasswordSet(1);
            LocalUser.getLocalUser().setUser(user);
            finish();
        }
    }

    @Override
    public void onRetrieve_login_password_advanceCallback(boolean success) {
        if (success) {
            showToast(R.string.set_success);
            finish();
        }
    }

    /**
     * On success: mark the password as set, log the event, and reset the stored KWiK status to
     * "0". Then a member type of "1" logs in automatically; any other type goes to the
     * registration-success screen with the submitted password, and this screen closes.
     */
    @Override
    public void onRegister_advanceCallback(boolean success) {
        if (success) {
            isAlreadySetPass = true;
            AppEventsLoggerManager.INSTANCE.logEvent("Android user registration event");
            // Falls back to an empty string when no registration request exists.
            String loginPass = mRegisterConfirmReq != null ? mRegisterConfirmReq.getPassword() : "";
            PreferenceEx.getPreferenceEx().setUserRegisterActiveKWiKStatus("0");
            // memberType 为 1 时自动登录
            if (mRegisterData != null && "1".equalsIgnoreCase(mRegisterData.getMemberType())) {
                String password = mPasswordInput.getText().toString();
                mRegisterData.setLoginPass(password);
                login();
            } else {
                ARouter.getInstance()
                        .build("/account/RegisterSuccessActivity")
                        .withString("login_pass", loginPass)
                        .withString("ACTION", "action_register_edit_general")
                        .navigation();
                finish();
            }
        }
    }

    /**
     * Does nothing without RegisterData. Otherwise the account stored in RegisterData is the
     * member identity, and the password is re-read from the input and also saved into RegisterData
     * for the next screen.
     */
    private void login() {
        if (mRegisterData != null) {
            String password = mPasswordInput.getText().toString();
            mRegisterData.setLoginPass(password);

            LoginReq loginReq = new LoginReq();
            loginReq.setPassword(password);
            loginReq.setMemberIdentity(mRegisterData.getAccount());
            mLoginPresenter.login(loginReq, "password_login");
        }
    }

    /**
     * If the app requires KWiK activation first and the user is personal, an AccountInfo built
     * from RegisterData at level "LV1" opens account editing. With no RegisterData the screen
     * simply stays open. Otherwise the user goes on to choose an account level.
     */
    @Override
    public void onLoginCallBack() {
        AppPropertiesPacking appProPackIng = AppPropertiesPacking.getInstance();
        boolean requiredActivateKwik = appProPackIng.isActivateKWIkFirst();
        boolean personal = LocalUser.getLocalUser().isPersonal();
        if (requiredActivateKwik && personal) {
            if (mRegisterData != null) {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.setNeedActivateKWIk(true);
                accountInfo.setSerialNo(mRegisterData.getSerialNo());
                accountInfo.setRegisterNum(mRegisterData.getAccount());
                accountInfo.setLoginPass(mRegisterData.getLoginPass());
                accountInfo.setNationality(mRegisterData.getAreaName());
                accountInfo.setNationalityId(mRegisterData.getAuthCode());
                accountInfo.setLevel("LV1");
                ARouter.getInstance()
                        .build("/account/EditRegisterActivity")
                        .withParcelable("AccountInfo", accountInfo)
                        .withString("ACTION", "action_register_edit_general")
                        .navigation();
                finish();
            }
        } else {
            // 直接让用户去选择账户等级
            ARouter.getInstance()
                    .build("/account/ChooseAccountLevelActivity")
                    .withParcelable("RegisterData", mRegisterData)
                    .navigation();
            finish();
        }
    }

    @Override
    protected boolean isSecure() {
        return true;
    }
}
