/*
 * Drives the app from its launcher through login into the home screen, with a local backend server
 * started for each test on the port of the app's base URL and seeded with members, balances and
 * transfers. Each test seeds the server, logs in through logIn, and then taps tabs, entries and
 * dialogs. Phone's settle returns the activity the app comes to rest on, and waitUntil holds a
 * check until data loaded from the server appears. tearDown stops the server and logs the local
 * user out, so every test starts again at the login screen.
 */
package com.zs.paypay.modulehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.zs.backend.Money;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.account.RealNameCheckCompleteActivity;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.moduleaccount.login.account_type.UpdateCompanyActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.view.MyReplacementTransformationMethod;
import com.zs.paypay.modulebase.web.AppJs;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulebase.web.WebUploadFileActivity;
import com.zs.paypay.modulehome.business.SearchShopActivity;
import com.zs.paypay.modulehome.fund.BalanceActivity;
import com.zs.paypay.modulehome.fund.FundListActivity;
import com.zs.paypay.modulehome.message.HistoryMessageActivity;
import com.zs.paypay.modulehome.message.MessageCenterAdapter;
import com.zs.paypay.modulehome.message.MessageCenterActivity;
import com.zs.paypay.modulehome.message.MessageManager;
import com.zs.paypay.moduleproduct.bill.BillActivity;
import com.zs.zszf.push.MyFirebaseMessagingService;
import com.zs.zszf.testsupport.Phone;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen as a member reaches it: logging in from the start, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    /**
     * The account every test logs in with unless it passes its own; PASSWORD is shared by every
     * member the tests register, so logIn needs only the account.
     */
    private static final String PHONE = "923456780";
    private static final String PASSWORD = "secret123";

    private BackendServer server;
    private State.Member member;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // The server listens on the port taken from the app's base URL, so the app's requests
        // reach it unchanged, and it reads its data from stubs/backend/data.
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        // The second argument is "1" for this member and "2" for the members of the company tests.
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        member.level = "LV1";
        // This 1500.00 balance is the amount the mine tab test waits to see formatted.
        server.state().money.account(member.memberId).balance = new BigDecimal("1500.00");
    }

    @After
    public void tearDown() {
        server.stop();
        // logIn asserts that the launcher opens the login screen, so no session may survive into
        // the next test.
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void loginLeadsHomeWithItsTabsFilledFromTheBackend() {
        HomeMainActivity home = logIn();

        assertEquals(3, home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).getMenu().size());
        // the categories of the application list as tabs, the newest notice, the FAQ
        TabLayout categories = home.findViewById(R.id.tabLayout);
        // The tabs come from the server, so the test waits for both instead of reading them at
        // once.
        Phone.waitUntil(() -> categories.getTabCount() == 2);
        assertEquals("Finance", categories.getTabAt(0).getText());
        assertEquals("Life", categories.getTabAt(1).getText());
        Phone.waitUntil(() -> Phone.texts(home).contains("How do I top up my wallet?"));
        assertTrue(Phone.texts(home).toString(), Phone.texts(home).contains("Shops near you now accept PayPay"));
        // the first category's entries on its page
        assertTrue(Phone.texts(home).toString(), Phone.texts(home).containsAll(Arrays.asList("KWiK", "Recharge center")));
        // the second category's page, shown for the first time, gets a height
        categories.getTabAt(1).select();
        // Settling lets the newly selected page lay out before its height is read.
        phone.settle();
        assertTrue(home.findViewById(R.id.pageViewPager).getHeight() > 0);
    }

    @Test
    public void theMineTabShowsTheBalanceOfTheMembersAccount() {
        HomeMainActivity home = logIn();

        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.home_main_tab_mine);
        TextView money = home.findViewById(R.id.money);
        Phone.waitUntil(() -> FinanceUtil.formatMoneyDecimalPlace(1500.0).equals(money.getText().toString()));
    }

    @Test
    public void hiddenAssetsHideTheSettlementAccountsAmountToo() {
        // With the merchant service open, the mine tab gets one settlement account row, which the
        // wait below counts.
        member.openMerchantService = true;
        HomeMainActivity home = logIn();

        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.home_main_tab_mine);
        ViewGroup settlements = home.findViewById(R.id.SettlementContainer);
        Phone.waitUntil(() -> settlements.getChildCount() == 1);
        // assets start hidden: the balance is masked, and so is the settlement account's amount
        assertTrue(home.<TextView>findViewById(R.id.money).getTransformationMethod() instanceof MyReplacementTransformationMethod);
        assertTrue(settlements.<TextView>findViewById(R.id.settlementMoney).getTransformationMethod() instanceof MyReplacementTransformationMethod);
    }

    @Test
    public void theFundListShowsTheMembersRecordsOfTheMonth() throws Exception {
        State.Member other = server.registerMember("923456781", "1", "244", PASSWORD);
        Money money = server.state().money;
        money.account(other.memberId).balance = new BigDecimal("2000.00");
        // A second member pays this one and is paid back, giving three records: the balance goes
        // 1500 + 999 = 2499, then + 200 = 2699, then − 50 = 2649, the figure awaited below.
        money.settle(money.newOrder("transfer", other.memberId, member.memberId, new BigDecimal("999.00"), "rent"), false, "B", "A");
        // The long literal keeps 40 days, 3,456,000,000 ms, from overflowing int. Forty days back
        // always lands in an earlier calendar month, and get(0) is the 999.00 record, the only one
        // written so far.
        money.records(member.memberId).get(0).time -= 40L * 24 * 3600 * 1000; // written last month
        money.settle(money.newOrder("transfer", other.memberId, member.memberId, new BigDecimal("200.00"), "lunch"), false, "B", "A");
        money.settle(money.newOrder("transfer", member.memberId, other.memberId, new BigDecimal("50.00"), "taxi"), false, "A", "B");
        HomeMainActivity home = logIn();

        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.home_main_tab_mine);
        TextView balance = home.findViewById(R.id.money);
        // The balance counts all three transfers, while the fund list below shows only the current
        // month's two.
        Phone.waitUntil(() -> FinanceUtil.formatMoneyDecimalPlace(2649.0).equals(balance.getText().toString()));
        balance.performClick();
        Activity balancePage = phone.settle();
        assertEquals(BalanceActivity.class, balancePage.getClass());
        // The balance page's right-hand action leads to the fund list.
        balancePage.findViewById(R.id.right).performClick();
        Activity fundList = phone.settle();
        assertEquals(FundListActivity.class, fundList.getClass());

        List<String> texts = Phone.texts(fundList);
        assertTrue(texts.toString(), texts.contains("+" + FinanceUtil.formatMoneyDecimalPlace(200.0)));
        assertTrue(texts.toString(), texts.contains("-" + FinanceUtil.formatMoneyDecimalPlace(50.0)));
        // The back-dated 999.00 record falls outside the month and must not appear.
        assertFalse(texts.toString(), texts.contains("+" + FinanceUtil.formatMoneyDecimalPlace(999.0)));
    }

    @Test
    public void aShopSearchFindsTheShopAndKeepsTheKeyword() {
        HomeMainActivity home = logIn();

        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.home_main_tab_business);
        phone.settle(); // the tab asks for the location permission
        Phone.tap(home.findViewById(R.id.searchLayout)); // its "Search merchants" label
        Activity search = phone.settle();
        assertEquals(SearchShopActivity.class, search.getClass());
        // The search sends the lower-case keyword; one matching shop must appear and another shop
        // must not.
        search.<EditText>findViewById(R.id.etSearch).setText("kinaxixi");
        search.findViewById(R.id.btnSearch).performClick();
        Phone.waitUntil(() -> Phone.texts(search).contains("Mercado Kinaxixi"));
        assertFalse(Phone.texts(search).contains("Farmácia Central"));

        // Closing and reopening the search page checks that the last keyword is shown again on the
        // new page.
        search.finish();
        phone.settle();
        Phone.tap(home.findViewById(R.id.searchLayout));
        Activity again = phone.settle();
        assertEquals(SearchShopActivity.class, again.getClass());
        assertTrue(Phone.texts(again).toString(), Phone.texts(again).contains("kinaxixi"));
    }

    @Test
    public void theBusinessTabLocatesOnceLocationIsTurnedOnInTheSettings() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is off before login, so the business tab opens with location disabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomeMainActivity home = logIn();

        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.home_main_tab_business);
        // the tab asks to turn location on; the member confirms, turns it on and comes back
        dialogWith(com.zs.paypay.modulebase.R.id.smartDialogPositive).findViewById(com.zs.paypay.modulebase.R.id.smartDialogPositive).performClick();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The return from the location settings is delivered as a cancelled result, as the test
        // sends it; the provider is already on by then.
        shadowOf(home).receiveResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Activity.RESULT_CANCELED, null);
        phone.settle(); // the location permission is asked for, then no fix is found here
        // With no location fix, the address line falls back to the set_address text followed by "
        // >".
        assertEquals(home.getString(R.string.set_address) + " >", home.<TextView>findViewById(R.id.tvAddress).getText().toString());
    }

    @Test
    public void aPushMessageIsStoredAndListedInTheMessageCentre() throws Exception {
        State.Member other = server.registerMember("923456781", "1", "244", PASSWORD);
        Money money = server.state().money;
        money.account(other.memberId).balance = new BigDecimal("500.00");
        // This 120.00 transfer is on the server, so it turns up in the server's history; the 75.00
        // below reaches the phone only as a push.
        money.settle(money.newOrder("transfer", other.memberId, member.memberId, new BigDecimal("120.00"), "gift"), false, "B", "A");
        HomeMainActivity home = logIn();

        Map<String, String> payload = new HashMap<>();
        payload.put("notify_type", "transfer_status_sync");
        payload.put("status", "TRANSFER_SUCCESS");
        payload.put("role", "payee");
        payload.put("amount", "75.00");
        payload.put("inner_trade_no", "T1001");
        payload.put("notify_create", String.valueOf(System.currentTimeMillis()));
        // The push goes straight into a service built by Robolectric, as a data-only Firebase
        // message.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(payload).build());

        home.findViewById(R.id.message).performClick();
        Activity centre = phone.settle();
        assertEquals(MessageCenterActivity.class, centre.getClass());
        // The message centre shows the pushed amount, 75.00 formatted, without the server knowing
        // of it.
        assertTrue(Phone.texts(centre).toString(), Phone.texts(centre).contains(FinanceUtil.formatMoneyDecimalPlace(75.0)));

        // the server's history of a category: the transfer the member received
        Phone.waitUntil(() -> Phone.texts(centre).contains("Trade messages"));
        // Opening a category asks the server for its history, so the 120.00 transfer shows there.
        viewWithText(centre.getWindow().getDecorView(), "Trade messages").performClick();
        Activity history = phone.settle();
        assertEquals(HistoryMessageActivity.class, history.getClass());
        assertTrue(Phone.texts(history).toString(), Phone.texts(history).contains(FinanceUtil.formatMoneyDecimalPlace(120.0)));
    }

    @Test
    public void theHomeTabsBillsEntryOpensTheBillList() {
        HomeMainActivity home = logIn();

        Phone.waitUntil(() -> Phone.texts(home).contains("Bills"));
        // The click goes to the whole list row that holds the label, not to the label itself.
        listRow(viewWithText(home.getWindow().getDecorView(), "Bills")).performClick();
        assertEquals(BillActivity.class, phone.settle().getClass());
    }

    /** A message deleted from the first page of the centre: the next page still brings every other one. */
    @Test
    public void aMessageDeletedFromTheCentreSkipsNoneOnTheNextPage() {
        HomeMainActivity home = logIn();
        // Eleven deposit messages, with amounts 1.00 to 11.00 and trade numbers D1 to D11, are
        // stored locally, one more than the first page shows.
        for (int i = 1; i <= 11; i++) {
            NotifyOrderExtendData deposit = new NotifyOrderExtendData();
            deposit.setNotify_type("deposit_status_sync");
            deposit.setStatus("DEPOSIT_SUCCESS");
            deposit.setAmount(i + ".00");
            deposit.setInner_trade_no("D" + i);
            MessageManager.setNotifyOrderExtendData(deposit, home, true);
        }

        home.findViewById(R.id.message).performClick();
        Activity centre = phone.settle();
        RecyclerView list = centre.findViewById(R.id.recycleView);
        // The first page shows ten of the eleven.
        assertEquals(10, messages(list).size());
        View row = viewWithText(list, FinanceUtil.formatMoneyDecimalPlace(11.0));
        listRow(row).performLongClick();
        // Confirming the long-press dialog deletes the row, leaving nine on screen and ten
        // messages in all.
        dialogWith(com.zs.paypay.modulebase.R.id.smartDialogPositive).findViewById(com.zs.paypay.modulebase.R.id.smartDialogPositive).performClick();
        assertEquals(9, messages(list).size());

        // scrolled to the end, the list is pulled up for the next page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
        pullUp(centre.findViewById(R.id.smartRefreshLayout));
        phone.settle();
        // Ten remain after the delete and nine were shown, so a count of ten means the next page
        // brought the one left over instead of skipping it.
        assertEquals(10, messages(list).size());
    }

    /**
     * Reads the loaded messages from the adapter rather than from the visible rows, so rows
     * scrolled out of view still count.
     */
    private static List<?> messages(RecyclerView list) {
        return ((MessageCenterAdapter) list.getAdapter()).getData();
    }

    /** A finger pulling the whole height of the view upwards. */
    public static void pullUp(View view) {
        // All events share one timestamp. The finger starts one pixel above the bottom edge,
        // centred horizontally, and moves up 20 px per step until y is 40 or less; a 500 px view,
        // for example, gives moves at 479, 459 and so on down to 39, and the finger lifts there.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        while (y > 40) {
            y -= 20;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aNoticeInTheMessageHistoryShowsItsDateAndOpensItsPage() throws Exception {
        HomeMainActivity home = logIn();

        home.findViewById(R.id.message).performClick();
        Activity centre = phone.settle();
        // Waits for the categories to load before tapping Notices.
        Phone.waitUntil(() -> Phone.texts(centre).contains("Notices"));
        viewWithText(centre.getWindow().getDecorView(), "Notices").performClick();
        Activity history = phone.settle();
        Phone.waitUntil(() -> Phone.texts(history).contains("Shops near you now accept PayPay"));
        // the notice's own time (data/notices.json), not the epoch
        assertTrue(Phone.texts(history).toString(), Phone.texts(history).stream().anyMatch(t -> t.startsWith("12/10/2026 09:00")));

        listRow(viewWithText(history.getWindow().getDecorView(), "Shops near you now accept PayPay")).performClick();
        Activity page = phone.settle();
        assertEquals(WebActivity.class, page.getClass());
        // The web view's last loaded URL names the notice, and fetching it returns the page with
        // the notice's title as its heading.
        String url = loadedUrl(page);
        assertTrue(url, url.contains("/h5/notice/N1002"));
        assertTrue(served(url).contains("<h1>Shops near you now accept PayPay</h1>"));
    }

    @Test
    public void aMemberWithoutRealNameVerifiesOnThePersonalCertificationPage() throws Exception {
        HomeMainActivity home = logIn();

        home.findViewById(R.id.bankCard).performClick();
        // Without real-name verification, the bank card entry first asks the member to verify, and
        // verifyNow confirms that dialog.
        verifyNow();
        Activity page = phone.settle();
        assertEquals(WebUploadFileActivity.class, page.getClass());
        String url = loadedUrl(page);
        assertTrue(url, url.contains("/h5/cert/personal"));
        // served fetches the same URL the web view loaded, so the assertion checks what the server
        // returns for the personal certification page.
        assertTrue(served(url).contains("UPLOAD_ID_FRONT"));
        // the page reports the verification through the app's bridge
        bridge(page).app_callback("{\"type\":\"INDIVIDUAL_CERT\"}");
        // An INDIVIDUAL_CERT callback from the page leads to the verification complete screen.
        assertEquals(RealNameCheckCompleteActivity.class, phone.settle().getClass());
    }

    @Test
    public void aCompanyThatHasNotAppliedIsSentToTheCompanyVerificationPage() throws Exception {
        server.registerMember("923456790", "2", "244", PASSWORD);
        HomeMainActivity home = logIn("923456790");
        // Waits until the local user's auth status reads "0", so the tap below acts on this
        // member's loaded profile.
        Phone.waitUntil(() -> "0".equals(LocalUser.getLocalUser().getUser().getAuthStatus()));

        home.findViewById(R.id.bankCard).performClick();
        verifyNow();
        Activity page = phone.settle();
        assertEquals(WebActivity.class, page.getClass());
        String url = loadedUrl(page);
        assertTrue(url, url.contains("/h5/cert/enterprise"));
        assertTrue(served(url).contains("CERT_RESULT"));
    }

    @Test
    public void aCertifiedCompanyWithoutItsBusinessPurposeIsAskedToCompleteIt() throws Exception {
        // The test treats a "2" member at level LV3 as the certified company of its name.
        server.registerMember("923456791", "2", "244", PASSWORD).level = "LV3";
        HomeMainActivity home = logIn("923456791");

        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(R.id.home_main_tab_mine);
        // Opening the mine tab raises a dialog with a sure button, and tapping it opens
        // UpdateCompanyActivity.
        Dialog complete = dialogWith(com.zs.paypay.modulebase.R.id.sure);
        complete.findViewById(com.zs.paypay.modulebase.R.id.sure).performClick();
        assertEquals(UpdateCompanyActivity.class, phone.settle().getClass());
    }

    /** Taps "Verify now" in the dialog that asks the member to verify first. */
    private static void verifyNow() {
        dialogWith(com.zs.paypay.modulebase.R.id.smartDialogPositive).findViewById(com.zs.paypay.modulebase.R.id.smartDialogPositive).performClick();
    }

    private static Dialog dialogWith(int id) {
        // The check needs the latest dialog to exist, to be showing and to contain the id, so an
        // earlier dialog without that button is not mistaken for it.
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String loadedUrl(Activity page) {
        // Reads Robolectric's record of the last URL given to the page's web view.
        return shadowOf((WebView) page.findViewById(com.zs.paypay.modulebase.R.id.webView)).getLastLoadedUrl();
    }

    private static AppJs bridge(Activity page) {
        // Fetches the object the page registered on its web view under the name AppJs, so the test
        // can call it as page script would.
        return (AppJs) shadowOf((WebView) page.findViewById(com.zs.paypay.modulebase.R.id.webView)).getJavascriptInterface("AppJs");
    }

    /** The page as the phone's web view gets it. */
    private static String served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body as UTF-8; try-with-resources closes the stream even when
            // reading fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The list row that holds this view. */
    private static View listRow(View view) {
        // The view must sit inside a RecyclerView. The loop climbs the parents until the next one
        // up is the list, and returns that child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * A depth-first search in child order that returns the first TextView whose text equals the
     * given string. contentEquals compares the characters of any CharSequence, styled text
     * included, and null comes back when nothing matches.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** From the start: the login screen, the member's password, then the screen the app settles on. */
    private HomeMainActivity logIn() {
        return logIn(PHONE);
    }

    private HomeMainActivity logIn(String account) {
        // The launcher must land on the login screen, which holds because tearDown logged the
        // previous user out.
        Activity login = phone.startLauncher();
        assertEquals(LoginActivity.class, login.getClass());
        login.<EditText>findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput).setText(account);
        login.<EditText>findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        // settle returns the activity on top once the login has finished, and that must be the
        // home screen.
        Activity top = phone.settle();
        assertEquals(HomeMainActivity.class, top.getClass());
        return (HomeMainActivity) top;
    }
}
