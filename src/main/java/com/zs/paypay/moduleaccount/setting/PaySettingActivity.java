/*
 * Shows the pay settings screen and keeps its rows in line with whether the member has a pay
 * password. initData asks the presenter, and the callback stores the answer on the local user and
 * refreshes the rows. onResume refreshes again from the local user, which
 * ModifyPayPasswordActivity updates after a first set. The set row opens ModifyPayPasswordActivity
 * with type 1 or 0, and the forget row routes by real-name status and level.
 */
package com.zs.paypay.moduleaccount.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.PaySettingContract;
import com.zs.paypay.moduleaccount.presenter.setting.PaySettingPresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/PaySettingActivity")
public class PaySettingActivity extends BaseNetWorkActivity<PaySettingPresenter> implements PaySettingContract.PaySettingView {
    TitleBar mTitleBar;
    IconTextRow mForgetPayPass;
    IconTextRow mSetPayPass;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mForgetPayPass = (IconTextRow) findViewById(R.id.forgetPayPass);
        mSetPayPass = (IconTextRow) findViewById(R.id.setPayPass);
        updatePayPasswordStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePayPasswordStatus();
        KeyBoardUtils.forceCloseKeyBoard(mTitleBar);
    }

    /**
     * Only shows the forget row and relabels the set row when a password exists; a false value
     * leaves both as they are.
     */
    private void updatePayPasswordStatus() {
        boolean isPayPasswordExit = LocalUser.getLocalUser().isPayPasswordExit();
        if (isPayPasswordExit) {
            mForgetPayPass.setVisibility(View.VISIBLE);
            mSetPayPass.setLeftText(R.string.modify_pay_password);//修改支付密码
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst drops further clicks within one second, so a double tap opens only one
        // screen. In the target, 1 is UPDATE_PAY_PASSWORD and 0 is FIRST_SET_PAY_PASSWORD.
        RxView.clicks(mSetPayPass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    boolean isPayPasswordExit = LocalUser.getLocalUser().isPayPasswordExit();
                    ARouter.getInstance().build("/account/ModifyPayPasswordActivity")
                            .withInt("ModifyPayPasswordActivity_type", isPayPasswordExit ? 1 : 0)
                            .navigation();
                });


        RxView.clicks(mForgetPayPass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    int level = LocalUser.getLocalUser().getLevel();
                    // A real-name member above level 2, for example level 3, goes to the ID-card
                    // or account code screen. A member at level 2 or below, or one without real
                    // name, goes to CheckCodeActivity with the forget_pay_password action.
                    if (LocalUser.getLocalUser().isRealName() && level > 2) {//实名
                        ARouter.getInstance().build("/account/GetCodeByIdCardOrAccountActivity")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/account/CheckCodeActivity")
                                .withString("ACTION", "forget_pay_password")
                                .navigation();
                    }
                });
    }

    @Override
    protected PaySettingPresenter createPresenter() {
        return new PaySettingPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().query_member_is_set_pay_pwd();
    }

    @Override
    public void onQuery_member_is_set_pay_pwdCallback(boolean isSet) {
        // Writes through the local user so that later reads, including onResume and the click
        // handlers, see the server's answer.
        User user = LocalUser.getLocalUser().getUser();
        user.setPayPasswordExit(isSet);
        LocalUser.getLocalUser().setUser(user);
        updatePayPasswordStatus();
    }
}
