package com.zs.paypay.moduleaccount.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.zszf.testsupport.Phone;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen against the backend stand-in: password and SMS-code login of a member
 * registered there, and a wrong password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "923456789";
    private static final String PASSWORD = "secret123";

    private BackendServer server;
    private State.Member member;
    // the routes ARouter was asked for and has no page for
    private final List<String> lostRoutes = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        // certified at level 1, so the login leads home rather than to the level choice
        member.level = "LV1";
        ARouter.setLogger(new LostRouteLogger());
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void passwordLoginStoresTheTokenAndGoesHome() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        this.<EditText>view(activity, R.id.passwordAccountInput).setText(PHONE);
        this.<EditText>view(activity, R.id.passwordInput).setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        Phone.waitUntil(activity::isFinishing);

        assertLoggedInAsMember();
        assertStartedHome();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        this.<EditText>view(activity, R.id.passwordAccountInput).setText(PHONE);
        this.<EditText>view(activity, R.id.passwordInput).setText("wrong1234");
        activity.findViewById(R.id.login).performClick();
        Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The account or password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(LocalUser.getLocalUser().isLogin());
    }

    @Test
    public void smsCodeLoginWithTheCodeTheServerSent() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.secondLogin).performClick();
        this.<EditText>view(activity, R.id.accountInput).setText(PHONE);
        activity.findViewById(R.id.getCode).performClick();
        Phone.waitUntil(() -> server.lastCodeSent(PHONE) != null && !activity.findViewById(R.id.getCode).isEnabled());

        this.<EditText>view(activity, R.id.codeInput).setText(server.lastCodeSent(PHONE));
        activity.findViewById(R.id.login).performClick();
        Phone.waitUntil(activity::isFinishing);

        assertLoggedInAsMember();
        assertStartedHome();
    }

    /** The login went on to the home screen (its route, "/home/HomeMainActivity"). */
    private void assertStartedHome() {
        assertTrue(lostRoutes.toString(), lostRoutes.isEmpty());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
    }

    private void assertLoggedInAsMember() {
        String token = LocalUser.getLocalUser().getLoginToken();
        assertNotNull(token);
        assertSame(member, server.state().memberByToken(token));
        assertEquals(PHONE, LocalUser.getLocalUser().getAccountNum());
    }

    @SuppressWarnings("unchecked")
    private <V> V view(LoginActivity activity, int id) {
        return (V) activity.findViewById(id);
    }

    /** ARouter reports a path it has no route for as a warning. */
    private class LostRouteLogger implements ILogger {
        @Override
        public void warning(String tag, String message) {
            lostRoutes.add(message);
        }

        @Override
        public void showLog(boolean isShowLog) {
        }

        @Override
        public void showStackTrace(boolean isShowStackTrace) {
        }

        @Override
        public void debug(String tag, String message) {
        }

        @Override
        public void info(String tag, String message) {
        }

        @Override
        public void error(String tag, String message) {
        }

        @Override
        public void error(String tag, String message, Throwable e) {
        }

        @Override
        public void monitor(String message) {
        }

        @Override
        public boolean isMonitorMode() {
            return false;
        }

        @Override
        public String getDefaultTag() {
            return "ARouter";
        }
    }
}
