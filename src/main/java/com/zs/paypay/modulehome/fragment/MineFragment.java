/*
 * Runs the account ("mine") tab: it shows the user's main balance, any extra settlement accounts,
 * the certification status and a set of service rows that each open another page. On resume and on
 * pull-to-refresh it asks MinePresenter for the account list and the certification info. The
 * presenter answers through the MineView callbacks, which copy the server data into the shared
 * LocalUser record and redraw the views. mAccountFund holds the first account row between
 * callbacks and click handlers, and the balance masking state is kept in Preference so it survives
 * restarts. Most service rows check LocalUser flags before routing through ARouter, or start a
 * uni-app page through provider services looked up on each use.
 */
package com.zs.paypay.modulehome.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.arouter.IProvider.CashierProvider;
import com.zs.paypay.modulebase.arouter.IProvider.LocationProvider;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppControlIProvider;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppIProvider;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.bean.home.AppLocation;
import com.zs.paypay.modulebase.dialog.CustomDialogController;
import com.zs.paypay.modulebase.dialog.OnDialogClickListener;
import com.zs.paypay.modulebase.location.OnLastLocationChangeListener;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.MyReplacementTransformationMethod;
import com.zs.paypay.modulebase.view.badgeview.Badge;
import com.zs.paypay.modulebase.view.badgeview.QBadgeView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.Banner;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.modulehome.bean.mine.CertUserInfo;
import com.zs.paypay.modulehome.bean.mine.GeneralInfo;
import com.zs.paypay.modulehome.bean.mine.UserIdentity;
import com.zs.paypay.modulehome.contract.MineContract;
import com.zs.paypay.modulehome.dataprovider.mine.AccountInfoReq;
import com.zs.paypay.modulehome.event.UpdateSpecialBannerEvent;
import com.zs.paypay.modulehome.home.HomePageHelper;
import com.zs.paypay.modulehome.presenter.MinePresenter;
import com.zs.paypay.modulehome.utils.MinePageHelper;
import com.zs.zszf.utils.UserStatusManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseNetWorkFragment<MinePresenter> implements MineContract.MineView {

    /**
     * Request code checked in onActivityResult; a RESULT_OK result under this code opens the
     * balance page.
     */
    private final static int REQ_CODE_CHECK_GESTURE = 0xf6;

    private String VIEW_TAG = "moneyText";

    LinearLayout mHeadContainer;
    FontTextView mShowMyAssets;
    FontTextView mAccountStatus;
    TextView mMoney;
    TextView mBalance;
    View mSettlementDiver;
    /**
     * Holds one inflated row per account after the first; extracted() expects each row to have
     * three children with the amount text at index 1.
     */
    LinearLayout mSettlementContainer;

    IconTextRow mBank;
    IconTextRow mMerchantService;
    IconTextRow mAgentService;
    IconTextRow mAgentServiceScan;
    IconTextRow mBalancePlus;

    IconTextRow mAccountSafe;
    IconTextRow mPaySetting;
    IconTextRow mLanguage;
    FontTextView mLeftFontText;
    TextView mLeftText;
    IconTextRow mReceiveMoneyVoiceSwitch;
    IconTextRow mAbout;

    IconTextRow mProtocol;
    IconTextRow mLinkUs;
    IconTextRow mHelp;
    TextView mAccount;
    ImageView mHeadPortrait;

    /**
     * First row of the latest account list, or null until a non-empty list has arrived; the
     * balance click and the eye toggle query again instead of using it while it is null.
     */
    private AccountFund mAccountFund;
    /**
     * Bound in onViewCreated to the right-hand text of the mLinkUs row; setFreshChatUnreadCount
     * writes the count into it.
     */
    private Badge mHelpBadge;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The empty Bundle makes getArguments() return a non-null bundle for this fragment.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigns every view field the other methods use, so the rest of the fragment relies on these
     * lookups having run.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAccount = view.findViewById(R.id.account);
        mAccountStatus = view.findViewById(R.id.accountStatus);
        mHeadContainer = view.findViewById(R.id.headContainer);
        mShowMyAssets = view.findViewById(R.id.showMyAssets);
        mMoney = view.findViewById(R.id.money);
        mBalance = view.findViewById(R.id.balance);
        mSettlementDiver = view.findViewById(R.id.settlementDiver);
        mSettlementContainer = view.findViewById(R.id.SettlementContainer);
        mAccountSafe = view.findViewById(R.id.accountSafe);
        mPaySetting = view.findViewById(R.id.paySetting);
        mLanguage = view.findViewById(R.id.language);
        mLeftFontText = view.findViewById(R.id.leftFontText);
        mLeftText = view.findViewById(R.id.leftText);
        mReceiveMoneyVoiceSwitch = view.findViewById(R.id.receive_money_voice_switch);
        mAbout = view.findViewById(R.id.about);
        mHeadPortrait = view.findViewById(R.id.headPortrait);
        mMerchantService = view.findViewById(R.id.merchantService);
        mBank = view.findViewById(R.id.bank);
        mAgentService = view.findViewById(R.id.agentService);
        mAgentServiceScan = view.findViewById(R.id.agentServiceScan);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        mHelp = view.findViewById(R.id.help);
        mLinkUs = view.findViewById(R.id.linkUs);
        mProtocol = view.findViewById(R.id.protocol);
        mBalancePlus = view.findViewById(R.id.balancePlus);
        // Always hidden here, so its click handler in initListener cannot fire while the row stays
        // GONE.
        mAgentServiceScan.setVisibility(View.GONE);

        // The badge is drawn over the top-end corner of this text view, red with a shadow, and
        // stays empty until setFreshChatUnreadCount gives it a number.
        TextView rightTextView = mLinkUs.getRightText();

        //bind target
        mHelpBadge = new QBadgeView(getActivity())
                .bindTarget(rightTextView)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setShowShadow(true)
                .setBadgeBackgroundColor(Color.RED);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mine;
    }

    /**
     * Sets the first-draw state: a balance label with the default currency, the language name, the
     * voice switch state from Preference, and a first request for the member base info.
     */
    @Override
    protected void initView() {
        super.initView();
        // Uses the same "KZ" default that updateUserMoney falls back to, so the label looks the
        // same before and after an empty answer.
        mBalance.setText(getString(R.string.balance, "KZ"));
        updateLanguage();
        // Only pull-to-refresh is used; there is no paging on this screen.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mReceiveMoneyVoiceSwitch.setSelected(Preference.get().getSpeakMoneyVoiceEnable());
        // The answer arrives in onQuery_member_base_InfoCallBack, which copies it into the cached
        // User.
        getPresenter().query_member_base_Info();
    }

    /**
     * Runs on every return to the tab, so the status, the language and the visibility of the
     * service rows follow changes made on other pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A selected eye means amounts are masked (see updateUserMoneyStatus); the stored flag
        // restores that choice.
        boolean checked = Preference.get().getAccountAssetsViable();
        mShowMyAssets.setSelected(checked);
        // Both requests answer through callbacks; the account-list callback applies the mask again
        // after it redraws the amounts.
        requestData();
        // Resets the eye text to the "open" icon; the account-list callback later sets the icon
        // that matches the selected state.
        updateAccountStatusShow();
        updateLanguage();
        ///Control the display status of the merchant service column
        MinePageHelper mineHelper = new MinePageHelper();
        // Either helper check can show the merchant row, and nothing in this method hides it, so
        // once set VISIBLE here or by updateMerchantServiceVisible it stays visible.
        if (mineHelper.getMerchantServiceMemberTypesVisible()) {
            mMerchantService.setVisibility(View.VISIBLE);
        }
        if (mineHelper.getMerchantServiceCertLevelTypesVisible()) {
            mMerchantService.setVisibility(View.VISIBLE);
        }
        //Control the display status of the agent service column
        if (mineHelper.getAgentServiceCertLevelTypesVisible()) {
            // Unlike the merchant row, the agent row is shown or hidden on every resume, following
            // the helper's check.
            mAgentService.setVisibility(View.VISIBLE);
        } else {
            mAgentService.setVisibility(View.GONE);
        }
        //Request interface background judgment identity
        LocalUser.getLocalUser().getUserIdentity();
        // The answer goes to on_query_user_merchant_role_Info_CallBack, which stores the role and
        // may show the merchant row.
        getPresenter().query_user_merchant_role_Info(false);
    }

    /**
     * Every row click except the eye toggle passes through throttleFirst(1 s), so taps inside one
     * second after the first are dropped and a double tap opens only one page.
     */
    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mHeadContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/AccountInfoActivity").navigation();
        });
        // Not throttled: each tap flips the mask, saves it, and then either fetches the funds (the
        // callback masks them) or masks the amounts already on screen.
        RxView.clicks(mShowMyAssets).subscribe(unit -> {
            boolean selected = !mShowMyAssets.isSelected();
            mShowMyAssets.setSelected(selected);
            Preference.get().setAccountAssetsViable(selected);
            if (mAccountFund == null) {
                getPresenter().query_account_list();
            } else {
                updateUserMoneyStatus();
            }
        });
        RxView.clicks(mMoney).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            openBalancePage();
        });
        // Two gates in order: real name with a payment password, then the account level needed for
        // the bank-card page; each failure shows its own dialog and stops.
        RxView.clicks(mBank).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
                CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, getActivity());
                return;
            }
            if (!LocalUser.getLocalUser().canOpenBankCardPage()) {
                CertDialogManager.INSTANCE.showImproveAccountLevelDialog(getActivity());
                return;
            }
            ARouter.getInstance().build("/cashier/BankCardActivity").navigation();
        });
        RxView.clicks(mAgentService).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            checkAgentServerPermission();
        });
        RxView.clicks(mAgentServiceScan).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // ARouter returns null when no provider is registered under the path, so the cashier
            // dialog is only opened when a provider comes back.
            CashierProvider cashierProvider = (CashierProvider) ARouter.getInstance().build("/service/CashierService")
                    .navigation();
            if (cashierProvider != null) {
                cashierProvider.openCashierDialog("122333", getActivity(), null);
            }
        });
        // The Balance Plus page opens only after the same real-name and payment-password gate used
        // for the bank row.
        RxView.clicks(mBalancePlus).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            //Requires real name and a payment password
            if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
                CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, getActivity());
                return;
            }
            openBalancePlusUniPage();
        });

        // The merchant page needs only real-name status, with no payment-password check.
        RxView.clicks(mMerchantService).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (!LocalUser.getLocalUser().isRealName()) {
                CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, getActivity());
                return;
            }
            ARouter.getInstance().build("/product/MerchantServiceActivity").navigation();
        });
        RxView.clicks(mAccountSafe).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/AccountSafeActivity").navigation();
        });
        RxView.clicks(mPaySetting).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/PaySettingActivity").navigation();
        });
        RxView.clicks(mLanguage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/SwitchLanguageActivity").navigation();
        });
        RxView.clicks(mAbout).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/AboutActivity").navigation();
        });

        // A personal account opens the level page whether or not it is real-name verified; any
        // other account opens the enterprise certification page through EnterpriseCertCheckUtils.
        RxView.clicks(mAccountStatus).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            //Way to open the personal/enterprise certification page
            if (LocalUser.getLocalUser().isPersonal()) {
                if (LocalUser.getLocalUser().isRealName()) {
                    ARouter.getInstance().build("/account/AccountLevelActivity").navigation();
                } else {
                    ARouter.getInstance().build("/account/AccountLevelActivity").navigation();
                }
            } else {
                //Joint Business Account
                EnterpriseCertCheckUtils enterprise = new EnterpriseCertCheckUtils();
                enterprise.openEnterpriseCertPage(getActivity());

            }

        });
        RxView.clicks(mReceiveMoneyVoiceSwitch).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/VoiceSettingActivity").navigation();
        });
        // When the host is HomeMainActivity, the unread count is refreshed in the background and
        // the chat page opens without waiting for it.
        RxView.clicks(mHelp).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {

            //Refresh the message before jumping to the page
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof HomeMainActivity) {
                ((HomeMainActivity) activity).getUnreadCountAsync();
            }
            FreshChatHelper.openFreshChatPage();
        });
        // Link-us and protocol both pass ACTION "link_us" to their target activities.
        RxView.clicks(mLinkUs).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/LinkUsActivity")
                    .withString("ACTION", "link_us")
                    .navigation();
        });
        RxView.clicks(mProtocol).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/ProtocolActivity")
                    .withString("ACTION", "link_us")
                    .navigation();
        });
        // The spinner is closed after a fixed 500 ms whether or not the two requests have
        // answered; the callbacks update the views whenever they arrive.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //call load data
            requestData();
            mSmartRefreshLayout.postDelayed(refreshLayout::finishRefresh, 500 /*Special effect delay*/);
        });
    }

    /**
     * Uses the init-then-open pattern the uni-app helpers share: the SDK is set up for an app id,
     * and only in its ready callback is the control provider fetched, the event listener
     * registered, and the page opened with no extra data.
     */
    private void openLoan() {
        UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();

        if (uniAppProvider != null) {

            uniAppProvider.onInitUniAppSdk("__UNI__3FD7072", getActivity(), () -> {
                UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                if (controlIProvider != null) {
                    //  add event Listener
                    controlIProvider.setEventListener();
                    controlIProvider.openUniAppPage(getActivity(), "__UNI__3FD7072", null);
                }

            });
        }
    }

    /**
     * Same pattern as openLoan, but passes the JSON of a freshly built BaseBody with no fields
     * set.
     */
    private void openTransfer() {
        UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
        if (uniAppProvider != null) {
            uniAppProvider.onInitUniAppSdk("__UNI__FB0644E", getActivity(), () -> {
                UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                if (controlIProvider != null) {
                    //  add event Listener
                    controlIProvider.setEventListener();
                    BaseBody body = new BaseBody();
                    String json = JsonUtil.toJson(body);

                    controlIProvider.openUniAppPage(getActivity(), "__UNI__FB0644E", json);
                }

            });
        }
    }

    /**
     * Same init-then-open pattern with no extra data; the id opened in the ready callback is a
     * different string from the one used to set up the SDK.
     */
    private void openFinancing() {
        UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
        if (uniAppProvider != null) {
            uniAppProvider.onInitUniAppSdk("__UNI__7349F86", getActivity(), () -> {

                UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                if (controlIProvider != null) {
                    //  add event Listener
                    controlIProvider.setEventListener();
                    controlIProvider.openUniAppPage(getActivity(), "__UNI__004FCD1", null);
                }

            });
        }
    }

    /**
     * After the SDK is ready, the page is started through UniHelper.initUniApp with the app id and
     * a page name, not through the control provider.
     */
    private void openBalancePlusUniPage() {
        UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
        if (uniAppProvider != null) {
            uniAppProvider.onInitUniAppSdk("__UNI__7349F86", getActivity(), () -> {
                UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                UniHelper.getInstance().initUniApp("__UNI__7349F86",
                        "uni-app-balanceplus", getActivity()
                );
            });
        }

    }

    /**
     * Asks for the contacts permission first; the uni-app is opened only when it is granted, and a
     * denial does nothing.
     */
    private void openRechargePage() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.READ_CONTACTS
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
                if (uniAppProvider != null) {
                    uniAppProvider.onInitUniAppSdk("__UNI__FBA9D65",
                            getActivity(), () -> {
                                UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                                if (controlIProvider != null) {
                                    //  add event Listener
                                    controlIProvider.setEventListener();
                                    // The fourth argument is a page path with query parameters, so
                                    // the app starts on that page and not on its default entry
                                    // page.
                                    controlIProvider.openUniAppPage(getActivity(), "__UNI__FBA9D65", null, "pages/recharge/epal?id=EPAL&purpose=relaunch");
                                }
                            });
                }
            }

        });

    }

    /**
     * Goes to TransferActivity directly, with no uni-app SDK setup.
     */
    private void openFlutterPage() {
        ARouter.getInstance().build("/order/TransferActivity").navigation();

    }

    /**
     * Same contacts-permission gate as openRechargePage; the page gets a BaseBody carrying the
     * user's account and member type as JSON.
     */
    private void openKwikPage() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.READ_CONTACTS
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
                if (uniAppProvider != null) {
                    uniAppProvider.onInitUniAppSdk("__UNI__8300E53", getActivity(), () -> {
                        UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                        if (controlIProvider != null) {
                            //  add event Listener
                            controlIProvider.setEventListener();
                            BaseBody body = new BaseBody();
                            body.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
                            body.setUserType(LocalUser.getLocalUser().getMemberType());
                            String json = JsonUtil.toJson(body);
                            controlIProvider.openUniAppPage(getActivity(), "__UNI__8300E53", json);
                        }
                    });
                }
            }

        });

    }

    //check agent  Permission
    private void checkAgentServerPermission() {
        // RxPermissions.request folds the four results into one boolean that is true only if every
        // permission is granted; the subscriber ignores that value.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        int currentapiVersion = Build.VERSION.SDK_INT;
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.CAMERA);

        //The agent page is opened whether or not the permissions are granted
        rxPermissions.request(list.toArray(new String[]{}))
                .subscribe(aBoolean -> openAgentServerPage());
    }

    private void openAgentServerPage() {
        UniHelper.getInstance().initUniAgent("__UNI__D2F7FC8", getActivity(), "");
    }

    /**
     * First sets up location, then builds the page data inside the last-location callback, so the
     * uni-app opens only after a location arrives.
     */
    private void openAgentPage() {
        LocationProvider locationProvider = (LocationProvider) ARouter.getInstance().
                build("/service/LocationARouterService").navigation();
        if (locationProvider != null) {
            locationProvider.onInitGoogleLocation(getActivity());
            locationProvider.onGetLastLocation(new OnLastLocationChangeListener() {
                @Override
                public void onLastLocationChange(double lat, double lon) {
                    // The coordinates are serialised on their own and stored as a string in
                    // uniExtraData, and the whole body is then serialised again, so the location
                    // reaches the page as JSON nested inside JSON.
                    AppLocation appLocation = new AppLocation();
                    appLocation.setLat(lat);
                    appLocation.setLon(lon);

                    BaseBody body = new BaseBody();
                    String location = JsonUtil.toJson(appLocation);
                    body.setUniExtraData(location);

                    body.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
                    body.setUserType(LocalUser.getLocalUser().getMemberType());
                    String json = JsonUtil.toJson(body);

                    UniAppIProvider uniAppProvider = (UniAppIProvider) ARouter.getInstance().build("/service/uniApp").navigation();
                    if (uniAppProvider != null) {
                        uniAppProvider.onInitUniAppSdk("__UNI__C04ACA1", getActivity(), () -> {
                            // Unlike the other uni-app launchers, no event listener is registered
                            // before this page opens.
                            UniAppControlIProvider controlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                            if (controlIProvider != null) {
                                controlIProvider.openUniAppPage(getActivity(), "__UNI__C04ACA1", json);
                            }
                        });
                    }


                }
            }, 3000);
        }
    }

    /**
     * Passes the cached fund as a Parcelable under key "Parcelable"; with no cached fund it only
     * starts a query, and the list callback does not navigate, so the user has to tap again once
     * the data are in.
     */
    private void openBalancePage() {
        if (mAccountFund != null) {
            ARouter.getInstance().build("/home/BalanceActivity")
                    .withParcelable("Parcelable", mAccountFund)
                    .navigation();
        } else {
            //load the data of fund

            getPresenter().query_account_list();
        }
    }

    /**
     * Fetches the funds and the certification info together; each answers through its own
     * callback, in either order.
     */
    private void requestData() {
        getPresenter().query_account_list();
        getPresenter().query_member_cert_Info();
    }

    /**
     * Does nothing unless the user is logged in and has a cached User, so a logged-out session
     * keeps whatever the layout shows.
     */
    private void updateAccountStatusShow() {
        LocalUser localUser = LocalUser.getLocalUser();
        if (localUser.isLogin()) {
            User user = localUser.getUser();
            if (user == null) {
                return;
            }
            mAccountStatus.setVisibility(View.VISIBLE);
            mAccount.setText(user.getAccount());
            mShowMyAssets.setText(R.string.font_pass_open);
            updateAccountCheckStatus(user.isRealName());
        }
    }

    /**
     * Called from outside the fragment; the null check covers calls made before onViewCreated has
     * created the badge.
     */
    public void setFreshChatUnreadCount(int count) {
        if (mHelpBadge != null) {
            mHelpBadge.setBadgeNumber(count);
        }
    }

    /**
     * Only company accounts take the company path; every other account type is shown with the
     * personal level text.
     */
    private void updateAccountCheckStatus(boolean isRealName) {
        if (LocalUser.getLocalUser().isCompany()) {
            updateCompanyCheckStatus();
        } else {
            updatePersonalCheckStatus(isRealName);
        }
    }

    /**
     * With level text "L3", level 3 and authStatus "1", the result is "L3 " plus the check-waiting
     * string; any other case shows the account-level label, ": " and the level text. An empty
     * level text leaves the view as it was.
     */
    private void updatePersonalCheckStatus(boolean isRealName) {
        String levelStr = LocalUser.getLocalUser().getAccountLevel();
        int level = LocalUser.getLocalUser().getLevel();
        if (!TextUtils.isEmpty(levelStr)) {
            String strLevel = getString(R.string.account_level) + ": " + levelStr;
            if (level > 2) {
                User localUser = LocalUser.getLocalUser().getUser();
                if (localUser != null && "1".equalsIgnoreCase(localUser.getAuthStatus())) {
                    strLevel = levelStr + " " + getString(R.string.check_wait);
                }
            }
            mAccountStatus.setFontText(strLevel);
        }
    }

    /**
     * The status text comes from UserStatusManager and needs an attached activity; without one the
     * previous text stays.
     */
    private void updateCompanyCheckStatus() {
        LocalUser localUser = LocalUser.getLocalUser();
        if (localUser == null) {
            return;
        }
        User user = localUser.getUser();
        if (user == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String status = UserStatusManager.INSTANCE.getUserStatus(activity);
            mAccountStatus.setText(status);

        }


    }


    /**
     * Masking works through transformation methods, which change only what is drawn, so the real
     * amounts stay in the views and toggling needs no new query.
     */
    private void updateUserMoneyStatus() {
        boolean selected = mShowMyAssets.isSelected();
        if (selected) {
            mShowMyAssets.setText(R.string.font_pass_hide);
            // The constructor argument is passed on to MyReplacementTransformationMethod as it
            // stands.
            MyReplacementTransformationMethod myReplacementTransformationMethod = new MyReplacementTransformationMethod(4);
            mMoney.setTransformationMethod(myReplacementTransformationMethod);
            //Apply the same masking to the settlement fund amounts
            extracted(myReplacementTransformationMethod);

        } else {
            mShowMyAssets.setText(R.string.font_pass_open);
            // HideReturnsTransformationMethod shows the amount unmasked, which undoes the
            // replacement above.
            mMoney.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //Apply the same masking to the settlement fund amounts
            extracted(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Works only while the settlement container is visible, and treats every child as a ViewGroup;
     * a row is changed only if it has exactly three children and its middle child is a TextView.
     */
    private void extracted(TransformationMethod transformationMethod) {
        if (mSettlementContainer.getVisibility() == View.VISIBLE) {
            int childCount = mSettlementContainer.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    ViewGroup parent = (ViewGroup) mSettlementContainer.getChildAt(i);
                    if (parent.getChildCount() == 3) {

                        View child = parent.getChildAt(1);
                        if (child instanceof TextView) {
                            TextView tv = (TextView) child;
                            tv.setTransformationMethod(transformationMethod);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null fund shows a formatted 0.0 with the "KZ" label, matching the first draw in initView.
     */
    private void updateUserMoney(AccountFund accountFund) {
        if (accountFund != null) {
            mMoney.setText(FinanceUtil.formatMoneyDecimalPlace(accountFund.getBalance()));
            String currency = accountFund.getCurrency();
            mBalance.setText(getString(R.string.balance, currency));
        } else {
            mMoney.setText(FinanceUtil.formatMoneyDecimalPlace(0.0));
            mBalance.setText(getString(R.string.balance, "KZ"));
        }
    }

    /**
     * The user's chosen locale wins over the device locale; only zh, fr, en and pt set a name, so
     * any other language keeps the previous right-hand text.
     */
    private void updateLanguage() {
        Locale locale = LanguageUtils.getUserLocale(getActivity());
        if (locale == null) {
            locale = LanguageUtils.getCurrentLocale(getActivity());
        }

        if (locale != null) {
            String language = locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                switch (language) {
                    case "zh":
                        mLanguage.setRightText(R.string.chinese_language);
                        break;
                    case "fr":
                        mLanguage.setRightText(R.string.fr);
                        break;
                    case "en":
                        mLanguage.setRightText(R.string.english);
                        break;
                    case "pt":
                        mLanguage.setRightText(R.string.Português);
                        break;
                }
            }

        }


    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    /**
     * A null or empty list changes nothing, and mAccountFund keeps its last value. For three rows,
     * row 0 becomes the main balance and its JSON is saved under the account name plus
     * "account_fund"; rows 1 and 2 become settlement rows.
     */
    @Override
    public void onQuery_account_listCallback(List<AccountFund> rows) {
        if (rows != null && !rows.isEmpty()) {
            mAccountFund = rows.get(0);
            updateUserMoney(mAccountFund);
            String json = JsonUtil.toJson(mAccountFund);
            Preference.get().setString(LocalUser.getLocalUser().getAccount() + "account_fund", json);
            //Settlement fund
            if (rows.size() > 1) {
                mSettlementContainer.setVisibility(View.VISIBLE);
                mSettlementDiver.setVisibility(View.VISIBLE);
                updateSpecialAccountList(rows);
            } else {
                mSettlementContainer.setVisibility(View.GONE);
                mSettlementDiver.setVisibility(View.GONE);
            }
            // The masking is applied after the settlement list is rebuilt, so its new rows take it.
            updateUserMoneyStatus();
        }
    }

    /**
     * Clearing first keeps repeated refreshes from stacking duplicate rows; the loop starts at 1
     * because row 0 is shown as the main balance.
     */
    private void updateSpecialAccountList(List<AccountFund> rows) {
        mSettlementContainer.removeAllViews();
        if (rows == null) {
            return;
        }
        for (int i = 1; i < rows.size(); i++) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_mine_account, null);
            TextView secondAccountName = itemView.findViewById(R.id.secondAccountName);
            TextView settlementMoney = itemView.findViewById(R.id.settlementMoney);
            AccountFund accountFund = rows.get(i);
            // The click handler reads the fund back from the tag, so each row opens the account it
            // was built for.
            itemView.setTag(accountFund);
            mSettlementContainer.addView(itemView);
            if (accountFund != null) {
                settlementMoney.setText(FinanceUtil.formatMoneyDecimalPlace(accountFund.getBalance()));
                String accountName = accountFund.getAccountName();
                String currencyName = accountFund.getCurrency();
                // With account name "Cash" and currency "KZ" the row reads "Cash(KZ)"; with an
                // empty currency only the name is shown.
                if (!TextUtils.isEmpty(currencyName)) {
                    accountName += "(" + currencyName + ")";
                }
                secondAccountName.setText(accountName);
            } else {
                // A null entry shows 0.0 and keeps the layout's default name; its tag is null, so
                // tapping it does nothing.
                settlementMoney.setText(FinanceUtil.formatMoneyDecimalPlace(0.0));
            }
            RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                Object tag = itemView.getTag();
                if (tag instanceof AccountFund) {
                    AccountFund accountFund1 = (AccountFund) tag;
                    long accountType = accountFund1.getAccountType();
                    // Type 901 opens the cashback web page; any other type asks the presenter for
                    // account details, and onQuery_account_infoCallBack opens the detail page.
                    if (accountType == 901) {
                        //cashback
                        openCashBackPage();
                    } else {
                        AccountInfoReq accountInfoReq = new AccountInfoReq();
                        accountInfoReq.setAccountId(accountFund1.getAccountId());
                        getPresenter().query_account_info(accountInfoReq);
                    }
                }

            });


        }
    }

    /**
     * Uses the link of the first banner in the second banner list. With no banners it posts
     * UpdateSpecialBannerEvent and opens nothing this time; a banner with an empty link also opens
     * nothing.
     */
    private void openCashBackPage() {
        HomePageHelper homePageHelper = new HomePageHelper(getActivity());
        List<Banner> list = homePageHelper.getBanner2List();
        if (list != null && !list.isEmpty()) {
            String url = list.get(0).getLink();

            if (!TextUtils.isEmpty(url)) {
                WebBaseBody webBaseBody = new WebBaseBody();
                // The link is passed through WebBaseBody.getWebUrl before it is handed to
                // WebActivity under the "url" extra.
                String webUrl = webBaseBody.getWebUrl(url);
                Launcher.with(getActivity(), WebActivity.class)
                        .putExtra("url", webUrl)
                        .execute();
            }
        } else {
            EventBus.getDefault().post(new UpdateSpecialBannerEvent());
        }
    }

    /**
     * A null answer opens nothing.
     */
    @Override
    public void onQuery_account_infoCallBack(AccountFund accountData) {
        if (accountData != null) {
            ARouter.getInstance().build("/home/AccountFundInfoActivity")
                    .withParcelable("accountFund", accountData)
                    .navigation();
        }

    }

    /**
     * Copies the certification fields into the cached User and saves it back through setUser
     * before redrawing, so updateAccountCheckStatus reads the new values.
     */
    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo) {
        if (certUserInfo == null) {

            return;
        }
        User user = LocalUser.getLocalUser().getUser();
        if (user == null) {
            return;
        }
        user.setRealName(certUserInfo.isCert());
        user.setCertNo(certUserInfo.getCertNo());
        user.setCertName(certUserInfo.getCertName());
        user.setAuthStatus(certUserInfo.getAuthStatus());
        user.setFirstName(certUserInfo.getFirstName());
        user.setLastName(certUserInfo.getLastName());
        user.setAuthAgainStatus(certUserInfo.getAuthAgainStatus());
        user.setFailReason(certUserInfo.getFailReason());
        user.setValidDate(certUserInfo.getValidDate());
        user.setCertLevel(certUserInfo.getCertLevel());
        LocalUser.getLocalUser().setUser(user);
        updateAccountCheckStatus(certUserInfo.isCert());
        // Personal accounts: skipType 1 opens level selection and 2 opens the personal info
        // dialog. Any other account reacts only to 2, with the company dialog. Other values open
        // nothing.
        if (LocalUser.getLocalUser().isPersonal()) {
            //How jump depends on the level of recognition
            if (certUserInfo.getSkipType() == 1) {
                ARouter.getInstance().build("/account/ChooseAccountLevelActivity")
                        .navigation();
            } else if (certUserInfo.getSkipType() == 2) {
                showEditInfoDialog(false);
            }
        } else {
            //Shift option for organization
            if (certUserInfo.getSkipType() == 2) {
                showEditInfoDialog(true);
            }


        }
        //Request basic information interface to get sex,home address, province, city
        getPresenter().query_member_base_Info();
    }

    /**
     * The allowed-days value is used as a millisecond timestamp, both formatted as the deadline
     * and compared with the current time; -1 means no deadline, so the date text stays empty and
     * Cancel is offered.
     */
    private void showEditInfoDialog(boolean isCompany) {
        long noFillCertInfoMaxDays = AppPropertiesPacking.getInstance().getAllowNoFillCertInfoMaxDays();
        String showDate = "";
        boolean showCancel = true;
        if (noFillCertInfoMaxDays != -1) {
            showDate = DateUtil.format(noFillCertInfoMaxDays, "yyyy-MM-dd");
            // After the deadline the dialog has no Cancel button and the once-a-day check below is
            // skipped, so it shows each time this is called.
            if (noFillCertInfoMaxDays < System.currentTimeMillis()) {
                //If it has been over, the reminder box is only ok
                showCancel = false;
            }
        }
        if (showCancel) {
            //Today remind, tomorrow reminder
            long currTime = System.currentTimeMillis();
            String key = LocalUser.getLocalUser().getAccount() + "supplementUserInfoDialogTime";
            String time = Preference.get().getString(key);
            // The saved day is in yyyyMMdd form, as written by setSupplementUserIgnoreTime, so the
            // dialog is skipped when it matches today.
            if (!TextUtils.isEmpty(time)) {
                String currTimeDay = DateUtil.format(currTime, "yyyyMMdd");
                if (currTimeDay.equalsIgnoreCase(time)) {
                    //Same day reminder
                    return;
                }
            }
        }
        String content = getString(R.string.please_submit_more_user_info, showDate);
        CustomDialogController customDialogController = new CustomDialogController(getActivity());
        customDialogController.setShowCancelBtn(showCancel);
        customDialogController.setTitleText(R.string.warm_hint);
        customDialogController.setMessageText(content);
        SmartDialog dialog = SmartDialog.solo(getActivity());
        dialog.setCustomViewController(customDialogController);
        dialog.setCancelableOnTouchOutside(false);
        dialog.show();
        customDialogController.setOnDialogClickListener(new OnDialogClickListener<Object, Object>() {
            @Override
            public void onPositive(Object o, SmartDialog dialog) {
                // Both buttons record today, so a dialog with Cancel shows at most once per day
                // per account, whichever button was pressed.
                setSupplementUserIgnoreTime();
                if (isCompany) {
                    //Joint Business Account
                    ARouter.getInstance().build("/account/UpdateCompanyActivity").navigation();
                } else {
                    ARouter.getInstance().build("/account/EditRegisterActivity")
                            .withString("ACTION", "action_old_User_supplement")
                            .navigation();
                }
                dialog.dismiss();
            }

            @Override
            public void onNegative(Object o, SmartDialog dialog) {
                dialog.dismiss();
                setSupplementUserIgnoreTime();
            }
        });
    }

    /**
     * The key is built from the account name, so each account on the device keeps its own
     * dismissal day.
     */
    private void setSupplementUserIgnoreTime() {
        String key = LocalUser.getLocalUser().getAccount() + "supplementUserInfoDialogTime";
        String time = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        Preference.get().setString(key, time);
    }


    /**
     * The dialog is shown only when needComplement is true and the user can trade and is real-name
     * verified; the null check on the Boolean keeps a missing flag from failing on unboxing.
     */
    private void updateGeneral() {
        User user = LocalUser.getLocalUser().getUser();
        if (user != null) {
            Boolean userEditInfo = user.getNeedComplement();
            Log.d(TAG, " " + userEditInfo);
            boolean canTrade = LocalUser.getLocalUser().isCanTrade();
            boolean isRealName = LocalUser.getLocalUser().isRealName();
            if (userEditInfo != null && userEditInfo && canTrade && isRealName) {
                showUpdateGeneralDialog();
            }
        }
    }

    /**
     * Cancel only dismisses; Go to set opens the full general-info editor with ACTION
     * "action_edit_all".
     */
    private void showUpdateGeneralDialog() {
        SmartDialog.solo(getActivity())
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.update_general_hint)
                .setNegative(R.string.cancel, dialog -> {
                    dialog.dismiss();
                })
                .setPositive(R.string.go_to_set, dialog -> {
                    ARouter.getInstance().build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_all")
                            .navigation();
                }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled, and among those only the gesture-check code, which
        // then opens the balance page.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CHECK_GESTURE:
                    openBalancePage();
                    break;
            }

        }
    }

    /**
     * Copies the base-info fields into the cached User and saves it back; needComplement is the
     * flag that updateGeneral checks.
     */
    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo certUserInfo) {
        if (certUserInfo == null) {
            return;
        }
        //basic information api
        User user = LocalUser.getLocalUser().getUser();
        if (user == null) {
            return;
        }
        //Need to supplement personal information (sex,address) the second label to determine the need to display supplementary information
        user.setNeedComplement(certUserInfo.isNeedComplement());
        user.setBirthDay(certUserInfo.getBirthDay());
        user.setProvince(certUserInfo.getProvince());
        user.setProvinceId(certUserInfo.getProvinceId());
        user.setCity(certUserInfo.getCity());
        user.setCityId(certUserInfo.getCityId());
        user.setCountry(certUserInfo.getCountry());
        //gender
        user.setGender(certUserInfo.getGender());
        //Non-core data
        user.setCountry(certUserInfo.getCountry());
        user.setMaritalStatus(certUserInfo.getBirthDay());

        user.setNationality(certUserInfo.getNationality());
        user.setNationalityId(certUserInfo.getNationalityId());
        user.setMaritalStatus(certUserInfo.getMaritalStatus());
        user.setResidentialAddress(certUserInfo.getResidentialAddress());
        user.setBusinessPurpose(certUserInfo.getBusinessPurpose());
        LocalUser.getLocalUser().setUser(user);
    }

    @Override
    public void on_query_user_merchant_role_Info_CallBack(UserIdentity userIdentity) {
        // An empty role leaves both the stored identity and the merchant row unchanged.
        String merchantRole = userIdentity.getMerchantRole();
        if (!TextUtils.isEmpty(merchantRole)) {
            LocalUser.getLocalUser().setUserIdentity(userIdentity.getMerchantRole());
            //If the merchant identity is visible, show that merchant serviceis visible

            updateMerchantServiceVisible(merchantRole);
        }

    }

    /**
     * Matches "merchant" or "merchantClerk" regardless of case; other roles never hide the row
     * here.
     */
    private void updateMerchantServiceVisible(String merchantRole) {
        if (merchantRole.equalsIgnoreCase("merchant")
                || merchantRole.equalsIgnoreCase("merchantClerk")
        ) {
            mMerchantService.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }


}
