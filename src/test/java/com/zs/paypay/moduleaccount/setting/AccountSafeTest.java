package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.moduleaccount.login.ModifyLoginPasswordActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account-safety menu of the mine tab: the login password changed, the account cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest extends SettingsTestBase {

    @Test
    public void theLoginPasswordIsChangedWithTheOldOne() {
        Activity safe = mineRow(login(), com.zs.paypay.modulehome.R.id.accountSafe);
        Activity modify = tap(safe, R.id.loginPass);
        assertEquals(ModifyLoginPasswordActivity.class, modify.getClass());

        ((EditText) modify.findViewById(R.id.oldPasswordInput)).setText(PASSWORD);
        ((EditText) modify.findViewById(R.id.passwordInput)).setText("newsecret42");
        ((EditText) modify.findViewById(R.id.passwordConfirmInput)).setText("newsecret42");
        modify.findViewById(R.id.confirmPassword).performClick();
        Phone.waitUntil(modify::isFinishing);

        LocalUser.getLocalUser().loginOut();
        Activity login = phone.startLauncher();
        ((EditText) login.findViewById(R.id.passwordAccountInput)).setText(PHONE);
        ((EditText) login.findViewById(R.id.passwordInput)).setText("newsecret42");
        login.findViewById(R.id.login).performClick();
        Phone.waitUntil(() -> LocalUser.getLocalUser().isLogin());
    }

    @Test
    public void deletingTheAccountWithThePayPasswordLogsOutAndTheAccountCanNoLongerLogIn() {
        server.state().money.setPayPassword(member.memberId, "135790");
        server.state().money.account(member.memberId).balance = new BigDecimal("20.00");
        Activity safe = mineRow(login(), com.zs.paypay.modulehome.R.id.accountSafe);

        // money in the wallet: the reasons are listed, the account stays
        Activity delete = tap(safe, R.id.deleteAccount);
        tap(delete, R.id.deleteAccount);
        type("135790");
        Phone.waitUntil(() -> Phone.texts(delete).stream().anyMatch(t -> t.contains("20.00 KZ")));
        assertFalse(delete.findViewById(R.id.deleteContainer).isShown());
        assertTrue(LocalUser.getLocalUser().isLogin());

        server.state().money.account(member.memberId).balance = BigDecimal.ZERO;
        delete.finish();
        pause(1100);
        Activity again = tap(safe, R.id.deleteAccount);
        tap(again, R.id.deleteAccount);
        type("135790");
        Phone.waitUntil(again::isFinishing);
        assertFalse(LocalUser.getLocalUser().isLogin());
        Activity login = phone.settle();
        assertEquals(LoginActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.passwordAccountInput)).setText(PHONE);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        Phone.waitUntil(() -> "The account does not exist".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalUser.getLocalUser().isLogin());
    }
}
