package com.zs.zszf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.zszf.testsupport.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: App as a phone runs it, then the launcher activity, which leads a visitor to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReachesTheLoginScreen() {
        assertFalse(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty());
        assertEquals("Product", URLFactory.getName());

        Activity screen = new Phone().startLauncher();

        assertEquals(LoginActivity.class, screen.getClass());
    }
}
