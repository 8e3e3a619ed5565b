package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.zszf.testsupport.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gesture lock: set from the account-safety menu after the login password is checked, then
 * asked for when the app comes back after its timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest extends SettingsTestBase {

    @Test
    public void gestureSetThenCheckedOnReturnWithAWrongAndARightPattern() {
        Activity safe = mineRow(login(), com.zs.paypay.modulehome.R.id.accountSafe);
        Activity gesture = tap(safe, R.id.gesturePass);
        assertEquals(GesturePasswordActivity.class, gesture.getClass());

        Activity check = tap(gesture, R.id.gesturePassSwitch);
        assertEquals(CheckLoginPasswordActivity.class, check.getClass());
        ((EditText) check.findViewById(R.id.passwordInput)).setText(PASSWORD);
        check.findViewById(R.id.confirm).performClick();
        Phone.waitUntil(check::isFinishing);
        Activity set = phone.settle();
        assertEquals(SetGesturePasswordActivity.class, set.getClass());

        GestureUnLockSudoKuView lock = set.findViewById(R.id.lockView);
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6);
        assertTrue(set.isFinishing());
        assertEquals("1236", Preference.get().getGesturePassword());

        // the phone lies idle longer than the app's timeout, then the user comes back
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(gesture);
        instrumentation.callActivityOnStop(gesture);
        App.setPageStopTime(System.currentTimeMillis() - 10 * 60 * 1000);
        instrumentation.callActivityOnRestart(gesture);
        instrumentation.callActivityOnStart(gesture);
        instrumentation.callActivityOnResume(gesture);
        Activity unlock = phone.settle();
        assertTrue(gesture.findViewById(R.id.gesturePassSwitch).isSelected());
        assertEquals(CheckGesturePasswordActivity.class, unlock.getClass());

        draw(unlock.findViewById(R.id.lockView), 1, 4, 7, 8);
        assertFalse(unlock.isFinishing());
        assertEquals(4, Preference.get().getGesturePasswordRemainingAttemptsCount());
        draw(unlock.findViewById(R.id.lockView), 1, 2, 3, 6);
        assertTrue(unlock.isFinishing());
        assertEquals(5, Preference.get().getGesturePasswordRemainingAttemptsCount());
    }

    @Test
    public void changingTheGestureAsksForTheOldOneFirst() {
        HomeMainActivity home = login();
        Preference.get().setGesturePassword("1236");
        Activity gesture = tap(mineRow(home, com.zs.paypay.modulehome.R.id.accountSafe), R.id.gesturePass);
        Activity set = tap(gesture, R.id.modifyGesturePass);
        assertEquals(SetGesturePasswordActivity.class, set.getClass());

        GestureUnLockSudoKuView lock = set.findViewById(R.id.lockView);
        draw(lock, 1, 5, 9, 8);
        assertEquals(4, Preference.get().getGesturePasswordRemainingAttemptsCount());
        draw(lock, 1, 2, 3, 6);
        draw(lock, 7, 8, 9, 6);
        draw(lock, 7, 8, 9, 6);
        assertTrue(set.isFinishing());
        assertEquals("7896", Preference.get().getGesturePassword());
    }
}
