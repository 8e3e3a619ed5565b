/*
 * Lets the user set a gesture password on a nine-point lock view, or change an existing one after
 * first redrawing the stored gesture. Each finished drawing from mGestureUnLockSudoKuView goes to
 * updateGestureStatus, while in-progress drawings are mirrored onto mNineGridView as a small
 * preview. A drawing becomes a string by joining its circle positions; in set mode the first
 * string is held in mFirstGesturePoint and the second must equal it before it is saved and the
 * screen closes. In modify mode each wrong drawing lowers a stored remaining-attempts count that
 * onResume reloads, and reaching zero opens a dialog that leads to login-password verification.
 */
package com.zs.paypay.moduleaccount.setting;

import static com.zs.paypay.modulebase.view.safe.NineGridView.NineGridCircleStatus.ERROR;
import static com.zs.paypay.modulebase.view.safe.NineGridView.NineGridCircleStatus.SELECT;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;
import com.zs.paypay.modulebase.view.safe.NineGridView;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Title: SetGesturePasswordActivity
 * @Package com.zs.paypay.moduleaccount.setting
 * @Description: 设置手势密码
 */
@Route(path = "/account/SetGesturePasswordActivity")
public class SetGesturePasswordActivity extends BaseActivity {
    TitleBar mTitleBar;
    NineGridView mNineGridView;
    TextView mPassStatusHint;
    GestureUnLockSudoKuView mGestureUnLockSudoKuView;
    /**
     * Position string of the first valid drawing in set mode; empty until then. A mismatched
     * confirmation leaves it unchanged, so the user retries the confirmation against the same
     * first drawing.
     */
    private String mFirstGesturePoint;

    /**
     * Loaded in onResume, decremented once per wrong drawing in modify mode and written back to
     * preferences each time.
     */
    private int mRemainingAttemptsCount;
    private String GestureAction_MODIFY_GESTURE = "modify_gesture";
    private String GestureAction_SET_GESTURE = "set_gesture";
    /**
     * Set only after a successful confirmation, so that onReset stops overwriting the success hint
     * while the activity closes.
     */
    private boolean isComplete = false;
    /**
     * The "ACTION" extra; the change row of the gesture settings passes GestureAction_MODIFY_GESTURE.
     * When this equals GestureAction_MODIFY_GESTURE, a drawing is first checked against the stored
     * gesture; a match switches to set mode, and the next two drawings define the new gesture.
     */
    private String mGestureAction = GestureAction_SET_GESTURE;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_set_gesture_password;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);
        mNineGridView = findViewById(R.id.nineGridView);
        mPassStatusHint = findViewById(R.id.passStatusHint);
        mGestureUnLockSudoKuView = findViewById(R.id.lockView);
        // The extra may be absent, leaving this null; every check below guards for null, so a
        // missing extra means set mode.
        mGestureAction = getIntent().getStringExtra("ACTION");

        if (mGestureAction != null && mGestureAction.equals(GestureAction_MODIFY_GESTURE)) {
            mPassStatusHint.setText(R.string.please_set_gesture_password);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the count shown in error hints starts from the stored value
        // rather than from an earlier session of this screen.
        mRemainingAttemptsCount = getGesturePasswordRemainingAttemptsCount();
    }

    /**
     * 获取设置的手势密码剩余的验证次数
     */
    public int getGesturePasswordRemainingAttemptsCount() {
        return PreferenceEx.getPreferenceEx().getGesturePasswordRemainingAttemptsCount();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mGestureUnLockSudoKuView.setOnGestureListener(new GestureUnLockSudoKuView.OnGestureListener() {
            @Override
            public void onGestureDrawing(ArrayList<NineGridView.LockCircle> chooseCircles) {
                // Live preview only; the decision about the drawing is made in
                // onGestureDrawComplete.
                mNineGridView.setSelectLockCircleList(chooseCircles, SELECT);
            }

            @Override
            public void onGestureDrawComplete(ArrayList<NineGridView.LockCircle> chooseCircles) {
                updateGestureStatus(chooseCircles);
            }

            @Override
            public void onReset() {
                // After success the hint must keep the success text.
                if (isComplete) {
                    return;
                }
                if (mGestureAction != null && mGestureAction.equals(GestureAction_MODIFY_GESTURE)) {
                    changeGestureStatusHint(getString(R.string.please_set_gesture_password), R.color.text_007AFF);
                } else {
                    changeGestureStatusHint(getString(R.string.请再次绘制手势密码), R.color.text_007AFF);
                }
            }
        });
    }

    private void updateGestureStatus(ArrayList<NineGridView.LockCircle> chooseCircles) {
        if (chooseCircles == null || chooseCircles.isEmpty()) {
            return;
        }
        // Drawings of one to three circles are rejected in both modes and do not use up an
        // attempt.
        if (chooseCircles.size() < 4) {
            showErrorGesture(chooseCircles);
            changeGestureStatusHint(getString(R.string.gesture_password_min_four), R.color.bg_FF3B30);
            mNineGridView.resetAll();
        } else {
            if (mGestureAction != null && mGestureAction.equals(GestureAction_MODIFY_GESTURE)) {
                String gestureData = getGestureData(chooseCircles);
                String gesturePwd = PreferenceEx.getPreferenceEx().getGesturePassword();
                // A null stored password never matches, because equalsIgnoreCase returns false for
                // null.
                if (gestureData.equalsIgnoreCase(gesturePwd)) {
                    // No hint changes here; the next two drawings go through the set-mode branch
                    // below.
                    mGestureAction = GestureAction_SET_GESTURE;
                } else {
                    // For example, a stored count of 5 becomes 4 after one wrong drawing and is
                    // saved immediately, so leaving and reopening the screen does not restore
                    // attempts.
                    mRemainingAttemptsCount--;
                    Preference.get().saveGesturePasswordRemainingAttemptsCount(mRemainingAttemptsCount);
                    mGestureUnLockSudoKuView.setSelectLockCircleList(chooseCircles, ERROR);

                    String errorMsg = getString(R.string.gesture_password_error_remaining_attempts, mRemainingAttemptsCount);
                    mNineGridView.resetAll();
                    changeGestureStatusHint(errorMsg, R.color.bg_FF3B30);
                }
                // Checked after either outcome, so a count that reaches 0 on this drawing opens
                // the dialog at once.
                if (mRemainingAttemptsCount <= 0) {
                    showErrorDialog();
                }
                // Returning here skips the delayed grid reset at the end of the method.
                return;
            }
            if (TextUtils.isEmpty(mFirstGesturePoint)) {
                mFirstGesturePoint = getGestureData(chooseCircles);
            } else {
                boolean isSame = checkGesturePassword(chooseCircles);
                if (isSame) {
                    changeGestureStatusHint(getString(R.string.set_gesture_password_success), R.color.text_007AFF);
                    confirmGesturePassword();
                    // finish() in confirmGesturePassword only requests closing, so these lines
                    // still run; a successful set restores the attempt count to 5.
                    Preference.get().saveGesturePasswordRemainingAttemptsCount(5);
                    isComplete = true;
                } else {
                    showErrorGesture(chooseCircles);
                    changeGestureStatusHint(getString(R.string.gesture_password_is_same), R.color.bg_FF3B30);
                }
            }
        }
        // 1秒后自动 重置 所有点
        mTitleBar.postDelayed(() -> mNineGridView.resetAll(), 1000);
    }

    private void showErrorDialog() {
        // Touching outside does not dismiss it, so the user must pick a button, and both buttons
        // finish this screen.
        SmartDialog.with(this)
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.gesture_pass_input_error_reached_upper_limit)
                .setPositive(R.string.forget_gesture_password, di -> {
                    Launcher.with(this, CheckLoginPasswordActivity.class).execute();
                    di.dismiss();
                    finish();
                })
                .setNegative(R.string.cancel, di -> finish())
                .setCancelableOnTouchOutside(false)
                .show();
    }

    /**
     * 更改 手势状态文字 方法
     *
     * @param msg   指定的提示文字
     * @param color 指定 字体颜色
     */
    private void changeGestureStatusHint(String msg, @ColorRes int color) {
        mPassStatusHint.setText(msg);
        mPassStatusHint.setTextColor(ContextCompat.getColor(this, color));
    }


    /**
     * 拼接 手势密码绘制数据
     */
    private String getGestureData(ArrayList<NineGridView.LockCircle> chooseCircles) {
        // Positions are appended in draw order with no separator, e.g. circles at positions 1, 2,
        // 5 and 8 give "1258", so the same circles drawn in a different order give a different
        // string.
        StringBuilder gestureData = new StringBuilder();
        for (NineGridView.LockCircle lockCircle : chooseCircles) {
            gestureData.append(lockCircle.getPosition());
        }
        return gestureData.toString();
    }

    /**
     * 确认 设置 的 手势密码
     */
    private void confirmGesturePassword() {
        showToast(R.string.set_gesture_password_success);
        // Saves the first drawing; checkGesturePassword has already shown the second drawing gives
        // the same string.
        PreferenceEx.getPreferenceEx().setGesturePassword(mFirstGesturePoint);
        finish();
    }

    /**
     * 检查第一次绘制和第二次绘制的 手势密码是否一致
     */
    private boolean checkGesturePassword(ArrayList<NineGridView.LockCircle> chooseCircles) {
        // Quick reject: a drawing whose circle count differs from the stored string's character
        // count returns false before any string is built.
        if (TextUtils.isEmpty(mFirstGesturePoint) || chooseCircles == null
                || chooseCircles.isEmpty()
                || mFirstGesturePoint.length() != chooseCircles.size()) {
            return false;
        }
        String confirmGesturePoint = getGestureData(chooseCircles);
        return TextUtils.equals(mFirstGesturePoint, confirmGesturePoint);
    }

    /**
     * 展示错误手势密码
     */
    private void showErrorGesture(ArrayList<NineGridView.LockCircle> chooseCircles) {
        // Marks the circles as wrong on both the main lock view and the preview grid.
        mGestureUnLockSudoKuView.setSelectLockCircleList(chooseCircles, ERROR);
        mNineGridView.setSelectLockCircleList(chooseCircles, ERROR);
    }
}
