/*
 * Security settings screen whose three rows each open another page through ARouter: a login
 * password change with type 1 passed under "ModifyLoginPasswordActivity_type", the gesture
 * password page, and account deletion.
 */
package com.zs.paypay.moduleaccount.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/AccountSafeActivity")
public class AccountSafeActivity extends BaseActivity {
    /**
     * Bound in initView; mTitleBar is also the view used to close the keyboard in onResume.
     */
    TitleBar mTitleBar;
    IconTextRow mLoginPass;
    IconTextRow mGesturePass;
    IconTextRow mDeleteAccount;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initView() {
        super.initView();
        mLoginPass = findViewById(R.id.loginPass);
        mGesturePass = findViewById(R.id.gesturePass);
        mDeleteAccount = findViewById(R.id.deleteAccount);
        mTitleBar = findViewById(R.id.titleBar);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each row takes at most one tap per second, so a quick double tap cannot open the same
        // page twice.
        RxView.clicks(mLoginPass).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                ARouter.getInstance().build("/account/ModifyLoginPasswordActivity").withInt("ModifyLoginPasswordActivity_type", 1).navigation());
        RxView.clicks(mGesturePass).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> ARouter.getInstance().build("/account/GesturePasswordActivity").navigation());
        RxView.clicks(mDeleteAccount).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> ARouter.getInstance().build("/account/DeleteAccountActivity").navigation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is force-closed on every resume, including on return from the password
        // pages.
        KeyBoardUtils.forceCloseKeyBoard(mTitleBar);
    }
}
