/*
 * Each test starts with the merchant service open and its agreement accepted, then taps the QR
 * home screen's bind button, leaving the bind screen for the test's first settle(). Binding fills
 * in the sticker number and an activation code, then saves. The tests then check the receipts
 * list, a toast, or the server's QR map. A payment to the sticker is written straight into the
 * money model with the sticker's token as its qrCodeToken. The third test logs in again from the
 * home screen, finds the settlement account on the mine tab, and opens the service without the
 * agreement.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.rows;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zs.backend.BackendServer;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulehome.fund.AccountFundInfoActivity;
import com.zs.paypay.moduleproduct.merchant.MerchantServiceActivity;
import com.zs.paypay.moduleproduct.qrcode.QRCodeOrderDetailActivity;
import com.zs.paypay.moduleproduct.qrcode.QRCodeOrderDetailHomeActivity;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The merchant service: a member opens it through its agreement, binds a QR sticker, and sees
 * what was paid to that sticker today; a wrong activation code is refused; the merchant's
 * settlement account is on the mine tab, and the service stays open at the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantQRCodeTest {

    /**
     * The number typed into the bind screen; a payment to the sticker carries it as its terminal
     * number.
     */
    private static final String STICKER = "80010001";
    /**
     * The key the server keeps the bound sticker under in its QR map, and the token a payment
     * names to count as paid to the sticker.
     */
    private static final String STICKER_TOKEN = "QRSTICKER80010001";

    private BackendServer server;
    private State.Member merchant;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
        merchant = ProductTestSupport.member(server, "923100001");
        // Logged in before routing, so the service loads for this merchant.
        ProductTestSupport.login(merchant.account);
        // from the mine tab
        ARouter.getInstance().build("/product/MerchantServiceActivity").navigation();
        Activity service = phone.settle();
        assertTrue(service instanceof MerchantServiceActivity);
        // The agreement dialog is the latest one shown; agreeing lets the service load.
        Dialog agreement = ShadowDialog.getLatestDialog();
        tap(agreement.findViewById(R.id.agree));
        // Waits until the service shows the merchant's account as its name.
        Phone.waitUntil(() -> merchant.account.equals(text(service, R.id.merchantName)));
        // from the home tab, while the merchant has no bound code
        ARouter.getInstance().build("/product/QRCodeHomeActivity").navigation();
        // Opens the bind screen that the first settle() in each test returns.
        tap(phone.settle().findViewById(R.id.bindQrCode));
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void aBoundStickerShowsTodaysReceipts() throws Exception {
        Activity add = phone.settle();
        // An activation code the server accepts, unlike the 000000 of the refusal test.
        bind(add, "527341");
        Activity codes = phone.settle();
        // After a successful bind the app shows the sticker's receipts home.
        assertTrue(codes instanceof QRCodeOrderDetailHomeActivity);

        // another member pays the sticker (what the scan-and-transfer flow's order does)
        State.Member payer = ProductTestSupport.member(server, "923100002");
        Money money = server.state().money;
        // The deposit funds the payer for the 120 paid below.
        Money.Order deposit = money.newOrder("recharge", payer.memberId, payer.memberId, new BigDecimal("500"), "Recharge");
        money.settle(deposit, true, payer.account, payer.account);
        Money.Order pay = money.newOrder("transfer", payer.memberId, merchant.memberId, new BigDecimal("120"), "QR code payment");
        // Ties the payment to the sticker; the receipts row and its terminal number rest on this.
        pay.extra.put("qrCodeToken", STICKER_TOKEN);
        money.settle(pay, false, payer.account, merchant.account);

        // moreData opens the full receipts list.
        tap(codes.findViewById(R.id.moreData));
        Activity receipts = phone.settle();
        assertTrue(receipts instanceof QRCodeOrderDetailActivity);
        View list = receipts.findViewById(R.id.QRCodeOrderDetail);
        // Only the one payment to the sticker is listed.
        Phone.waitUntil(() -> rows(list, R.id.recycleView).size() == 1);
        Bill bill = ProductTestSupport.<Bill>rows(list, R.id.recycleView).get(0);
        assertEquals(pay.orderNo, bill.getTradeVoucherNo());
        assertEquals(STICKER, bill.getTerminalNo());
        // The amount is a double, so it is compared within 0.001.
        assertEquals(120.0, bill.getTradeAmount(), 0.001);
    }

    @Test
    public void aWrongActivationCodeIsRefused() {
        Activity add = phone.settle();
        // Cleared so the wait below can only end on a toast raised by this bind.
        ShadowToast.reset();
        bind(add, "000000");
        Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The QR code number or activation code is wrong", ShadowToast.getTextOfLatestToast());
        // The bind screen stays open after a refusal.
        assertTrue(!add.isFinishing());
        // Nothing was stored under the sticker's token.
        assertTrue(server.state().qrCodes.get(STICKER_TOKEN) == null);
    }

    @Test
    public void theSettlementAccountIsOnTheMineTabAndTheServiceStaysOpenAfterTheNextLogin() {
        // A fresh login from the home screen, replacing the one setUp made.
        Activity home = ProductTestSupport.loginHome(phone, merchant.account);
        home.<BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        ViewGroup settlement = home.findViewById(com.zs.paypay.modulehome.R.id.SettlementContainer);
        // The mine tab fills the settlement container asynchronously; its one child is the
        // merchant's settlement account.
        Phone.waitUntil(() -> settlement.getChildCount() == 1);
        // Tapping it opens the account's fund details.
        tap(settlement.getChildAt(0));
        Phone.waitUntil(() -> phone.settle() instanceof AccountFundInfoActivity);

        // the merchant service opens on its data, without its agreement again
        ARouter.getInstance().build("/product/MerchantServiceActivity").navigation();
        // No agreement is tapped here, so the name appearing shows the service opened straight on
        // its data.
        Activity service = phone.settle();
        Phone.waitUntil(() -> merchant.account.equals(text(service, R.id.merchantName)));
    }

    /**
     * Fills in both fields and saves; each caller checks what follows.
     */
    private void bind(Activity add, String activationCode) {
        ((EditText) add.findViewById(R.id.qrcodeNum)).setText(STICKER);
        ((EditText) add.findViewById(R.id.activationCodeInput)).setText(activationCode);
        tap(add.findViewById(R.id.save));
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String, so equals can compare it with the
        // account.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
