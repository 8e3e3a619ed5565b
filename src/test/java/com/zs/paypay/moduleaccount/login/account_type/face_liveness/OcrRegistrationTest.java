/*
 * Drives the OCR and KWiK registration end to end against a stub backend whose properties switch
 * both features on. setUp copies the stub data into a temp directory and edits only that copy's
 * app_properties.json, so the shared files stay unchanged. tearDown resets the "regist" keys in
 * the app's own cached properties, which would otherwise carry into later tests. The test walks
 * the screens in order and reads each SMS code from server.lastCodeSent. It checks the member's
 * level and IBAN status in server state before and after activation.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import static org.junit.Assert.assertEquals;
import static com.zs.paypay.moduleaccount.AccountScreens.chooseFirst;
import static com.zs.paypay.moduleaccount.AccountScreens.pickFromGallery;
import static com.zs.paypay.moduleaccount.AccountScreens.picture;
import static com.zs.paypay.moduleaccount.AccountScreens.text;

import android.app.Activity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The OCR/KWiK registration from the login screen, with the server's properties asking for it:
 * phone and password, "I have a NIF", both sides of the ID card from the gallery (read by the
 * server's OCR), the face liveness check through /service/WXOcrVerify, the remaining choices, the
 * LV3 application, then the KWiK activation by SMS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrRegistrationTest {

    /**
     * One account number serves both the app's input fields and the server-side lookups
     * (lastCodeSent, memberByAccount), so they must stay equal.
     */
    private static final String PHONE = "923555666";
    private BackendServer server;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // A fresh temp directory per test means the property edit below never touches
        // stubs/backend/data.
        Path data = Files.createTempDirectory("backend-data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/backend/data"))) {
            // Casting the method reference to Iterable lets a for-each loop walk the stream; the
            // try-with-resources closes the directory listing.
            for (Path file : (Iterable<Path>) files::iterator) {
                // Only regular files are copied; subdirectories of the stub data are skipped and
                // are not seen by this server.
                if (Files.isRegularFile(file)) {
                    Files.copy(file, data.resolve(file.getFileName()));
                }
            }
        }
        Path properties = data.resolve("app_properties.json");
        // The replace matches the exact JSON text, spacing included. If the shipped file formats
        // that entry differently, nothing changes and the app keeps its non-OCR registration, so
        // the screen-class assertions below fail.
        String text = new String(Files.readAllBytes(properties), StandardCharsets.UTF_8)
                .replace("{\"key\": \"registNeedOCR\", \"value\": \"N\"}",
                        "{\"key\": \"registNeedOCR\", \"value\": \"Y\"}, {\"key\": \"registNeedActiveKwik\", \"value\": \"Y\"}");
        Files.write(properties, text.getBytes(StandardCharsets.UTF_8));
        // The server listens on the port of the app's base URL, so the app's requests reach it
        // without changing the app's configuration.
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), data);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the login left by the registration.
        LocalUser.getLocalUser().loginOut();
        // the next test starts from the shipped properties (no OCR registration)
        List<AppProperties> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : Preference.get().getAppPropertiesMap().entrySet()) {
            AppProperties property = new AppProperties();
            property.setKey(entry.getKey());
            // Every key starting with "regist" is forced to N and the others keep their values;
            // for example, registNeedOCR Y and registNeedActiveKwik Y both become N.
            property.setValue(entry.getKey().startsWith("regist") ? "N" : entry.getValue());
            list.add(property);
        }
        // Writing the list back replaces the app's in-memory properties, which outlive the stopped
        // server.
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
        // The code must exist on the server and the send button must be disabled before the code
        // is typed. The disabled button shows the app has handled the send.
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

        // One picture serves as both sides. The filled NIF field (after the front) and the filled
        // address field (after the back) show that the server's OCR answered each upload.
        File card = picture("id-card");
        pickFromGallery(form, form.findViewById(R.id.ivNifFont), card);
        Phone.waitUntil(() -> ((TextView) form.findViewById(R.id.nifInput)).length() > 0);
        pickFromGallery(form, form.findViewById(R.id.ivNifBack), card);
        Phone.waitUntil(() -> ((TextView) form.findViewById(R.id.addressInput)).length() > 0);

        form.findViewById(R.id.faceLiveness).performClick();
        // the result image of the check (from getFileForApp) is shown
        Phone.waitUntil(() -> form.findViewById(R.id.iv_face_liveness).getLayoutParams().height > 0);

        // The two remaining pickers are filled with their first option before submitting.
        chooseFirst(phone, form, form.findViewById(R.id.marriageStatus), R.id.marriage_Status);
        chooseFirst(phone, form, form.findViewById(R.id.knowWhere), R.id.knowWhereContainer);
        form.findViewById(R.id.submit).performClick();

        Activity activate = phone.settle();
        assertEquals(ActivateKWIkActivity.class, activate.getClass());
        // The same Member object is kept, so the assertion after activation sees the server's
        // change without a second lookup.
        State.Member member = server.state().memberByAccount(PHONE);
        assertEquals("LV3", member.level);
        // The IBAN status is -1 right after the LV3 application; activation is expected to move it
        // to 0.
        assertEquals(-1, (int) member.ibanStatus);

        activate.findViewById(R.id.getPhoneCode).performClick();
        // lastCodeSent(PHONE) is already set from the registration, so this condition waits mainly
        // on the button being disabled for the new send.
        Phone.waitUntil(() -> server.lastCodeSent(PHONE) != null && !activate.findViewById(R.id.getPhoneCode).isEnabled());
        text(activate, R.id.etOTP, server.lastCodeSent(PHONE));
        activate.findViewById(R.id.register).performClick();

        assertEquals(RegisterSuccessActivity.class, phone.settle().getClass());
        assertEquals(0, (int) member.ibanStatus);
        // The app's local user must also show 0, so it has refreshed its copy after activation.
        assertEquals(0, (int) LocalUser.getLocalUser().getUser().getIbanStatus());
    }

}
