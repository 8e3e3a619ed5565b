package com.zs.paypay.moduleaccount.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The backend stand-in with one member, logged in through the login screen, and a Phone that
 * follows the screens the app starts. Until the mine tab is in, a test opens the screen its row
 * opens by that row's route.
 */
public abstract class SettingsTestBase {

    protected static final String PHONE = "923456780";
    protected static final String PASSWORD = "secret123";

    protected BackendServer server;
    protected State.Member member;
    protected Phone phone;
    // the routes ARouter has no page for (the home screen while it is not in the tree)
    protected final List<String> lostRoutes = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        // other worktrees' tests may hold the port for a while on this machine
        for (long end = System.currentTimeMillis() + 300_000; ; pause(500)) {
            try {
                server.start();
                break;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        member.level = "LV1";
        ARouter.setLogger(new LostRouteLogger());
        phone = new Phone();
    }

    @After
    public void stopServer() {
        LocalUser.getLocalUser().loginOut();
        server.stop();
    }

    /** Logs the member in on the login screen. */
    protected void login() {
        Activity login = open("/account/LoginActivity");
        ((EditText) login.findViewById(R.id.passwordAccountInput)).setText(PHONE);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        Phone.waitUntil(() -> LocalUser.getLocalUser().isLogin());
        phone.settle();
    }

    /** Opens the page of this route as the app does, and returns the screen on top. */
    protected Activity open(String route) {
        ARouter.getInstance().build(route).navigation();
        return phone.settle();
    }

    /** Taps the view and follows what the app starts; a second tap on one view needs a second's pause. */
    protected Activity tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return phone.settle();
    }

    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Draws the gesture through the circles 1..9 (row by row) and lets the view reset. */
    protected static void draw(GestureUnLockSudoKuView view, int... positions) {
        for (int i = 0; i < positions.length; i++) {
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, positions[i]);
        }
        touch(view, MotionEvent.ACTION_UP, positions[positions.length - 1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void touch(GestureUnLockSudoKuView view, int action, int position) {
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float x = (view.getWidth() - cell * 3) / 2 + cell * ((position - 1) % 3 + 0.5f);
        float y = (view.getHeight() - cell * 3) / 2 + cell * ((position - 1) / 3 + 0.5f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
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
