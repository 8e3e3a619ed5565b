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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** SmartDialog as its callers use it: the title/message/buttons chain, a custom view, solo and dismiss(activity). */
@RunWith(RobolectricTestRunner.class)
public class SmartDialogTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void messageDialogShowsAndAnswersTheClickedButton() {
        DialogInterface[] clicked = new DialogInterface[1];
        SmartDialog.with(activity)
                .setTitle(R.string.warm_hint)
                .setMessage("Delete all messages?")
                .setNegative(R.string.cancel, DialogInterface::dismiss)
                .setPositive(R.string.confirm, d -> {
                    clicked[0] = d;
                    d.dismiss();
                })
                .show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Notice", ((TextView) dialog.findViewById(R.id.smartDialogTitle)).getText().toString());
        assertEquals("Delete all messages?", ((TextView) dialog.findViewById(R.id.smartDialogMessage)).getText().toString());
        TextView positive = dialog.findViewById(R.id.smartDialogPositive);
        assertEquals("Confirm", positive.getText().toString());

        positive.performClick();

        assertTrue(clicked[0] instanceof SmartDialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customViewSoloReplacesTheLastAndDismissByActivityClosesIt() {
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

        SmartDialog.solo(activity).setCustomViewController(viewController).show();
        Dialog second = ShadowDialog.getLatestDialog();

        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertSame(boundView[0].getRootView(), second.getWindow().getDecorView());

        SmartDialog.dismiss(activity);
        assertFalse(second.isShowing());
    }
}
