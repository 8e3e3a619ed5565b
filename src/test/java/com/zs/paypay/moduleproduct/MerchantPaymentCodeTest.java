/*
 * Opens the merchant service as a member would, from the home screen's mine tab, and follows its
 * QR code list to the payment code screen. merchantService logs in, sets the member's level,
 * accepts the agreement and waits for the service to show the member's name. merchantCode then
 * finds the member's code of type "10" on the server. Native graphics mode lets the QR image
 * actually be drawn, so the test can read it back and compare it with that code's token.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.moduleproduct.merchant.MerchantCodeListActivity;
import com.zs.paypay.moduleproduct.merchant.MerchantPaymentCodeActivity;
import com.zs.paypay.moduleproduct.merchant.MerchantServiceActivity;
import com.zs.paypay.moduleproduct.merchant.data.MerchantQRCode;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant's payment code: a member opens the merchant service from the mine tab, and its QR
 * codes list the merchant code the server made, which opens drawn with its ID.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantPaymentCodeTest {

    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private BackendServer server;
    /**
     * One Phone is shared across the test; each settle() returns the screen now on top.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The logout clears the shared LocalUser for the next test.
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void theMerchantCodeOfANewMerchantOpensDrawnFromItsQrCodes() throws Exception {
        State.Member member = ProductTestSupport.member(server, "923400101");
        Activity service = merchantService(member);
        tap(service.findViewById(R.id.myQrCodeContainer));
        Activity codes = phone.settle();
        assertTrue(codes instanceof MerchantCodeListActivity);
        // The list fills asynchronously; row 0 is tapped only once there is one.
        Phone.waitUntil(() -> !ProductTestSupport.rows(codes.getWindow().getDecorView(), R.id.recycleView).isEmpty());
        ProductTestSupport.tapRow(codes.getWindow().getDecorView(), R.id.recycleView, 0);
        Activity payment = phone.settle();

        assertTrue(payment instanceof MerchantPaymentCodeActivity);
        // Read from the server after the list has shown it, so the code exists by now.
        String token = merchantCode(member).tokenId;
        ImageView code = payment.findViewById(R.id.qrcode);
        // Waits until ReceiveMoneyCodeTest.drawn of the image gives exactly the token.
        Phone.waitUntil(() -> token.equals(ReceiveMoneyCodeTest.drawn(code)));
        // The prefix uses a full-width colon, so an ASCII colon would not match.
        assertEquals("ID：" + token, ((TextView) payment.findViewById(R.id.qrcodeNum)).getText().toString());
        assertTrue(code.isShown());
    }

    @Test
    public void aCodePickedFromTheListStaysWhenTheMerchantHasABoundSticker() throws Exception {
        State.Member member = ProductTestSupport.member(server, "923400102");
        Activity service = merchantService(member);
        // the merchant has bound a sticker (what bind_qrcode keeps)
        State.QrCode sticker = new State.QrCode();
        sticker.tokenId = "QRSTICKER80010001";
        sticker.memberId = member.memberId;
        // A second code of another type for the same member, so the list shows two rows.
        sticker.qrCodeType = "sticker";
        sticker.qrCodeId = "80010001";
        server.state().qrCodes.put(sticker.tokenId, sticker);

        tap(service.findViewById(R.id.myQrCodeContainer));
        View codes = phone.settle().getWindow().getDecorView();
        // Two rows: the merchant code and the sticker.
        Phone.waitUntil(() -> ProductTestSupport.rows(codes, R.id.recycleView).size() == 2);
        String token = merchantCode(member).tokenId;
        // The test doesn't fix the list's order, so it checks which row holds the merchant code's
        // token and taps that one.
        boolean first = token.equals(ProductTestSupport.<MerchantQRCode>rows(codes, R.id.recycleView).get(0).getTokenId());
        ProductTestSupport.tapRow(codes, R.id.recycleView, first ? 0 : 1);
        Activity payment = phone.settle();

        assertEquals("ID：" + token, ((TextView) payment.findViewById(R.id.qrcodeNum)).getText().toString());
    }

    /** Logs the member in and opens the merchant service from the mine tab, its agreement accepted. */
    private Activity merchantService(State.Member member) {
        // the merchant service asks for a real name (a certified level)
        member.level = "LV3";
        Activity home = ProductTestSupport.loginHome(phone, member.account);
        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        phone.settle();

        tap(home.findViewById(com.zs.paypay.modulehome.R.id.merchantService));
        Activity service = phone.settle();
        assertTrue(service instanceof MerchantServiceActivity);
        // The service opens with its agreement dialog; tapping agree lets it load its data.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.agree));
        // The merchant name shows the member's account once the service data has come.
        Phone.waitUntil(() -> member.account.contentEquals(((TextView) service.findViewById(R.id.merchantName)).getText()));
        return service;
    }

    private State.QrCode merchantCode(State.Member member) {
        for (State.QrCode qr : server.state().qrCodes.values()) {
            // The first of the member's codes with type "10"; the sticker's type "sticker" never
            // matches.
            if (qr.memberId.equals(member.memberId) && "10".equals(qr.qrCodeType)) {
                return qr;
            }
        }
        // Fails the test when the server holds no such code for the member.
        throw new AssertionError("no merchant code");
    }
}
