/*
 * Exercises SmartDialog inside a themed AppCompatActivity. A CustomDialogController supplies the
 * layout and routes button clicks to an OnDialogClickListener. solo(activity) keeps one dialog per
 * activity by closing the one before, and dismiss(activity) closes whatever is showing.
 * ShadowDialog.getLatestDialog reaches the window each show() creates.
 */
package com.zs.paypay.modulebase.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.dialog.CustomDialogController;
import com.zs.paypay.modulebase.dialog.OnDialogClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** SmartDialog as its callers use it: a first-commit dialog controller, a custom view, solo and dismiss(activity). */
@RunWith(RobolectricTestRunner.class)
public class SmartDialogTest {

    /**
     * A fresh activity for each test, created in setUp.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because AppCompat views need an AppCompat
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void customDialogControllerShowsAndAnswersTheClickedButton() {
        // A one-element array lets the anonymous listener record the dialog it is handed.
        SmartDialog[] positive = new SmartDialog[1];
        CustomDialogController controller = new CustomDialogController(activity);
        // Checked below, where the cancel button is GONE.
        controller.setShowCancelBtn(false);
        controller.setTitleText(R.string.warm_hint);
        controller.setMessageText("Delete all messages?");
        SmartDialog.solo(activity).setCustomViewController(controller).setCancelableOnTouchOutside(false).show();
        // The listener is set after show(), and the click below still reaches it.
        controller.setOnDialogClickListener(new OnDialogClickListener<Object, Object>() {
            @Override
            public void onPositive(Object param, SmartDialog dialog) {
                positive[0] = dialog;
                dialog.dismiss();
            }

            @Override
            public void onNegative(Object param, SmartDialog dialog) {
            }
        });

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title resource resolves to "Notice" in the default locale.
        assertEquals("Notice", controller.getTitle().getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());

        // The click calls onPositive, and its dismiss() closes the dialog.
        dialog.findViewById(R.id.sure).performClick();

        assertTrue(positive[0] != null);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customViewSoloReplacesTheLastAndDismissByActivityClosesIt() {
        // Captures the view that onInitView receives, so it can be compared with the dialog's
        // window.
        View[] boundView = new View[1];
        SmartDialog.CustomViewController viewController = new SmartDialog.CustomViewController() {
            @Override
            protected View onCreateView() {
                return new TextView(activity);
            }

            @Override
            protected void onInitView(View view, SmartDialog dialog) {
                boundView[0] = view;
            }
        };
        SmartDialog.solo(activity).setMessage("first").show();
        Dialog first = ShadowDialog.getLatestDialog();

        // A second solo on the same activity closes the first dialog and shows a new one.
        SmartDialog.solo(activity).setCustomViewController(viewController).show();
        Dialog second = ShadowDialog.getLatestDialog();

        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // The view from onCreateView sits inside the second dialog's window, so onInitView gets
        // the view already attached.
        assertSame(boundView[0].getRootView(), second.getWindow().getDecorView());

        // dismiss(activity) closes the activity's current dialog without a dialog reference.
        SmartDialog.dismiss(activity);
        assertFalse(second.isShowing());
    }
}
