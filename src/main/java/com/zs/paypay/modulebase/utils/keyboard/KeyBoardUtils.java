package com.zs.paypay.modulebase.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the system soft keyboard.
 */
public class KeyBoardUtils {

    public static void openKeyBoard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputMethodManager(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(EditText editText) {
        inputMethodManager(editText.getContext()).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // closes the keyboard of the activity's focused view
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // closes the keyboard of the view's window and keeps it closed when the screen opens
    public static void forceCloseKeyBoard(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        inputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // the field keeps focus and cursor but never brings up the system keyboard (an in-app keypad
    // feeds it)
    public static void hideSystemKeyBoard(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        inputMethodManager(editText.getContext()).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
