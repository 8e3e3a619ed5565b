/*
 * Launch screen that asks for phone-state and Wi-Fi-state permissions, starts a background
 * download whose scope depends on login state, and then routes the user after a one-second delay.
 * A trade token may arrive as an intent extra or a URI query parameter, both on first launch and
 * through onNewIntent, and is kept in mTradeToken. Each permission result can call jumpPage, which
 * uses isStartJumpPage so that one activity instance schedules at most one delayed navigation. The
 * delayed task picks a destination from the logged-in user's state and app properties; every route
 * finishes this activity, except that the level-choice dialog finishes it only when its positive
 * button is pressed.
 */
package com.zs.paypay.moduleaccount;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.event.HomePageEvent;
import com.zs.paypay.modulebase.dialog.CustomDialogController;
import com.zs.paypay.modulebase.dialog.OnDialogClickListener;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.utils.AppEventsLoggerManager;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

@Route(path = "/account/SplashActivity")
public class SplashActivity extends BaseActivity {
    /**
     * Trade token from the launching intent; when non-empty, goMain opens the third-party payment
     * page instead of home, and goToLogin passes it on to login.
     */
    private String mTradeToken;

    private RelativeLayout mContainer;
    /**
     * Set by the first qualifying permission result, so later results from the same request do not
     * schedule a second navigation.
     */
    private boolean isStartJumpPage = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();
        mContainer = findViewById(R.id.container);
    }

    @Override
    protected void onResume() {
        // The helper's ignore flag is set before super.onResume, so it is already in place when
        // the base class resumes.
        if (mSecurityVerificationHelper != null) {
            mSecurityVerificationHelper.setIgnore(true);
        }
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Permissions are requested before the token is parsed; jumpPage reads mTradeToken only
        // inside its one-second delayed task, so the token read on the next line is set by then.
        requesrPermissions();
        getTradeToken(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            getTradeToken(intent);
        }
    }

    /**
     * Reads the tradeToken extra and falls back to the tradeToken query parameter of the data URI
     * only when the extra is null or empty; a new intent overwrites any earlier token, possibly
     * with null.
     */
    private void getTradeToken(Intent intent) {
        if (intent != null) {
            mTradeToken = intent.getStringExtra("tradeToken");
            if (TextUtils.isEmpty(mTradeToken)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    mTradeToken = uri.getQueryParameter("tradeToken");
                }
            }
        }
    }

    private void requesrPermissions() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per name, so accept can run twice; a grant, or a denial
        // whose shouldShowRequestPermissionRationale is false, moves on, while a denial that still
        // warrants a rationale does nothing for that permission.
        mRxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            jumpPage();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            jumpPage();
                        }
                    }
                });

        // Download scope is "all" for a logged-in user and "app_init" otherwise, started whatever
        // the permission results turn out to be.
        if (LocalUser.getLocalUser().isLogin()) {
            DownloadService.startDownloadService(this, "all");
        } else {
            DownloadService.startDownloadService(this, "app_init");
        }

        AppEventsLoggerManager.INSTANCE.logEvent("Splash");
    }

    private void jumpPage() {

        if (isStartJumpPage) {
            return;
        }
        isStartJumpPage = true;

        // Posting on mContainer needs initView to have set it; the route is chosen one second
        // later from the login state at that moment.
        mContainer.postDelayed(() -> {
            // Example: a logged-in personal user who needs no level choice, with activateKWIkFirst
            // true, a stored register status other than "0" and ibanStatus -1, reaches
            // goActiveKWiKPage; with ibanStatus 0 the same user reaches goMain.
            if (LocalUser.getLocalUser().isLogin()) {
                boolean needChooseLevel = LocalUser.getLocalUser().isNeedChooseLevel();
                boolean activateKWIkFirst = AppPropertiesPacking.getInstance().isActivateKWIkFirst();
                if (needChooseLevel) {
                    if (activateKWIkFirst) {
                        goEditAccountPage();
                    } else {
                        showChooseAccountLevelDialog();
                    }
                } else {
                    // A stored status of "0" in any letter case sends a personal user straight to
                    // activation when activateKWIkFirst is set, without looking at ibanStatus.
                    boolean isCancelActiveKWiK = "0".equalsIgnoreCase(PreferenceEx.getPreferenceEx().getUserRegisterActiveKWiKStatus());
                    if (activateKWIkFirst && LocalUser.getLocalUser().isPersonal()) {
                        if (isCancelActiveKWiK) {
                            goActiveKWiKPage();
                        } else {
                            int ibanStatus = LocalUser.getLocalUser().getUser().getIbanStatus();
                            if (-1 == ibanStatus) {
                                goActiveKWiKPage();
                            } else {
                                goMain();
                            }
                        }
                    } else {
                        // Users who are not personal, or any user when activateKWIkFirst is false,
                        // go to goMain whatever the stored status.
                        goMain();
                    }

                }
            } else {
                goToLogin();
            }

        }, 1000);
    }

    /**
     * Opens activation with auto_get_activate_kwik_code set to "N", then closes the splash.
     */
    private void goActiveKWiKPage() {
        ARouter.getInstance().build("/account/ActivateKWIkActivity")
                .withString("auto_get_activate_kwik_code", "N")
                .navigation();
        finish();
    }

    /**
     * Personal users go to NIF upload when registration needs OCR; all others go to the general
     * register-edit page with an AccountInfo at level LV1 flagged to activate KWIk.
     */
    private void goEditAccountPage() {
        boolean isPersonal = LocalUser.getLocalUser().isPersonal();
        boolean registNeedOCR = AppPropertiesPacking.getInstance().isRegistNeedOCR();
        if (isPersonal && registNeedOCR) {
            ARouter.getInstance().build("/account/ChooseAccountUploadNifActivity").navigation();
        } else {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setNeedActivateKWIk(true);
            accountInfo.setLevel("LV1");
            ARouter.getInstance().build("/account/EditRegisterActivity")
                    .withParcelable("AccountInfo", accountInfo)
                    .withString("ACTION", "action_register_edit_general")
                    .navigation();
        }
        finish();
    }

    private void goToLogin() {
        Log.d(TAG, "tradeToken: " + mTradeToken);
        Launcher.with(this, LoginActivity.class).putExtra("tradeToken", mTradeToken).execute();
        finish();
    }


    private void showChooseAccountLevelDialog() {
        String tipMsg = getString(R.string.please_choose_account_level_and_submit_info);
        CustomDialogController controller = new CustomDialogController(this);
        // The cancel button is hidden and outside touches do not cancel the dialog; this activity
        // finishes only from onPositive.
        controller.setShowCancelBtn(false);
        controller.setTitleText(R.string.warm_hint);
        controller.setMessageText(tipMsg);
        SmartDialog.solo(this)
                .setCustomViewController(controller)
                .setCancelableOnTouchOutside(false)
                .show();

        controller.setOnDialogClickListener(new OnDialogClickListener<Object, Object>() {
            @Override
            public void onPositive(Object param1, SmartDialog dialog) {
                ARouter.getInstance().build("/account/ChooseAccountLevelActivity")
                        .withString("ergs1", "canGoBack")
                        .navigation();
                finish();
            }

            @Override
            public void onNegative(Object param1, SmartDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void goMain() {
        Log.d(TAG, "tradeToken: " + mTradeToken);
        // A non-empty token routes to the third-party payment page carrying that token; a null or
        // empty one routes to home.
        if (!TextUtils.isEmpty(mTradeToken)) {
            ARouter.getInstance()
                    .build("/order/PayForThirdActivity")
                    .withString("tradeToken", mTradeToken)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/home/HomeMainActivity")
                    .navigation();
        }
        finish();
    }

    /**
     * Receives HomePageEvent on the main thread when this activity is registered with EventBus,
     * and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageEvent(HomePageEvent homePageEvent) {

    }

}
