// Host stand-in: what a phone does that Robolectric's JVM cannot (stubs/robolectric; README, "Stand-ins").
package com.zs.zszf.testsupport;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Host stand-in: the app's own App, run the way a phone's ActivityThread runs it. A phone creates the manifest's
 * content providers (Firebase's init provider among them) before Application.onCreate; Robolectric does not, so
 * they are created here first. ARouter keeps its first Application in statics, so it is reset after each test, and
 * MMKV's store is emptied, as for a fresh install (Robolectric runs resetters only of its own shadows), and the
 * dialogs the app keeps in statics go, as they go with a phone's process.
 */
public class HostApp extends App implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // a phone's runtime has a default handler that ends the app on an uncaught error; Crashlytics wraps
        // whichever is set, so each test's app gets this one afresh and the error fails the test
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        });
        installProviders();
        super.onCreate();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void installProviders() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            ProviderInfo[] providers = info.providers == null ? new ProviderInfo[0] : info.providers.clone();
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ARouter.openDebug(); // destroy() works in debug mode only
        ARouter.getInstance().destroy();
        ShadowMMKV.reset();
        ReflectionHelpers.<java.util.List<?>>getStaticField(SmartDialog.class, "sShowingDialogs").clear();
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(SmartDialog.class, "sSoloDialogs").clear();
        ReflectionHelpers.setStaticField(LoadingDialog.class, "loadingDialog", null);
    }
}
