/*
 * Feeds QR pictures to ScanActivity through its gallery pick and checks where each decoded code
 * leads. Each test puts codes or trades into the server state and logs in with the certified and
 * pay-password flags set. It then writes a bitmap as PNG to the cache and answers the gallery
 * request with that file's URI. The outcome is read from the screen that settles on top:
 * TransferActivity with the payee's masked account, PayForThirdActivity with the trade token, or a
 * toast for a picture without a code.
 */
package com.zs.paypay.moduleorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.zs.backend.DataFiles;
import com.zs.backend.Money;
import com.zs.backend.OrderServices;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.moduleorder.transfer.TransferActivity;
import com.zs.paypay.moduleorder.zxing.view.CodeUtils;
import com.zs.zszf.testsupport.Phone;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The scan screen with a picture from the gallery (no camera gives frames here): a member's
 * receive code the server issued, a merchant's bound sticker, a merchant's payment code (dynamic
 * link) and a picture without a code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private OrderTestSupport app;
    private State.Member member;

    @Before
    public void setUp() throws Exception {
        app = new OrderTestSupport();
        member = app.member("923456741", "1000.00");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anotherMembersReceiveCodeFromTheGalleryLeadsToTransferToThatMember() throws Exception {
        State.Member payee = app.member("923456742", "0.00");
        // the member code apply_qrcode issued for the payee's receive-code screen
        State.QrCode code = new State.QrCode();
        // Here qrCodeId equals tokenId, and the picture encodes the token itself.
        code.tokenId = "QR0123456789ABCDEF0123";
        code.memberId = payee.memberId;
        code.qrCodeType = "20";
        code.qrCodeId = code.tokenId;
        // Codes are kept in the qrCodes map keyed by tokenId.
        app.server.state().qrCodes.put(code.tokenId, code);
        logInCertified();

        ScanActivity scan = pick(picture(CodeUtils.createQRCode(code.tokenId, 400)));
        // Each poll settles the phone until the decoded code has led to the transfer screen.
        Phone.waitUntil(() -> app.phone.settle() instanceof TransferActivity);

        TransferActivity transfer = (TransferActivity) app.phone.top();
        // the payee's masked name, as the server gives it
        assertEquals("923***742", ((TextView) transfer.findViewById(R.id.scanOtherAccount)).getText().toString());
    }

    @Test
    public void aStickerAMerchantBoundLeadsToTransferToThatMerchant() throws Exception {
        State.Member merchant = app.member("923456743", "0.00");
        // a sticker of data/qrcode_stickers.json as bind_qrcode binds it; its page draws the sticker's id
        State.QrCode sticker = new State.QrCode();
        sticker.tokenId = "QRSTICKER80010003";
        sticker.memberId = merchant.memberId;
        sticker.qrCodeType = "sticker";
        // The sticker's id differs from its token, and the picture below holds only this id, yet
        // it must still resolve to the merchant.
        sticker.qrCodeId = "80010003";
        app.server.state().qrCodes.put(sticker.tokenId, sticker);
        logInCertified();

        pick(picture(CodeUtils.createQRCode(sticker.qrCodeId, 400)));
        Phone.waitUntil(() -> app.phone.settle() instanceof TransferActivity);

        assertEquals("923***743", ((TextView) app.phone.top().findViewById(R.id.scanOtherAccount)).getText().toString());
    }

    @Test
    public void aMerchantsPaymentCodeLeadsToThePaymentOfItsTrade() throws Exception {
        app.server.registerMember("shop@kitanda.example", "2", null, OrderTestSupport.PASSWORD);
        // OrderServices works on the same data folder and server state, so the trade it creates is
        // the one the app later finds.
        Money.Order trade = new OrderServices(new DataFiles(Paths.get("stubs/backend/data")), app.server.state())
                .createMerchantTrade("P20001", new BigDecimal("80.00"), "Order 1002");
        logInCertified();

        // The code holds the base URL followed by "dynamic/link/" and the trade's token.
        pick(picture(CodeUtils.createQRCode(URLFactory.getBaseUrl() + "dynamic/link/" + trade.tradeToken, 400)));
        Phone.waitUntil(() -> app.phone.settle() instanceof PayForThirdActivity);

        // The token is read straight from the activity's mTradeToken field.
        assertEquals(trade.tradeToken, ((PayForThirdActivity) app.phone.top()).mTradeToken);
    }

    @Test
    public void aPictureWithoutACodeGivesTheFailureMessage() throws Exception {
        logInCertified();
        // A blank white 400×400 bitmap, which holds no code to decode.
        Bitmap blank = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        ScanActivity scan = pick(picture(blank));
        // The test waits for any toast and then compares its text with decode_qrcode_fail.
        Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(scan.getString(R.string.decode_qrcode_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The member's account is certified and has its pay password, as the app learns after login. */
    private void logInCertified() {
        app.logIn(member);
        // Both flags are set on the User that the login stored.
        LocalUser.getLocalUser().getUser().setRealName(true);
        LocalUser.getLocalUser().getUser().setPayPasswordExit(true);
    }

    /** Opens the scan screen (the home tab's scan) and picks this picture in the gallery. */
    private ScanActivity pick(File picture) {
        ScanActivity scan = app.open("/order/ScanActivity");
        // tap first waits out the one-second click throttle.
        OrderTestSupport.tap(scan.findViewById(R.id.selectImage));
        app.phone.settle();
        // The gallery request is taken from the scan screen's started-for-result queue and
        // answered with RESULT_OK and the picture's file URI.
        ShadowActivity.IntentForResult gallery = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return scan;
    }

    private static File picture(Bitmap bitmap) throws Exception {
        // Every call writes to the same "picked.png", overwriting the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
