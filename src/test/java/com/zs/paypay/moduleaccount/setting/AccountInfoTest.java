/*
 * Tests the account page of the mine tab. Each test gets a fresh stub server and a registered
 * member raised to LV1, and reaches the page through openAccountInfo: login, then the mine tab,
 * then the head row. Assertions read the member's live server state (baseInfo, token lookups) and
 * the app's LocalUser. pageRow searches the window's view tree but skips the profile fragment
 * under personalContainer, which holds a view with the same realNameCheck id.
 */
package com.zs.paypay.moduleaccount.setting;

import static com.zs.paypay.moduleaccount.AccountScreens.chooseFirst;
import static com.zs.paypay.moduleaccount.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zs.backend.ApiException;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.RealNameCheckCompleteActivity;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.zszf.testsupport.Phone;

import java.net.URI;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account page of the mine tab: its profile shows what an edit of the base info stored on the
 * server, its real-name row leads a certified member to the certified name, and its logout ends
 * the login there and here.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    private BackendServer server;
    private State.Member member;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        member = server.registerMember("923888001", "1", "244", "profile12");
        // The level is set directly on the server record before any login, so the app sees an LV1
        // member.
        member.level = "LV1";
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void anEditedMaritalStatusShowsOnTheAccountPage() {
        Activity account = openAccountInfo();
        View marriage = account.findViewById(R.id.personalContainer).findViewById(R.id.marriageStatus);
        // chooseFirst picks the first marital option, and the assertions below expect the server
        // to store "1" for it and the page to show the married string.
        chooseFirst(phone, account, marriage, R.id.marriage_Status);

        assertEquals("1", member.baseInfo.get("maritalStatus").getAsString());
        String married = account.getString(R.string.married);
        // The page refreshes after the edit, so the text is awaited.
        Phone.waitUntil(() -> Phone.texts(account).contains(married));
    }

    @Test
    public void logoutReturnsToTheLoginScreenAndTheOldTokenIsRefused() {
        Activity account = openAccountInfo();
        // The token is taken before logout, which ends the login on the app side.
        String token = LocalUser.getLocalUser().getLoginToken();
        account.findViewById(R.id.exit).performClick();

        assertEquals(LoginActivity.class, phone.settle().getClass());
        assertFalse(LocalUser.getLocalUser().isLogin());
        // The server no longer maps the token to any member.
        assertNull(server.state().memberByToken(token));
        // requireMember must throw ApiException with TOKEN_FAILURE. The return ends the test on
        // that path; falling past the catch means the token was accepted, and the test fails.
        try {
            server.state().requireMember(token);
        } catch (ApiException e) {
            assertEquals(ApiException.TOKEN_FAILURE, e.getSubCode());
            return;
        }
        throw new AssertionError("the old token still works");
    }

    @Test
    public void theRealNameRowOfACertifiedMemberShowsTheCertifiedName() {
        // Certification fields are set on the server before login, so the app loads them with the
        // member's info.
        member.level = "LV3";
        member.certName = "Maria Tavares";
        member.certNo = "004512378LA041";
        Activity account = openAccountInfo();
        // isRealName turns true once the app has loaded the certified info; tapping before that
        // could open a different screen.
        Phone.waitUntil(() -> LocalUser.getLocalUser().isRealName());
        // the page's own row (the profile fragment in personalContainer has one with the same id)
        pageRow(account.getWindow().getDecorView(), R.id.realNameCheck).performClick();

        Activity realName = phone.settle();
        assertEquals(RealNameCheckCompleteActivity.class, realName.getClass());
        // The name must show as the separate texts "Maria" and "Tavares", so it is checked word by
        // word.
        assertTrue(Phone.texts(realName).toString(), Phone.texts(realName).containsAll(Arrays.asList("Maria", "Tavares")));
    }

    private static View pageRow(View view, int id) {
        // Checks the view itself before its children and returns the first match. The
        // personalContainer subtree is never searched, so the page's own row wins over the
        // fragment's.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && view.getId() != R.id.personalContainer) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pageRow(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Login, home's mine tab, the head row: AccountInfoActivity. */
    private Activity openAccountInfo() {
        Activity login = phone.startLauncher();
        text(login, R.id.passwordAccountInput, "923888001");
        text(login, R.id.passwordInput, "profile12");
        login.findViewById(R.id.login).performClick();
        Activity home = phone.settle();
        home.<BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        phone.settle();
        // The head row of the mine tab opens the account page.
        home.findViewById(com.zs.paypay.modulehome.R.id.headContainer).performClick();
        Activity account = phone.settle();
        assertEquals(AccountInfoActivity.class, account.getClass());
        assertTrue(LocalUser.getLocalUser().isLogin());
        return account;
    }
}
