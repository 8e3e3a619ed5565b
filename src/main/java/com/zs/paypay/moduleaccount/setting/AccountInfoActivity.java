/*
 * Shows the signed-in account and its real-name or certification state, choosing in initView
 * between a company layout and a personal layout that hosts an AccountInfoFragment. Each onResume
 * draws the status rows from the cached User in LocalUser and asks the presenter for fresh
 * certification data. That callback copies the data into the cached User, stores it back and
 * redraws the rows, passing the user on to the fragment when there is one. A RESULT_OK return
 * triggers a base-info query whose callback merges profile fields into the cached User, and the
 * exit row logs out through the presenter.
 */
package com.zs.paypay.moduleaccount.setting;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.RealNameCheckCompleteActivity;
import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.contract.setting.EditAccountInfoContract;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.login.account_type.AccountInfoFragment;
import com.zs.paypay.moduleaccount.presenter.setting.EditAccountInfoPresenter;
import com.zs.paypay.modulebase.arouter.IProvider.FreshChatIProvider;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.service.NotificationService;
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.zszf.utils.UserStatusManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 账号信息
 */
@Route(path = "/account/AccountInfoActivity")
public class AccountInfoActivity extends BaseNetWorkActivity<EditAccountInfoPresenter> implements EditAccountInfoContract.AccountInfoView {

    /**
     * View fields are null until initView binds them, so nothing may touch them earlier in the
     * lifecycle.
     */
    TitleBar mTitleBar;
    IconTextRow mAccount;
    IconTextRow mRealNameCheck;
    TextView mExit;
    //个人中心
    private FrameLayout mPersonalContainer;
    /**
     * Created only for individual users; for company users it stays null, which is why
     * updateUserCheckedStatus checks it before forwarding.
     */
    private AccountInfoFragment mAccountInfoFragment;


    /**
     * 企业的个人中心布局
     */
    private LinearLayout mCompanyContainer;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mAccount = findViewById(R.id.account);
        mRealNameCheck = findViewById(R.id.realNameCheck);
        mExit = findViewById(R.id.exit);

        //容器
        mCompanyContainer = findViewById(R.id.companyContainer);//企业的个人中心布局
        mPersonalContainer = findViewById(R.id.personalContainer);//个人的的个人中心布局

        boolean isCompany = LocalUser.getLocalUser().isCompany();
        // Exactly one container is shown: company users see the company layout, and every other
        // user sees the personal container holding the fragment.
        if (LocalUser.getLocalUser().isCompany()) {
            //company
            mCompanyContainer.setVisibility(View.VISIBLE);
            mPersonalContainer.setVisibility(View.GONE);
        } else {
            //individual
            mCompanyContainer.setVisibility(View.GONE);
            mPersonalContainer.setVisibility(View.VISIBLE);

            mAccountInfoFragment = AccountInfoFragment.newInstance(null, "action_show_uer_info");
            // replace() puts the new fragment into personalContainer in place of any fragment
            // already there.
            getSupportFragmentManager().beginTransaction().replace(R.id.personalContainer, mAccountInfoFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users get no refresh, so the rows keep whatever the layout shows.
        if (LocalUser.getLocalUser().isLogin()) {
            // The cached user is drawn first so the rows fill at once; the certification query's
            // callback redraws them when fresh data arrives.
            updateUserCheckedStatus(LocalUser.getLocalUser().getUser());
            getPresenter().query_member_cert_Info();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens only one page.
        RxView.clicks(mRealNameCheck).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Individual users who are already real-name verified see the completion page and
            // unverified ones the personal certification page; any user for whom isPersonal is
            // false goes to enterprise certification.
            if (LocalUser.getLocalUser().isPersonal()) {
                if (LocalUser.getLocalUser().isRealName()) {
                    Launcher.with(this, RealNameCheckCompleteActivity.class).execute();
                } else {
                    new EnterpriseCertCheckUtils().openPersonalcertPage(this);
                }

            } else {
                // 跳转至 企业认证
                new EnterpriseCertCheckUtils().openEnterpriseCertPage(this);
            }
        });
        RxView.clicks(mExit).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> getPresenter().login_out());
    }

    /**
     * Sets the real-name row from the given user, lets a company user's status overwrite it, fills
     * the account row from LocalUser and passes the user to the fragment if it exists; a null user
     * changes nothing.
     */
    private void updateUserCheckedStatus(User user) {
        if (user == null) {
            return;
        }
        if (user.isRealName()) {
            mRealNameCheck.setRightText(getString(R.string.already_check_real_name));
        } else {
            mRealNameCheck.setRightText(getString(R.string.not_check_real_name));
        }

        //update安全一行的企业用户状态
        if (LocalUser.getLocalUser().isCompany()) {
            // Runs after the real-name text above because the last setRightText wins, so a company
            // user's row ends up showing the UserStatusManager status.
            String userStatus = UserStatusManager.INSTANCE.getUserStatus(this);
            mRealNameCheck.setRightText(userStatus);
        }

        mAccount.setRightText(LocalUser.getLocalUser().getAccount());

        if (mAccountInfoFragment != null) {
            mAccountInfoFragment.updateUserCheckedStatus(user);
        }
    }

    @Override
    protected EditAccountInfoPresenter createPresenter() {
        return new EditAccountInfoPresenter(this);
    }

    @Override
    public void onLoginOutCallback(boolean isSucceed) {
        // The local session is cleared whatever isSucceed reports, so the user always ends on the
        // login screen.
        LocalUser.getLocalUser().loginOut();
        // CLEAR_TOP removes screens stacked above an existing login page instead of adding a
        // second one.
        ARouter.getInstance().build("/account/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        NotificationService.stopService(this);
        FreshChatIProvider provider = (FreshChatIProvider) ARouter.getInstance().build("/account/FreshChat2").navigation();
        finish();
    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo response) {
        // A null response or no cached user leaves both the stored user and the rows untouched.
        if (response == null) {
            return;
        }
        User user = LocalUser.getLocalUser().getUser();
        if (user == null) {
            return;
        }
        // Each certification field from the response overwrites the cached value.
        user.setRealName(response.isCert());
        user.setCertNo(response.getCertNo());
        user.setCertName(response.getCertName());
        user.setAuthStatus(response.getAuthStatus());
        user.setFirstName(response.getFirstName());
        user.setLastName(response.getLastName());
        user.setAuthAgainStatus(response.getAuthAgainStatus());
        user.setFailReason(response.getFailReason());
        user.setValidDate(response.getValidDate());
        user.setCertLevel(response.getCertLevel());

        // The updated user is written back through setUser before the rows are redrawn from it.
        LocalUser.getLocalUser().setUser(user);

        updateUserCheckedStatus(user);
    }

    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo response) {
        // Only the cached user is updated here and the rows are not redrawn; a null response or a
        // missing user is ignored.
        if (response != null) {
            User user = LocalUser.getLocalUser().getUser();
            if (user == null) {
                return;
            }
            user.setNeedComplement(response.isNeedComplement());
            user.setBirthDay(response.getBirthDay());
            user.setProvince(response.getProvince());
            user.setProvinceId(response.getProvinceId());
            user.setCity(response.getCity());
            user.setCityId(response.getCityId());
            user.setCountry(response.getCountry());
            user.setGender(response.getGender());
            user.setCountry(response.getCountry());
            user.setMaritalStatus(response.getMaritalStatus());
            user.setNationality(response.getNationality());
            user.setNationalityId(response.getNationalityId());
            user.setResidentialAddress(response.getResidentialAddress());

            LocalUser.getLocalUser().setUser(user);
        }
    }

    /**
     * Left empty: this screen takes no action on area-list results.
     */
    @Override
    public void onQuery_area_list_callback(Query_area_list_request req, List<Area> list) {

    }

    /**
     * Left empty: this screen takes no action after a base-info update.
     */
    @Override
    public void onUpdate_member_base_Info_callback() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回成功时重新查询基本信息
        if (resultCode == RESULT_OK) {
            // Any request code counts, so a successful return from any screen started for a result
            // re-queries base info.
            getPresenter().query_member_base_Info();
        }
    }

    /**
     * Left empty: this screen takes no action on the certification-apply result.
     */
    @Override
    public void on_cert_apply_callback(boolean isSucceed) {

    }
}
