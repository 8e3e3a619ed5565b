/*
 * Opens uni-app mini programs through DCUniMPSDK, downloads and installs wgt packages before
 * opening them, and answers the events those mini programs send back to native code. Opening
 * builds a UniMPOpenConfiguration whose extraData carries the local account and member type, adds
 * an optional redirect path, asks for runtime permissions for two app ids, and then opens the app
 * and records its IUniMP in UniMpManager. setEventListener installs the SDK callbacks; the event
 * callback dispatches on the event name, guards most cases with the shared addPhoneEventTime gate,
 * and routes to pay dialogs, contact picking, location, sharing, ARouter pages and EventBus
 * events. State shared across calls includes the weak reference to the opening activity used by
 * getActivity, mRedirectPath, the one-shot finishLoadingActivity flag and a lazily created
 * Handler. A LoadingDialogActivity is shown while a package downloads or an app opens, and
 * loadUniappFinish closes it.
 */
package com.zs.zszf.uniapp.arouter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.arouter.IProvider.LocationProvider;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppControlIProvider;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.PayResultEvent;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.bean.event.OpenCashBackPageEvent;
import com.zs.paypay.modulebase.bean.event.OpenNativePageEvent;
import com.zs.paypay.modulebase.bean.event.OpenUniEvent;
import com.zs.paypay.modulebase.bean.home.AppLocation;
import com.zs.paypay.modulebase.net.EncryptAndDecodeHelper;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.uni.RefreshIbanEvent;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.GpsLocationManager;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.cashier.CashierRequest;
import com.zs.zszf.R;
import com.zs.zszf.uniapp.DownloadUtil;
import com.zs.zszf.uniapp.LoadingDialogActivity;
import com.zs.zszf.uniapp.PayDialogActivity;
import com.zs.zszf.uniapp.ShareDialogActivity;
import com.zs.zszf.uniapp.UniMpManager;
import com.zs.zszf.uniapp.data.balace_plus.BalancePlusWithdrawData;
import com.zs.zszf.uniapp.data.kwik.KwikShareData;
import com.zs.zszf.uniapp.data.kwik.KwikTransferData;
import com.zs.zszf.uniapp.dialog.CustomDialogActivity;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UniApp app控制器
 */
@Route(path = "/service/control_service")
public class UniAppControlIARouterService implements UniAppControlIProvider {
    /**
     * Request code handed to LoadingDialogActivity by the no-argument openSystemContractPage.
     */
    private static final int REQ_CODE_READ_CONTACTS = 928;
    private static final String TAG = "unimp";
    /**
     * Created lazily by getHandler and resetAddPhoneEventTime, and set back to null in the close
     * callback. new Handler() binds to the looper of the thread that creates it, so the first
     * creation must happen on a thread that has a looper.
     */
    private Handler mHandler;

    /**
     * Builds extraData from the local user and uses the stored mRedirectPath. BaseBody goes
     * through JsonUtil to a string and is then parsed into a JSONObject because extraData has that
     * type. Any exception, such as a JSONException from the parse, is swallowed, so nothing opens
     * and no loadUniappFinish call is made from here.
     */
    public  void openUniAppPage(FragmentActivity fragmentActivity, String appid) {


        try {

            BaseBody uniMPOpenConfiguration = new BaseBody();
            uniMPOpenConfiguration.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
            uniMPOpenConfiguration.setUserType(LocalUser.getLocalUser().getMemberType());

            UniMPOpenConfiguration uniMPOpenConfiguration1 = new UniMPOpenConfiguration();
            String t = JsonUtil.toJson(uniMPOpenConfiguration);
            uniMPOpenConfiguration1.extraData = new JSONObject(t);

            // The suffix is appended with "&", so a stored path of "pages/a?id=1" becomes
            // "pages/a?id=1&action=redirect".
            if (!TextUtils.isEmpty(mRedirectPath)) {
                uniMPOpenConfiguration1.redirectPath = mRedirectPath + "&action=redirect";
            }


            // These two app ids are opened only after an asynchronous permission request
            // completes, so the mini program appears later than the call returns; every other id
            // opens at once.
            if ("__UNI__C064841".equalsIgnoreCase(appid)) {
                checkPassenerPermission(fragmentActivity,appid, uniMPOpenConfiguration1);
            } else if ("__UNI__FBA9D65".equalsIgnoreCase(appid)) {
                checkRechargeCenterPermission(fragmentActivity,appid, uniMPOpenConfiguration1);
            } else {
                openUniappPage(fragmentActivity,appid, uniMPOpenConfiguration1);
            }
        } catch (Exception ex) {

        }
    }
    /**
     * Delegates with the current mRedirectPath. data is a JSON object string used as extraData.
     */
    @Override
    public  void openUniAppPage(FragmentActivity fragmentActivity, String appid, String url) {
        openUniAppPage(fragmentActivity,appid,url,mRedirectPath);
    }
    /**
     * A non-empty data string is parsed as the whole extraData, so it replaces the account and
     * member type fields rather than adding to them. Malformed JSON throws, the catch swallows it,
     * and nothing opens.
     */
    @Override
    public  void openUniAppPage(FragmentActivity fragmentActivity, String appid, String data, String redirectPath) {
        try {


            UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();

            if (!TextUtils.isEmpty(data)) {
                uniMPOpenConfiguration.extraData = new JSONObject(data);
            } else {
                BaseBody extraData = new BaseBody();
                extraData.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
                extraData.setUserType(LocalUser.getLocalUser().getMemberType());
                String t = JsonUtil.toJson(extraData);
                uniMPOpenConfiguration.extraData = new JSONObject(t);
            }

            if (!TextUtils.isEmpty(redirectPath)) {
                uniMPOpenConfiguration.redirectPath = redirectPath + "&action=redirect";
            }

            if ("__UNI__C064841".equalsIgnoreCase(appid)) {
                checkPassenerPermission(fragmentActivity,appid, uniMPOpenConfiguration);
            } else if ("__UNI__FBA9D65".equalsIgnoreCase(appid)) {
                checkRechargeCenterPermission(fragmentActivity,appid, uniMPOpenConfiguration);
            } else {
                openUniappPage(fragmentActivity,appid, uniMPOpenConfiguration);
            }
        } catch (Exception e) {

        }

    }



    /**
     * Requests coarse and fine location together and opens the mini program in the subscriber
     * whatever the grant result is, so a denial still opens the page. The open happens only inside
     * the subscription.
     */
    private void checkPassenerPermission(FragmentActivity fragmentActivity,String appid,UniMPOpenConfiguration uniMPOpenConfiguration) {
        try {
            List<String> permissions = new ArrayList<String>();
            permissions.add( Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            String[] requestPermission = permissions.toArray(new String[0]);
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            rxPermissions.request(requestPermission)
                    .subscribe(granted -> {
                        // From Android Q on, background location is a separate permission that has
                        // to be requested after the foreground ones. The open then waits for this
                        // second answer, again ignoring its value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            rxPermissions.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    .subscribe(granted1 -> {
                                        openUniappPage(fragmentActivity,appid, uniMPOpenConfiguration);
                                    });
                        } else {
                            openUniappPage(fragmentActivity,appid, uniMPOpenConfiguration);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for READ_CONTACTS and opens in the subscriber whether or not it was granted.
     */
    private void checkRechargeCenterPermission(FragmentActivity fragmentActivity, String appid, UniMPOpenConfiguration uniMPOpenConfiguration) {
        try {
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            rxPermissions.request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        openUniappPage(fragmentActivity,appid, uniMPOpenConfiguration);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Normally true. The openBalancePlusPage and openRechargeCenterPage events set it to false so
     * the next loadUniappFinish call only re-arms it to true and leaves the loading screen up, for
     * example while the next mini program is opened. Every later call closes normally.
     */
    private boolean finishLoadingActivity=true;
    /**
     * Every open path ends here. It records the app id and activity, opens the app, registers its
     * IUniMP and closes the loading screen, then schedules a second close of
     * LoadingDialogActivity. If the open throws, it calls loadUniappFinish and returns before that
     * delayed close is scheduled.
     */
    public void openUniappPage(Activity fragmentActivity,String appid,  UniMPOpenConfiguration uniMPOpenConfiguration) {
        try {

            if (uniMPOpenConfiguration != null && uniMPOpenConfiguration.extraData != null) {
                Log.d(TAG, "uniMPOpenConfiguration " + uniMPOpenConfiguration.extraData.toString());
            }

            // Persists the id of the most recently opened mini program under the key "appid".
            Preference.get().setString("appid", appid);
            // getActivity prefers this activity from now on for launching dialogs, while it is
            // still alive.
            mWeakReference = new WeakReference<Activity>(fragmentActivity);
            Log.d(TAG, "openUniappPage 开始open " + DateUtil.format(System.currentTimeMillis()));
            // Runs before openUniMP, so the put below registers the new app after the manager's
            // earlier entries are removed.
            UniMpManager.getInstance().removeAllUniApp();
            mIUniMP = DCUniMPSDK.getInstance().openUniMP(fragmentActivity, appid, uniMPOpenConfiguration);
            UniMpManager.getInstance().put(appid, mIUniMP);
            // If an event had set finishLoadingActivity to false, this call consumes that skip and
            // the loading screen stays until the delayed close below.
            loadUniappFinish();
            JSONObject appVersionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appid);
            if (appVersionInfo != null) {
                Log.d(TAG, appid + " 运行的小程序 " + appVersionInfo.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadUniappFinish();
            return;
        }
        try {
            // This close runs 3000 ms later and does not check finishLoadingActivity, so a loading
            // screen left up by the one-shot skip is still closed after three seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityManager.finishActivity(LoadingDialogActivity.class);
                }
            }, 3000);
        } catch (Exception ex) {
        }
    }

    /**
     * Downloads the wgt package at fileUrl into the external cache directory, then installs it and
     * opens the app with data as extraData. The file name is taken from the first "__" in the URL:
     * "x/__UNI__X.wgt" gives "__UNI__X.wgt". If "__" is missing or at index 0, the name falls back
     * to appid plus ".wgt".
     */
    @Override
    public void updateWgt(FragmentActivity fragmentActivity,String fileUrl,String appid,   final String data) {

        //解析包名
        String wgtName = null;
        if (TextUtils.isEmpty(wgtName) && !TextUtils.isEmpty(fileUrl)) {
            int startIndex = fileUrl.indexOf("__");
            if (startIndex > 0) {
                wgtName = fileUrl.substring(startIndex, fileUrl.length());
            }
        }

        Log.d(TAG, "updateWgt " + fileUrl + " \nwgtName " + wgtName);

        if (TextUtils.isEmpty(wgtName) && !TextUtils.isEmpty(appid)) {
            wgtName = appid + ".wgt";
        }
        // The loading screen is shown before the null and empty checks, so a null activity or an
        // empty fileUrl leaves it up with no download started.
        loadingUniapp(fragmentActivity);
        if (fragmentActivity != null && !TextUtils.isEmpty(fileUrl)) {

            //下载包
            String downFilePath = fragmentActivity.getExternalCacheDir().getPath();
            // Created on the calling thread so the success callback, whatever thread DownloadUtil
            // uses, hands the SDK release back to this thread's looper.
            final Handler uiHandler = new Handler();
            Log.d(TAG, ": start 开始下载 " + DateUtil.format(System.currentTimeMillis()));
            DownloadUtil.get().download(fragmentActivity, fileUrl, downFilePath, wgtName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    Log.d(TAG, "onDownloadSuccess");
                    Log.e(TAG, "onDownloadSuccess --- file === " + file.getPath());
                    Log.e(TAG, "onDownloadSuccess --- file length === " + file.length());
                    Log.d(TAG, "LoadingDialogActivity: start 下载完成 " + DateUtil.format(System.currentTimeMillis()));
                    Log.d(TAG, "LoadingDialogActivity: start appid " + appid);
                    UniMPReleaseConfiguration config = new UniMPReleaseConfiguration();
                    config.wgtPath = file.getPath();

                    // Install and open run on uiHandler's thread, not inside the download
                    // callback.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            releaseWgtToRunPath(appid, config,fragmentActivity,data);
                        }
                    });

                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    LoadingDialog.close();
                    loadUniappFinish();
                    Log.e(TAG, "downFilePath  ===  onDownloadFailed");
                }
            });
        }
    }

    /**
     * Unpacks the downloaded wgt into the SDK's run path for appid. The callback treats code 1 as
     * success and opens the app through the three-argument openUniAppPage with data and the
     * current mRedirectPath; any other code only closes the loading screen. An exception thrown
     * while starting the release is swallowed.
     */
    private void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration config,FragmentActivity fragmentActivity,String data) {
        try {

            DCUniMPSDK.getInstance().releaseWgtToRunPath(appid, config, (code, pArgs) -> {
                Log.e(TAG, "code ---  " + code + "  pArgs --" + pArgs);
                Log.d(TAG, "LoadingDialogActivity: onCallBack " + DateUtil.format(System.currentTimeMillis()));
                if (code == 1) {

                    try {
                        openUniAppPage(fragmentActivity,appid,data);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                        loadUniappFinish();
                    }
                } else {
                    loadUniappFinish();
                }
            });
        } catch (Exception ex) {

        }
    }

    @Override
    public JSONObject getUniInfo(String appId) {
        JSONObject appVersionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        Log.d(TAG, "getUniInfo appId" + appId);
        if (appVersionInfo != null)
            Log.d(TAG, "getUniInfo inifo " + appVersionInfo.toString());
        return appVersionInfo;
    }

    @Override
    public void setEventListener() {
        //清除原来的回调
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null);
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(null);
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(null);


        Log.d(TAG,"setEventListener");
        setOnUniMPEventCallBack();
        setOnGetCashierListener();
        setDefMenuButtonClickCallBack();

        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String appid) {
                Log.d(TAG, "onClose:  " + appid);
                // Removing all callbacks also drops any pending resets of addPhoneEventTime and
                // openTransferPasswordDialogPageEnable; addPhoneEventTime still reopens 555 ms after
                // its event. getHandler and resetAddPhoneEventTime create a new Handler lazily.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
                // Respects finishLoadingActivity like any other caller, so a pending skip is
                // consumed by the close.
                loadUniappFinish();
            }
        });
    }

    @Override
    public void loadingUniapp(Context context) {

        Log.d(TAG, "LoadingDialogActivity loadingUniapp ");
        Launcher.with(context, LoadingDialogActivity.class).execute();
    }

    @Override
    public void loadUniappFinish() {
        Log.d(TAG, "LoadingDialogActivity loadUniappFinish ");
        if(!finishLoadingActivity){
            finishLoadingActivity=true;
            return;
        }
        Log.d(TAG, "LoadingDialogActivity loadUniappFinish 执行了");
        ActivityManager.finishActivity(LoadingDialogActivity.class);
        SmartDialog.dismiss(App.getCurrentActivity());
    }

    @Override
    public void sendEvent(String tag) {
        Log.d(TAG, "sendEvent " + tag);
        PayResultEvent payResultEvent = JsonUtil.fromJson(tag, PayResultEvent.class);

        if (payResultEvent != null && ("uni_passenager".equalsIgnoreCase(payResultEvent.getOrderType())||"__UNI__C064841".equalsIgnoreCase(payResultEvent.getOrderType()))) {
            // Both tradeVoucherNo and tradeToken are filled from the event's trade voucher number,
            // and status is always "P".
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tradeVoucherNo", payResultEvent.getTradeVoucherNo());
                jsonObject.put("status", "P");
                jsonObject.put("tradeToken", payResultEvent.getTradeVoucherNo());
                UniMpManager.getInstance().sendPayment_result("__UNI__C064841", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by setRedirectPath and read on every open that does not pass its own redirect path.
     * Nothing in this class clears it, so it applies to each later open until it is set again.
     */
    private String mRedirectPath;

    @Override
    public void setRedirectPath(String redirectPath) {
        mRedirectPath = redirectPath;
    }

    /**
     * Forwards chosen menu-button reasons back into the same mini program as events with an empty
     * JSON body. Only "recharge_bill_click" for "__UNI__FBA9D65" and "delete_account" for
     * "__UNI__8300E53" are handled, and only when UniMpManager holds an IUniMP for that id.
     */
    private void setDefMenuButtonClickCallBack() {
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(new IMenuButtonClickCallBack() {
            @Override
            public void onClick(String appid, String reason) {
                if ("__UNI__FBA9D65".equalsIgnoreCase(appid)) {
                    if (!TextUtils.isEmpty(reason)) {
                        switch (reason) {
                            case "recharge_bill_click":
                                IUniMP iUniMP = UniMpManager.getInstance().getIUniMP("__UNI__FBA9D65");
                                JSONObject jsonObject = new JSONObject();
                                if (iUniMP != null) {
                                    boolean value = iUniMP.sendUniMPEvent(reason, jsonObject);
                                    Log.d(TAG, "sendUniMPEvent " + value);
                                }
                                break;
                        }
                    }
                } else if ("__UNI__8300E53".equalsIgnoreCase(appid)) {
                    if (!TextUtils.isEmpty(reason)) {
                        switch (reason) {
                            case "delete_account":
                                IUniMP iUniMP = UniMpManager.getInstance().getIUniMP("__UNI__8300E53");
                                JSONObject jsonObject = new JSONObject();
                                if (iUniMP != null) {
                                    boolean value = iUniMP.sendUniMPEvent(reason, jsonObject);
                                    Log.d(TAG, "sendUniMPEvent " + value);
                                }
                                break;
                        }
                    }

                }
            }
        });
    }

    /**
     * Registers the two CashierManager listeners that paymentRequest's cashier flow reports to.
     * Both close the LoadingDialog and the loading activity, then start PayDialogActivity. No
     * dialog is started when getActivity returns null.
     */
    private void setOnGetCashierListener() {
        CashierManager.getIntense().setOnGetCashierListener((cashier, payWayJsonStr, payWaySelectData, cashierPayApplyReq) -> {
            LoadingDialog.close();
            Activity activity = getActivity();
            if (activity != null) {
                ActivityManager.finishActivity(LoadingDialogActivity.class);
                Intent intent = new Intent();
                intent.putExtra("data", payWayJsonStr);
                intent.putExtra("PayWaySelectData", payWaySelectData);
                intent.putExtra("CashierPayApplyReq", cashierPayApplyReq);
                intent.setClass(activity, PayDialogActivity.class);
                try {
                    // Tries to start the dialog inside the mini program's task named
                    // "uni-app-rechargecenter". A false return falls back to starting it from the
                    // activity's own task; an exception from either start is swallowed.
                    boolean startSuccess = DCUniMPSDK.getInstance().startActivityForUniMPTask("uni-app-rechargecenter", intent);

                    if (!startSuccess) {
                        activity.startActivity(intent);
                    }
                } catch (Exception ex) {

                }
            }
        });
        CashierManager.getIntense().setOnNoPayWayListener((payWaySelectDataList) -> {
            LoadingDialog.close();
            //没有获取到支付方式
            Activity activity = getActivity();
            // The list is serialized before the null check, so it is computed even when no
            // activity is available.
            String payWaySelectDataListJson = JsonUtil.toJson(payWaySelectDataList);
            if (activity != null) {
                ActivityManager.finishActivity(LoadingDialogActivity.class);
                Intent intent = new Intent();
                intent.putExtra("payWaySelectDataList", payWaySelectDataListJson);
                intent.setClass(activity, PayDialogActivity.class);

                try {
                    activity.startActivity(intent);
                } catch (Exception ex) {

                }

            }
        });
    }

    /**
     * Shared gate for most events in setOnUniMPEventCallBack. 0 means open; any other value is the
     * time of the last handled gated event, and the gate reopens 555 ms after it.
     */
    private long addPhoneEventTime;

    /**
     * Single entry point for events from all mini programs. The params string is logged, the gate
     * is reopened when it has expired, the loading screen is closed, and then the switch
     * dispatches on the event. Gated cases run only when addPhoneEventTime is 0, set it to the
     * current time, and in most cases queue resetAddPhoneEventTime when they drop an event.
     */
    private void setOnUniMPEventCallBack() {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appid, event, params, invokecallback) -> {
            String data = "";

            if (params != null) {
                data = params.toString();
            }
            String paramsValue = data;
            // Example: an event handled at t=1000 sets the gate to 1000. One at 1300 gives 300 <
            // 555 and is dropped, and a reset is queued for 1855. One at 1555 gives 555 and
            // reopens the gate here. This check also reopens the gate for cases that close it
            // without queuing a reset.
            if (System.currentTimeMillis() - addPhoneEventTime >= 555) {
                addPhoneEventTime = 0;
            }
            // Runs for every event, including unknown ones, so any event consumes a pending
            // finishLoadingActivity skip. initSuccess then calls it a second time.
            loadUniappFinish();

            Log.i(TAG, "onUniMPEventReceive    event= " + event + paramsValue + " appid: " + appid);


            // A null or empty event, or a name that matches no case, does nothing beyond the steps
            // above.
            if (!TextUtils.isEmpty(event)) {
                switch (event) {
                    //删除代扣款
                    case "deleteIbanAccount":
                        IUniMP iUniMP = UniMpManager.getInstance().getIUniMP("__UNI__8300E53");
                        if (iUniMP != null) {
                            boolean value = iUniMP.closeUniMP();
                            Log.d(TAG, "closeUniMP " + value);
                        }
                        EventBus.getDefault().post(new RefreshIbanEvent());
                        break;
                    //分享 referral_code
                    case "share_referral_code":
                        if (!TextUtils.isEmpty(paramsValue)) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/html");
                            sendIntent.putExtra(Intent.EXTRA_TEXT,paramsValue);
                            getActivity().startActivity(Intent.createChooser(sendIntent,""));
                        }
                        break;
                    // Gated. It always targets "__UNI__FBA9D65", whichever app sent the event, and
                    // passes the event name on as the tag.
                    case "contact_notifyPhone":
                    case "contact_telephone": {
                        long ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            openSystemContractPage(event, "__UNI__FBA9D65");
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }

                    break;
                    // Gated. It removes only the sending app from UniMpManager, or every app when
                    // no appid arrives.
                    case "home_back_click": {
                        long ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            if (!TextUtils.isEmpty(appid)) {
                                UniMpManager.getInstance().remove(appid);
                            } else {
                                UniMpManager.getInstance().removeAllUniApp();
                            }
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    case "initSuccess":
                        Log.d(TAG, "initSuccess " + DateUtil.format(System.currentTimeMillis()));
                        loadUniappFinish();
                        break;
                    // Gated. The app id falls back to params' "appId" entry. With neither present
                    // it returns before touching the gate, so no reset is queued.
                    case "request_location": {
                        long ms = System.currentTimeMillis();
                        String appIdValue = appid;
                        if (TextUtils.isEmpty(appIdValue)) {
                            if (params instanceof Map) {
                                appIdValue = (String) ((Map) params).get("appId");
                            }
                        }
                        if (TextUtils.isEmpty(appIdValue)) {
                            return;
                        }
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            requestLocation(appIdValue);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. The location is always sent to "__UNI__C04ACA1".
                    case "agent_request_location": {
                        long ms = System.currentTimeMillis();

                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            requestLocation("__UNI__C04ACA1");
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. It arms the finishLoadingActivity skip before posting OpenUniEvent,
                    // so the loading screen survives the next loadUniappFinish, such as the one in
                    // openUniappPage.
                    case "openBalancePlusPage": {
                        long ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;

                            finishLoadingActivity=false;
                            OpenUniEvent openUniEvent=new OpenUniEvent("__UNI__7349F86","uni-app-balanceplus");
                            EventBus.getDefault().post(openUniEvent);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated, and acts only when getActivity is a FragmentActivity; otherwise the
                    // gate closes with nothing posted. A "code" entry of "42" becomes
                    // "pages/recharge/productDetail?id=42&purpose=relaunch".
                    case "openRechargeCenterPage":
                    case "agent_service_open_recharge_center":
                        // ms is declared here without braces, so it is in scope for every case
                        // below, which assign it instead of declaring it. Moving this declaration
                        // into a block would stop those cases compiling.
                        long ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            if (getActivity() instanceof FragmentActivity) {

                                finishLoadingActivity=false;
                                OpenUniEvent openUniEvent=new OpenUniEvent("__UNI__FBA9D65","uni-app-rechargecenter");

                                if(params!=null&&params instanceof Map){
                                    String code=(String) ((Map) params).get("code");
                                    if(!TextUtils.isEmpty(code)){
                                        openUniEvent.setCode("pages/recharge/productDetail?id="+code+"&purpose=relaunch");
                                    }
                                }
                                EventBus.getDefault().post(openUniEvent);
                            }
                        } else {
                            resetAddPhoneEventTime();
                        }
                        break;
                    // Gated. It posts OpenCashBackPageEvent for another component to handle.
                    case "openCashBackPage": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            EventBus.getDefault().post(new OpenCashBackPageEvent());
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. It opens the password dialog with an empty app id.
                    case "judge_pay_password": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            openPayPasswordDialog("");
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. It uses the no-argument contact page, which passes
                    // REQ_CODE_READ_CONTACTS and a fixed app id.
                    case "addContractPhone": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            openSystemContractPage();
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;

                    // Not gated. The number comes from the map's "phone" entry or from params
                    // itself when it is a String. Any other params type leaves it "", and
                    // callPhone then does nothing.
                    case "call":
                    case "warning_phone": {
                        String phone = "";
                        if (params instanceof Map) {
                            Map map = (Map) params;
                            if (map != null)
                                phone = (String) map.get("phone");
                        } else if (params instanceof String) {
                            phone = (String) params;
                        }
                        callPhone(phone);
                    }
                    break;
                    case "chat": {
                        String tripId = "";
                        Map map = (Map) params;
                        if (map != null)
                            tripId = (String) map.get("tripId");
                    }
                    break;
                    // Gated. It opens the helper's page for TAG_TRANSFER.
                    case "help": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            FreshChatHelper.openFreshChatPageByTag(FreshChatHelper.TAG_TRANSFER);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Not gated. It returns the encrypted params string through invokecallback.
                    // "__UNI__C064841" uses encryptTLevaReleaseRequest instead when URLFactory's
                    // name is "Product". Null params invoke no callback at all.
                    case "params":
                        if (params != null) {
                            String result = EncryptAndDecodeHelper.encryptRequest(params.toString());
                            if ("__UNI__C064841".equalsIgnoreCase(appid) && "Product".equalsIgnoreCase(URLFactory.getName())) {
                                result = EncryptAndDecodeHelper.encryptTLevaReleaseRequest(params.toString());
                            }
                            Log.i(TAG, "加密 onUniMPEventReceive    event= " + event + paramsValue);
                            invokecallback.invoke(result);
                        }
                        break;
                    // Gated. params is cast to Map and passed on; a null map launches nothing.
                    case "balance_plus_transfer_in": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            Map map = (Map) params;
                            openBlancePlusTransferInCashRegister(map);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. It opens the withdraw password dialog even when params is null.
                    case "passwordCheck": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            Map map = (Map) params;
                            openBlancePlusWithdrawDialog(map);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated, but the reset is queued right after paymentRequest, so the gate
                    // reopens 555 ms after a handled request. With null params the gate closes and
                    // only the expiry check at the top of the callback reopens it.
                    case "payment_request": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            if (params != null) {
                                Map<String, String> map = (Map<String, String>) params;
                                if (map != null) {
                                    paymentRequest(map, appid);
                                    resetAddPhoneEventTime();
                                }
                            }
                        } else {
                            resetAddPhoneEventTime();
                        }

                    }
                    break;
                    // Same as payment_request, except the app id passed on is "".
                    case "pay_request": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            if (params != null) {
                                Map<String, String> map = (Map<String, String>) params;
                                if (map != null) {
                                    paymentRequest(map, "");
                                    resetAddPhoneEventTime();
                                }
                            }
                        } else {
                            resetAddPhoneEventTime();
                        }

                    }
                    break;
                    // The map is cast before the gate check. The app id resolves from appid, then
                    // from params' "appId". showTransferPasswordDialog applies its own second gate
                    // on top of this one.
                    case "kwikTransfer":
                        Map map = (Map) params;
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;

                            String appidValue = appid;
                            if (TextUtils.isEmpty(appidValue)) {
                                if (params instanceof Map) {
                                    appidValue = (String) ((Map) params).get("appId");
                                }
                            }

                            if (map != null) {
                                String kwikName = (String) map.get("kwikName");
                                if (TextUtils.isEmpty(appidValue))
                                    appidValue = (String) map.get("appId");
                                String kwikReceiveString = (String) map.get("kwikReceiveString");
                                String kwikFeeString = (String) map.get("kwikFeeString");
                                String kwikAccount = (String) map.get("kwikAccount");
                                String kwikAmountString = (String) map.get("kwikAmountString");

                                KwikTransferData kwikTransferData = new KwikTransferData(kwikName, kwikReceiveString, kwikFeeString, kwikAccount, kwikAmountString);
                                kwikTransferData.setAppId(appidValue);
                                showTransferPasswordDialog(kwikTransferData);
                            }
                        } else {
                            resetAddPhoneEventTime();
                        }
                        break;
                    // Gated. It opens the native bill page through ARouter.
                    case "kwikOpenAppBillPage":
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            ARouter.getInstance().build("/product/BillActivity").navigation();
                        } else {
                            resetAddPhoneEventTime();
                        }
                        break;
                    // Gated. The map is turned into KwikShareData and ShareDialogActivity is
                    // shown.
                    case "kwik_result_share": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            saveKwikOrderResultData(params);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. It builds the same KwikShareData as saveKwikOrderResultData, except a
                    // missing orderNo becomes the string "null" here through "" + orderNo, whereas
                    // saveKwikOrderResultData uses "".
                    case "kwikTransferResultData": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            map = (Map) params;
                            if (map != null) {
                                Object amount = map.get("amount");
                                Object fee = map.get("fee");
                                String otherAccount = (String) map.get("otherAccount");
                                String otherName = (String) map.get("otherName");
                                String remark = (String) map.get("remark");
                                Object orderNo = map.get("orderNo");
                                String orderTime = (String) map.get("orderTime");
                                String descriptionPersonal = (String) map.get("descriptionPersonal");
                                String beneficiaryRemark = (String) map.get("beneficiaryRemark");
                                String kwikKey = (String) map.get("kwikKey");
                                String beneficiaryName = (String) map.get("beneficiaryName");
                                String holderName = (String) map.get("holderName");

                                // Amount and fee may arrive as numbers or strings, since both go
                                // through toString and NumberUtils.strToDouble; a missing value
                                // stays 0.0.
                                double amount_value = 0.0;
                                if (amount != null) {
                                    amount_value = NumberUtils.strToDouble(amount.toString());
                                }
                                double fee_value = 0.0;
                                if (fee != null) {
                                    fee_value = NumberUtils.strToDouble(fee.toString());
                                }

                                KwikShareData kwikShareData = new KwikShareData(amount_value, fee_value, otherAccount, otherName, remark, "" + orderNo, orderTime);
                                kwikShareData.setDescriptionPersonal(descriptionPersonal);
                                kwikShareData.setBeneficiaryRemark(beneficiaryRemark);
                                kwikShareData.setKwikKey(kwikKey);
                                kwikShareData.setBeneficiaryName(beneficiaryName);
                                kwikShareData.setHolderName(holderName);
                                Launcher.with(getActivity(), ShareDialogActivity.class).putExtra("KWikShareData", kwikShareData).execute();
                            }
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Not gated. It answers with the app's current language.
                    case "get_lang":
                        invokecallback.invoke( LanguageUtils.getCurrentUseLanguage(App.getAppContext()));
                        break;
                    // Gated, with the same app id fallback and early return as request_location.
                    // It opens the contact page with the tag "contact_telephone" for the resolved
                    // id.
                    case "get_contact": {
                        ms = System.currentTimeMillis();


                        String appidValue = appid;
                        if (TextUtils.isEmpty(appidValue)) {
                            if (params instanceof Map) {
                                appidValue = (String) ((Map) params).get("appId");
                            }
                        }

                        if (TextUtils.isEmpty(appidValue)) {
                            return;
                        }
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            openSystemContractPage("contact_telephone", appidValue);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Not gated. It sends a local broadcast with action "onUniMPEvent" whose
                    // "data" extra is a HashMap holding appid and event, so receivers in this
                    // process can react to the map closing.
                    case "passenger_close_map": {

                        HashMap hashMap = new HashMap();
                        hashMap.put("appid", appid);
                        hashMap.put("event", event);

                        Intent intent = new Intent();
                        intent.setAction("onUniMPEvent");
                        intent.putExtra("data", hashMap);

                        LocalBroadcastManager.getInstance(App.getAppContext()).sendBroadcast(intent);
                    }
                    break;
                    // Gated. It opens the agent scan page.
                    case "agent_service_open_scan": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            ARouter.getInstance().build("/order/AgentScanQrCodeActivity").navigation();
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. The event name goes along as ACTION.
                    case "agent_set_withdraw_amount": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            ARouter.getInstance().build("/order/SetAgentWithdrawActivity").withString("ACTION",event).navigation();
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. Both events open the same page, and ACTION carries the event name so
                    // the page can tell which one it was.
                    case "agent_service_balance_recharge":
                    case "agent_set_topUp_amount": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            ARouter.getInstance().build("/order/SetAgentTopUpActivity").withString("ACTION",event).navigation();
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Gated. lng and lat are read as Strings and passed in that order.
                    case "agent_navigate_to_server": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            map = (Map) params;
                            if (map != null)
                                openNationDialog((String) map.get("lng"), (String) map.get("lat"));
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;
                    // Not gated. The name is the map's "name" plus a space and its "lastName"
                    // entry, so "Ana" and "Ray" give "Ana Ray"; an empty name leaves it "". It is
                    // formatted with the URL into a string resource and shared through a chooser.
                    case "share": {
                        map = (Map) params;
                        if (map != null) {
                            String lastName = "";
                            String trackingUrl = (String) map.get("url");
                            String otherName = (String) map.get("name");
                            if (!TextUtils.isEmpty(otherName))
                                lastName = otherName + " " + (String) map.get("lastName");
                            Activity activity = (FragmentActivity) getActivity();
                            if (activity != null) {
                                String shareContent = activity.getString(R.string.分享行程, lastName, trackingUrl);
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/html");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                                activity.startActivity(Intent.createChooser(sendIntent, ""));
                            }
                        }
                    }
                    break;
                    // Gated, with the reset queued right after dialing. When the gate is closed
                    // the event is dropped and no reset is queued, so the expiry check at the top
                    // reopens it.
                    case "agent_callPhone_server": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            callPhone((String) params);
                            resetAddPhoneEventTime();
                        }
                    }

                    break;
                    // Gated. It closes the loading screen once more and then posts an
                    // OpenNativePageEvent naming the home page route and this event.
                    case "eventOpenNativeBusinessCirclePage": {
                        ms = System.currentTimeMillis();
                        if (addPhoneEventTime == 0) {
                            addPhoneEventTime = ms;
                            loadUniappFinish();
                            OpenNativePageEvent openNativePageEvent = new OpenNativePageEvent("/home/HomeMainActivity", "eventOpenNativeBusinessCirclePage");
                            EventBus.getDefault().post(openNativePageEvent);
                        } else {
                            resetAddPhoneEventTime();
                        }
                    }
                    break;

                }
            }
        });
    }

    /**
     * Opens PayDialogActivity in password-input mode; its only caller passes "" for appId.
     */
    private void openPayPasswordDialog(String appId) {
        Launcher.with(getActivity(), PayDialogActivity.class)
                .putExtra("ACTION", "action_input_password")
                .putExtra("current_appId", appId).execute();
    }

    /**
     * Only a Map params is handled; anything else shows nothing. Amount and fee default to 0.0,
     * and a missing orderNo becomes "".
     */
    private void saveKwikOrderResultData(Object params) {
        if (params instanceof Map) {
            Map map = (Map) params;

            Object amount = map.get("amount");
            Object fee = map.get("fee");
            String otherAccount = (String) map.get("otherAccount");
            String otherName = (String) map.get("otherName");
            String remark = (String) map.get("remark");
            Object orderNo = map.get("orderNo");
            String orderTime = (String) map.get("orderTime");
            String descriptionPersonal = (String) map.get("descriptionPersonal");
            String kwikKey = (String) map.get("kwikKey");
            String beneficiaryName = (String) map.get("beneficiaryName");
            String beneficiaryRemark = (String) map.get("beneficiaryRemark");
            String holderName = (String) map.get("holderName"); //持卡人姓名

            double amount_value = 0.0;
            if (amount != null) {
                amount_value = NumberUtils.strToDouble(amount.toString());
            }
            double fee_value = 0.0;
            if (fee != null) {
                fee_value = NumberUtils.strToDouble(fee.toString());
            }

            String idValue = "";
            if (orderNo != null)
                idValue = orderNo.toString();
            KwikShareData kwikShareData = new KwikShareData(amount_value, fee_value, otherAccount, otherName, remark, idValue, orderTime);
            kwikShareData.setDescriptionPersonal(descriptionPersonal);
            kwikShareData.setBeneficiaryRemark(beneficiaryRemark);
            kwikShareData.setKwikKey(kwikKey);
            kwikShareData.setBeneficiaryName(beneficiaryName);
            kwikShareData.setHolderName(holderName);
            Launcher.with(getActivity(), ShareDialogActivity.class).putExtra("KWikShareData", kwikShareData).execute();

        }
    }

    /**
     * A null map still launches the dialog, with a null BalancePlusWithdrawData extra. The fee and
     * receive amounts come from the "feeString" and "receiveString" keys and default to 0.0.
     */
    private void openBlancePlusWithdrawDialog(Map map) {
        BalancePlusWithdrawData balancePlusWithdrawData = null;
        if (map != null) {

            Object withdrawAmount = map.get("withdrawAmount");
            Object fee = map.get("feeString");
            Object receiveString = map.get("receiveString");

            double withdrawAmount_value = 0.0;
            if (withdrawAmount != null) {
                withdrawAmount_value = NumberUtils.strToDouble(withdrawAmount.toString());
            }
            double fee_value = 0.0;
            if (fee != null) {
                fee_value = NumberUtils.strToDouble(fee.toString());
            }
            double receive_value = 0.0;
            if (receiveString != null) {
                receive_value = NumberUtils.strToDouble(receiveString.toString());
            }


            balancePlusWithdrawData = new BalancePlusWithdrawData(withdrawAmount_value, fee_value, receive_value);
        }

        Launcher.with(getActivity(), PayDialogActivity.class)
                .putExtra("BalancePlusWithdrawData", balancePlusWithdrawData)
                .putExtra("key_event", "cashierPasswordCompleted")
                .putExtra("ACTION", "passwordCheck").execute();
    }

    /**
     * Acts only when getActivity is a FragmentActivity and the map is present. The values are cast
     * to String, orderNo becomes the payment voucher number, and order type and source are both
     * fixed to "__UNI__7349F86".
     */
    private void openBlancePlusTransferInCashRegister(Map map) {

        if (getActivity() instanceof FragmentActivity) {
            if (map != null) {
                String orderNo = (String) map.get("orderNo");
                String tradeToken = (String) map.get("tradeToken");
                String tradeVoucherNo = (String) map.get("tradeVoucherNo");
                String payAmount = (String) map.get("payAmount");

                CashierRequest cashierRequest = new CashierRequest(tradeToken);
                cashierRequest.setTradeVoucherNo(tradeVoucherNo);
                cashierRequest.setPayAmount(payAmount);
                cashierRequest.setPaymentVoucherNo(orderNo);//订单号
                cashierRequest.setOrderType("__UNI__7349F86");
                cashierRequest.setOrderSource("__UNI__7349F86");

                Launcher.with(getActivity(), PayDialogActivity.class)
                        .putExtra("CashierRequest", cashierRequest)
                        .putExtra("key_event", "balancePlusTransferInComplete")
                        .putExtra("ACTION", PayDialogActivity.action_Open_the_cash_register)
                        .execute();
            }

        }
    }

    /**
     * Looks up the location service through ARouter and, if it exists, initializes it with the
     * current activity and asks for the last location with 20000 as the second argument. The reply
     * goes to appId under the event name "agent_request_location", whichever event caused the
     * request.
     */
    private void requestLocation(String appId) {
        LocationProvider locationProvider = (LocationProvider) ARouter.getInstance().build("/service/LocationARouterService").navigation();
        if (locationProvider != null) {
            locationProvider.onInitGoogleLocation(getActivity());
            locationProvider.onGetLastLocation((latitude, longitude) -> {
                // A latitude of -1 from the provider triggers a GpsLocationManager read. The
                // values change only when that read returns a Location.
                if (latitude == -1) {
                    Location gpsLocation = new GpsLocationManager().getLocation();
                    if (gpsLocation != null) {
                        latitude = gpsLocation.getLatitude();
                        longitude = gpsLocation.getLongitude();
                    }
                }

                // (0.0, 0.0) is treated as no fix, so nothing is sent.
                if (latitude != 0.0 || longitude != 0.0) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("lat", latitude);
                        jsonObject.put("lng", longitude);
                        boolean succe = UniMpManager.getInstance().sendEvent(appId, jsonObject, "agent_request_location");
                        Log.d(TAG, "requestLocation: " + succe);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, 20000);
        }
    }

    /**
     * Builds a CashierRequest, and later rules override earlier ones. The default is
     * "uni_recharge_center" from "__UNI__FBA9D65". A financialTargetId switches to the
     * balance-plus type and adds it as an extension. A payToken switches to the passenger type and
     * replaces the trade token. An "appId" entry then sets both type and source to that id; for
     * example, financialTargetId plus appId "X" gives "X" and "X" but keeps the extension.
     */
    private void paymentRequest(Map<String, String> map, String appId) {
        String tradeToken = map.get("tradeToken");
        String tradeVoucherNo = map.get("tradeVoucherNo");
        String appIdValue = map.get("appId");
        CashierRequest cashierRequest = new CashierRequest(tradeToken);
        cashierRequest.setTradeVoucherNo(tradeVoucherNo);
        // The request is passed to CashierManager without auto-showing its dialog; the listeners
        // set in setOnGetCashierListener are what this class registers there for showing
        // PayDialogActivity.
        cashierRequest.setAutoShowPayDialog(false);
        cashierRequest.setOrderType("uni_recharge_center");
        cashierRequest.setOrderSource("__UNI__FBA9D65");
        String financialTargetId = map.get("financialTargetId");
        if (!TextUtils.isEmpty(financialTargetId)) {
            cashierRequest.setOrderType("uni-app-balanceplus");
            cashierRequest.setOrderSource("__UNI__7349F86");
            HashMap<String, String> extension = new HashMap();
            extension.put("financialTargetId", financialTargetId);
            cashierRequest.setExtension(extension);
        }
        Log.d(TAG, "tradeToken " + tradeToken + " tradeVoucherNo:" + tradeVoucherNo);
        String payToken = map.get("payToken");

        if (!TextUtils.isEmpty(payToken)) {
            cashierRequest.setTradeToken(payToken);
            cashierRequest.setOrderType("uni_passenager");
            cashierRequest.setOrderSource("__UNI__C064841");
            tradeToken = payToken;
        }
        if (!TextUtils.isEmpty(appIdValue)) {
            cashierRequest.setOrderType(appIdValue);
            cashierRequest.setOrderSource(appIdValue);
        }
        // After the payToken override, an empty token means nothing is started.
        if (!TextUtils.isEmpty(tradeToken)) {
            Activity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                // A company user whose User is not marked real-name gets CustomDialogActivity
                // instead of the cashier, and no loading screen stays open.
                if (LocalUser.getLocalUser().isCompany()) { //企业用户
                    User user = LocalUser.getLocalUser().getUser();
                    if (user != null && !user.isRealName()) {
                        LoadingDialog.close();
                        Launcher.with(fragmentActivity, CustomDialogActivity.class).execute();
                        return;
                    }
                }
                LoadingDialogActivity.openLoadingDialogActivity(fragmentActivity, -1, "");
                CashierManager.getIntense().setCashierRequest(cashierRequest, getActivity());
            }

        }
    }

    /**
     * Parses the two strings to doubles into an AppLocation and opens PayDialogActivity in
     * navigation-dialog mode. FLAG_ACTIVITY_SINGLE_TOP lets an instance already on top receive the
     * intent instead of stacking a new one.
     */
    private void openNationDialog(String lng, String lat) {
        AppLocation appLocation = new AppLocation();
        appLocation.setLat(NumberUtils.strToDouble(lat));
        appLocation.setLon(NumberUtils.strToDouble(lng));
        Intent intent = new Intent();
        intent.putExtra("ACTION", "action_agent_navigate_dialog");
        intent.putExtra("AppLocation", appLocation);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), PayDialogActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Reopens the addPhoneEventTime gate 555 ms later. Most callers reach this from their else
     * branch (a dropped event); the callback itself reopens the gate for any event that comes
     * 555 ms or more after the last handled one. Several dropped events queue several resets, and
     * each one just writes 0.
     */
    private void resetAddPhoneEventTime() {
        if (mHandler == null) {
            mHandler = new Handler();
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addPhoneEventTime = 0;
            }
        }, 555); //防快速
    }

    /**
     * Second gate for the transfer dialog. When it is open, the gate closes and the dialog opens;
     * when it is closed, the call shows nothing and queues a reopen 555 ms later. So the first
     * call shows the dialog, the next one only queues the reopen, and a call after that delay
     * shows it again.
     */
    private void showTransferPasswordDialog(KwikTransferData kwikTransferData) {
        Activity activity = getActivity();
        if (activity != null) {
            long ms = System.currentTimeMillis();
            if (openTransferPasswordDialogPageEnable) {
                openTransferPasswordDialogPageEnable = false;
                // The loading screen is closed first so the password dialog is not left under it.
                ActivityManager.finishActivity(LoadingDialogActivity.class);
                Intent info = new Intent();
                info.putExtra("ACTION", "action_iban__transfer_password_dialog");  //显示密码
                info.putExtra("transferData", kwikTransferData);
                info.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                info.setClass(activity, PayDialogActivity.class);

                try{
                    activity.startActivity(info);
                }catch (Exception ex){

                }

            } else {
                if (getHandler() != null) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openTransferPasswordDialogPageEnable = true;
                        }
                    }, 555); //防快速
                }
            }
        }


    }

    /**
     * True until the transfer dialog opens. Only the delayed task queued from
     * showTransferPasswordDialog sets it back to true.
     */
    private boolean openTransferPasswordDialogPageEnable = true;

    /**
     * Lazily creates the shared Handler on the calling thread, which must have a looper the first
     * time.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }


    /**
     * Launches LoadingDialogActivity with REQ_CODE_READ_CONTACTS and the fixed id
     * "__UNI__C064841". The cast needs getActivity to be a FragmentActivity.
     */
    private void openSystemContractPage() {


        Log.d(TAG, "openSystemContractPage callback");

        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity != null) {
            Log.d(TAG, "openSystemContractPage " + activity);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                LoadingDialogActivity.openLoadingDialogActivity(activity, REQ_CODE_READ_CONTACTS, "__UNI__C064841");
            } else {
                LoadingDialogActivity.openLoadingDialogActivity(activity, REQ_CODE_READ_CONTACTS, "__UNI__C064841");
            }
        }
    }
    /**
     * Same as the no-argument version, but passes the event tag and target app id to
     * LoadingDialogActivity instead of the request code.
     */
    private void openSystemContractPage(String tag,String id) {


        Log.d(TAG, "openSystemContractPage callback");

        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity != null) {
            Log.d(TAG, "openSystemContractPage " + activity);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                LoadingDialogActivity.openLoadingDialogActivity(activity, tag, id);
            } else {
                LoadingDialogActivity.openLoadingDialogActivity(activity, tag, id);
            }
        }
    }

    /**
     * Empty tel does nothing. ACTION_DIAL only fills in the dialer; it does not place the call.
     * No runtime permission is needed for this.
     */
    private void callPhone(String tel) {
        if (!TextUtils.isEmpty(tel)) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            if (activity != null) {
                Uri uri = Uri.parse("tel:" + tel);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);

            }
        }
    }

    /**
     * Returns the activity from the last openUniappPage while it is still alive. Before any open,
     * or after that activity is collected, it falls back to App.getCurrentActivity, which may
     * itself be null.
     */
    public Activity getActivity() {
        if (mWeakReference == null) {
            return App.getCurrentActivity();
        } else {
            Activity activity = mWeakReference.get();
            if (activity != null) {
                Log.d(TAG, "mWeakReference  " + activity.toString());
                return activity;
            } else {
                return App.getCurrentActivity();
            }
        }
    }

    /**
     * A weak reference so that holding the last opening activity does not keep it from being
     * garbage collected after it is destroyed.
     */
    private WeakReference<Activity> mWeakReference;
    /**
     * Handle of the most recently opened mini program, replaced on each open.
     */
    public IUniMP mIUniMP;

    @Override
    public void init(Context context) {

    }

    @Override
    public void checkUniVersion() {

    }
}
