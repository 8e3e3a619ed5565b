package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The gesture check counts wrong patterns in the preferences: the fifth locks it behind a dialog. */
@RunWith(RobolectricTestRunner.class)
public class GestureAttemptsTest {

    @Test
    public void fiveWrongPatternsLockTheCheckAlsoWhenItOpensAgain() {
        Preference.get().setGesturePassword("1236");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckGesturePasswordActivity.class)
                .putExtra("canClosePage", false);
        CheckGesturePasswordActivity check = Robolectric.buildActivity(CheckGesturePasswordActivity.class, intent).setup().get();
        GestureUnLockSudoKuView lock = check.findViewById(R.id.lockView);

        for (int left = 4; left > 0; left--) {
            SettingsTestBase.draw(lock, 1, 5, 9, 8);
            assertEquals(left, Preference.get().getGesturePasswordRemainingAttemptsCount());
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        SettingsTestBase.draw(lock, 1, 5, 9, 8);
        assertEquals(0, Preference.get().getGesturePasswordRemainingAttemptsCount());
        assertLockDialogShown();
        assertFalse(check.isFinishing());

        // opened again, the check is still locked
        ShadowDialog.reset();
        ActivityController<CheckGesturePasswordActivity> again = Robolectric.buildActivity(CheckGesturePasswordActivity.class, intent).setup();
        assertLockDialogShown();
        assertEquals(again.get().getString(R.string.gesture_pass_input_error_reached_upper_limit),
                ((TextView) again.get().findViewById(R.id.passStatusHint)).getText().toString());
    }

    private static void assertLockDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
