/*
 * Shows the result of a real-name check using the cached local user: first name, last name (or the
 * cert name when the last name is empty) and the masked ID number. If the masked ID is missing, it
 * asks the presenter for cert info. The callback refreshes the cached user and redraws without
 * querying again. A next button, shown only when the launching Intent asks for it and no pay
 * password is stored, opens the pay-password screen and closes this one.
 */
package com.zs.paypay.moduleaccount.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.contract.RealNameCheckCompleteContract;
import com.zs.paypay.moduleaccount.account.presenter.RealNameCheckCompletePresenter;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.setting.ModifyPayPasswordActivity;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/RealNameCheckCompleteActivity")
public class RealNameCheckCompleteActivity extends BaseNetWorkActivity<RealNameCheckCompletePresenter> implements RealNameCheckCompleteContract.ConfirmRealNameView {
    TitleBar mTitleBar;
    TextView mCheckResult;
    IconTextRow mIdCard;
    IconTextRow mName;
    IconTextRow mSurname;
    TextView mNext;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_real_name_check_complete;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mCheckResult = findViewById(R.id.checkResult);
        mIdCard = findViewById(R.id.idCard);
        mName = findViewById(R.id.name);
        mSurname = findViewById(R.id.surname);
        mNext = findViewById(R.id.next);
        /**
         *  showNextBtn --> 设置支付密码
         */
        if (getIntent() != null) {
            boolean showNextBtn = getIntent().getBooleanExtra("show_nex_btn", false);
            boolean payPasswordExit = LocalUser.getLocalUser().isPayPasswordExit();
            //需要显示下一步 && 本地没有支付密码
            if (showNextBtn && !payPasswordExit) {
                mNext.setVisibility(View.VISIBLE);
            }

        }
        updateInfo(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst ignores repeat taps within one second, so only one pay-password screen is
        // started.
        RxView.clicks(mNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Launcher.with(this, ModifyPayPasswordActivity.class)
                    .execute();
            finish();
        });
    }


    /**
     * repeat allows one cert-info query when no masked ID is cached. The callback passes false, so
     * an ID that is still empty cannot start a query loop. The ID row is set even when its value
     * is empty.
     */
    private void updateInfo(boolean repeat) {
        User user = LocalUser.getLocalUser().getUser();
        if (user != null) {
            mName.setRightText(user.getFirstName());
            mSurname.setRightText(user.getLastName());
            //没有LastName时显示CertName
            if (TextUtils.isEmpty(user.getLastName())){
                mSurname.setRightText(user.getCertName());
            }
            if (TextUtils.isEmpty(user.getFirstName())){
                mName.setVisibility(View.GONE);
            }
        }

        String hideIdCard = LocalUser.getLocalUser().getHideIdCard();
        if (TextUtils.isEmpty(hideIdCard) && repeat) {
            getPresenter().query_member_cert_Info();
        }
        mIdCard.setRightText(hideIdCard);
    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo ret) {
        // Copies the cert fields in the same way as ConfirmRealNameActivity. With a non-null ret
        // and no local user, it returns without redrawing.
        if (ret != null) {
            User user = LocalUser.getLocalUser().getUser();
            if (user == null) {
                return;
            }
            user.setNeedComplement(false);
            user.setRealName(ret.isCert());
            //身份证编号
            user.setCertNo(ret.getCertNo());
            //真实姓名
            user.setCertName(ret.getCertName());
            //表示用户身份认证的状态
            user.setAuthStatus(ret.getAuthStatus());
            user.setFirstName(ret.getFirstName());
            user.setLastName(ret.getLastName());
            //表示用户重新身份认证的状态
            user.setAuthAgainStatus(ret.getAuthAgainStatus());
            //身份认证（失败）原因
            user.setFailReason(ret.getFailReason());
            //用户身份认证通过后有效期
            user.setValidDate(ret.getValidDate());
            user.setCertLevel(ret.getCertLevel());
            LocalUser.getLocalUser().setUser(user);
        }
        updateInfo(false);

    }

    @Override
    protected RealNameCheckCompletePresenter createPresenter() {
        return new RealNameCheckCompletePresenter(this);
    }

}
