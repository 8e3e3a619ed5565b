/*
 * Drives the unified cashier end to end against a local BackendServer loaded from
 * stubs/backend/data. Each test seeds a payer and a payee and logs the payer in through the
 * launcher and the login screen. It then builds an order in the server state and opens the cashier
 * with its trade token from a plain themed host activity. The result listener stores a success or
 * an error code in fields that the tests poll with Phone.waitUntil, and each test then checks the
 * order status, balances and records on the server. BankCardActivityTest reuses the public static
 * helpers.
 */
package com.zs.paypay.modulecashier.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.zs.backend.BackendServer;
import com.zs.backend.DataFiles;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.web.AppJs;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulecashier.EMISPayWaitActivity;
import com.zs.paypay.modulecashier.OnlineBankingPayActivity;
import com.zs.paypay.modulecashier.PayWebActivity;
import com.zs.paypay.modulecashier.REFPayWaitActivity;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.CheckBankInfoActivity;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.utils.SafeHelper;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The unified cashier against the backend stand-in: a logged-in member pays an order from a screen
 * that opens the cashier as its callers do (CashierManager.setCashierRequest with the order's trade
 * token and a result listener, as OrderActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CashierManagerTest {

    /**
     * Shared with BankCardActivityTest. PAY_PASSWORD is six digits that are neither ascending nor
     * descending, so it passes the pay-password rule.
     */
    public static final String PHONE = "923456701";
    public static final String PASSWORD = "secret123";
    public static final String PAY_PASSWORD = "135790";

    /**
     * Started in setUp and stopped in tearDown, one per test.
     */
    private BackendServer server;
    private State.Member payer;
    private State.Member payee;
    /**
     * The host activity from logIn on which the cashier opens.
     */
    private Activity screen;
    /**
     * Set by onOrderSuccess; it stays null until a payment result arrives.
     */
    private PayApplyResult success;
    /**
     * Set by either error callback: the plain code, or the SystemError's sub code.
     */
    private String errorCode;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        // Both members share the login password; only the payer gets a level and a pay password.
        payer = server.registerMember(PHONE, "1", "244", PASSWORD);
        payer.level = "LV3";
        payee = server.registerMember("923456702", "1", "244", PASSWORD);
        server.state().money.setPayPassword(payer.memberId, PAY_PASSWORD);
        screen = logIn(PHONE, PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
        // getIntense() returns one shared CashierManager, so it is destroyed after every test.
        CashierManager.getIntense().onDestroy();
        LocalUser.getLocalUser().loginOut();
    }

    /** The app's start and its login screen, then a screen of the app's theme that hosts the cashier. */
    public static Activity logIn(String phone, String password) {
        // With no one logged in, the launcher is expected to open the login screen.
        LoginActivity login = (LoginActivity) new Phone().startLauncher();
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput)).setText(phone);
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput)).setText(password);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        // The login screen finishes once the server accepts the credentials.
        Phone.waitUntil(login::isFinishing);
        new Phone().settle(); // the home screen the login opens
        // The cashier is opened on a separate AppCompat-themed activity, which hosts its dialogs.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(com.zs.paypay.modulebase.R.style.AppTheme);
        return host.setup().get();
    }

    @Test
    public void aBalancePaymentWithThePayPasswordSettlesTheOrder() {
        // A balance of 1000 and an amount of 300.
        Money.Order order = orderOf(new BigDecimal("300.00"), new BigDecimal("1000.00"));
        openCashier(order);

        // The pay dialog is the latest dialog once it holds the pay button.
        Dialog payDialog = waitForDialogWith(R.id.pay);
        payDialog.findViewById(R.id.pay).performClick();
        typePayPassword(PAY_PASSWORD);
        // The listener is called after a network round trip, so the test polls for it.
        Phone.waitUntil(() -> success != null);

        assertEquals("S", success.getStatus());
        assertEquals("S", order.status);
        // The payer goes from 1000 to 700, and the payee ends with the 300.
        assertEquals(new BigDecimal("700.00"), server.state().money.account(payer.memberId).balance);
        assertEquals(new BigDecimal("300.00"), server.state().money.account(payee.memberId).balance);
        // One record for the payer's single payment.
        assertEquals(1, server.state().money.records(payer.memberId).size());
    }

    /**
     * An H5 page asks the app to pay (AppJs CALL_PAY, on the WebView's bridge thread), which opens the
     * cashier through the router's /service/CashierService; a wrong pay password gets the server's
     * message and nothing moves.
     */
    @Test
    public void aWrongPayPasswordGetsTheServersMessageAndNothingMoves() throws Exception {
        Money.Order order = orderOf(new BigDecimal("300.00"), new BigDecimal("1000.00"));
        // WebActivity loads a page from the server, named by EX_URL.
        Intent page = new Intent(screen, WebActivity.class).putExtra(WebActivity.EX_URL, URLFactory.getBaseUrl() + "h5/help/guide");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView webView = web.findViewById(com.zs.paypay.modulebase.R.id.webView);
        // The bridge object registered on the WebView under the name "AppJs".
        AppJs appJs = (AppJs) shadowOf(webView).getJavascriptInterface("AppJs");
        // Bridge calls arrive off the main thread, so app_callback runs on its own thread. join()
        // waits until it returns.
        Thread bridge = new Thread(() -> appJs.app_callback("{\"type\":\"CALL_PAY\",\"tradeToken\":\"" + order.tradeToken + "\"}"));
        bridge.start();
        bridge.join();

        waitForDialogWith(R.id.pay).findViewById(R.id.pay).performClick();
        // The toast count is taken before typing, so the wait below sees only a new toast.
        int toasts = ShadowToast.shownToastCount();
        typePayPassword("111111");
        Phone.waitUntil(() -> ShadowToast.shownToastCount() > toasts);

        // The message text comes from the server. The order stays "W" and the balance is
        // unchanged.
        assertEquals("The pay password is wrong, 4 tries left", ShadowToast.getTextOfLatestToast());
        assertEquals("W", order.status);
        assertEquals(new BigDecimal("1000.00"), server.state().money.account(payer.memberId).balance);
    }

    @Test
    public void tooLittleBalanceIsRefusedAndNothingMoves() {
        Money.Order order = orderOf(new BigDecimal("300.00"), new BigDecimal("1000.00"));
        openCashier(order);
        Dialog payDialog = waitForDialogWith(R.id.pay);
        // meanwhile another payment leaves too little
        server.state().money.account(payer.memberId).balance = new BigDecimal("100.00");

        payDialog.findViewById(R.id.pay).performClick();
        typePayPassword(PAY_PASSWORD);
        Phone.waitUntil(() -> errorCode != null);

        // The error code is expected through the result listener.
        assertEquals("F41101", errorCode);
        assertEquals("W", order.status);
        assertEquals(new BigDecimal("100.00"), server.state().money.account(payer.memberId).balance);
        // No record is written for a refused payment.
        assertEquals(0, server.state().money.records(payer.memberId).size());
    }

    /**
     * A recharge with no card yet: the cashier's "add card" row leads to CheckBankInfoActivity, the
     * bank's SMS code binds the card, and the card then pays through the bank's code (M, pay_confirm).
     */
    @Test
    public void aQuickPayCardBoundWithTheBanksCodePaysWithTheBanksCode() {
        // A recharge pays into the payer's own account.
        Money.Order order = server.state().money.newOrder("recharge", payer.memberId, payer.memberId, new BigDecimal("3000.00"), "Recharge");
        // a certified member with a pay password (certification comes with the account screens)
        LocalUser.getLocalUser().getUser().setRealName(true);
        LocalUser.getLocalUser().getUser().setPayPasswordExit(true);
        openCashier(order);
        // payWayContainer opens the list of pay ways.
        waitForDialogWith(R.id.pay).findViewById(R.id.payWayContainer).performClick();
        ViewGroup ways = waitForDialogWith(R.id.dialogTitle).findViewById(R.id.recycleView);
        Phone.waitUntil(() -> ways.getChildCount() > 0);
        // With no card bound yet, this bank's row is the add-card entry, which opens
        // CheckBankInfoActivity.
        rowWithText(ways, "BFA").performClick();

        Phone phone = new Phone();
        CheckBankInfoActivity bind = (CheckBankInfoActivity) phone.settle();
        ((EditText) bind.findViewById(R.id.bankCardNumberInput)).setText("4022000000001234");
        bindWithTheBanksCode(server, bind);
        // The bind leaves one card on the server.
        Money.Card card = server.state().money.cards(payer.memberId).get(0);
        assertEquals("BFA", card.bankCode);

        // The same order opens again, now with the card.
        openCashier(order);
        Dialog payDialog = waitForDialogWith(R.id.pay);
        // the fee rule for a recharge by card: 1 %, at least 50
        String fee = FinanceUtil.formatMoneyDecimalPlace(50.0);
        // 1 % of 3000 is 30, below the minimum, so the dialog should show 50 in display form.
        Phone.waitUntil(() -> fee.contentEquals(((TextView) payDialog.findViewById(R.id.feeAmount)).getText()));
        payDialog.findViewById(R.id.pay).performClick();
        typePayPassword(PAY_PASSWORD);
        // After the pay password the server asks for the bank's code, and the order moves to "M".
        Dialog codeDialog = waitForDialogWith(R.id.codeInput);
        Phone.waitUntil(() -> "M".equals(order.status));
        ((EditText) codeDialog.findViewById(R.id.codeInput)).setText(server.lastCodeSent("923000111"));
        // The code entered is the one the server recorded as sent to the card's phone.
        codeDialog.findViewById(R.id.confirm).performClick();
        Phone.waitUntil(() -> success != null);

        assertEquals("S", success.getStatus());
        // The fee of 50 is recorded on the order, and the balance equals the 3000 recharged.
        assertEquals(new BigDecimal("50.00"), order.fee);
        assertEquals(new BigDecimal("3000.00"), server.state().money.account(payer.memberId).balance);
    }

    /**
     * Multicaixa Express from the cashier: OnlineBankingPayActivity takes the phone, the EMIS wait
     * page applies, and its "look result" hands the pending result (P) back to the cashier.
     */
    @Test
    public void multicaixaExpressWaitsForTheBankAndReportsPending() {
        Money.Order order = server.state().money.newOrder("recharge", payer.memberId, payer.memberId, new BigDecimal("2000.00"), "Recharge");
        openCashier(order);
        // Pressing pay with the preselected way opens OnlineBankingPayActivity.
        waitForDialogWith(R.id.pay).findViewById(R.id.pay).performClick();
        Phone phone = new Phone();
        OnlineBankingPayActivity online = (OnlineBankingPayActivity) phone.settle();
        ((EditText) online.findViewById(R.id.phoneInput)).setText(PHONE);
        online.findViewById(R.id.pay).performClick();
        EMISPayWaitActivity wait = (EMISPayWaitActivity) phone.settle();
        // Applying leaves the order pending, as "P".
        assertEquals("P", order.status);
        wait.findViewById(R.id.lookPayResult).performClick();
        Phone.waitUntil(() -> success != null);

        assertEquals("P", success.getStatus());
        // Nothing is credited while the order is pending.
        assertEquals(BigDecimal.ZERO, server.state().money.account(payer.memberId).balance);
    }

    /** Payment by reference: REFPayWaitActivity shows the reference the server issued for the order. */
    @Test
    public void aReferencePaymentShowsTheReferenceAndReportsPending() {
        Money.Order order = server.state().money.newOrder("recharge", payer.memberId, payer.memberId, new BigDecimal("2000.00"), "Recharge");
        openCashier(order);
        Dialog payDialog = chooseWay("Payment by reference");
        payDialog.findViewById(R.id.pay).performClick();
        REFPayWaitActivity wait = (REFPayWaitActivity) new Phone().settle();
        TextView reference = wait.findViewById(R.id.refId);
        // Waits for the server to issue the reference and for the page to show it.
        Phone.waitUntil(() -> order.extra.containsKey("reference") && reference.getText().length() > 0);

        // Spaces are removed because the page groups the digits.
        assertEquals(order.extra.get("reference"), reference.getText().toString().replace(" ", ""));
        wait.findViewById(R.id.lookPayResult).performClick();
        Phone.waitUntil(() -> success != null);
        assertEquals("P", success.getStatus());
    }

    /**
     * A bank with its own payment form: PayWebActivity shows it, and the form's "close" message
     * (AppJs.close from the injected listener) leaves for the order's result.
     */
    @Test
    public void aBankFormOpensInPayWebAndClosesOnItsMessage() {
        Money.Order order = server.state().money.newOrder("recharge", payer.memberId, payer.memberId, new BigDecimal("2000.00"), "Recharge");
        openCashier(order);
        chooseWay("BAI Paga").findViewById(R.id.pay).performClick();
        Phone phone = new Phone();
        OnlineBankingPayActivity online = (OnlineBankingPayActivity) phone.settle();
        ((EditText) online.findViewById(R.id.phoneInput)).setText(PHONE);
        online.findViewById(R.id.pay).performClick();
        PayWebActivity form = (PayWebActivity) phone.settle();
        WebView webView = form.findViewById(com.zs.paypay.modulebase.R.id.webView);
        // The message argument shows the loaded URL if the check fails.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().contains("h5/bank/form?tradeToken=" + order.tradeToken));
        assertEquals("P", order.status);

        ((AppJs) shadowOf(webView).getJavascriptInterface("AppJs")).close("\"close\"");
        // The close message finishes the form page.
        Phone.waitUntil(form::isFinishing);
    }

    /** Picks a pay way in the pay dialog's choose-way list; returns the pay dialog. */
    private Dialog chooseWay(String name) {
        // Returns this dialog reference, and callers press pay on it after the choice.
        Dialog payDialog = waitForDialogWith(R.id.pay);
        payDialog.findViewById(R.id.payWayContainer).performClick();
        ViewGroup ways = waitForDialogWith(R.id.dialogTitle).findViewById(R.id.recycleView);
        // Rows are created after the list dialog shows, so the test waits for at least one.
        Phone.waitUntil(() -> ways.getChildCount() > 0);
        rowWithText(ways, name).performClick();
        return payDialog;
    }

    /** The pay password as SafeHelper sends it decodes, on the server, with the keyboard it issued. */
    @Test
    public void safeHelperEncodesAgainstTheServersKeyboard() {
        // The server issues a serial number with its key sequence.
        Map.Entry<String, List<String>> keyboard = server.state().money.newKeyboard();
        NumberKeyboardResult result = new NumberKeyboardResult();
        result.setSerialNumber(keyboard.getKey());
        result.setKeyboardSequenceList(keyboard.getValue());

        // Encodes all ten digits as the client does.
        String sent = SafeHelper.getSafeNumberContent("0123456789", result);

        String[] serverIndex = null;
        // Reads securityKeyboardIndex from the property file the server serves and splits it on
        // "|".
        for (JsonElement property : new DataFiles(Paths.get("stubs/backend/data")).read("app_properties.json").getAsJsonArray()) {
            if ("securityKeyboardIndex".equals(property.getAsJsonObject().get("key").getAsString())) {
                serverIndex = property.getAsJsonObject().get("value").getAsString().split("\\|");
            }
        }
        // Decoding with the matching serial recovers the digits.
        assertEquals("0123456789", server.state().money.decodePassword(keyboard.getKey(), sent, serverIndex));
        // An unknown serial gives null.
        assertNull(server.state().money.decodePassword("another serial", sent, serverIndex));
    }

    /**
     * Returns the first row whose bankNameAndCard text contains the given text. It collects every
     * row's text for the error message.
     */
    private static View rowWithText(ViewGroup list, String text) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.bankNameAndCard);
            if (name != null && name.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
            // "-" marks a row without the name view.
            rows.append(name != null ? name.getText() : "-").append(" | ");
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /**
     * Sets the payer's balance, then creates a transfer from payer to payee.
     */
    private Money.Order orderOf(BigDecimal amount, BigDecimal balance) {
        server.state().money.account(payer.memberId).balance = balance;
        return server.state().money.newOrder("transfer", payer.memberId, payee.memberId, amount, "Transfer");
    }

    private void openCashier(Money.Order order) {
        // The listener is set before the request, so results of this order reach the fields.
        CashierManager.getIntense().setOnOrderResultListener(new CashierManager.OnOrderResultListener() {
            @Override
            public void onOrderError(String message, String code) {
                errorCode = code;
            }

            @Override
            public void onOrderResultError(SystemError systemError) {
                errorCode = systemError.getSubCode();
            }

            @Override
            public void onOrderSuccess(PayApplyResult payApplyResult, CashierRequest request) {
                success = payApplyResult;
            }
        });
        // The request carries the order's trade token and type.
        CashierRequest request = new CashierRequest(order.tradeToken);
        request.setOrderType(order.orderType);
        CashierManager.getIntense().setCashierRequest(request, screen);
    }

    /** Binds the card on the check page with the code the bank sends to 923000111. */
    public static void bindWithTheBanksCode(BackendServer server, CheckBankInfoActivity bind) {
        ((EditText) bind.findViewById(R.id.phone)).setText("923000111");
        // Asks the server to send a code to the bank phone.
        bind.findViewById(R.id.getPhoneCode).performClick();
        // Waits until the server has recorded the code and the button is disabled.
        Phone.waitUntil(() -> server.lastCodeSent("923000111") != null && !bind.findViewById(R.id.getPhoneCode).isEnabled());
        ((EditText) bind.findViewById(R.id.phoneCodeInput)).setText(server.lastCodeSent("923000111"));
        bind.findViewById(R.id.checkBank).performClick();
        // The check page finishes once the card is bound.
        Phone.waitUntil(bind::isFinishing);
    }

    /** The latest dialog once it shows this view. */
    public static Dialog waitForDialogWith(int id) {
        // Polls until the newest dialog is showing and holds the view, so an older dialog does not
        // count.
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the digits on the pay password dialog's number keyboard. */
    public static void typePayPassword(String digits) {
        Dialog dialog = waitForDialogWith(R.id.numberKeyboard);
        ViewGroup keyboard = dialog.findViewById(R.id.numberKeyboard);
        // Waits until all 12 key views exist before tapping.
        Phone.waitUntil(() -> keyboard.getChildCount() == 12);
        for (char digit : digits.toCharArray()) {
            // One click per character, in order.
            key(keyboard, String.valueOf(digit)).performClick();
        }
    }

    /**
     * Finds a key by its label, not its index, so the test does not depend on the key order.
     */
    private static View key(ViewGroup keyboard, String digit) {
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            TextView content = keyboard.getChildAt(i).findViewById(com.zs.paypay.modulebase.R.id.content);
            if (content != null && digit.contentEquals(content.getText())) {
                return keyboard.getChildAt(i);
            }
        }
        // Fails with the missing digit when no key has that label.
        throw new AssertionError("no key " + digit);
    }
}
