/*
 * Drives the mini program host end to end. Each test starts a local backend server and registers a
 * member. It logs in through the real login screen and opens a mini program from a home or mine
 * tab entry. It then sends events through the SDK and checks what the host shows and what it sends
 * back. Helpers find list rows by their shown text, wait for dialogs and tap digits on the number
 * keyboard. tearDown stops the server and resets the cashier and the stored user, so no test sees
 * another's state.
 */
package com.zs.zszf.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zs.backend.BackendServer;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.paypay.modulehome.home.HomePageActivity;
import com.zs.paypay.moduleproduct.bill.BillActivity;
import com.zs.zszf.testsupport.Phone;
import com.zs.zszf.testsupport.ShadowPdfDocument;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.URI;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The uni-app host against the backend stand-in: a logged-in member opens a mini program from the
 * home tab's entries (or through "/service/uniApp" and "/service/control_service" as UniHelper
 * does); the mini program's events reach the host's event hub, whose answers and screens go back
 * to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the withdraw dialog and its keyboard need the height
public class UniAppHostTest {

    /**
     * The member's login phone number and passwords; typePayPassword taps PAY_PASSWORD's digits on
     * the number keyboard.
     */
    private static final String PHONE = "923456711";
    private static final String PASSWORD = "secret123";
    private static final String PAY_PASSWORD = "246813";
    /**
     * Mini program app ids: each test opens one under its id and sends it events under the same
     * id.
     */
    private static final String RECHARGE_CENTER = "__UNI__FBA9D65";
    private static final String BALANCE_PLUS = "__UNI__7349F86";
    private static final String KWIK = "__UNI__8300E53";
    private static final String TLEVA = "__UNI__C064841";

    /**
     * Created fresh in setUp and stopped in tearDown.
     */
    private BackendServer server;
    /**
     * The member logIn signs in as; the tests read its account and money through the server's
     * state.
     */
    private State.Member member;
    private final Phone phone = new Phone();
    /**
     * The home screen logIn lands on; find and openFromHomeTab search its views.
     */
    private FragmentActivity screen;

    @Before
    public void setUp() throws Exception {
        // The port is taken from the app's base URL, so the app's requests reach this server; the
        // data folder holds the JSON files its services read.
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        // Set before logIn because startSession copies member.level into the User the app stores.
        member.level = "LV3";
        // Also before logIn: startSession reports payPasswordExit from whether the member has a
        // pay password.
        server.state().money.setPayPassword(member.memberId, PAY_PASSWORD);
        // the recharge centre asks for the contacts first; the user allowed it before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen = logIn();
    }

    @After
    public void tearDown() {
        // The cashier and the stored user are reached through getInstance-style accessors that
        // outlive a single test, so they are reset here.
        server.stop();
        CashierManager.getIntense().onDestroy();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void aPaymentRequestIsPaidByTheCashierAndTheResultGoesBackToTheMiniProgram() throws Exception {
        State.Member merchant = server.registerMember("923456712", "2", "244", PASSWORD);
        // With a balance of 500.00 and an order of 120.00, the paid balance must be 500.00 -
        // 120.00 = 380.00.
        server.state().money.account(member.memberId).balance = new BigDecimal("500.00");
        Money.Order order = server.state().money.newOrder("recharge_center", member.memberId, merchant.memberId,
                new BigDecimal("120.00"), "Airtime");
        openFromHomeTab("Recharge center", RECHARGE_CENTER);

        JSONObject request = new JSONObject();
        request.put("tradeToken", order.tradeToken);
        request.put("tradeVoucherNo", order.orderNo);
        // Plays the mini program's side: a payment request carrying the order's trade token and
        // order number.
        DCUniMPSDK.getInstance().sendNativeEvent(RECHARGE_CENTER, "payment_request", request);
        phone.settle();
        // The click waits until the latest dialog is showing with the cashier's pay button, then
        // taps it.
        waitForDialogWith(com.zs.paypay.modulecashier.R.id.pay).findViewById(com.zs.paypay.modulecashier.R.id.pay).performClick();
        typePayPassword(PAY_PASSWORD);
        Phone.waitUntil(() -> event(RECHARGE_CENTER, "pay_result") != null);

        assertEquals("S", order.status);
        assertEquals(new BigDecimal("380.00"), server.state().money.account(member.memberId).balance);
        // event returns the latest payload under that name as an org.json object, unlike the
        // fastjson JSONObject used for sending.
        org.json.JSONObject result = (org.json.JSONObject) event(RECHARGE_CENTER, "payment_result");
        assertEquals("S", result.optString("status"));
        assertEquals(order.orderNo, result.optString("tradeVoucherNo"));
        assertEquals(order.tradeToken, result.optString("tradeToken"));
    }

    @Test
    public void passwordCheckSendsTheEncodedPasswordOnceTheServerAcceptsIt() throws Exception {
        openBalancePlusFromMineTab();

        // The amount, fee and received amount are sent as strings, with 100 - 2 = 98.
        JSONObject withdraw = new JSONObject();
        withdraw.put("withdrawAmount", "100");
        withdraw.put("feeString", "2");
        withdraw.put("receiveString", "98");
        DCUniMPSDK.getInstance().sendNativeEvent(BALANCE_PLUS, "passwordCheck", withdraw);
        phone.settle();
        typePayPassword(PAY_PASSWORD);
        Phone.waitUntil(() -> event(BALANCE_PLUS, "cashierPasswordCompleted") != null);

        org.json.JSONObject sent = (org.json.JSONObject) event(BALANCE_PLUS, "cashierPasswordCompleted");
        String encoded = sent.getString("payPassword");
        // The sent password must differ from the typed digits; the failure message shows the
        // encoded value.
        assertTrue(encoded, !PAY_PASSWORD.equals(encoded));
        // Decoding needs the serial number sent with it and the keyboard index the app holds;
        // getting 246813 back proves the round trip.
        assertEquals(PAY_PASSWORD, server.state().money.decodePassword(sent.getString("serialNumber"), encoded,
                AppPropertiesPacking.getInstance().getSecurityKeyboardIndex()));
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void kwikResultShareShowsTheReceiptOnTheShareScreen() throws Exception {
        // as on a phone, the public Documents folder lies in the external storage (Robolectric keeps them apart)
        ReflectionHelpers.setStaticField(ShadowEnvironment.class, "EXTERNAL_FILES_DIR", Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps the folders of an earlier test of this JVM; each Robolectric test gets new ones
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The share flow below reads files through FileProvider, so both static fields are reset
        // before the mini program opens.
        openFromHomeTab("KWiK", KWIK);

        JSONObject receipt = new JSONObject();
        receipt.put("amount", "1500");
        receipt.put("fee", 0);
        receipt.put("orderNo", "KW20261217001");
        receipt.put("orderTime", "2026-12-17 10:20:30");
        receipt.put("descriptionPersonal", "Rent");
        receipt.put("beneficiaryName", "AO06004000001234567890123");
        receipt.put("holderName", "Maria Silva");
        receipt.put("beneficiaryRemark", "December");
        receipt.put("kwikKey", "923456799");
        // kwik_result_share opens ShareDialogActivity, which settle returns as the top activity.
        DCUniMPSDK.getInstance().sendNativeEvent(KWIK, "kwik_result_share", receipt);
        Activity share = phone.settle();

        assertEquals(ShareDialogActivity.class, share.getClass());
        List<String> texts = Phone.texts(share);
        // Amounts show in the app's number format: 1500 becomes 1.500,00 and a fee of 0 becomes
        // 0,00, with a dot for thousands and a comma for decimals.
        for (String row : new String[]{"1.500,00", "0,00", "AO06004000001234567890123", "Maria Silva", "KW20261217001",
                "Rent", "2026-12-17 10:20:30", "December", "923456799"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        // the receipt, written as a PDF once storage is allowed, then offered to the share sheet
        String saved = ShadowToast.getTextOfLatestToast();
        // Everything from the first slash in the latest toast is taken as the saved file's
        // absolute path.
        File pdf = new File(saved.substring(saved.indexOf('/')));
        assertEquals("KWiK-KW20261217001.pdf", pdf.getName());
        // The file must begin with the %PDF header, read as ASCII bytes.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
    }

    /** The KWiK transfer's password dialog shows a received amount of ten million or more in full. */
    @Test
    public void kwikTransferDialogShowsATenMillionAmountInFull() throws Exception {
        openFromHomeTab("KWiK", KWIK);

        JSONObject transfer = new JSONObject();
        transfer.put("kwikName", "Maria Silva");
        transfer.put("kwikAccount", "AO06004000001234567890123");
        transfer.put("kwikAmountString", "12000000");
        transfer.put("kwikFeeString", "0");
        transfer.put("kwikReceiveString", "12000000");
        DCUniMPSDK.getInstance().sendNativeEvent(KWIK, "kwikTransfer", transfer);
        phone.settle();

        // 12000000 must show as 12.000.000,00 in the received-amount row's right-hand text, with
        // every digit kept.
        IconTextRow received = waitForDialogWith(com.zs.zszf.R.id.receivedAmount).findViewById(com.zs.zszf.R.id.receivedAmount);
        assertEquals("12.000.000,00", received.getRightText().getText().toString());
    }

    /** The host's gate lets one gated event through per 555 ms: one that comes later runs too. */
    @Test
    public void twoGatedEventsAGateWindowApartAreBothHandled() throws Exception {
        openFromHomeTab("KWiK", KWIK);
        // The payload is null because the event only asks for the bill page.
        DCUniMPSDK.getInstance().sendNativeEvent(KWIK, "kwikOpenAppBillPage", null);
        Activity bills = phone.settle();
        assertEquals(BillActivity.class, bills.getClass());
        // The bill screen is closed and settled, so the second event has to open a new one.
        bills.finish();
        phone.settle();
        // 600 ms of real time is longer than the 555 ms gate window.
        Thread.sleep(600);

        DCUniMPSDK.getInstance().sendNativeEvent(KWIK, "kwikOpenAppBillPage", null);
        assertEquals(BillActivity.class, phone.settle().getClass());
    }

    @Test
    public void getLangAnswersTheAppsLanguage() {
        openFromHomeTab("KWiK", KWIK);

        // get_lang is answered at once: sendNativeEvent returns the host's reply, the app's
        // language code.
        assertEquals("en", DCUniMPSDK.getInstance().sendNativeEvent(KWIK, "get_lang", null));
    }

    @Test
    public void theMorePagesTlevaEntryOpensThePackageTheServerNames() {
        // Tleva asks for the location first; the user allowed it before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // The More entry appears only once the home list has filled, so the test polls for it
        // before tapping.
        Phone.waitUntil(() -> find(screen.getWindow().getDecorView(), "More") != null);
        listRow(find(screen.getWindow().getDecorView(), "More")).performClick();
        Activity more = phone.settle();
        assertEquals(HomePageActivity.class, more.getClass());

        listRow(find(more.getWindow().getDecorView(), "Tleva")).performClick();
        // Settling inside the poll keeps main-thread work running while the package is fetched and
        // opened.
        Phone.waitUntil(() -> {
            phone.settle();
            return UniMpManager.getInstance().getIUniMP(TLEVA) != null;
        });
        // The opened mini program must report version 1.0.0.
        assertEquals("1.0.0", DCUniMPSDK.getInstance().getAppVersionInfo(TLEVA).optString("name"));
    }

    /** From the start: the login screen, the member's password, then the home screen the app settles on. */
    private FragmentActivity logIn() {
        // startLauncher ends on the login screen, whose inputs take the phone number and password.
        Activity login = phone.startLauncher();
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput)).setText(PHONE);
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        Activity home = phone.settle();
        // A failed login would leave another screen on top, so the class check catches it before
        // the cast.
        assertEquals(HomeMainActivity.class, home.getClass());
        return (FragmentActivity) home;
    }

    /** Taps the home tab's entry of a mini program (its application list), which opens it through UniHelper. */
    private void openFromHomeTab(String name, String appId) {
        // The entry's name must be among the screen's texts before the tap, because the list fills
        // in after the home screen appears.
        Phone.waitUntil(() -> Phone.texts(screen).contains(name));
        listRow(find(screen.getWindow().getDecorView(), name)).performClick();
        phone.settle();
        // After the tap and settle, UniMpManager must hold a running instance under this app id.
        assertNotNull(appId + " is not open", UniMpManager.getInstance().getIUniMP(appId));
    }

    /** The list row that holds this view. */
    private static View listRow(View view) {
        // Climbs until the parent is the RecyclerView, so the row's root view is returned; callers
        // pass views that find returned, which always lie inside a list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A shown text of a list row. */
    private static View find(View view, String text) {
        // Depth-first: the first match in child order wins, and a matching text that is hidden or
        // outside every RecyclerView is skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && inList(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean inList(View view) {
        // Walks the ancestors while they are views; the walk ends at the first parent that is not
        // a view, or at null.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /**
     * The mine tab's Balance Plus row: UniHelper asks the server for the package's version, downloads
     * the package it names, releases and opens it.
     */
    private void openBalancePlusFromMineTab() {
        // The stored user is marked real-name verified and as having a pay password on the client
        // side only, before the row is tapped.
        LocalUser.getLocalUser().getUser().setRealName(true);
        LocalUser.getLocalUser().getUser().setPayPasswordExit(true);
        // Selecting the mine tab shows the Balance Plus row.
        screen.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        phone.settle();
        screen.findViewById(com.zs.paypay.modulehome.R.id.balancePlus).performClick();
        Phone.waitUntil(() -> {
            phone.settle();
            return UniMpManager.getInstance().getIUniMP(BALANCE_PLUS) != null;
        });
        // Version 1.0.0 confirms the opened package is the one the server named.
        assertEquals("1.0.0", DCUniMPSDK.getInstance().getAppVersionInfo(BALANCE_PLUS).optString("name"));
    }

    /** The data of the latest event the host sent to the mini program under this name. */
    private static Object event(String appId, String name) {
        Object data = null;
        // Scans every event in order and keeps the last match, so a repeated name yields its
        // newest payload, and null if none was sent.
        for (Map.Entry<String, Object> event : DCUniMPSDK.getInstance().receivedEvents(appId)) {
            if (name.equals(event.getKey())) {
                data = event.getValue();
            }
        }
        return data;
    }

    private static Dialog waitForDialogWith(int id) {
        // Only the latest dialog counts: it must be showing and contain the id, and an older
        // dialog still showing underneath is ignored.
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the digits on the shown dialog's number keyboard. */
    private static void typePayPassword(String digits) {
        ViewGroup keyboard = waitForDialogWith(com.zs.paypay.modulebase.R.id.numberKeyboard)
                .findViewById(com.zs.paypay.modulebase.R.id.numberKeyboard);
        // Waits until the keyboard holds all 12 keys before tapping.
        Phone.waitUntil(() -> keyboard.getChildCount() == 12);
        for (char digit : digits.toCharArray()) {
            key(keyboard, String.valueOf(digit)).performClick();
        }
    }

    private static View key(ViewGroup keyboard, String digit) {
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            // Each key's label sits in a child with the id content; children without that label
            // are passed over.
            TextView content = keyboard.getChildAt(i).findViewById(com.zs.paypay.modulebase.R.id.content);
            if (content != null && digit.contentEquals(content.getText())) {
                return keyboard.getChildAt(i);
            }
        }
        // A digit with no key fails the test at once instead of tapping the wrong key.
        throw new AssertionError("no key " + digit);
    }
}
