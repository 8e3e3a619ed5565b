package com.zs.paypay.moduleaccount.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.view.NumberKeyboardRecycleView;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;
import com.zs.zszf.testsupport.Phone;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * The backend stand-in with one member, logged in through the login screen, and a Phone that
 * follows the screens the app starts from the mine tab's rows.
 */
public abstract class SettingsTestBase {

    protected static final String PHONE = "923456780";
    protected static final String PASSWORD = "secret123";

    protected BackendServer server;
    protected State.Member member;
    protected Phone phone;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        member.level = "LV1";
        phone = new Phone();
    }

    @After
    public void stopServer() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    /** Logs the member in on the login screen the start leads to; the home screen opens. */
    protected HomeMainActivity login() {
        Activity login = phone.startLauncher();
        ((EditText) login.findViewById(R.id.passwordAccountInput)).setText(PHONE);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        Activity home = phone.settle();
        assertEquals(HomeMainActivity.class, home.getClass());
        return (HomeMainActivity) home;
    }

    /** Taps this row of the home screen's mine tab and returns the screen it opens. */
    protected Activity mineRow(HomeMainActivity home, int rowId) {
        home.<BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        shadowOf(Looper.getMainLooper()).idle();
        return tap(home, rowId);
    }

    /** Taps the view and follows what the app starts; a second tap on one view needs a second's pause. */
    protected Activity tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return phone.settle();
    }

    /** Taps the digits on the keypad dialog the screen shows. */
    protected static void type(String digits) {
        Phone.waitUntil(() -> keypad() != null);
        NumberKeyboardRecycleView keyboard = keypad();
        for (char digit : digits.toCharArray()) {
            // keys 1..9, a blank, 0, delete
            int position = digit == '0' ? 10 : digit - '1';
            RecyclerView.ViewHolder key = keyboard.findViewHolderForAdapterPosition(position);
            key.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static NumberKeyboardRecycleView keypad() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.numberKeyboard) != null) {
                return dialogs.get(i).findViewById(R.id.numberKeyboard);
            }
        }
        return null;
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
}
