package com.zs.paypay.moduleaccount.setting;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.AppVersionContract;
import com.zs.paypay.moduleaccount.databinding.ActivityAboutBinding;
import com.zs.paypay.moduleaccount.presenter.setting.AppVersionPresenter;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.request.AppVersionReq;
import com.zs.paypay.modulebase.utils.AppInfo;

import java.util.concurrent.TimeUnit;

/**
 * 关于我们: the app's version, the update check (get_update_strategy for this app's id) and the
 * contact rows.
 */
@Route(path = "/account/AboutActivity")
public class AboutActivity extends BaseNetWorkActivity<AppVersionPresenter> implements AppVersionContract.AppVersionView {

    private ActivityAboutBinding mBinding;
    private String mVersionName;
    // the download address of a newer version, once the check found one
    private String mUpdateUrl;

    @Override
    protected AppVersionPresenter createPresenter() {
        return new AppVersionPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.titleBar.setTitle(R.string.about);
        mVersionName = AppInfo.getVersionName(this);
        mBinding.version.setText(getString(R.string.version_name, mVersionName));
        mBinding.phone.setText(AppPropertiesPacking.getInstance().getContactPhoneNumber());
        mBinding.emil.setText(AppPropertiesPacking.getInstance().getContactEMail());
        mBinding.linkUs.setVisibility(TextUtils.isEmpty(mBinding.phone.getText()) ? View.GONE : View.VISIBLE);
        mBinding.linkUsByEmil.setVisibility(TextUtils.isEmpty(mBinding.emil.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mBinding.checkVersionContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (!TextUtils.isEmpty(mUpdateUrl)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateUrl)));
                return;
            }
            AppVersionReq req = new AppVersionReq();
            req.setAppId(getPackageName());
            getPresenter().get_update_strategy(req);
        });
        RxView.clicks(mBinding.linkUs).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBinding.phone.getText()))));
        RxView.clicks(mBinding.linkUsByEmil).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mBinding.emil.getText()))));
        RxView.clicks(mBinding.connectService).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                FreshChatHelper.showConversations(this));
    }

    /**
     * A newer version than this app's shows its number, and a second tap on the row downloads it;
     * otherwise the app is up to date.
     */
    @Override
    public void onGet_update_strategyCallback(AppVersion result) {
        if (result != null && isNewer(result.getVersion(), mVersionName)) {
            mUpdateUrl = result.getUrl();
            mBinding.checkUpdateResult.setText(getString(R.string.new_version_found, result.getVersion()));
        } else {
            mBinding.checkUpdateResult.setText(R.string.is_latest_version);
        }
    }

    /** Compares dotted versions number by number: "1.0.10" is newer than "1.0.9". */
    static boolean isNewer(String version, String current) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(current)) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
