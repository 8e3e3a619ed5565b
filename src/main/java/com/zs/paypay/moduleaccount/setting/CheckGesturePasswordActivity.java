/*
 * Unlocks with a drawn gesture compared against the one stored in Preference, and keeps the count
 * of wrong tries left in Preference across launches. A match returns RESULT_OK, resets the
 * allowance to five and finishes, either clearing the stored gesture when close_gesture_pass is
 * set or recording the current time through App. Each miss marks the drawing as wrong and lowers
 * and saves the allowance; at zero a dialog offers the login-password check or account login. The
 * canClosePage extra decides whether the close icon and back key work.
 */
package com.zs.paypay.moduleaccount.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;
import com.zs.paypay.modulebase.view.safe.NineGridView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 校验手势登录页
 * <p>
 * 手势密码
 */
@Route(path = "/account/CheckGesturePasswordActivity")
public class CheckGesturePasswordActivity extends BaseActivity {
    TextView mAccount;
    GestureUnLockSudoKuView mLockView;
    TextView mForgetGesturePass;
    TextView mAccountLogin;
    TextView mPassStatusHint;
    FontTextView mClosePage;

    /**
     * Read once when the activity is constructed; onResume reads it again so the count is current
     * whenever the screen returns.
     */
    private int mRemainingAttemptsCount = Preference.get().getGesturePasswordRemainingAttemptsCount();
    private boolean mCloseGesturePass;//校验通过后是否清除手势密码
    @Autowired(name = "canClosePage")
    boolean mCanClosePage;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_gesture_password;
    }

    @Override
    protected void initView() {
        super.initView();
        mClosePage = findViewById(R.id.closePage);
        mAccount = findViewById(R.id.account);
        mLockView = findViewById(R.id.lockView);
        mForgetGesturePass = findViewById(R.id.forgetGesturePass);
        mAccountLogin = findViewById(R.id.accountLogin);
        mPassStatusHint = findViewById(R.id.passStatusHint);

        String account = LocalUser.getLocalUser().getAccount();
        mAccount.setText(account);

        // Read straight from the intent rather than by the injector, and false when absent.
        mCloseGesturePass = getIntent().getBooleanExtra("close_gesture_pass", false);

        // INVISIBLE hides the icon but keeps its space in the layout.
        if (!mCanClosePage) {
            mClosePage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        RxView.clicks(mClosePage).subscribe(unit -> {
            // Repeats the canClosePage check so a click never finishes a page that may not be
            // closed.
            if (!mCanClosePage) {
                return;
            }
            finish();
        });

        RxView.clicks(mForgetGesturePass).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Launcher.with(this, CheckLoginPasswordActivity.class).execute();
        });

        RxView.clicks(mAccountLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> Launcher.with(this, LoginActivity.class).execute());

        mLockView.setOnGestureListener(new GestureUnLockSudoKuView.OnGestureListener() {
            @Override
            public void onGestureDrawing(ArrayList<NineGridView.LockCircle> lockCircleList) {

            }

            @Override
            public void onGestureDrawComplete(ArrayList<NineGridView.LockCircle> selectLockCircleList) {
                String gestureInputPass = getGestureData(selectLockCircleList);
                String gesturePassword = Preference.get().getGesturePassword();
                // An empty drawing never matches, and the comparison ignores case.
                if (!TextUtils.isEmpty(gestureInputPass) && gestureInputPass.equalsIgnoreCase(gesturePassword)) {
                    setResult(RESULT_OK);
                    // A correct pattern restores the allowance to five.
                    Preference.get().saveGesturePasswordRemainingAttemptsCount(5);

                    if (mCloseGesturePass) {
                        Preference.get().setGesturePassword("");
                        finish();
                    } else {
                        App.setPageStopTime(System.currentTimeMillis());
                        finish();
                    }
                } else {
                    //error gesture password
                    mLockView.setSelectLockCircleList(selectLockCircleList, NineGridView.NineGridCircleStatus.ERROR);
                    // Example: with 5 left, the first wrong pattern saves and shows 4, and the
                    // fifth wrong one in a row saves 0 and opens the dialog; later misses push the
                    // count below zero and open the dialog again each time.
                    mRemainingAttemptsCount--;

                    String hintText = getString(R.string.gesture_password_error_remaining_attempts, mRemainingAttemptsCount);
                    Preference.get().saveGesturePasswordRemainingAttemptsCount(mRemainingAttemptsCount);
                    changeGestureStatusHint(hintText, R.color.bg_FF3B30);

                    if (mRemainingAttemptsCount <= 0) { // 剩余可输入错误次数小于等于0 展示忘记手势密码和账户登录弹框
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onReset() {
                // When the view reports a reset, the hint returns to the set-gesture prompt in the
                // neutral color.
                changeGestureStatusHint(getString(R.string.please_set_gesture_password), R.color.text_73000000);
            }

        });

    }

    private void changeGestureStatusHint(String text, @ColorRes int color) {
        mPassStatusHint.setText(text);
        mPassStatusHint.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mSecurityVerificationHelper comes from BaseActivity; its ignore flag is set on each
        // resume of this screen.
        if (mSecurityVerificationHelper != null) {
            mSecurityVerificationHelper.setIgnore(true);
        }

        // 判断可输入剩余次数，是否可用
        mRemainingAttemptsCount = Preference.get().getGesturePasswordRemainingAttemptsCount();
        // A limit reached on an earlier visit shows the dialog and the limit hint as soon as the
        // screen returns.
        if (mRemainingAttemptsCount <= 0) {
            showErrorDialog();
            changeGestureStatusHint(getString(R.string.gesture_pass_input_error_reached_upper_limit), R.color.bg_FF3B30);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing unless canClosePage was passed as true.
        if (!mCanClosePage) {
            return;
        }
        super.onBackPressed();
    }

    private void showErrorDialog() {
        // The dialog cannot be closed by touching outside it; each button starts its screen and
        // dismisses the dialog without finishing this activity.
        SmartDialog.with(this)
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.gesture_pass_input_error_reached_upper_limit)
                .setNegative(R.string.forget_gesture_password, dialog -> {
                    Launcher.with(this, CheckLoginPasswordActivity.class).execute();
                    dialog.dismiss();
                })
                .setPositive(R.string.account_login, dialog -> {
                    Launcher.with(this, LoginActivity.class).execute();
                    dialog.dismiss();
                })
                .setCancelableOnTouchOutside(false)
                .show();
    }

    /**
     * Joins each selected circle's position in drawing order, so positions 1, 5 and 9 give "159";
     * an empty selection gives an empty string.
     */
    private String getGestureData(ArrayList<NineGridView.LockCircle> lockCircles) {
        StringBuilder builderValue = new StringBuilder();
        for (NineGridView.LockCircle item : lockCircles) {
            builderValue.append(item.getPosition());
        }
        return builderValue.toString();
    }

}
