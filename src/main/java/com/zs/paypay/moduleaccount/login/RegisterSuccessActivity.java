/*
 * Shows the result screen after a submission and changes its labels and Done behaviour by the
 * mAction string that the companion injector fills from the "ACTION" extra. Done either opens
 * another screen, goes through onLoginCallBack, or logs in with the stored account and the passed
 * password. onLoginCallBack then sends a logged-in user home and anyone else to the login screen.
 */
package com.zs.paypay.moduleaccount.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.LoginContract;
import com.zs.paypay.moduleaccount.dataprovider.LoginReq;
import com.zs.paypay.moduleaccount.presenter.LoginPresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/RegisterSuccessActivity")
public class RegisterSuccessActivity extends BaseNetWorkActivity<LoginPresenter> implements LoginContract.LoginView {
    TitleBar mTitleBar;
    TextView mResult;
    TextView mComplete;
    TextView mResultHint;
    /**
     * Set from the "ACTION" extra by RegisterSuccessActivity$$ARouter$$Autowired, not in this
     * class.
     */
    String mAction;
    String mLogin_pass;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mResult = findViewById(R.id.result);
        mComplete = findViewById(R.id.complete);
        mResultHint = findViewById(R.id.resultHint);
        mTitleBar.showBack();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLogin_pass = getIntent().getStringExtra("login_pass");
        // The account is read once here, so the Done handler uses the value present when listeners
        // were set up.
        String account = LocalUser.getLocalUser().getAccountNum();
        if (!TextUtils.isEmpty(mAction)) {
            // Actions not listed here keep the layout's own labels. The three lv cases also hide
            // the title bar.
            switch (mAction) {
                case "submit_info_success":
                    mComplete.setText(R.string.go_to_paypay_home);
                    mResult.setText(R.string.submit_success);
                    break;
                case "action_old_User_supplement":
                    mComplete.setText(R.string.confirm);
                    mResult.setText(R.string.submit_success);
                    break;
                case "action_improve_level":
                    mComplete.setText(R.string.confirm);
                    mResult.setText(R.string.submit_success);
                    break;
                case "action_lv2_prove_submit_info_success":
                case "action_lv1_submit_info_success":
                case "action_lv2_submit_info_success":
                    mComplete.setText(R.string.confirm);
                    mResult.setText(R.string.submit_success);
                    mTitleBar.setVisibility(View.GONE);
                    break;
            }
        }

        RxView.clicks(mComplete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Without an action, or for "submit_info_success" and
                    // "action_lv2_submit_info_success", Done only routes by login state.
                    // "action_improve_level", "action_lv1_submit_info_success",
                    // "action_lv2_prove_submit_info_success" and unknown actions fall to the
                    // default branch.
                    if (!TextUtils.isEmpty(mAction)) {
                        switch (mAction) {
                            case "submit_info_success":
                                onLoginCallBack();
                                break;
                            case "action_old_User_supplement":
                                ARouter.getInstance().build("/account/AccountLevelActivity").navigation();
                                finish();
                                break;
                            case "action_lv2_submit_info_success":
                                onLoginCallBack();
                                break;
                            default:
                                // The default branch logs in only when both a password extra and a
                                // local account exist; otherwise it just routes by login state.
                                if (TextUtils.isEmpty(mLogin_pass) || TextUtils.isEmpty(account)) {
                                    onLoginCallBack();
                                    return;
                                }
                                LoginReq loginReq = new LoginReq();
                                loginReq.setMemberIdentity(account);
                                loginReq.setPassword(mLogin_pass);
                                getPresenter().login(loginReq, "password_login");
                                break;
                        }
                    } else {
                        onLoginCallBack();
                    }
                });

        String language = LanguageUtils.getCurrentUseLanguage(this);
        // The title text is set to size 13 only when the current language is "pt", in any case.
        if (language != null && "pt".equalsIgnoreCase(language)) {
            mTitleBar.setTitleSize(13);
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onSendLoginCodeCallback(boolean success) {

    }

    @Override
    public void onLoginCallBack() {
        // A logged-in user goes home, the stored gesture-password attempt count is reset to 5, and
        // this screen closes. Otherwise the login screen opens while this one stays on the stack.
        if (LocalUser.getLocalUser().isLogin()) {
            ARouter.getInstance().build("/home/HomeMainActivity").navigation();
            Preference.get().saveGesturePasswordRemainingAttemptsCount(5);
            finish();
        } else {
            ARouter.getInstance().build("/account/LoginActivity").navigation();
        }
    }
}
