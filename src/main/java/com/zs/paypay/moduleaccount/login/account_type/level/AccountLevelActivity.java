/*
 * Shows the signed-in user's account certification level and lets them start an upgrade, drop a
 * rejected upgrade, view or complete their profile, and enlarge the account-permission image.
 * initView sends two presenter queries, seeds the shared AccountInfo from the cached local user,
 * and loads the permission image. The cert-info callback then fills in the level and any
 * rejection, and sends a cert-file query whose callback decides whether the upgrade button shows.
 * Every callback adds to the same AccountInfo object, which is passed as a parcelable to the next
 * screens, and the cached User is updated so other screens see the fresh server values.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.AccountLevelContract;
import com.zs.paypay.moduleaccount.data.AccountProveInfo;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.databinding.ActivityAccountLevelBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_cert_file_info_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.AccountLevelPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.dialog.LookSingleImageDialogController;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.util.concurrent.TimeUnit;

/**
 * 用户升级鉴权
 */
@Route(path = "/account/AccountLevelActivity")
public class AccountLevelActivity extends BaseNetWorkActivity<AccountLevelPresenter> implements AccountLevelContract.View {

    /**
     * Created in initView; the presenter callbacks write into it, so they depend on results
     * arriving after initView has finished.
     */
    private ActivityAccountLevelBinding mActivityAccountLevelBinding;
    /**
     * Built eagerly so callbacks and click handlers never see null; it starts from the cached
     * user, is overwritten by base-info and cert-file results, and is handed to the upgrade and
     * profile screens in whatever state it has at the moment of the tap.
     */
    AccountInfo mAccountInfo = new AccountInfo();
    /**
     * Null until the cert-info callback stores a non-null result, so isNeedSupplementInfo answers
     * false before then.
     */
    private CertUserInfo mCertUserInfo;
    /**
     * Non-empty only while the server reports a rejected upgrade; it hides the upgrade button and
     * is reset to empty when the user gives up the application.
     */
    private String mRejectCertLevel;
    /**
     * Stays null when no host URL is configured, which makes the enlarge handler do nothing.
     */
    private String mAccountPermissionUrl;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account_level;
    }

    @Override
    protected AccountLevelPresenter createPresenter() {
        return new AccountLevelPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both queries are sent before the binding below exists; their callbacks touch the
        // binding, so they rely on results arriving asynchronously.
        getPresenter().query_member_cert_Info();
        getPresenter().query_member_base_Info();

        // The binding's root becomes the content view, and every view reference in this class goes
        // through this binding.
        mActivityAccountLevelBinding = ActivityAccountLevelBinding.inflate(getLayoutInflater());
        setContentView(mActivityAccountLevelBinding.getRoot());
        LocalUser localUser = LocalUser.getLocalUser();
        // When not logged in, AccountInfo keeps its defaults until the base-info callback fills
        // it.
        if (localUser.isLogin()) {
            User user = localUser.getUser();
            mAccountInfo.setBirthDay(user.getBirthDay());
            mAccountInfo.setProvince(user.getProvince());
            mAccountInfo.setProvinceId(user.getProvinceId());
            mAccountInfo.setCity(user.getCity());
            mAccountInfo.setCityId(user.getCityId());
            mAccountInfo.setGender(user.getGender());
            mAccountInfo.setMaritalStatus(user.getBirthDay());
            mAccountInfo.setNationality(user.getNationality());
            mAccountInfo.setNationalityId(user.getNationalityId());
            mAccountInfo.setMaritalStatus(user.getMaritalStatus());
            mAccountInfo.setResidentialAddress(user.getResidentialAddress());
            mAccountInfo.setLevel(user.getCertLevel());
        }

        String appHost = AppPropertiesPacking.getInstance().getAccountPermissionUrl();
        // Without a configured host there is no permission image; returning early leaves
        // mAccountPermissionUrl null.
        if (TextUtils.isEmpty(appHost)) {
            return;
        }
        String currentLanguageCode = LanguageUtils.getCurrentUseLanguage(this);
        // The image URL is localised by combining the host with the language code currently in
        // use.
        mAccountPermissionUrl = AppPropertiesPacking.getInstance().getProtocolUrl(appHost, currentLanguageCode);

        if (!TextUtils.isEmpty(mAccountPermissionUrl)) {
            ImageLoaderUtils.load(this, mAccountPermissionUrl, mActivityAccountLevelBinding.ivAccountPermission);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes only the first tap in each one-second window, so a double tap does
        // not open the next screen twice; every button here uses the same guard.
        RxView.clicks(mActivityAccountLevelBinding.improveLevel).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                ARouter.getInstance()
                        .build("/account/ChooseAccountLevelActivity")
                        .withParcelable("AccountInfo", mAccountInfo)
                        .withString("ACTION", "action_improve_level")
                        .navigation());

        // The result comes back through on_abjure_cert_apply_callback, which hides the rejection
        // notice and recomputes the upgrade button.
        RxView.clicks(mActivityAccountLevelBinding.giveUpThisImprove).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> getPresenter().abjure_cert_apply());

        RxView.clicks(mActivityAccountLevelBinding.accountInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Before the cert-info callback has run this is false, so the tap opens the read-only
            // profile view.
            if (isNeedSupplementInfo()) {
                ARouter.getInstance()
                        .build("/account/EditRegisterActivity")
                        .withString("ACTION", "action_old_User_supplement")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/account/LevelMainActivity")
                        .withString("ACTION", "action_show_uer_info")
                        .withParcelable("AccountInfo", mAccountInfo)
                        .navigation();
            }
        });
        //查看账户权益大图
        RxView.clicks(mActivityAccountLevelBinding.ivAccountPermission).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Guards against taps when no URL was resolved.
            if (!TextUtils.isEmpty(mAccountPermissionUrl)) {
                lookBigImage(mAccountPermissionUrl);
            }
        });

        //重新开启升级 根据等级进入
        RxView.clicks(mActivityAccountLevelBinding.restartConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                ARouter.getInstance()
                        .build("/account/ChooseAccountLevelActivity")
                        .withParcelable("AccountInfo", mAccountInfo)
                        .withString("ACTION", "action_improve_level")
                        .navigation());
    }

    //原用户资料是否补充
    private boolean isNeedSupplementInfo() {
        // A skip type of 2 marks an account whose profile must be completed; the cert-info
        // callback uses the same test to switch the button label.
        return mCertUserInfo != null && mCertUserInfo.getSkipType() == 2;
    }

    private void lookBigImage(String imageUrl) {
        LookSingleImageDialogController singleLookImageController = new LookSingleImageDialogController(this);
        singleLookImageController.setWebUrl(imageUrl);

        // The dialog takes 95 percent of the width and shows the image from the web URL in a
        // single-image viewer.
        SmartDialog.solo(this)
                .setWidthScale(0.95f)
                .setCustomViewController(singleLookImageController)
                .show();
    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo userInfo) {
        // A null result leaves all state and labels unchanged, and no cert-file query is made.
        if (userInfo == null) {
            return;
        }
        mCertUserInfo = userInfo;
        User user = LocalUser.getLocalUser().getUser();
        // Without a cached user the method stops here, so the level label, AccountInfo name and
        // number, rejection notice and cert-file query are all skipped.
        if (user == null) {
            return;
        }
        user.setRealName(userInfo.isCert());
        user.setCertNo(userInfo.getCertNo());
        user.setCertName(userInfo.getCertName());
        user.setAuthStatus(userInfo.getAuthStatus());
        user.setFirstName(userInfo.getFirstName());
        user.setLastName(userInfo.getLastName());
        user.setAuthAgainStatus(userInfo.getAuthAgainStatus());
        user.setFailReason(userInfo.getFailReason());
        user.setValidDate(userInfo.getValidDate());
        user.setCertLevel(userInfo.getCertLevel());
        // Writing the User back stores the merged certification fields in the local user holder.
        LocalUser.getLocalUser().setUser(user);

        if (userInfo != null)
            mActivityAccountLevelBinding.accountLevel.setText(userInfo.getCertLevel());

        mAccountInfo.setName(userInfo.getCertName());
        mAccountInfo.setCertNo(userInfo.getCertNo());
        Query_cert_file_info_request request = new Query_cert_file_info_request();
        // A rejected level shows the failure notice with that level and reason and asks for the
        // rejected files; otherwise the approved files are requested.
        if (!TextUtils.isEmpty(userInfo.getRejectCertLevel())) {
            mActivityAccountLevelBinding.fileReasonContainer.setVisibility(View.VISIBLE);
            String title = getString(R.string.improve_level_fail, userInfo.getRejectCertLevel());
            mActivityAccountLevelBinding.improveLevelFail.setText(title);
            mActivityAccountLevelBinding.failReason.setText(userInfo.getFailReason());
            mRejectCertLevel = userInfo.getRejectCertLevel();
            request.setAuthStatus("checkReject");
        } else {
            request.setAuthStatus("checkPass");
        }

        // Its answer arrives in on_query_cert_file_info_callback, which refreshes the level and
        // the upgrade button.
        getPresenter().query_cert_file_info(request);

        // This label choice matches the routing in isNeedSupplementInfo, so the button text and
        // its target stay in step.
        boolean isConvertOldUser = userInfo.getSkipType() == 2;
        if (isConvertOldUser) {
            mActivityAccountLevelBinding.accountInfo.setText(R.string.supplement_info);
        } else {
            mActivityAccountLevelBinding.accountInfo.setText(R.string.accountInfo);
        }
    }

    private void updateImproveLevelVisibility() {
        if (mAccountInfo != null) {
            // Levels above 3 hide the button: a level number of 4 gives GONE, while 3 stays
            // visible unless a rejection is pending.
            if (mAccountInfo.getLevelNum() > 3) {
                mActivityAccountLevelBinding.improveLevel.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mRejectCertLevel)) {
                mActivityAccountLevelBinding.improveLevel.setVisibility(View.GONE);
            } else {
                mActivityAccountLevelBinding.improveLevel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void on_query_cert_file_info_callback(AccountProveInfo info) {
        if (info != null) {
            // The level from the file query replaces the one copied from the cached user, and only
            // then is the button visibility recomputed.
            mAccountInfo.setLevel(info.getCertLevel());
            mAccountInfo.setCertFileList(info.getCertFileList());
            mAccountInfo.setProveMemberIdentity(info.getProveMemberIdentity());
            updateImproveLevelVisibility();
        }
    }

    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo info) {
        // A null result keeps the values copied from the cached user.
        if (info != null) {
            mAccountInfo.setBirthDay(info.getBirthDay());
            mAccountInfo.setProvince(info.getProvince());
            mAccountInfo.setProvinceId(info.getProvinceId());
            mAccountInfo.setCity(info.getCity());
            mAccountInfo.setCityId(info.getCityId());
            mAccountInfo.setGender(info.getGender());
            mAccountInfo.setMaritalStatus(info.getBirthDay());
            mAccountInfo.setNationality(info.getNationality());
            mAccountInfo.setNationalityId(info.getNationalityId());
            mAccountInfo.setMaritalStatus(info.getMaritalStatus());
            mAccountInfo.setResidentialAddress(info.getResidentialAddress());
            mAccountInfo.setBusinessPurpose(info.getBusinessPurpose());

            //更新用户信息
            User user = LocalUser.getLocalUser().getUser();
            // AccountInfo is already updated at this point, so a missing cached user only skips
            // the local write-back.
            if (user == null) {
                return;
            }
            user.setNeedComplement(info.isNeedComplement());
            user.setBirthDay(info.getBirthDay());
            user.setProvince(info.getProvince());
            user.setProvinceId(info.getProvinceId());
            user.setCity(info.getCity());
            user.setCityId(info.getCityId());
            user.setCountry(info.getCountry());
            user.setGender(info.getGender());
            user.setCountry(info.getCountry());
            user.setMaritalStatus(info.getBirthDay());
            user.setNationality(info.getNationality());
            user.setNationalityId(info.getNationalityId());
            user.setMaritalStatus(info.getMaritalStatus());
            user.setResidentialAddress(info.getResidentialAddress());
            user.setBusinessPurpose(info.getBusinessPurpose());
            // Saving the User back makes the new profile values visible through LocalUser.
            LocalUser.getLocalUser().setUser(user);
        }
    }

    @Override
    public void on_abjure_cert_apply_callback() {

        mActivityAccountLevelBinding.fileReasonContainer.setVisibility(View.GONE);
        // Clearing the rejected level lets the upgrade button return, provided the level number is
        // 3 or less.
        mRejectCertLevel = "";
        updateImproveLevelVisibility();
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
