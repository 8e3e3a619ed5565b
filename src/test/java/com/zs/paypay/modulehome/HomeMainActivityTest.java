package com.zs.paypay.modulehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen as a member reaches it: logging in from the start, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    private static final String PHONE = "923456780";
    private static final String PASSWORD = "secret123";

    private BackendServer server;
    private State.Member member;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        member.level = "LV1";
        server.state().money.account(member.memberId).balance = new BigDecimal("1500.00");
    }

    @After
    public void tearDown() {
        LocalUser.getLocalUser().loginOut();
        server.stop();
    }

    @Test
    public void loginLeadsHomeWithItsTabsFilledFromTheBackend() {
        HomeMainActivity home = logIn();

        assertEquals(3, home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottomNavigationView).getMenu().size());
        // the categories of the application list as tabs, the newest notice, the FAQ
        TabLayout categories = home.findViewById(R.id.tabLayout);
        Phone.waitUntil(() -> categories.getTabCount() == 2);
        assertEquals("Finance", categories.getTabAt(0).getText());
        assertEquals("Life", categories.getTabAt(1).getText());
        Phone.waitUntil(() -> Phone.texts(home).contains("How do I top up my wallet?"));
        assertTrue(Phone.texts(home).toString(), Phone.texts(home).contains("Shops near you now accept PayPay"));
    }

    @Test
    public void theMineTabShowsTheBalanceOfTheMembersAccount() {
        HomeMainActivity home = logIn();

        home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottomNavigationView)
                .setSelectedItemId(R.id.home_main_tab_mine);
        TextView money = home.findViewById(R.id.money);
        Phone.waitUntil(() -> FinanceUtil.formatMoneyDecimalPlace(1500.0).equals(money.getText().toString()));
    }

    /** From the start: the login screen, the member's password, then the screen the app settles on. */
    private HomeMainActivity logIn() {
        Activity login = phone.startLauncher();
        assertEquals(LoginActivity.class, login.getClass());
        login.<EditText>findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput).setText(PHONE);
        login.<EditText>findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        Activity top = phone.settle();
        assertEquals(HomeMainActivity.class, top.getClass());
        return (HomeMainActivity) top;
    }
}
