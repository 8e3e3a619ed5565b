package com.zs.paypay.moduleproduct;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.zszf.testsupport.Phone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** What the product tests share: the backend, members, logging in through the login screen. */
final class ProductTestSupport {

    static final String PASSWORD = "secret123";

    private ProductTestSupport() {
    }

    /** The backend on the app's port. */
    static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        return server;
    }

    static State.Member member(BackendServer server, String phone) throws Exception {
        State.Member member = server.registerMember(phone, "1", "244", PASSWORD);
        member.level = "LV1";
        return member;
    }

    /** Logs out whoever is in, starts the app (which loads its properties) and logs in on its login screen. */
    static void login(String phone) {
        LocalUser.getLocalUser().loginOut();
        LoginActivity login = (LoginActivity) new Phone().startLauncher();
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput)).setText(phone);
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        Phone.waitUntil(login::isFinishing);
        // the home screen the login leads to is not what these tests look at
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The items a list shows (its adapter's data, without header or empty views). */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter() != null ? ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData() : new ArrayList<>();
    }

    /** Taps a view, then lets a second pass so the screen's one-tap-a-second throttle is open again. */
    static void tap(View view) {
        view.performClick();
        sleep(1100);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The latest dialog once it is showing this view. */
    static Dialog dialogWith(int id) {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Pays in the cashier's dialog from the balance: "pay", then the digits on its number keyboard. */
    static void payWithBalance(String payPassword) {
        dialogWith(com.zs.paypay.modulecashier.R.id.pay).findViewById(com.zs.paypay.modulecashier.R.id.pay).performClick();
        ViewGroup keyboard = dialogWith(com.zs.paypay.modulecashier.R.id.numberKeyboard).findViewById(com.zs.paypay.modulecashier.R.id.numberKeyboard);
        Phone.waitUntil(() -> keyboard.getChildCount() == 12);
        for (char digit : payPassword.toCharArray()) {
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                TextView key = keyboard.getChildAt(i).findViewById(com.zs.paypay.modulebase.R.id.content);
                if (key != null && String.valueOf(digit).contentEquals(key.getText())) {
                    keyboard.getChildAt(i).performClick();
                    break;
                }
            }
        }
    }

    /** Taps the row of a list as its item click. */
    @SuppressWarnings("unchecked")
    static void tapRow(View screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // a list not laid out on this screen (inside a scroll view) has no row views: the tap
        // goes to the adapter's item click as the row's would
        View row = list.findViewHolderForAdapterPosition(position) != null
                ? list.findViewHolderForAdapterPosition(position).itemView : list;
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) list.getAdapter();
        if (row != list && (row.hasOnClickListeners() || adapter.getOnItemClickListener() == null)) {
            tap(row);
        } else {
            // the adapter's item click, which it wires to rows made after the listener was set
            adapter.getOnItemClickListener().onItemClick(adapter, row, position);
            sleep(1100);
        }
    }

    /** Logs in from the app's start and returns the home screen it settles on. */
    static Activity loginHome(Phone phone, String account) {
        LocalUser.getLocalUser().loginOut();
        LoginActivity login = (LoginActivity) phone.startLauncher();
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput)).setText(account);
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        return phone.settle();
    }

    /**
     * What a screen started for a result hands back to the one that started it (the system's part,
     * which the host does not do).
     */
    static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
