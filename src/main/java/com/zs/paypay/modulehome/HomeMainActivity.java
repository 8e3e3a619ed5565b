package com.zs.paypay.modulehome;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.freshchat.consumer.sdk.Freshchat;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.bean.FirebaseTokenEvent;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.bean.event.OpenNativePageEvent;
import com.zs.paypay.modulebase.bean.home.HomeDialogInfo;
import com.zs.paypay.modulebase.bean.mine.AgentProvider;
import com.zs.paypay.modulebase.dialog.HomeCustomDialogController;
import com.zs.paypay.modulebase.request.AppVersionReq;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.modulehome.bean.mine.CertUserInfo;
import com.zs.paypay.modulehome.contract.MainContract;
import com.zs.paypay.modulehome.databinding.ActivityHomeMainBinding;
import com.zs.paypay.modulehome.dataprovider.SaveNotifyDeviceTokenReq;
import com.zs.paypay.modulehome.fragment.BusinessFragment;
import com.zs.paypay.modulehome.fragment.HomeFragment;
import com.zs.paypay.modulehome.fragment.MineFragment;
import com.zs.paypay.modulehome.presenter.MainPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the home, business and mine tabs in a view pager under the bottom navigation. At its start
 * it asks for the app's update, the push token, the member's cert, agent and IBAN records and the
 * pop-up of the day. The business tab is there when the app properties switch the business
 * circle on (merchantCircleSupport).
 */
@Route(path = "/home/HomeMainActivity")
public class HomeMainActivity extends BaseNetWorkActivity<MainPresenter> implements MainContract.MainView {

    private static final String EVENT_OPEN_BUSINESS = "eventOpenNativeBusinessCirclePage";

    private ActivityHomeMainBinding mBinding;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<Integer> mTabIds = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private BusinessFragment mBusinessFragment;
    private MineFragment mMineFragment;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home_main;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void setViewBindView() {
        mBinding = ActivityHomeMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mHomeFragment = HomeFragment.newInstance();
        mMineFragment = MineFragment.newInstance();
        mBinding.bottomNavigationView.inflateMenu(R.menu.home_main_navigation);
        mFragments.add(mHomeFragment);
        mTabIds.add(R.id.home_main_tab_home);
        if (AppPropertiesPacking.getInstance().isShowBusinessCircle()) {
            mBusinessFragment = new BusinessFragment();
            mFragments.add(mBusinessFragment);
            mTabIds.add(R.id.home_main_tab_business);
        } else {
            mBinding.bottomNavigationView.getMenu().removeItem(R.id.home_main_tab_business);
        }
        mFragments.add(mMineFragment);
        mTabIds.add(R.id.home_main_tab_mine);

        ViewPager2 viewPager = mBinding.homeMainViewPager;
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.bottomNavigationView.setOnItemSelectedListener(this::onTabSelected);
    }

    private boolean onTabSelected(MenuItem item) {
        int position = mTabIds.indexOf(item.getItemId());
        if (position < 0) {
            return false;
        }
        mBinding.homeMainViewPager.setCurrentItem(position, false);
        // The business tab locates the member when it becomes visible (setUserVisibleHint), as a
        // page of the older view pager was told.
        if (mBusinessFragment != null && mBusinessFragment.isAdded()) {
            mBusinessFragment.setUserVisibleHint(mFragments.get(position) == mBusinessFragment);
        }
        if (mFragments.get(position) == mMineFragment) {
            getUnreadCountAsync();
        }
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        EventBusUtils.register(this);
        AppVersionReq appVersionReq = new AppVersionReq();
        appVersionReq.setAppId(getPackageName());
        mPresenter.get_update_strategy(appVersionReq);
        mPresenter.getHmsMessageToken();
        mPresenter.query_member_cert_Info();
        mPresenter.query_agent_info();
        mPresenter.query_iban_info(true);
        mPresenter.query_pop_window_info(false);
    }

    /** The business tab starts the map picker through this activity; its answer goes back to the tab. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mBusinessFragment != null && mBusinessFragment.isAdded()) {
            mBusinessFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Freshchat's unread messages, shown on the mine tab's help row.
     */
    public void getUnreadCountAsync() {
        Freshchat.getInstance(getApplicationContext()).getUnreadCountAsync((status, unreadCount) -> {
            if (mMineFragment != null) {
                mMineFragment.setFreshChatUnreadCount(unreadCount);
            }
        });
    }

    /**
     * The uni-app hub and the home pop-up ask for the business tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNativePageEvent(OpenNativePageEvent event) {
        if (event != null && "/home/HomeMainActivity".equals(event.getPageRoute())
                && EVENT_OPEN_BUSINESS.equals(event.getJsonData()) && mBusinessFragment != null) {
            mBinding.bottomNavigationView.setSelectedItemId(R.id.home_main_tab_business);
        }
    }

    /**
     * Firebase handed out a new push token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirebaseTokenEvent(FirebaseTokenEvent event) {
        if (event != null) {
            onGetHmsMessageTokenCallback(event.getToken());
        }
    }

    @Override
    public void onGetHmsMessageTokenCallback(String token) {
        if (!TextUtils.isEmpty(token) && LocalUser.getLocalUser().isLogin()) {
            mPresenter.save_notify_device_token(new SaveNotifyDeviceTokenReq(token));
        }
    }

    @Override
    public void onSave_notify_device_tokenCallback(boolean bool) {
    }

    /**
     * A newer app than this one: offers its download page.
     */
    @Override
    public void onGet_update_strategyCallback(AppVersion appVersion) {
        if (appVersion == null || TextUtils.isEmpty(appVersion.getUrl()) || TextUtils.isEmpty(appVersion.getVersion())) {
            return;
        }
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appVersion.getVersion().equalsIgnoreCase(versionName)) {
            return;
        }
        SmartDialog.solo(this)
                .setTitle(R.string.warm_hint)
                .setMessage(getString(R.string.home_new_version, appVersion.getVersion()))
                .setNegative(R.string.cancel, dialog -> dialog.dismiss())
                .setPositive(R.string.confirm, dialog -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.getUrl())));
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The member's certification, merged into the stored user (as the mine tab does).
     */
    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo) {
        User user = LocalUser.getLocalUser().getUser();
        if (certUserInfo == null || user == null) {
            return;
        }
        user.setRealName(certUserInfo.isCert());
        user.setCertName(certUserInfo.getCertName());
        user.setAuthStatus(certUserInfo.getAuthStatus());
        user.setAuthAgainStatus(certUserInfo.getAuthAgainStatus());
        user.setCertLevel(certUserInfo.getCertLevel());
        LocalUser.getLocalUser().setUser(user);
    }

    /**
     * Kept for HomeHelper.isNeedFilter under accountNum + "key_AgentProvider".
     */
    @Override
    public void on_query_agent_info_Callback(AgentProvider agentProvider) {
        if (agentProvider != null) {
            Preference.get().setString(LocalUser.getLocalUser().getAccountNum() + "key_AgentProvider", JsonUtil.toJson(agentProvider));
        }
    }

    /**
     * The IBAN's status, read by HomePageHelper.checkIbanStatus.
     */
    @Override
    public void on_query_iban_info_callback(Iban iban) {
        User user = LocalUser.getLocalUser().getUser();
        if (iban != null && user != null) {
            user.setIbanStatus(iban.getStatus());
            LocalUser.getLocalUser().setUser(user);
        }
    }

    @Override
    public void on_query_pop_window_info_callback(HomeDialogInfo popInfo) {
        if (popInfo == null || TextUtils.isEmpty(popInfo.getTitle()) && TextUtils.isEmpty(popInfo.getImageUrl())) {
            return;
        }
        SmartDialog.solo(this)
                .setCustomViewController(new HomeCustomDialogController(this, popInfo))
                .show();
    }
}
