/*
 * Runs a home screen that first fills its views from locally cached data and then asks
 * HomePresenter for notices, banners, a special banner, FAQ notices and the app list; each result
 * comes back through a HomeContract callback that updates the views and writes the fresh data to
 * MMKV. A timer-driven switcher cycles notice titles, and the app list is split by category into
 * TabLayout tabs backed by ViewPager2 pages. The pager's height is set from the height the
 * selected page reports. Tab and pager selection are kept in step by two listeners that share
 * mSelectedTabPosition. EventBus events, registered in initData and unregistered in onDestroyView,
 * trigger push notice updates, special banner reloads, cash back page opening and uni app
 * launching.
 */
package com.zs.paypay.modulehome.fragment;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppControlIProvider;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppIProvider;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.event.OpenCashBackPageEvent;
import com.zs.paypay.modulebase.bean.event.OpenUniEvent;
import com.zs.paypay.modulebase.database.Message;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.HomeFontLayout;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.adapter.HomePageViewAdapter;
import com.zs.paypay.modulehome.adapter.MyBannerAdapter;
import com.zs.paypay.modulehome.bean.HomePageData;
import com.zs.paypay.modulehome.bean.Notice;
import com.zs.paypay.modulehome.bean.NoticeDetail;
import com.zs.paypay.modulehome.bean.qrcode.QRCode;
import com.zs.paypay.modulehome.contract.HomeContract;
import com.zs.paypay.modulehome.dataprovider.BannerReq;
import com.zs.paypay.modulehome.dataprovider.HomeNoticeDetailReq;
import com.zs.paypay.modulehome.dataprovider.HomeNoticeListReq;
import com.zs.paypay.modulehome.event.UpdateSpecialBannerEvent;
import com.zs.paypay.modulehome.home.HomePageHelper;
import com.zs.paypay.modulehome.home.HomeTypePageFragment;
import com.zs.paypay.modulehome.presenter.HomePresenter;
import com.zs.paypay.modulehome.utils.HomeHelper;
import com.zs.paypay.modulehome.utils.OnChangeViewSizeListener;
import com.zs.paypay.modulehome.utils.OnCustomTabSelectedListener;
import com.zs.paypay.modulehome.view.HomeNoticeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the HomeView for HomePresenter, so every query it starts is answered through one of the
 * on...Callback methods below, not through return values.
 */
public class HomeFragment extends BaseNetWorkFragment<HomePresenter> implements HomeContract.HomeView {

    /**
     * View references bound in onViewCreated; they are null before that, so the init and listener
     * methods that use them must run after binding.
     */
    TextSwitcher mTextSwitcher;
    FontTextView mMessage;
    ImageView mHeadPortrait;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTitle;
    View mMessageHint;
    HomeFontLayout mScan;
    HomeFontLayout mReceiveMoney;
    HomeFontLayout mPayMoney;
    HomeFontLayout mBankCard;
    Banner mBanner;
    NestedScrollView mScrollView;
    View mSplit;
    LinearLayout mBottomContainer;
    HomeNoticeView mHomeNoticeView;
    LinearLayout mDiscussContainer;
    LinearLayout mLinkUsContainer;
    ImageView mAdver;
    ViewPager2 mPageViewPager;
    TabLayout mTabLayout;

    /**
     * Tick counter for notice rotation; onTimeUp takes it modulo the list size to choose the next
     * title.
     */
    private int curStr = 0;
    /**
     * Latest non-FAQ notice list, read by onTimeUp on every tick.
     */
    private List<Notice> mNoticeList;
    private List<HomePageData> mHomePageDataList;
    private HomeNoticeDetailReq mHomeNoticeDetailReq;
    /**
     * The notice whose title is on screen, opened when the switcher is tapped; set by the notice
     * list callback and by each rotation tick.
     */
    private Notice mCurrentNotice;
    private HomePageViewAdapter mHomePageViewAdapter;
    /**
     * Position shared by the tab and pager listeners and read by requestViewPageLayout to find the
     * page whose height to measure.
     */
    private int mSelectedTabPosition;
    private RxPermissions mRxPermissions;
    private HomePageHelper mHomePageHelper;

    private boolean isFirst = true;
    /**
     * Stays false until an adapter has been installed, so height reports arriving before then are
     * ignored by mOnChangeViewSizeListener.
     */
    private boolean setViewPager2HeightEnable = false;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeadPortrait = view.findViewById(R.id.headPortrait);
        mTitle = view.findViewById(R.id.title);
        mMessageHint = view.findViewById(R.id.messageHint);
        mScan = view.findViewById(R.id.scan);
        mReceiveMoney = view.findViewById(R.id.receiveMoney);
        mPayMoney = view.findViewById(R.id.payMoney);
        mBankCard = view.findViewById(R.id.bankCard);
        mTextSwitcher = view.findViewById(R.id.textSwitcher);
        mBanner = view.findViewById(R.id.banner);
        mMessage = view.findViewById(R.id.message);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mScrollView = view.findViewById(R.id.scrollView);
        mSplit = view.findViewById(R.id.split);
        mBottomContainer = view.findViewById(R.id.bottomContainer);
        mHomeNoticeView = view.findViewById(R.id.homeNoticeView);
        mDiscussContainer = view.findViewById(R.id.discussContainer);
        mLinkUsContainer = view.findViewById(R.id.linkUsContainer);
        mAdver = view.findViewById(R.id.adver);
        mPageViewPager = view.findViewById(R.id.pageViewPager);
        mTabLayout = view.findViewById(R.id.tabLayout);
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here, though getHomePageHelper also creates it lazily for callers that may run
        // first.
        mHomePageHelper = new HomePageHelper(getActivity());
        initTextSwitcher();
        initBanner();
        mHomeNoticeDetailReq = new HomeNoticeDetailReq();
        mRxPermissions = new RxPermissions(this);
        // Only pull-to-refresh is used; the load-more gesture is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        fullView();
        isFirst = false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBusUtils.register(this); // 注册 EventBus
        // 缓存加载
        List<HomePageData> cacheData = getHomePageHelper().getHomePageDataList(true);
        if (cacheData != null) {
            // Runs the same callback as a network result, so cached and fresh app lists build tabs
            // and pages the same way.
            on_query_app_application_list_callback(cacheData);
        }
        updateBanner(getHomePageHelper().getBannerList());
        updateSpecialBanner(getHomePageHelper().getBanner2List());
        createFAQList(getHomePageHelper().getNoticeList());
        // 网络请求
        getPresenter().query_app_application_list();
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the fragment reports itself visible to the user, to avoid requests
        // for a hidden page.
        if (getUserVisibleHint()) {
            refreshData();
        }
        // Reloads the notice view from the local database on every resume, whether or not it is
        // visible.
        mHomeNoticeView.updateDBNotice();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each click handler uses throttleFirst of one second, so only the first tap in any
        // one-second window is acted on and double taps don't open a page twice.
        RxView.clicks(mMessage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> ARouter.getInstance().build("/message/MessageCenterActivity").navigation());

        RxView.clicks(mHeadPortrait).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> ARouter.getInstance().build("/account/AccountInfoActivity").navigation());

        RxView.clicks(mTextSwitcher).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mCurrentNotice != null) {
                openNoticeDetailPage(mCurrentNotice);
            }
        });

        // The tap is first passed through a camera permission request; the emitted boolean is
        // whether it was granted, and only then is the trade check applied.
        RxView.clicks(mScan).throttleFirst(1, TimeUnit.SECONDS).compose(mRxPermissions.ensure(Manifest.permission.CAMERA)).subscribe(aBoolean -> {
            if (aBoolean) {
                if (!LocalUser.getLocalUser().isCanTrade()) {
                    setNecessaryCondition(true);
                    return;
                }
                ARouter.getInstance().build("/order/ScanActivity").navigation();
            } else {
                showToast(R.string.please_open_camera_permissions);
            }
        });

        RxView.clicks(mReceiveMoney).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (!LocalUser.getLocalUser().isCanTrade()) {
                setNecessaryCondition();
                return;
            }
            String userIdentity = LocalUser.getLocalUser().getUserIdentity();
            // Case-insensitive match on the user identity: "merchant" opens the merchant payment
            // code page, any other value, including null, opens the personal receive code page.
            if ("merchant".equalsIgnoreCase(userIdentity)) {
                // 跳转到商家的收款码界面
                ARouter.getInstance().build("/product/MerchantPaymentCodeActivity").navigation();
            } else { // 个人用户
                ARouter.getInstance().build("/product/ReceiveMoneyCodeActivity").navigation();
            }
        });

        RxView.clicks(mBankCard).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The bank card page has three gates checked in order: real name and pay password,
            // account level, then the IBAN status from the helper; the first failing gate shows
            // its dialog and stops.
            if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
                CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, getActivity());
                return;
            }
            if (!LocalUser.getLocalUser().canOpenBankCardPage()) {
                CertDialogManager.INSTANCE.showImproveAccountLevelDialog(getActivity());
                return;
            }
            HomePageHelper homePageHelper = getHomePageHelper();
            if (homePageHelper != null && !homePageHelper.checkIbanStatus()) {
                homePageHelper.showActivateKwikDialog();
                return;
            }
            ARouter.getInstance().build("/cashier/BankCardActivity").navigation();

        });

        RxView.clicks(mHomeNoticeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/message/MessageCenterActivity").navigation();
            // Marks all notices read as the message center opens.
            mHomeNoticeView.readAll();
        });

        RxView.clicks(mLinkUsContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit ->
                ARouter.getInstance().build("/account/LinkUsActivity").withString("ACTION", "link_us").navigation());

        RxView.clicks(mAdver).throttleFirst(1L, TimeUnit.SECONDS).subscribe(unit -> {
            // The tag holds the special banner set by updateSpecialBanner; it is null until one
            // has loaded, and clickRightImage then does nothing.
            Object tag = mAdver.getTag();
            clickRightImage(tag);
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // The refresh spinner is closed after 500 ms whatever the state of the requests, which
            // finish later through their callbacks.
            mSmartRefreshLayout.postDelayed(refreshLayout::finishRefresh, 500);
        });

        mHomeNoticeView.setOnMessageReadStatusListener(status -> {
            // The status from the notice view drives the red hint dot next to the message icon.
            if (status) {
                mMessageHint.setVisibility(View.VISIBLE);
            } else {
                mMessageHint.setVisibility(View.GONE);
            }
        });

        mTabLayout.addOnTabSelectedListener(onCustomTabSelectedListener);
        mPageViewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Two-step sizing: the pager is first set to WRAP_CONTENT, then the selected page is asked to
     * measure itself and report its height through mOnChangeViewSizeListener, which sets that
     * exact height.
     */
    private void requestViewPageLayout() {
        resetViewPagerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mHomePageViewAdapter != null) {
            Fragment pagerAdapterItem = mHomePageViewAdapter.getFragment(mSelectedTabPosition);
            // Only HomeTypePageFragment pages can report a height; for other fragments or a null
            // slot the pager stays at WRAP_CONTENT.
            if (pagerAdapterItem != null && pagerAdapterItem instanceof HomeTypePageFragment) {
                ((HomeTypePageFragment) pagerAdapterItem).requestLayout(mOnChangeViewSizeListener);
            }
        }
    }

    private void resetViewPagerHeight(int height) {
        if (mPageViewPager != null) {
            ViewGroup.LayoutParams layoutParams = mPageViewPager.getLayoutParams();
            layoutParams.height = height;
            mPageViewPager.setLayoutParams(layoutParams);
        }
    }

    /**
     * Chooses between two ways to show a notice: with no notice URL configured, the detail is
     * fetched and shown as HTML by onQuery_notice_detailCallback; otherwise the id is appended to
     * the base URL, so a base "X" and id 7 give "X7", which getWebUrl then turns into the page
     * address.
     */
    private void openNoticeDetailPage(Notice item) {
        String noticeUrl = URLFactory.getNoticeUrl();
        if (TextUtils.isEmpty(noticeUrl)) {
            mHomeNoticeDetailReq.setId(item.getId());
            getPresenter().query_notice_detail(mHomeNoticeDetailReq);
        } else {
            String append = noticeUrl + item.getId();
            String webUrl = new WebBaseBody().getWebUrl(append);
            Launcher.with(this, WebActivity.class).putExtra("url", webUrl).execute();
        }
    }

    /**
     * Sets up the carousel once; the items are supplied later by updateBanner through setDatas.
     */
    private void initBanner() {
        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(getActivity());
        mBanner.setAdapter(myBannerAdapter);
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setIndicatorSelectedColorRes(R.color.colorAccent);
        mBanner.setIndicatorNormalColorRes(R.color.common_diver);
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.setIndicatorSpace((int) BannerUtils.dp2px(20F));
        mBanner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10F)));
        // The indicator width pair, banner round and dp values above are raw sizes passed to the
        // banner library as given.
        mBanner.setIndicatorWidth(10, 20);
        mBanner.setBannerRound(15);
        mBanner.setOnBannerListener((OnBannerListener<com.zs.paypay.modulehome.bean.Banner>) (data, position) -> {
            if (data != null) {
                // The carousel passes the banner link to the web page unchanged, unlike
                // clickRightImage, which first runs it through getWebUrl.
                Launcher.with(getActivity(), WebActivity.class).putExtra("url", data.getLink()).execute();

            }
        });
    }

    /**
     * Sizes the split view so the bottom container sits near the bottom of the screen; it is
     * posted with a 100 ms delay so the scroll view and bottom container have been laid out and
     * report real heights.
     */
    private void fullView() {
        mScrollView.postDelayed(() -> {
            FragmentActivity activity = getActivity();
            int screenHeight = Display.getScreenHeight();
            // The view may be torn down before the delayed task runs, so missing views end it
            // silently.
            if (mBottomContainer == null) return;
            if (mSplit == null) return;
            int scrollViewHeight = mScrollView.getHeight();
            int bottomContainerHeight = mBottomContainer.getHeight();
            int statusBar = ImmersionBar.getActionBarHeight(this);
            if (activity != null) {
                Rect frame = new Rect();
                Window window = activity.getWindow();
                if (window != null) {
                    window.getDecorView().getWindowVisibleDisplayFrame(frame);
                    // 底下固定高度为：15dp
                    int dp = (int) Display.dp2Px(15F, getResources());
                    ViewGroup.LayoutParams layoutParams = mSplit.getLayoutParams();
                    // Height is screen minus scroll view minus bottom container minus the bar
                    // height plus 15dp; with a 2000 px screen, 1600 px scroll view, 200 px bottom,
                    // 150 px bar and 45 px for 15dp, the split becomes 95 px.
                    layoutParams.height = screenHeight - scrollViewHeight - bottomContainerHeight - statusBar + dp;
                    mSplit.setLayoutParams(layoutParams);
                    Log.d(TAG, "屏幕高度: " + screenHeight + " 华东高度: " + scrollViewHeight + " 状态栏： " + statusBar + " 底部: " + dp);
                }
            }
        }, 100);
    }

    /**
     * FAQ 列表
     *
     * @param noticeList
     */
    private void createFAQList(List<Notice> noticeList) {
        // An empty or missing list hides the whole FAQ block rather than showing a title with no
        // rows.
        if (noticeList == null || noticeList.isEmpty()) {
            mDiscussContainer.setVisibility(View.GONE);
            return;
        }
        // Old rows are removed first, because this runs once for the cached list and again for
        // each network result.
        mDiscussContainer.removeAllViews();
        mDiscussContainer.setVisibility(View.VISIBLE);
        // MATCH_PARENT width and WRAP_CONTENT height; the same params object, with its left
        // margin, is reused for the title and for every row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        float scale = Display.dp2Px(2F, getResources());
        // The margin is 12 times the pixel size of 2dp, so at a density of 3 scale is 6 px and the
        // margin 72 px; minHeight below uses the same factor, giving 120 px.
        float leftMarginPix = 12F * scale;
        params.leftMargin = (int) leftMarginPix;
        // FAQ 标题
        LayoutInflater fromContext = LayoutInflater.from(getActivity());
        View titleView = fromContext.inflate(R.layout.view_home_faq_title, null);
        View moreFAQ = titleView.findViewById(R.id.moreFAQ);
        mDiscussContainer.addView(titleView, params);

        int minHeight = (int) (20F * scale);
        int size = noticeList.size();
        // Caps the rows at five; a list of 8 notices shows its first 5.
        if (size > 5) { // 只显示五条消息
            size = 5;
        }
        for (int i = 0; i < size; i++) {
            Notice notice = noticeList.get(i);
            final TextView textView = new TextView(getActivity());
            textView.setText(notice.getTitle());
            textView.setSingleLine(true);
            textView.setMinHeight(minHeight);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setPadding(0, 0, 20, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The notice is kept in the tag so the click handler reads it back from the view it
            // belongs to.
            textView.setTag(notice);
            // Every row but the last gets the underlined background, so no divider is drawn under
            // the final row.
            if (i < size - 1) {
                textView.setBackgroundResource(R.drawable.bg_white_with_under_line);
            }
            mDiscussContainer.addView(textView, params);
            RxView.clicks(textView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                Object data = textView.getTag();
                if (data != null && data instanceof Notice) {
                    openNoticeDetailPage((Notice) data);
                }
            });
        }
        // The "more" link in the title view opens the help chat page rather than a notice list.
        RxView.clicks(moreFAQ).throttleFirst(1L, TimeUnit.SECONDS).subscribe(unit -> FreshChatHelper.openFreshChatPage());
    }

    /**
     * Takes an untyped tag; anything that is not a Banner, including null, and banners with an
     * empty link are ignored.
     */
    private void clickRightImage(Object data) {
        if (data instanceof com.zs.paypay.modulehome.bean.Banner) {
            String url = ((com.zs.paypay.modulehome.bean.Banner) data).getLink();
            if (!TextUtils.isEmpty(url)) {
                String webUrl = new WebBaseBody().getWebUrl(url);
                Launcher.with(getActivity(), WebActivity.class).putExtra("url", webUrl).execute();
            }
        }
    }

    /**
     * Creates the helper on first use, so callers such as the bank card click and initData get one
     * even if initView has not yet run.
     */
    private HomePageHelper getHomePageHelper() {
        if (mHomePageHelper == null) {
            mHomePageHelper = new HomePageHelper(getActivity());
        }
        return mHomePageHelper;
    }

    private void initTextSwitcher() {
        // The switcher asks the factory for its child views, so every notice title is drawn as
        // 12sp black text.
        mTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(mTextSwitcher.getContext());
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(12F);
            return textView;
        });
    }

    /**
     * Sends five independent requests; their results arrive in any order through the callbacks,
     * which tell banners apart by app id and notices by type.
     */
    private void refreshData() {
        // 公告列表
        HomeNoticeListReq homeNoticeListReq = new HomeNoticeListReq();
        getPresenter().query_notice_list(homeNoticeListReq);
        // Banner列表
        BannerReq bannerReq = new BannerReq();
        getPresenter().query_app_resource(bannerReq);
        // FAQ公告列表
        HomeNoticeListReq homeFAQNoticeListReq = new HomeNoticeListReq();
        // Type "4" marks the FAQ request, so onQuery_notice_listCallback can tell its result from
        // the plain notice list.
        homeFAQNoticeListReq.setType("4");
        getPresenter().query_notice_list(homeFAQNoticeListReq);
        // 特殊 Banner
        querySpecialBannerList();
        // 首页数据的获取
        getPresenter().query_app_application_list();
    }

    private void querySpecialBannerList() {
        BannerReq bannerReq = new BannerReq();
        // This app id marks the special banner request; onQuery_app_resourceCallback checks the
        // same id to route the result to updateSpecialBanner.
        bannerReq.setAppId("zf-app-special-banner");
        getPresenter().query_app_resource(bannerReq);

    }

    @Override
    public void onTimeUp(int count) {
        super.onTimeUp(count);
        // The counter is advanced before use, so the first tick after the callback shows index 0 +
        // 1; with 3 notices the ticks show positions 1, 2, 0, 1 and so on.
        this.curStr++;
        if (mNoticeList != null && !mNoticeList.isEmpty()) {
            int position = this.curStr % mNoticeList.size();
            // Always true after the modulo; a null entry skips the tick but the counter still
            // advances.
            if (position <= mNoticeList.size() - 1) {
                Notice notice = mNoticeList.get(position);
                if (notice != null) {
                    mCurrentNotice = notice;
                    if (this.mTextSwitcher != null) {
                        this.mTextSwitcher.setText(notice.getTitle());
                    }
                }
            }
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onDestroyView() {
        // The carousel and both selection listeners are released before the base class tears down
        // the view, since they hold references back into this fragment.
        if (mBanner != null) {
            mBanner.stop();
        }
        if (mPageViewPager != null) {
            mPageViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        if (mTabLayout != null) {
            mTabLayout.removeOnTabSelectedListener(onCustomTabSelectedListener);
        }
        super.onDestroyView();
        UniHelper.getInstance().onDestroy(); // 销毁 uni 资源
        // Pairs with the EventBus registration in initData.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onGet_update_strategyCallback(AppVersion appVersion) {

    }

    @Override
    public void onQuery_app_resourceCallback(List<com.zs.paypay.modulehome.bean.Banner> list, BannerReq request) {
        // Routing depends on the request echoed back with the result; a null request or any other
        // app id is treated as the main carousel.
        if (request != null && "zf-app-special-banner".equalsIgnoreCase(request.getAppId())) {
            updateSpecialBanner(list);
        } else {
            updateBanner(list);
        }
    }

    private void updateBanner(List<com.zs.paypay.modulehome.bean.Banner> list) {
        // An empty result hides the carousel and leaves the cached copy unchanged, so the old
        // banners remain for the next start.
        if (list == null || list.isEmpty()) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            // 存到缓存
            String bannerJson = JsonUtil.toJson(list);
            // Fresh banners replace the cached copy under "homeBanner" before being shown.
            MMKV.defaultMMKV().encode("homeBanner", bannerJson);
            if (mBanner != null) {
                mBanner.setDatas(list);
            }
        }
    }

    private void updateSpecialBanner(List<com.zs.paypay.modulehome.bean.Banner> list) {
        if (list != null && !list.isEmpty()) {
            // Only the first banner of the list is shown in the ad image; the rest are not used.
            com.zs.paypay.modulehome.bean.Banner banner = list.get(0);
            if (banner != null) {
                GlideApp.with(this).load(banner.getResourceUrl()).into(mAdver);
                // Storing the banner as the tag lets the ad tap and OpenCashBackPageEvent open the
                // same link.
                mAdver.setTag(banner);
            }
        }
        // 存到缓存
        String bannerJson = JsonUtil.toJson(list);
        MMKV.defaultMMKV().encode("homeBanner2", bannerJson);
    }

    @Override
    public void onQuery_notice_listCallback(List<Notice> list, HomeNoticeListReq request) {
        // The FAQ branch returns early so FAQ results never replace the rotating notice list.
        if (request != null && "4".equalsIgnoreCase(request.getType())) {// type 为 4 时是 FAQ 列表
            createFAQList(list);
            // 存到缓存
            String faqNoticeListJson = JsonUtil.toJson(list);
            MMKV.defaultMMKV().encode("homeFAQ", faqNoticeListJson);
            return;
        }
        // Stored before the empty check, so an empty result also clears what onTimeUp rotates
        // through.
        this.mNoticeList = list;
        if (list == null || list.isEmpty()) {
            mTextSwitcher.setVisibility(View.GONE);
            return;
        }
        Notice notice = list.get(0);
        this.mCurrentNotice = notice;
        // setCurrentText shows the first title without an animation; later titles change through
        // setText in onTimeUp.
        this.mTextSwitcher.setCurrentText(notice.getTitle());
        // With a single notice there is nothing to rotate, so the 3000 ms timer is not started.
        if (mNoticeList.size() > 1) {
            startScheduleJob(3 * 1000);
        }
        mTextSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuery_notice_detailCallback(NoticeDetail response) {
        if (response != null) {
            // Reached only when no notice URL is configured; the page gets the notice title and
            // its HTML content instead of a URL.
            Launcher.with(this, WebActivity.class).putExtra("title", response.getTitle()).putExtra("html", response.getContent()).execute();
        }
    }

    @Override
    public void onQuery_qrcode_bind_info_callback(boolean isSuccess, ArrayList<QRCode> qrCodeList) {
        // A failed query navigates nowhere; on success an empty list opens the QR code home page,
        // and any other list is passed as JSON to the order detail page.
        if (isSuccess) {
            if (qrCodeList == null || qrCodeList.isEmpty()) {
                ARouter.getInstance().build("/product/QRCodeHomeActivity").navigation();
            } else {
                String json = JsonUtil.toJson(qrCodeList);
                ARouter.getInstance().build("/product/QRCodeOrderDetailHomeActivity").withString("QRCodeList", json).navigation();
            }
        }
    }

    // 首页应用列表回调
    @Override
    public void on_query_app_application_list_callback(List<HomePageData> list) {
        // An empty result keeps the tabs and pages built earlier, for example from the cache.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Flattens multi-category apps: each child category whose id differs from the item's own
        // gets a copy of the item appended to the same list, so item A in category "1" with
        // children "1" and "2" gains a copy in "2". The loop bound is re-read each pass, so
        // appended copies are visited too.
        for (int i = 0; i < list.size(); i++) {
            HomePageData item = list.get(i);
            String catId = item.getCatId();
            List<HomePageData> catList = item.getCatList();
            if (catList != null && catList.size() > 1) {
                for (int j = 0; j < catList.size(); j++) {
                    HomePageData childItem = catList.get(j);
                    String childCat = childItem.getCatId();
                    String childCatName = childItem.getCatName();
                    int childOrderNum = childItem.getCatOrder();
                    if (!TextUtils.isEmpty(childCat)) {
                        if (!childCat.equalsIgnoreCase(catId)) {
                            HomePageData data = getHomePageData(childCat, childCatName, childOrderNum, item);
                            list.add(data);
                        }
                    }
                }
            }
        }
        // Collects distinct category ids in sorted order; the first item seen per id also supplies
        // its tab name.
        Set<String> tabSet = new HashSet<>(); // 剔重
        HomeHelper homeHelper = new HomeHelper();
        List<HomePageData> sortedList = homeHelper.sort(list);
        Map<String, HomePageData> childTab = new HashMap<>();
        mHomePageDataList = sortedList;
        ArrayList<HomePageData> homePageDataArrayList = new ArrayList<>(); // 用于存放 tab
        for (int i = 0; i < sortedList.size(); i++) {
            HomePageData homePageData = sortedList.get(i);
            boolean add = tabSet.add(homePageData.getCatId());
            if (add) {
                homePageDataArrayList.add(homePageData);
                childTab.put(homePageData.getCatId(), homePageData);
            }
        }

        // Existing tabs are cleared because this callback runs once for cached data and again for
        // the network result.
        mTabLayout.removeAllTabs();
        ArrayList<HomeTypePageFragment> pagerAdapterList = new ArrayList<>();
        // Tabs and pages are built only for two or more categories; otherwise the tab bar is
        // hidden and no page fragments are created here.
        if (homePageDataArrayList.size() > 1) {
            mTabLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < homePageDataArrayList.size(); i++) {
                String catId = homePageDataArrayList.get(i).getCatId();
                if (!TextUtils.isEmpty(catId)) {
                    ArrayList<HomePageData> pagerChildDataList = new ArrayList<>();
                    // Each page gets every sorted item whose category id matches its tab, compared
                    // case-insensitively.
                    for (int j = 0; j < sortedList.size(); j++) {
                        HomePageData childItem = sortedList.get(j);
                        if (catId.equalsIgnoreCase(childItem.getCatId())) {
                            pagerChildDataList.add(childItem);
                        }
                    }
                    HomeTypePageFragment pageFragment = HomeTypePageFragment.newInstance(pagerChildDataList);
                    pagerAdapterList.add(pageFragment);
                }
                // The tab is created even when catId is empty, so createTab uses the loop index as
                // the tab id.
                HomePageData tabChildItem = childTab.get(catId);
                String catName = tabChildItem != null ? tabChildItem.getCatName() : "";
                createTab(i, catName);
            }
            resetTabMode();
        } else {
            mTabLayout.setVisibility(View.GONE);
        }

        if (getActivity() != null) {
            // With more than one page, every page is kept alive off screen. This way a page exists
            // when its tab is first selected and asked for its height.
            if (pagerAdapterList.size() > 1){
                mPageViewPager.setOffscreenPageLimit(pagerAdapterList.size());
            }
            mHomePageViewAdapter = new HomePageViewAdapter(getActivity(), getChildFragmentManager(), pagerAdapterList);
            mPageViewPager.setAdapter(mHomePageViewAdapter);
            if (mHomePageViewAdapter != null) {
                mHomePageViewAdapter.setHomeTypePageFragmentList(pagerAdapterList);
            }
            // Height reports from pages are accepted from here on.
            this.setViewPager2HeightEnable = true;
            mPageViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Delayed 200 ms so the new pages have had time to be created and laid out
                    // before they are asked for their height.
                    requestViewPageLayout();
                }
            }, 200);
        }
    }

    /**
     * tab 条目数量太少，重新设置 tab 布局模式为 定长模式
     */
    private void resetTabMode() {
        // Runs 200 ms later so the tabs have been measured; before layout every width reads 0.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                int tabCount = mTabLayout.getTabCount();
                int tabLayoutWidth = mTabLayout.getWidth();
                int tabCountWidth = 0;
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
                    if (tabAt != null) {
                        View tabAtCustomView = tabAt.getCustomView();
                        int width = 0;
                        if (tabAtCustomView != null) {
                            width = tabAtCustomView.getWidth();
                            Log.d(TAG, " customView: " + width);
                        }
                        // A custom view that is missing or not yet measured counts as 0, so the
                        // tab's own view width is used instead.
                        if (width == 0) {
                            View tabView = tabAt.view;
                            if (tabView != null) {
                                width = tabView.getWidth();
                                Log.d(TAG, " view: " + width);
                            }
                        }
                        tabCountWidth += width;
                    }
                }
                Log.d(TAG, " tabCount: " + tabLayoutWidth + " tabTotalWidth: " + tabCountWidth);
                // Leaves a 30 px allowance; with a 1080 px layout and three 300 px tabs, 900 is
                // below 1050, so the tabs switch to fixed mode and share the width.
                tabLayoutWidth = tabLayoutWidth - 30;
                if (tabCountWidth < tabLayoutWidth) {
                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                }
            }
        }, 200);
    }

    /**
     * 构建从后台获取的首页
     *
     * @param childCat    分类 ID
     * @param catName     分类名称
     * @param orderNum    排序
     * @param parentModel 父模型
     * @return 获取首页数据模型
     */
    private static HomePageData getHomePageData(String childCat, String catName, int orderNum, HomePageData parentModel) {
        // Builds a copy of the parent app with its icon, id, name, order, type, mini program
        // fields and tag, but the child's category id, name and order, so the app appears under
        // another tab.
        HomePageData homePageData = new HomePageData();
        homePageData.setCatId(childCat);
        homePageData.setCatName(catName);
        homePageData.setCatOrder(orderNum);
        homePageData.setIcon(parentModel.getIcon());
        homePageData.setId(parentModel.getId());
        homePageData.setName(parentModel.getName());
        homePageData.setOrderNum(parentModel.getOrderNum());
        homePageData.setType(parentModel.getType());
        homePageData.setMiniProgramId(parentModel.getMiniProgramId());
        homePageData.setMiniProgramDeepLink(parentModel.getMiniProgramDeepLink());
        homePageData.setTag(parentModel.getTag());
        return homePageData;
    }


    // 创建 tab
    private void createTab(int position, String tabName) {
        // The tab id is the loop index, matching the page order built in the same loop.
        TabLayout.Tab setTab = mTabLayout.newTab().setId(position).setText(tabName);
        mTabLayout.addTab(setTab);
    }

    /**
     * 透传消息过来
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMessageEvent(Message message) {
        // Pushed messages are handed to the notice view, which updates the home notice banner and
        // read state.
        if (message != null) {
            mHomeNoticeView.updateNotice(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSpecialBannerEvent(UpdateSpecialBannerEvent event) {
        if (event != null) {
            // Re-queries only the special banner; its result reaches updateSpecialBanner through
            // the app resource callback.
            querySpecialBannerList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterOpenCashBackPageEvent(OpenCashBackPageEvent event) {
        // Opens the same link as tapping the ad image; nothing happens if no special banner has
        // loaded yet.
        if (event != null) {
            if (mAdver != null) {
                Object tag = mAdver.getTag();
                clickRightImage(tag);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenUniEvent(OpenUniEvent openUniEvent) {
        if (openUniEvent != null) {
            if (mBankCard != null) {
                // The launch is posted 500 ms later on the bank card view, so nothing runs if that
                // view was never bound.
                mBankCard.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For this one app id the uni SDK is initialised first through the ARouter
                        // service, and the app is opened with the event's code only once that init
                        // reports back; any other id is opened directly.
                        if ("__UNI__YOUR_APP_ID".equalsIgnoreCase(openUniEvent.getAppId())) {
                            UniAppIProvider iProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
                            if (iProvider != null) {
                                iProvider.onInitUniAppSdk("__UNI__YOUR_APP_ID", getActivity(), () -> {
                                    // The control service is looked up only to check that it
                                    // exists; it is not called here.
                                    UniAppControlIProvider iProvider1 = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                                    if (iProvider1 != null) {
                                        String code = openUniEvent.getCode();
                                        UniHelper.getInstance()
                                                .initUniApp(openUniEvent.getAppId(),
                                                        openUniEvent.getVersion_AppId(),
                                                        getActivity(),
                                                        null,
                                                        code);
                                    }

                                });
                            }
                        } else {
                            UniHelper.getInstance()
                                    .initUniApp(openUniEvent.getAppId(),
                                            openUniEvent.getVersion_AppId(),
                                            getActivity()
                                    );
                        }
                    }
                }, 500);
            }
        }
    }

    private final OnChangeViewSizeListener mOnChangeViewSizeListener = new OnChangeViewSizeListener() {
        @Override
        public void onChange(boolean status, int height) {
            // Ignores reports until an adapter has been set, and applies the reported height as
            // the pager's exact height.
            if (mPageViewPager != null) {
                if (!setViewPager2HeightEnable) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = mPageViewPager.getLayoutParams();
                layoutParams.height = height; // 使用分发
                mPageViewPager.setLayoutParams(layoutParams);
                Log.d("height", height + "");
            }
        }
    };

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Guards against a page index with no matching tab, which happens when the tab bar was
            // hidden for a single category.
            if (mTabLayout.getTabCount() > position) {
                TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
                if (tabAt != null) {
                    // Selecting an already selected tab does not fire onTabSelected again, so this
                    // call and the tab listener do not loop.
                    tabAt.select();
                }
            }
            mSelectedTabPosition = position;
            // Each page change re-measures, because pages differ in height and the pager must
            // shrink or grow to the new one.
            requestViewPageLayout();
            Log.d("height", "onPageSelected " + position);
        }
    };


    private OnCustomTabSelectedListener onCustomTabSelectedListener = new OnCustomTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Reads the position from the layout rather than the tab, so it matches whatever tab
            // the TabLayout now marks as selected.
            int position = mTabLayout.getSelectedTabPosition();
            mSelectedTabPosition = position;
            mPageViewPager.setCurrentItem(position);
            if (onPageChangeCallback != null) {
                // Called directly so the height is re-measured even when setCurrentItem does not
                // change the page and sends no page callback.
                onPageChangeCallback.onPageSelected(mSelectedTabPosition);
            }
            Log.d("height", "onTabSelected " + mTabLayout.getSelectedTabPosition());
        }
    };


}
