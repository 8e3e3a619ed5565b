package com.zs.paypay.modulebase.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zs.paypay.modulebase.base.App;

/**
 * Short toasts; without a context given they show on the application's context. A newer toast
 * replaces the one still showing.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void show(int resId) {
        show(resId, App.getAppContext());
    }

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT, App.getAppContext());
    }

    public static void show(int resId, Context context) {
        show(resId, Toast.LENGTH_SHORT, context);
    }

    // a negative duration is the short one
    public static void show(int resId, int duration, Context context) {
        show(context.getString(resId), duration, context);
    }

    private static void show(String message, int duration, Context context) {
        if (TextUtils.isEmpty(message) || context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), message,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }
}
