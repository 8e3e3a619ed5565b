/*
 * Keeps at most one app-wide loading Dialog in a static field. Each show call dismisses and drops
 * any earlier dialog, builds a fresh one from the loading layout, and shows it unless the context
 * is a finishing Activity. close only dismisses the dialog, while release also clears the field,
 * so isShowing and the next show see whichever state was left.
 */
package com.zs.paypay.modulebase.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;

public class LoadingDialog {
    private static final String TAG = LoadingDialog.class.getSimpleName();
    /**
     * Shared by every caller; it holds the dialog from the last show until release, even after
     * close or after a show that skipped display.
     */
    private static Dialog loadingDialog;

    public static void show(Context context) {
        show(context, R.string.loading, true);
    }

    public static void show(Context context, boolean cancelable) {
        show(context, R.string.loading, cancelable);
    }

    /**
     * loadingText is a string resource id, passed on to TextView.setText(int).
     */
    public static void show(Context context, int loadingText, boolean cancelable) {
        Log.d(TAG, "LoadingDialog : show");
        if (null != loadingDialog) {
            release();
        }
        createLoadingDialog(context, loadingText, cancelable);
        // For a finishing Activity the method returns before show(), but the newly built dialog
        // stays stored in loadingDialog.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (null == activity || activity.isFinishing()) {
                return;
            }
        }
        loadingDialog.show();
    }

    private static void createLoadingDialog(Context context, int loadingText, boolean cancelable) {
        loadingDialog = new Dialog(context, R.style.AppTheme_ConfirmDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView textView = root.findViewById(R.id.loadingMessage);
        textView.setText(loadingText);
        loadingDialog.setContentView(root);
        loadingDialog.setCancelable(cancelable);
        // Back-key cancelling follows the cancelable flag, but a tap outside the dialog never
        // dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Keeps the reference, so isShowing becomes false while the next show still releases this
     * dialog first.
     */
    public static void close() {
        Log.d(TAG, "LoadingDialog : close");
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public static void release() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static boolean isShowing() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }
}
