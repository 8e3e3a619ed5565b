/*
 * Tests the About page and the contact page, opened from mine-tab rows with login, mineRow and tap
 * inherited from SettingsTestBase. The About test checks the version text and the update check's
 * result string. The WhatsApp test reads the QR bitmap's pixels and decodes them with ZXing, then
 * compares the text with the contact number. The e-mail test registers a fake mail activity for
 * mailto in Robolectric's package manager and inspects the chooser intent the click starts.
 */
package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.zszf.testsupport.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** The mine tab's About page and its contact page with the WhatsApp QR code. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndContactTest extends SettingsTestBase {

    @Test
    public void aboutShowsTheVersionAndTheUpdateCheckFindsItCurrent() {
        Activity about = mineRow(login(), com.zs.paypay.modulehome.R.id.about);
        assertEquals(AboutActivity.class, about.getClass());
        // The full list of shown texts is the failure message, so a mismatch shows what the page
        // displayed.
        assertTrue(Phone.texts(about).toString(), Phone.texts(about).contains("Version 1.0.0"));

        about.findViewById(R.id.checkVersionContainer).performClick();
        TextView result = about.findViewById(R.id.checkUpdateResult);
        Phone.waitUntil(() -> result.getText().length() > 0);
        // The expected text comes from the app's string resource, so the check does not depend on
        // the locale's wording.
        assertEquals(about.getString(R.string.is_latest_version), result.getText().toString());
    }

    @Test
    public void theWhatsAppRowShowsAQrCodeOfTheContactNumber() throws Exception {
        HomeMainActivity home = login();
        // the installed app is signed, as on a phone (the page logs its key hash)
        shadowOf(home.getPackageManager()).getInternalMutablePackageInfo(home.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // The package signature is set before the contact page opens, because that page logs the
        // signing key's hash.
        Activity linkUs = mineRow(home, com.zs.paypay.modulehome.R.id.linkUs);
        Activity qr = tap(linkUs, R.id.linkUsByWhatApp);
        assertEquals(CustomerServiceContactQRcodeActivity.class, qr.getClass());

        ImageView code = qr.findViewById(R.id.qrcode);
        // The QR image is set after the page opens, hence the wait for a drawable.
        Phone.waitUntil(() -> code.getDrawable() != null);
        android.graphics.Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // One ARGB int per pixel with a row stride of the bitmap's width, in the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text must match the contact number exactly, spaces and prefix included.
        assertEquals("+244 900 000 000", text);
        assertNotNull(((TextView) qr.findViewById(R.id.addHint)).getText());
    }

    @Test
    public void theEmailRowOffersTheMailAppAMessageToTheContactAddress() throws Exception {
        HomeMainActivity home = login();
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        packages.getInternalMutablePackageInfo(home.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // a mail app that composes mailto: messages is installed
        ComponentName compose = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // Without a registered activity and a matching filter, nothing would resolve a mailto
        // intent in the test environment.
        packages.addActivityIfNotPresent(compose);
        // The filter needs ACTION_SENDTO, the default category and the mailto scheme to match the
        // intent the e-mail row sends.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        packages.addIntentFilterForActivity(compose, mailto);
        Activity linkUs = mineRow(home, com.zs.paypay.modulehome.R.id.linkUs);

        linkUs.findViewById(R.id.linkUsByEmil).performClick();
        // The click starts a chooser; the mail intent itself is carried in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(linkUs).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@paypay.example", mail.getDataString());
        // The package equals the fake mail app's, so the page targets the app that resolved
        // mailto.
        assertEquals("com.example.mail", mail.getPackage());
    }
}
