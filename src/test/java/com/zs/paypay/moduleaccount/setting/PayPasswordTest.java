package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.backend.Money;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.NumberKeyboardRecycleView;
import com.zs.zszf.testsupport.Phone;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    /** Taps the digits on the keypad dialog the screen shows. */
    private void type(String digits) {
        Phone.waitUntil(() -> keypad() != null);
        NumberKeyboardRecycleView keyboard = keypad();
        for (char digit : digits.toCharArray()) {
            // keys 1..9, a blank, 0, delete
            int position = digit == '0' ? 10 : digit - '1';
            RecyclerView.ViewHolder key = keyboard.findViewHolderForAdapterPosition(position);
            key.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static NumberKeyboardRecycleView keypad() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.numberKeyboard) != null) {
                return dialogs.get(i).findViewById(R.id.numberKeyboard);
            }
        }
        return null;
    }

    private static String hint(Activity screen) {
        return ((TextView) screen.findViewById(R.id.payPasswordRule)).getText().toString();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.modifyPayPassTitle)).getText().toString();
    }
}
