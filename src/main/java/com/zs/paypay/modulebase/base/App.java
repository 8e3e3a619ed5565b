/*
 * Application subclass that runs process-wide setup and holds static state that other classes
 * read: the application instance, the current activity, a page stop time and two flags.
 * attachBaseContext initializes MMKV and wraps the base context in the user's locale. onCreate
 * then sets the web network version and initializes URLFactory from a stored preference. After
 * that it sets up TtsManager, the per-member database, ARouter and FreshChatHelper, in that order.
 * A static block sets the default header and footer for SmartRefreshLayout before any instance is
 * made. Configuration changes reapply the stored locale.
 */
package com.zs.paypay.modulebase.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.database.DBManager;
import com.zs.paypay.modulebase.net.EncryptAndDecodeHelper;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.TtsManager;
import com.zs.paypay.modulebase.view.smart.MyClassicsFooter;
import com.zs.paypay.modulebase.view.smart.MyClassicsHeader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class App extends Application {

    /**
     * Set by setCurrentActivity, which BaseActivity calls in onCreate unless changeCurrentActivity
     * returns false. getAppContext falls back to it while sContext is null.
     */
    private static Activity sCurrentActivity;
    private static long sPageStopTime;
    /**
     * Assigned at the start of onCreate, so getInstance returns null before then and getAppContext
     * falls back to the current activity.
     */
    private static App sContext;
    public static boolean changeLanguage;//切换語言
    //判断是否让UNI 的三方Menu入口的item
    private static boolean addUniMenuItems = false;

    public static void setCurrentActivity(Activity currentActivity) {
        sCurrentActivity = currentActivity;
    }

    public static void setPageStopTime(long pageStopTime) {
        sPageStopTime = pageStopTime;
    }

    public static long getPageStopTime() {
        return sPageStopTime;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so MMKV is initialized here first. The base
        // context is then replaced by one wrapped in the user's saved locale.
        MMKV.initialize(base);
        super.attachBaseContext(LanguageUtils.attachBaseContext(base, LanguageUtils.getUserLocale(base)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so that getAppContext and getInstance already return this
        // application for every call below.
        sContext = this;


        Log.d("wj", "App onCreate");
        MultiDex.install(this);

        addUniMenuItems = false;

        MMKV.initialize(this);


        EncryptAndDecodeHelper.updateWebNetVersion("1.0.0");
        String defaultUrl = Preference.get().getString("default_url");
        // A missing or empty default_url preference falls back to "Product"; otherwise the stored
        // value is passed to URLFactory.init.
        URLFactory.init(this, TextUtils.isEmpty(defaultUrl)?"Product":defaultUrl);
        TtsManager.getInstance().init(this);
        closeAndroidPDialog();
        initDatabase();
        //ARouter
        initRouter(this);
        //初始化freshchat
        FreshChatHelper.init(getAppContext());

        // Paired with the unregister call in onTerminate.
        FreshChatHelper.registerFreshchatRestoreIdBroadcastReceiver();
    }

    private void handleCrash(Thread thread, Throwable enx) {
        enx.printStackTrace();
        // 启动Activity  然后退出
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), CrashInfoActivity.class);
        intent.putExtra("crash_info", enx);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // 直接杀死app
        System.exit(1);
    }

    static {

        // Runs once when the class loads, before onCreate. Each SmartRefreshLayout built after
        // that without its own header or footer gets these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {

                // The white and bg_90 primary colors are applied to the layout each time a header
                // is created for it.
                layout.setPrimaryColorsId(android.R.color.white, R.color.bg_90);
                return new MyClassicsHeader(context);
            }
        });

        //设置默认 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each layout gets a new MyClassicsFooter with its drawable size set to 20.
                return new MyClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Names the database after the stored member ID so each member gets a separate file. For
     * example, member ID "123" opens "123.db", while a null or empty ID opens "PayPay.db". It must
     * run after MMKV and sContext are set, because it passes getAppContext to DBManager.init.
     */
    public void initDatabase() {
        String memberId = LocalUser.getLocalUser().getMemberId();
        if (!TextUtils.isEmpty(memberId)) {
            memberId = memberId + ".db";
        }else {
            //  未登陆模块数据库名称 以免为空
            memberId = "PayPay.db";
        }
        DBManager.init(getAppContext(), memberId);
    }

    public static void setAddUniMenuItems(boolean addUniMenuItems) {
        App.addUniMenuItems = addUniMenuItems;
    }

    public static boolean getAddUniMenuItems() {
        return addUniMenuItems;
    }

    private void initRouter(App application) {
        ARouter.init(application);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale saved for the user to the application context after the system
        // changes configuration.
        onLanguageChange();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        FreshChatHelper.unregisterFreshchatRestoreIdBroadcastReceiver();
    }

    private void onLanguageChange() {
        setLanguage();
    }

    private void setLanguage() {
        Locale locale = LanguageUtils.getUserLocale(getAppContext());
        LanguageUtils.updateLocale(getAppContext(), locale);
    }


    /**
     * App全局的Context
     *
     * @return
     */
    public static Context getAppContext() {
        // Returns the application once onCreate has set it; before that, it returns the last
        // activity passed to setCurrentActivity, which may also be null.
        return sContext == null ? sCurrentActivity : sContext;
    }

    public static App getInstance() {
        return sContext;
    }


    /**
     * Uses reflection on hidden framework classes. It first looks up the String constructor of
     * PackageParser$Package and makes it accessible. Then it gets the current ActivityThread and
     * sets its mHiddenApiWarningShown field to true, so the hidden-API warning counts as already
     * shown. Each block catches and prints its own exception, so a class or field that is absent
     * on some Android version is skipped without stopping onCreate.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
