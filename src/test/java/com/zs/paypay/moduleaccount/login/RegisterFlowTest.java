package com.zs.paypay.moduleaccount.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.setting.GetCodeByIdCardOrAccountActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.zszf.testsupport.Phone;

import java.net.URI;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up and the forgotten login password, from the login screen against the backend stand-in:
 * the classic registration by phone (which logs the new member in) and by e-mail, a wrong code,
 * and a password retrieval.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {

    private BackendServer server;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void phoneRegistrationCreatesTheMemberAndLogsIn() {
        Activity register = openRegister(R.id.personalAccountContainer);
        text(register, R.id.phoneInput, "923111222");
        requestCode(register, R.id.getPhoneCode, "923111222");
        text(register, R.id.phoneCodeInput, server.lastCodeSent("923111222"));
        register.findViewById(R.id.register).performClick();

        Activity password = phone.settle();
        assertEquals(ModifyLoginPasswordActivity.class, password.getClass());
        text(password, R.id.passwordInput, "newpass12");
        text(password, R.id.passwordConfirmInput, "newpass12");
        password.findViewById(R.id.confirmPassword).performClick();
        Phone.waitUntil(() -> LocalUser.getLocalUser().isLogin());

        State.Member member = server.state().memberByAccount("923111222");
        assertEquals("244", member.areaCode);
        assertSame(member, server.state().memberByToken(LocalUser.getLocalUser().getLoginToken()));
    }

    @Test
    public void emailRegistrationSetsThePasswordOfTheNewCompany() {
        Activity register = openRegister(R.id.companyAccountContainer);
        text(register, R.id.emilInput, "shop@example.ao");
        requestCode(register, R.id.getEmilCode, "shop@example.ao");
        text(register, R.id.emilCodeInput, server.lastCodeSent("shop@example.ao"));
        register.findViewById(R.id.register).performClick();

        Activity password = phone.settle();
        text(password, R.id.passwordInput, "company99");
        text(password, R.id.passwordConfirmInput, "company99");
        password.findViewById(R.id.confirmPassword).performClick();
        Phone.waitUntil(() -> server.state().memberByAccount("shop@example.ao") != null);

        assertEquals("2", server.state().memberByAccount("shop@example.ao").memberType);
        assertEquals(RegisterSuccessActivity.class, phone.settle().getClass());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        Activity register = openRegister(R.id.personalAccountContainer);
        text(register, R.id.phoneInput, "923111333");
        requestCode(register, R.id.getPhoneCode, "923111333");
        String wrong = server.lastCodeSent("923111333").equals("000000") ? "111111" : "000000";
        text(register, R.id.phoneCodeInput, wrong);
        register.findViewById(R.id.register).performClick();
        Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
        assertSame(register, phone.settle());
        assertNull(server.state().memberByAccount("923111333"));
    }

    @Test
    public void retrievalSetsANewLoginPasswordThatLogsIn() throws Exception {
        server.registerMember("923111444", "1", "244", "oldpass12").level = "LV1";
        Activity login = phone.startLauncher();
        login.findViewById(R.id.forgetPass).performClick();
        Activity choose = phone.settle();
        choose.findViewById(R.id.personalAccountContainer).performClick();
        choose.findViewById(R.id.next).performClick();

        Activity retrieve = phone.settle();
        assertEquals(GetCodeByIdCardOrAccountActivity.class, retrieve.getClass());
        text(retrieve, R.id.idCardInput, "923111444");
        requestCode(retrieve, R.id.getPhoneCode, "923111444");
        text(retrieve, R.id.phoneCodeInput, server.lastCodeSent("923111444"));
        retrieve.findViewById(R.id.next).performClick();

        Activity password = phone.settle();
        text(password, R.id.passwordInput, "newpass34");
        text(password, R.id.passwordConfirmInput, "newpass34");
        password.findViewById(R.id.confirmPassword).performClick();
        assertSame(login, phone.settle());

        text(login, R.id.passwordAccountInput, "923111444");
        text(login, R.id.passwordInput, "oldpass12");
        login.findViewById(R.id.login).performClick();
        Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("wrong"));
        assertFalse(LocalUser.getLocalUser().isLogin());
        Thread.sleep(1100); // the buttons take one tap a second
        text(login, R.id.passwordInput, "newpass34");
        login.findViewById(R.id.login).performClick();
        Phone.waitUntil(() -> LocalUser.getLocalUser().isLogin());
        assertNotNull(server.state().memberByToken(LocalUser.getLocalUser().getLoginToken()));
    }

    @Test
    public void theNewPasswordNeedsEightCharactersNotOnlyDigitsNorOnlyLetters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyLoginPasswordActivity.class)
                .putExtra("ModifyLoginPasswordActivity_type", 3).putExtra("mSerialNo", "unused");
        Activity password = Robolectric.buildActivity(ModifyLoginPasswordActivity.class, intent).setup().get();
        String[][] cases = {{"abc1234", "account_pass_rule_hint"}, {"12345678", "login_password_not_only_number"},
                {"abcdefgh", "login_password_not_only_letter"}};
        for (String[] rule : cases) {
            text(password, R.id.passwordInput, rule[0]);
            text(password, R.id.passwordConfirmInput, rule[0]);
            password.findViewById(R.id.confirmPassword).performClick();
            int message = password.getResources().getIdentifier(rule[1], "string", password.getPackageName());
            assertEquals(password.getString(message), ShadowToast.getTextOfLatestToast());
            Thread.sleep(1100); // the buttons take one tap a second
        }
        assertFalse(password.isFinishing());
    }

    /** Login screen -> sign up -> the account type -> RegisterActivity. */
    private Activity openRegister(int accountType) {
        Activity login = phone.startLauncher();
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.register).performClick();
        Activity choose = phone.settle();
        assertEquals(ChooseAccountTypeActivity.class, choose.getClass());
        choose.findViewById(accountType).performClick();
        choose.findViewById(R.id.next).performClick();
        Activity register = phone.settle();
        assertEquals(RegisterActivity.class, register.getClass());
        return register;
    }

    /** Taps the get-code button and waits until the code is sent and the button counts down. */
    private void requestCode(Activity activity, int button, String account) {
        activity.findViewById(button).performClick();
        Phone.waitUntil(() -> server.lastCodeSent(account) != null && !activity.findViewById(button).isEnabled());
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
