/*
 * Copies text to the system clipboard through the application context and shows a toast when the
 * toast text is non-empty. The one-argument form takes its default success message from the
 * current activity.
 */
package com.zs.paypay.modulebase.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.App;

public class ClipboardManagerUtils {
    public static void copy(CharSequence content) {

        Activity activity = App.getCurrentActivity();
        String toastText = "";
        // With no current activity the toast text stays empty, so the copy happens without any
        // toast.
        if (activity != null) {
            toastText = activity.getString(R.string.copy_success);
        }
        copy(content, toastText);
    }

    public static void copy(CharSequence content, String toastText) {
        ClipboardManager cm = (ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets an empty label; only the content matters to the paste target.
        ClipData clipData = ClipData.newPlainText("", content);
        cm.setPrimaryClip(clipData);
        // Passing null or "" copies silently.
        if (!TextUtils.isEmpty(toastText)) {
            ToastUtils.show(toastText);
        }
    }
}
