/*
 * Runs the receive-money flow against a local backend and checks that each QR code drawn on the
 * receive screen decodes to the token the server stored. The member opens the receive screen from
 * home, then sets an amount on the recharge screen, whose result is handed back to the receive
 * screen by hand. The issued helper reads the server's side and drawn reads the screen's side, and
 * the test waits until they agree. The backend is started fresh before each test and stopped after
 * it, with the local user logged out.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.moduleorder.RechargeActivity;
import com.zs.paypay.moduleorder.view.MoneyInput;
import com.zs.paypay.moduleproduct.receive_code.ReceiveMoneyCodeActivity;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;

/**
 * The receive code from the home screen: a member's code, then a code for an amount the member
 * sets; each is the code the server issued, drawn on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiveMoneyCodeTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so each test gets a new backend state on
     * the same port.
     */
    private BackendServer server;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The logged-in user lives on in LocalUser.getLocalUser() past the test, so it is cleared
        // here to let the next test start logged out.
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void anAmountSetOnTheReceiveCodeDrawsTheCodeTheServerIssuedForIt() throws Exception {
        State.Member member = ProductTestSupport.member(server, "923400001");
        server.state().money.setPayPassword(member.memberId, "135790");
        Activity home = ProductTestSupport.loginHome(phone, member.account);

        tap(home.findViewById(com.zs.paypay.modulehome.R.id.receiveMoney));
        Activity receive = phone.settle();
        assertTrue(receive instanceof ReceiveMoneyCodeActivity);
        ImageView code = receive.findViewById(R.id.qrcode);
        // The code is requested and drawn asynchronously, so the test waits until the server holds
        // a type "20" code and the view shows a decodable bitmap.
        Phone.waitUntil(() -> issued(member, "20") != null && drawn(code) != null);
        assertEquals(issued(member, "20").tokenId, drawn(code));

        tap(receive.findViewById(R.id.cleanMoney));
        Activity amount = phone.settle();
        assertTrue(amount instanceof RechargeActivity);
        MoneyInput input = amount.findViewById(com.zs.paypay.moduleorder.R.id.moneyInput);
        // typed key by key; the field shifts the digits in as cents: 1.500,00
        for (char digit : "150000".toCharArray()) {
            // Appending one character at a time goes through the field's text watching as typing
            // does, so "150000" ends as 1500 and not as the raw digits.
            input.getMoneyInput().getText().append(digit);
        }
        tap(amount.findViewById(com.zs.paypay.moduleorder.R.id.recharge));
        // Without this, the receive screen, which is still alive and holds the same ImageView,
        // would never see the amount set on the recharge screen.
        ProductTestSupport.returnResult(amount, receive);
        phone.settle();

        // The old type "20" code is still drawn at first, so the wait holds only once the drawn
        // text equals the new type "21" token.
        Phone.waitUntil(() -> issued(member, "21") != null && issued(member, "21").tokenId.equals(drawn(code)));
        // compareTo ignores scale, so 1500 matches a stored 1500.00, where equals would fail.
        assertEquals(0, new BigDecimal("1500").compareTo(issued(member, "21").amount));
        assertTrue(((TextView) receive.findViewById(R.id.payMoney)).isShown());
    }

    /** The member's code of this type in the server's state. */
    private State.QrCode issued(State.Member member, String type) {
        for (State.QrCode qr : server.state().qrCodes.values()) {
            if (qr.memberId.equals(member.memberId) && type.equals(qr.qrCodeType)) {
                return qr;
            }
        }
        return null;
    }

    /** What the drawn QR code reads as, as a phone's scanner reads it; null while none is drawn. */
    static String drawn(ImageView view) {
        // Null both before anything is drawn and while the view holds a drawable that is not a
        // bitmap, so callers can poll.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride of the bitmap's width, the packed
        // ARGB layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the luminance into black and white, and MultiFormatReader then
            // tries every format it knows, QR codes among them.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            // NotFoundException means no code was found in the image yet, so it is treated as "not
            // drawn" and the wait keeps polling.
            return null;
        }
    }
}
