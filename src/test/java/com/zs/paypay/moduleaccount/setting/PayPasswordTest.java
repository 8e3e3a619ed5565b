package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zs.backend.Money;
import com.zs.paypay.moduleaccount.R;
import com.zs.zszf.testsupport.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay password from the mine tab's pay settings, typed on the screen's own keypad: set first,
 * changed with the old one, reset by an SMS code. The server checks what the cashier checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest extends SettingsTestBase {

    @Test
    public void setFirstThenChangedWithTheOldOneAndAWrongOldOneIsRefused() {
        Activity settings = mineRow(login(), com.zs.paypay.modulehome.R.id.paySetting);
        Activity set = tap(settings, R.id.setPayPass);
        assertEquals(ModifyPayPasswordActivity.class, set.getClass());

        // the rules RuleCheckUtils gives the screen: no repeated digit, no run of digits
        type("111111");
        assertEquals(set.getString(R.string.pay_password_not_is_same_digit), hint(set));
        type("123456");
        assertEquals(set.getString(R.string.pay_password_not_is_continuous_digit), hint(set));
        type("135790");
        type("135790");
        Phone.waitUntil(set::isFinishing);
        Money money = server.state().money;
        assertTrue(money.checkPayPassword(member.memberId, "135790"));

        pause(1100); // one tap a second on the same row
        Activity change = tap(settings, R.id.setPayPass);
        type("246802");
        Phone.waitUntil(() -> hint(change).contains("wrong"));
        type("135790");
        Phone.waitUntil(() -> title(change).equals(change.getString(R.string.please_set_six_pay_password)));
        type("246813");
        type("246813");
        Phone.waitUntil(change::isFinishing);
        assertTrue(money.checkPayPassword(member.memberId, "246813"));
        assertFalse(money.checkPayPassword(member.memberId, "135790"));
    }

    @Test
    public void aForgottenPayPasswordIsResetWithTheSmsCode() {
        server.state().money.setPayPassword(member.memberId, "135790");
        Activity settings = mineRow(login(), com.zs.paypay.modulehome.R.id.paySetting);
        Phone.waitUntil(() -> settings.findViewById(R.id.forgetPayPass).isShown());
        Activity check = tap(settings, R.id.forgetPayPass);
        assertEquals(CheckCodeActivity.class, check.getClass());

        check.findViewById(R.id.getPhoneCode).performClick();
        Phone.waitUntil(() -> server.lastCodeSent(PHONE) != null);
        ((EditText) check.findViewById(R.id.phoneCodeInput)).setText(server.lastCodeSent(PHONE));
        check.findViewById(R.id.next).performClick();
        Phone.waitUntil(check::isFinishing);
        Activity reset = phone.settle();
        assertEquals(ModifyPayPasswordActivity.class, reset.getClass());

        type("975318");
        type("975318");
        Phone.waitUntil(reset::isFinishing);
        assertTrue(server.state().money.checkPayPassword(member.memberId, "975318"));
    }

    private static String hint(Activity screen) {
        return ((TextView) screen.findViewById(R.id.payPasswordRule)).getText().toString();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.modifyPayPassTitle)).getText().toString();
    }
}
