// Host stand-in: what a phone does that Robolectric's JVM cannot (stubs/robolectric; README, "Stand-ins").
package com.zs.zszf.testsupport;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.base.App;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Host stand-in: the app's own App, run the way a phone's ActivityThread runs it. A phone creates the manifest's
 * content providers (Firebase's init provider among them) before Application.onCreate; Robolectric does not, so
 * they are created here first. ARouter keeps its first Application in statics, so it is reset after each test.
 */
public class HostApp extends App implements TestLifecycleApplication {

    @Override
    public void onCreate() {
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
    }
}
