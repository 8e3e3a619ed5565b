package com.zs.paypay.moduleproduct;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.zszf.testsupport.Phone;

import org.robolectric.Robolectric;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** What the product tests share: the backend, members, logging in through the login screen. */
final class ProductTestSupport {

    static final String PASSWORD = "secret123";

    private ProductTestSupport() {
    }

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

    /** Logs out whoever is in and logs this member in on the login screen. */
    static void login(String phone) {
        LocalUser.getLocalUser().loginOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput)).setText(phone);
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        Phone.waitUntil(login::isFinishing);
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
}
