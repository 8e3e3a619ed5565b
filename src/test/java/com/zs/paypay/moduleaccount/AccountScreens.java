package com.zs.paypay.moduleaccount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zs.zszf.testsupport.Phone;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the account screens that the tests share: typing, pictures, pickers. */
public final class AccountScreens {

    private AccountScreens() {
    }

    public static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A plain picture (a card or a face) as a PNG in the app's cache. */
    public static File picture(String name) throws Exception {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x2E7D32));
        graphics.fillRect(0, 0, 320, 200);
        graphics.setColor(Color.WHITE);
        graphics.drawString(name, 10, 30);
        graphics.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Taps the view that opens the picture dialog, then "gallery", and answers the gallery (the
     * system's part) with the picture, to the activity that asked.
     */
    public static void pickFromGallery(Activity activity, View opener, File picture) {
        opener.performClick();
        Phone.waitUntil(() -> galleryButton() != null);
        galleryButton().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static View galleryButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.gallery) != null) {
                return dialog.findViewById(R.id.gallery);
            }
        }
        return null;
    }

    /**
     * On EditGeneralInfoActivity (opened for a result by the row tapped on the caller): opens the
     * picker of the field, confirms its first choice, submits, and hands the result back to the
     * caller (the system's part).
     */
    public static void chooseFirst(Phone phone, Activity caller, View row, int field) {
        row.performClick();
        Activity edit = phone.settle();
        edit.findViewById(field).performClick();
        confirmPicker(edit, R.id.btnSubmit);
        edit.findViewById(R.id.btnSubmit).performClick();
        returnResult(phone, caller, edit);
    }

    /** Confirms the choice of the option picker shown over the activity (not the screen's own button). */
    public static void confirmPicker(Activity activity, int screenButton) {
        String confirm = activity.getString(R.string.confirm);
        Phone.waitUntil(() -> findText(activity.getWindow().getDecorView(), confirm, screenButton) != null);
        findText(activity.getWindow().getDecorView(), confirm, screenButton).performClick();
    }

    /** Waits until the activity finishes and gives its result to the caller (the system's part). */
    public static void returnResult(Phone phone, Activity caller, Activity finished) {
        Phone.waitUntil(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        phone.settle();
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
}
