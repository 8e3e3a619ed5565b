package com.zs.paypay.moduleorder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.BackendServer;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Paths;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the order tests share: the backend stand-in with a registered, certified member who has a
 * pay password and a balance, the app's start and login as that member, the order screens opened
 * by their routes as the balance screen and the mine tab open them, and the cashier's dialogs.
 */
class OrderTestSupport {

    static final String PASSWORD = "secret123";
    static final String PAY_PASSWORD = "135790";

    final BackendServer server;
    final Phone phone = new Phone();

    OrderTestSupport() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
    }

    void stop() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    /** Types an amount key by key, as the number pad does (the field shifts digits in as cents). */
    static void typeMoney(com.zs.paypay.moduleorder.view.MoneyInput input, String digits) {
        for (char digit : digits.toCharArray()) {
            input.getMoneyInput().getText().append(digit);
        }
    }

    /** A certified member with a pay password and this balance. */
    State.Member member(String phone, String balance) throws Exception {
        State.Member member = server.registerMember(phone, "1", "244", PASSWORD);
        member.level = "LV3";
        server.state().money.setPayPassword(member.memberId, PAY_PASSWORD);
        server.state().money.account(member.memberId).balance = new BigDecimal(balance);
        return member;
    }

    /** A bank card bound to the member as the cashier's bind_card/add_withdraw_card services bind it. */
    Money.Card card(State.Member member, String payMode) {
        Money.Card card = new Money.Card();
        card.memberId = member.memberId;
        card.bankCode = "BAI";
        card.cardNo = "4000123412341234";
        card.cardType = "DC";
        card.mobileNo = "92" + member.account.substring(2);
        card.payMode = payMode;
        return server.state().money.addCard(card);
    }

    /** The app's start and login screen, which leads home. */
    void logIn(State.Member member) {
        LoginActivity login = (LoginActivity) phone.startLauncher();
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput)).setText(member.account);
        ((EditText) login.findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        Phone.waitUntil(login::isFinishing);
        phone.settle();
    }

    /** Opens a screen by its route, as the balance screen and the mine tab do. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A open(String path) {
        ARouter.getInstance().build(path).navigation();
        return (A) phone.settle();
    }

    BigDecimal balance(State.Member member) {
        return server.state().money.account(member.memberId).balance;
    }

    /** Hands the finished screen's result to the screen that started it for one, as the system does. */
    static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(finished);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Waits a tap's throttle (one second) out, then taps. */
    static void tap(View view) {
        long end = System.currentTimeMillis() + 1100;
        Phone.waitUntil(() -> System.currentTimeMillis() > end);
        view.performClick();
    }

    /** The latest dialog once it shows this view. */
    static Dialog dialogWith(int id) {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Pays in the cashier: the pay button, then the pay password on its number keyboard. */
    static void payInCashier() {
        dialogWith(com.zs.paypay.modulecashier.R.id.pay).findViewById(com.zs.paypay.modulecashier.R.id.pay).performClick();
        typePayPassword();
    }

    static void typePayPassword() {
        Dialog dialog = dialogWith(com.zs.paypay.modulecashier.R.id.numberKeyboard);
        ViewGroup keyboard = dialog.findViewById(com.zs.paypay.modulecashier.R.id.numberKeyboard);
        Phone.waitUntil(() -> keyboard.getChildCount() == 12);
        for (char digit : PAY_PASSWORD.toCharArray()) {
            key(keyboard, String.valueOf(digit)).performClick();
        }
    }

    private static View key(ViewGroup keyboard, String digit) {
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            TextView content = keyboard.getChildAt(i).findViewById(com.zs.paypay.modulebase.R.id.content);
            if (content != null && digit.contentEquals(content.getText())) {
                return keyboard.getChildAt(i);
            }
        }
        throw new AssertionError("no key " + digit);
    }
}
