/*
 * Manages the gesture password switch and its forget and modify rows. On every resume it reads the
 * stored gesture password to decide whether the switch shows on and whether the two rows are
 * visible. Clicks then route to other screens: turning off goes through
 * CheckGesturePasswordActivity with "close_gesture_pass", turning on or forgetting goes through
 * CheckLoginPasswordActivity, and modifying opens SetGesturePasswordActivity with the
 * "modify_gesture" action unless no attempts remain.
 */
package com.zs.paypay.moduleaccount.setting;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

/**
 * 手势密码管理
 */
@Route(path = "/account/GesturePasswordActivity")
public class GesturePasswordActivity extends BaseActivity {

    TitleBar mTitleBar;
    FontTextView mGesturePassSwitch;
    IconTextRow mForgetGesturePass;
    IconTextRow mModifyGesturePass;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_gesture_password;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mGesturePassSwitch = findViewById(R.id.gesturePassSwitch);
        mForgetGesturePass = findViewById(R.id.forgetGesturePass);
        mModifyGesturePass = findViewById(R.id.modifyGesturePass);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any non-empty stored gesture password counts as enabled; doing this in onResume rather
        // than initView refreshes the switch after returning from the check and set screens.
        boolean isPassword = !TextUtils.isEmpty(PreferenceEx.getPreferenceEx().getGesturePassword());
        // The selected state is set before updateGesturePassSwitch, which reads it to pick the
        // glyph.
        mGesturePassSwitch.setSelected(isPassword);
        updateGesturePassSwitch();
        if(isPassword){
            mForgetGesturePass.setVisibility(View.VISIBLE);
            mModifyGesturePass.setVisibility(View.VISIBLE);
        }else{
            mForgetGesturePass.setVisibility(View.GONE);
            mModifyGesturePass.setVisibility(View.GONE);
        }


        // Closes any soft keyboard still open when this screen comes back into view.
        KeyBoardUtils.forceCloseKeyBoard(mTitleBar);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mGesturePassSwitch).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            // Selected means a gesture password exists, so the click turns it off; otherwise it
            // starts setting one after the login password check.
            if (mGesturePassSwitch.isSelected()) {
                Launcher.with(this, CheckGesturePasswordActivity.class).putExtra("close_gesture_pass", true).execute();
            } else {
                Launcher.with(this, CheckLoginPasswordActivity.class).execute();
            }
        });

        RxView.clicks(mForgetGesturePass).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            Launcher.with(this, CheckLoginPasswordActivity.class).execute();
        });

        RxView.clicks(mModifyGesturePass).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            int gesturePasswordRemainingAttemptsCount = PreferenceEx.getPreferenceEx().getGesturePasswordRemainingAttemptsCount();
            // A remaining count of zero or below blocks the modify flow with a toast.
            if (gesturePasswordRemainingAttemptsCount <= 0) {
                showToast(R.string.gesture_pass_input_error_reached_upper_limit);
                return;
            }

            ARouter.getInstance().build("/account/SetGesturePasswordActivity").withString("ACTION", "modify_gesture").navigation();

        });
    }

    private void updateGesturePassSwitch() {
        if (mGesturePassSwitch.isSelected()) {
            // Only the font glyph changes here; the on or off state itself lives in the selected
            // flag.
            mGesturePassSwitch.setFontText(R.string.font_switch_open);
        } else {
            mGesturePassSwitch.setFontText(R.string.font_switch_close);
        }
    }
}
