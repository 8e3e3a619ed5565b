/*
 * Detects the soft keyboard opening and closing by measuring how much of the window's bottom is
 * hidden on each global layout pass. onCreate and onDestroy add and remove the same layout
 * listener. That listener compares the new height with mKeyboardHeight and notifies only on a
 * change: OnKeyBoardPop gets the new height, OnKeyBoardClose the old one.
 */
package com.zs.paypay.modulebase.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard comes up or goes away, from the height the window loses at the
 * bottom. onCreate starts watching, onDestroy stops.
 */
public class KeyBoardHelper {

    public interface OnKeyBoardStatusChangeListener {
        void OnKeyBoardPop(int keyboardHeight);

        void OnKeyBoardClose(int oldKeyboardHeight);
    }

    private final Activity mActivity;
    private OnKeyBoardStatusChangeListener mListener;
    private int mKeyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View decorView = mActivity.getWindow().getDecorView();
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            // Root height minus the visible frame's bottom: a 2400 px root with the visible bottom
            // at 1500 hides 900 px, which is over 2400 / 6 = 400, so 900 counts as the keyboard
            // height.
            int hidden = decorView.getRootView().getHeight() - visible.bottom;
            // less than a sixth of the screen is a navigation bar, not a keyboard
            int keyboardHeight = hidden > decorView.getRootView().getHeight() / 6 ? hidden : 0;
            // An unchanged height notifies nobody; a change from one nonzero height to another
            // calls OnKeyBoardPop again.
            if (keyboardHeight == mKeyboardHeight) {
                return;
            }
            int oldHeight = mKeyboardHeight;
            mKeyboardHeight = keyboardHeight;
            // The height is stored even without a listener, so one set later hears only of later
            // changes.
            if (mListener == null) {
                return;
            }
            if (keyboardHeight > 0) {
                mListener.OnKeyBoardPop(keyboardHeight);
            } else {
                mListener.OnKeyBoardClose(oldHeight);
            }
        }
    };

    public KeyBoardHelper(Activity activity) {
        mActivity = activity;
    }

    public void onCreate() {
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void onDestroy() {
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
    }

    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener listener) {
        mListener = listener;
    }
}
