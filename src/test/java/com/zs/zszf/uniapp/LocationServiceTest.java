/*
 * Checks the location service that ARouter resolves by path when no location fix can arrive. The
 * listener must hear (-1, -1) exactly once, and only after the timeout it was given. The main
 * looper is advanced by hand, so the moments just before and just after the timeout can each be
 * checked.
 */
package com.zs.zszf.uniapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.arouter.IProvider.LocationProvider;
import com.zs.zszf.testsupport.Phone;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "/service/LocationARouterService": with no location fix (no Google Play services here), the
 * listener hears (-1, -1) once the timeout has run.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void noFixReportsMinusOneAfterTheTimeout() {
        // the user allows location; the fused provider asks Google Play services, which this host lacks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // onInitGoogleLocation takes an activity, so a fully set-up login screen is built to hand
        // it one.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LocationProvider provider = (LocationProvider) ARouter.getInstance().build("/service/LocationARouterService").navigation();
        List<double[]> reports = new ArrayList<>();

        provider.onInitGoogleLocation(activity);
        // The listener only records each (lat, lng) pair it hears, so the reports can be counted;
        // 3000 is the timeout the provider waits.
        provider.onGetLastLocation((lat, lng) -> reports.add(new double[]{lat, lng}), 3000);
        // Idling 2900 ms and then 200 more brackets the 3000 ms timeout: there is no report at
        // 2900 and exactly one by 3100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, reports.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(1, reports.size());
        // A delta of 0 demands exactly -1 for latitude and for longitude.
        assertEquals(-1, reports.get(0)[0], 0);
        assertEquals(-1, reports.get(0)[1], 0);
    }
}
