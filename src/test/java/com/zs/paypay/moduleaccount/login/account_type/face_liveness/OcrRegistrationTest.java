package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.ActivateKWIkActivity;
import com.zs.paypay.moduleaccount.login.RegisterSuccessActivity;
import com.zs.paypay.modulebase.bean.AppProperties;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.zszf.testsupport.Phone;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The OCR/KWiK registration from the login screen, with the server's properties asking for it:
 * phone and password, "I have a NIF", both sides of the ID card from the gallery (read by the
 * server's OCR), the face liveness check through /service/WXOcrVerify, the remaining choices, the
 * LV3 application, then the KWiK activation by SMS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrRegistrationTest {

    private static final String PHONE = "923555666";
    private BackendServer server;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Path data = Files.createTempDirectory("backend-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/backend/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (Files.isRegularFile(file)) {
                    Files.copy(file, data.resolve(file.getFileName()));
                }
            }
        }
        Path properties = data.resolve("app_properties.json");
        String text = new String(Files.readAllBytes(properties), StandardCharsets.UTF_8)
                .replace("{\"key\": \"registNeedOCR\", \"value\": \"N\"}",
                        "{\"key\": \"registNeedOCR\", \"value\": \"Y\"}, {\"key\": \"registNeedActiveKwik\", \"value\": \"Y\"}");
        Files.write(properties, text.getBytes(StandardCharsets.UTF_8));
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), data);
        server.start();
    }

    @After
    public void tearDown() {
        LocalUser.getLocalUser().loginOut();
        server.stop();
        // the next test starts from the shipped properties (no OCR registration)
        List<AppProperties> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : Preference.get().getAppPropertiesMap().entrySet()) {
            AppProperties property = new AppProperties();
            property.setKey(entry.getKey());
            property.setValue(entry.getKey().startsWith("regist") ? "N" : entry.getValue());
            list.add(property);
        }
        AppPropertiesPacking.getInstance().setAppPropertiesList(list);
    }

    @Test
    public void ocrRegistrationWithTheLivenessCheckReachesActivationWhichMakesTheIbanUsable() throws Exception {
        Activity login = phone.startLauncher();
        login.findViewById(R.id.register).performClick();
        Activity choose = phone.settle();
        choose.findViewById(R.id.personalAccountContainer).performClick();
        choose.findViewById(R.id.next).performClick();

        Activity register = phone.settle();
        assertEquals(RegisterAndInputPasswordActivity.class, register.getClass());
        text(register, R.id.phoneInput, PHONE);
        register.findViewById(R.id.getPhoneCode).performClick();
        Phone.waitUntil(() -> server.lastCodeSent(PHONE) != null && !register.findViewById(R.id.getPhoneCode).isEnabled());
        text(register, R.id.phoneCodeInput, server.lastCodeSent(PHONE));
        text(register, R.id.passwordInput, "kwik2024x");
        text(register, R.id.passwordConfirmInput, "kwik2024x");
        register.findViewById(R.id.register).performClick();

        Activity hasNif = phone.settle();
        assertEquals(ChooseAccountUploadNifActivity.class, hasNif.getClass());
        hasNif.findViewById(R.id.iHasNif).performClick();
        Activity form = phone.settle();
        assertEquals(EditUserInfoAndUploadNifActivity.class, form.getClass());

        File card = idCardPicture();
        pickFromGallery(form, R.id.ivNifFont, card);
        Phone.waitUntil(() -> ((TextView) form.findViewById(R.id.nifInput)).length() > 0);
        pickFromGallery(form, R.id.ivNifBack, card);
        Phone.waitUntil(() -> ((TextView) form.findViewById(R.id.addressInput)).length() > 0);

        form.findViewById(R.id.faceLiveness).performClick();
        // the result image of the check (from getFileForApp) is shown
        Phone.waitUntil(() -> form.findViewById(R.id.iv_face_liveness).getLayoutParams().height > 0);

        choose(form, R.id.marriageStatus, R.id.marriage_Status);
        choose(form, R.id.knowWhere, R.id.knowWhereContainer);
        form.findViewById(R.id.submit).performClick();

        Activity activate = phone.settle();
        assertEquals(ActivateKWIkActivity.class, activate.getClass());
        State.Member member = server.state().memberByAccount(PHONE);
        assertEquals("LV3", member.level);
        assertEquals(-1, (int) member.ibanStatus);

        activate.findViewById(R.id.getPhoneCode).performClick();
        Phone.waitUntil(() -> server.lastCodeSent(PHONE) != null && !activate.findViewById(R.id.getPhoneCode).isEnabled());
        text(activate, R.id.etOTP, server.lastCodeSent(PHONE));
        activate.findViewById(R.id.register).performClick();

        assertEquals(RegisterSuccessActivity.class, phone.settle().getClass());
        assertEquals(0, (int) member.ibanStatus);
        assertEquals(0, (int) LocalUser.getLocalUser().getUser().getIbanStatus());
    }

    /** Taps the image, "gallery" in the dialog, and answers the gallery with the picture. */
    private void pickFromGallery(Activity activity, int imageView, File picture) {
        activity.findViewById(imageView).performClick();
        Phone.waitUntil(() -> galleryButton() != null);
        galleryButton().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Taps a row that opens EditGeneralInfoActivity, opens its picker, confirms the first choice,
     * submits, and hands the result back to the form (the system's part).
     */
    private void choose(Activity form, int row, int container) {
        form.findViewById(row).performClick();
        Activity edit = phone.settle();
        edit.findViewById(container).performClick();
        String confirm = edit.getString(R.string.confirm);
        Phone.waitUntil(() -> findText(edit.getWindow().getDecorView(), confirm, R.id.btnSubmit) != null);
        findText(edit.getWindow().getDecorView(), confirm, R.id.btnSubmit).performClick();
        edit.findViewById(R.id.btnSubmit).performClick();
        Phone.waitUntil(edit::isFinishing);
        shadowOf(form).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        phone.settle();
    }

    /** The "gallery" choice of the picture dialog on screen. */
    private static View galleryButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.gallery) != null) {
                return dialog.findViewById(R.id.gallery);
            }
        }
        return null;
    }

    private static View findText(View view, String text, int exceptId) {
        if (view instanceof TextView && view.getId() != exceptId && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, exceptId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static File idCardPicture() throws Exception {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x2E7D32));
        graphics.fillRect(0, 0, 320, 200);
        graphics.setColor(Color.WHITE);
        graphics.drawString("REPUBLICA DE ANGOLA - BILHETE DE IDENTIDADE", 10, 30);
        graphics.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id-card.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
