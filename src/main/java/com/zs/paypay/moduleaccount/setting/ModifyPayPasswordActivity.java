/*
 * Runs the pay-password screen as a small state machine over three steps. At start-up it hides the
 * system keyboard and asks the presenter for a keyboard sequence; that callback opens a number
 * dialog whose digits are typed into the password input. Each completed entry goes to
 * updateSetPassStep, which rejects same-digit and continuous-digit passwords and then acts by
 * step: NONE sends the old password for a server check, FIRST records the new password, and SECOND
 * compares the repeat and calls confirmPassword. confirmPassword picks a reset, update or
 * first-set request, and the presenter callbacks close the screen with RESULT_OK.
 */
package com.zs.paypay.moduleaccount.setting;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.ModifyPayPasswordContract;
import com.zs.paypay.moduleaccount.data.NumberKeyboardResult;
import com.zs.paypay.moduleaccount.dataprovider.password.ModifyPayPasswordReq;
import com.zs.paypay.modulecashier.cashier.dataprovider.ResetPayPasswordReq;
import com.zs.paypay.moduleaccount.dataprovider.setting.ModifyPayPasswordPresenter;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.moduleaccount.dialog.NumberController;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.PayPasswordInput;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.io.Serializable;

@Route(path = "/account/ModifyPayPasswordActivity")
public class ModifyPayPasswordActivity extends BaseNetWorkActivity<ModifyPayPasswordPresenter> implements ModifyPayPasswordContract.ModifyPayPasswordView {
    /**
     * Values of mSetType. PaySettingActivity passes 1 when a pay password already exists and 0
     * otherwise. Type 2 matches no case in initData, so it starts on the default FIRST step.
     */
    public static final int FIRST_SET_PAY_PASSWORD = 0;
    public static final int UPDATE_PAY_PASSWORD = 1;
    public static final int RESET_PAY_PASSWORD = 2;
    TitleBar mTitleBar;
    TextView mModifyPayPassTitle;
    PayPasswordInput mPayPasswordLayout;
    TextView mPayPasswordRule;
    /**
     * Injected by ARouter from the extra of this name, and read by initData to choose the starting
     * step.
     */
    @Autowired(name = "ModifyPayPasswordActivity_type")
    int mSetType;
    /**
     * A non-empty token marks entry after an auth-code check; confirmPassword then sends a reset
     * request carrying it instead of an update.
     */
    @Autowired(name = "ergs1")
    String authCodeToken;
    RelativeLayout mRootView;

    /**
     * Current step of the flow. initData may move it to NONE, and both updateSetPassStep and the
     * check callback advance it.
     */
    private Step mCurrentStep = Step.FIRST;
    /**
     * Passwords captured at each step: the old one is compared with the first new entry so the two
     * cannot match, and the first entry is compared with the repeat.
     */
    private String mFirstInputPass, mSecondInputPass, mOldInputPass;
    /**
     * Set by a successful old-password check; a non-empty value makes confirmPassword send an
     * update with firstSet false that carries it.
     */
    private String oldPaypwdToken;

    /**
     * NONE asks for the old password, FIRST for the new one, and SECOND for its repeat.
     */
    private enum Step implements Serializable {
        NONE, FIRST, SECOND;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_modify_pay_password;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mModifyPayPassTitle = (TextView) findViewById(R.id.modifyPayPassTitle);
        mPayPasswordLayout = (PayPasswordInput) findViewById(R.id.payPasswordLayout);
        mPayPasswordRule = (TextView) findViewById(R.id.payPasswordRule);
        mRootView = (RelativeLayout) findViewById(R.id.rootView);
        // Hiding the system keyboard leaves the number dialog as the only source of digits.
        KeyBoardUtils.hideSystemKeyBoard(mPayPasswordLayout.getPayPasswordInput());
        // The answer arrives in onGenerate_keyboard_sequenceCallback. Until then no dialog is
        // shown and mNumberKeyboardResult is null, so no request can be sent.
        getPresenter().generate_keyboard_sequence(new NumberKeyboardReq());
    }

    @Override
    protected void initData() {
        super.initData();
        //auth通过进来的。
        if (!TextUtils.isEmpty(authCodeToken)) {
            // This runs before the switch, so an UPDATE type still moves the step to NONE below.
            mCurrentStep = Step.FIRST;
        }
        // FIRST_SET starts at entering the new password and UPDATE starts at checking the old one;
        // any other type keeps the current step.
        switch (mSetType) {
            case FIRST_SET_PAY_PASSWORD:
                mCurrentStep = Step.FIRST;
                mTitleBar.setTitle(R.string.set_pay_pass);
                break;
            case UPDATE_PAY_PASSWORD:
                mCurrentStep = Step.NONE;
                break;
        }

        updateHintView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mPayPasswordLayout.setOnPayPasswordListener(new PayPasswordInput.OnPayPasswordListener() {
            @Override
            public void onPayPasswordInputComplete(CharSequence s) {
                updateSetPassStep();
            }

            @Override
            public void onPayPasswordTextChange(CharSequence s) {
            }
        });

        // When the input is reset, the dialog's own entry state is cleared too so the two stay in
        // step. The controller is null until the keyboard callback has run.
        mPayPasswordLayout.setOnPayPasswordResetListener(() -> {
            if (mNumberController != null) {
                mNumberController.clear();
            }
        });
    }


    /*
     * 密码不能为相同数字或连续数字，否则提示报错。
     * 新密码需输入两次，两次不一致时提示重新输入。
     * */
    private void updateSetPassStep() {
        // Both rule checks run before the step switch, so a rejected entry is cleared and the step
        // does not change.
        String payPassword = mPayPasswordLayout.getText();
        if (RuleCheckUtils.isSameNum(payPassword)) {
            showErrorHint(getString(R.string.pay_password_not_is_same_digit));
            mPayPasswordLayout.reset();
            return;
        }
        if (!RuleCheckUtils.checkPayPassword(payPassword)) {
            showErrorHint(getString(R.string.pay_password_not_is_continuous_digit));
            mPayPasswordLayout.reset();
            return;
        }
        switch (mCurrentStep) {
            // The old password is only sent for checking here; the step advances in
            // onUpdate_pay_pwd_checkCallback. If the keyboard result is missing or not OK, nothing
            // is sent and the entry stays filled.
            case NONE:
                mOldInputPass = payPassword;
                ResetPayPasswordReq req = new ResetPayPasswordReq();
                if (mNumberKeyboardResult != null && mNumberKeyboardResult.isOk()) {
                    req.setPaypwd(payPassword);
                    getPresenter().update_pay_pwd_check(req, mNumberKeyboardResult);
                }
                break;
            case FIRST:
                mFirstInputPass = payPassword;
                // The input is cleared before the comparison, so a new password equal to the old
                // one leaves an empty field, the error shown, and the step still FIRST. On digit
                // strings equalsIgnoreCase acts like equals.
                mPayPasswordLayout.reset();
                if (!TextUtils.isEmpty(mOldInputPass)) {
                    if (mOldInputPass.equalsIgnoreCase(mFirstInputPass)) {
                        showErrorHint(getString(R.string.old_pass_is_the_same_new_pass));
                        return;
                    }
                }
                mCurrentStep = Step.SECOND;
                // updateHintView also clears the rule text, so any earlier error disappears when
                // the step moves.
                updateHintView();
                break;
            case SECOND:
                // On a mismatch the step stays SECOND, so the user repeats only the confirmation
                // and not the first entry. On a match the input is not reset before the request
                // goes out.
                mSecondInputPass = payPassword;
                if (!TextUtils.isEmpty(mFirstInputPass)) {
                    if (mFirstInputPass.equalsIgnoreCase(mSecondInputPass)) {
                        confirmPassword();
                    } else {
                        mPayPasswordLayout.reset();
                        mPayPasswordRule.setText(getString(R.string.is_different_from_last_input_please_input_reset));
                    }
                }
                break;
        }
    }

    private void showErrorHint(String hint) {
        mPayPasswordRule.setText(hint);
    }

    /**
     * Checks three cases in order. An auth token sends reset_pay_pwd and returns; an old-password
     * token sends an update with firstSet false; the first-set type sends an update with firstSet
     * true. Each request goes out, together with the keyboard result, only when that result is
     * present and OK.
     */
    private void confirmPassword() {
        if (!TextUtils.isEmpty(authCodeToken)) {
            if (mNumberKeyboardResult != null && mNumberKeyboardResult.isOk()) {
                ResetPayPasswordReq req = new ResetPayPasswordReq();
                req.setPaypwd(mSecondInputPass);
                req.setAuthCodeToken(authCodeToken);
                getPresenter().reset_pay_pwd(req, mNumberKeyboardResult);
            }
            return;
        }

        if (!TextUtils.isEmpty(oldPaypwdToken)) {
            if (mNumberKeyboardResult != null && mNumberKeyboardResult.isOk()) {
                ModifyPayPasswordReq req = new ModifyPayPasswordReq();
                req.setFirstSet(false);
                req.setOldPaypwdToken(oldPaypwdToken);
                req.setPaypwd(mSecondInputPass);
                getPresenter().update_pay_pwd(req, "update_pay_pwd", mNumberKeyboardResult);
            }
        }

        if (mSetType == FIRST_SET_PAY_PASSWORD) {
            if (mNumberKeyboardResult != null && mNumberKeyboardResult.isOk()) {
                ModifyPayPasswordReq req = new ModifyPayPasswordReq();
                req.setFirstSet(true);
                req.setPaypwd(mSecondInputPass);
                getPresenter().update_pay_pwd(req, "update_pay_pwd", mNumberKeyboardResult);
            }
        }
    }

    /**
     * Sets the prompt for the current step, and the FIRST case also resets the input. The last
     * line clears any error hint whatever the step.
     */
    private void updateHintView() {
        if (mCurrentStep != null) {
            switch (mCurrentStep) {
                case NONE:
                    mModifyPayPassTitle.setText(R.string.please_input_old_pass_check_yourself);
                    mPayPasswordLayout.updatePasswordViewSelectStatus(false);
                    break;
                case FIRST:
                    mPayPasswordLayout.reset();
                    if (mSetType == FIRST_SET_PAY_PASSWORD) {
                        mModifyPayPassTitle.setText(R.string.set_pay_pass);
                    } else {
                        mModifyPayPassTitle.setText(R.string.please_set_six_pay_password);//请设置六位支付密码
                    }
                    mPayPasswordLayout.updatePasswordViewSelectStatus(false);
                    break;
                case SECOND:
                    mModifyPayPassTitle.setText(R.string.please_reset_set_six_pay_password);//请重新设置六位支付密码
                    mPayPasswordLayout.updatePasswordViewSelectStatus(false);
                    break;
            }
        }
        mPayPasswordRule.setText("");
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    protected ModifyPayPasswordPresenter createPresenter() {
        return new ModifyPayPasswordPresenter(this);
    }

    @Override
    public void update_pay_pwdCallback(boolean success) {
        SmartDialog.dismiss(this);
        showToast(R.string.set_success);
        User user = LocalUser.getLocalUser().getUser();
        user.setPayPasswordExit(true);
        LocalUser.getLocalUser().setUser(user);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReset_pay_pwdCallback(boolean success) {
        SmartDialog.dismiss(this);
        showToast(R.string.set_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq req, boolean success) {
        // On success the request's password and token become the old password and oldPaypwdToken.
        // FIRST uses the password to block reuse, and confirmPassword uses the token to build the
        // update. On failure only the input is cleared and the step stays NONE.
        if (success) {
            mOldInputPass = req.getPaypwd();
            oldPaypwdToken = req.getAuthCodeToken();
            mPayPasswordLayout.reset();
            mCurrentStep = Step.FIRST;
            updateHintView();
        } else {
            mPayPasswordLayout.reset();
        }

    }

    @Override
    public void onError(String info) {
        // The message is set after the reset, so it is what remains on screen.
        mPayPasswordLayout.reset();
        showErrorHint(info);
    }

    @Override
    public void onBackPressed() {
        // Closes any SmartDialog shown for this screen before the normal back handling.
        SmartDialog.dismiss(this);
        super.onBackPressed();
    }

    /**
     * Sent with every presenter request; each send path is skipped while it is null or not OK.
     */
    private NumberKeyboardResult mNumberKeyboardResult;
    /**
     * The number dialog; its digits are forwarded to the password input.
     */
    private NumberController mNumberController;

    @Override
    public void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult numberKeyboardResult) {
        // A null or failed result leaves both fields unset, so no dialog opens and no request can
        // be sent.
        if (numberKeyboardResult != null && numberKeyboardResult.isOk()) {
            mNumberKeyboardResult = numberKeyboardResult;
            if (mNumberKeyboardResult != null) {
                mNumberController = NumberController.showNumberDialog(this, mNumberKeyboardResult);
                mNumberController.setOnInputNumberListener(s -> mPayPasswordLayout.setInputData(s));
            }
        }
    }
}
