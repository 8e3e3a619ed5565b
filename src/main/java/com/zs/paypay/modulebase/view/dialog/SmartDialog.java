package com.zs.paypay.modulebase.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog builder over an android Dialog (style AppTheme_ConfirmDialog). It shows either a title, a
 * message and up to two buttons (dialog_smart), or the view of a CustomViewController.
 * solo(activity) keeps one dialog per activity: a new solo dialog closes the one before it.
 * with(activity) always adds a new one. Shown dialogs are kept by activity until dismissed, so
 * dismiss(activity) and dismissAll() can close them from anywhere. Buttons do not close the dialog
 * themselves; their listeners decide.
 */
public class SmartDialog implements DialogInterface {

    private static final List<SmartDialog> sShowingDialogs = new ArrayList<>();
    private static final Map<Activity, SmartDialog> sSoloDialogs = new HashMap<>();

    public interface OnClickListener {
        void onClick(DialogInterface dialog);
    }

    public interface OnCancelListener {
        void onCancel(DialogInterface dialog);
    }

    /**
     * Supplies the dialog's own view: onCreateView builds it, onInitView binds it once the dialog
     * exists, and finishViewInit runs after the dialog is on screen.
     */
    public abstract static class CustomViewController {

        protected abstract View onCreateView();

        protected abstract void onInitView(View view, SmartDialog dialog);

        protected void finishViewInit() {
        }
    }

    private final Activity mActivity;
    private Dialog mDialog;

    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private CharSequence mNegativeText;
    private OnClickListener mPositiveListener;
    private OnClickListener mNegativeListener;
    private CustomViewController mCustomViewController;

    private boolean mCancelableOnTouchOutside = true;
    private OnCancelListener mCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Share of the screen width; 0.8 unless set. A height scale of 0 wraps the content.
     */
    private float mWidthScale = 0.8f;
    private float mHeightScale;
    private int mWindowGravity = Gravity.CENTER;
    private int mWindowAnim;
    /**
     * Below 0 keeps the theme's dim.
     */
    private float mDimAmount = -1;
    private int mFlags;

    private SmartDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * The one dialog of this activity; a solo dialog still showing is closed first.
     */
    public static SmartDialog solo(Activity activity) {
        SmartDialog old = sSoloDialogs.remove(activity);
        if (old != null) {
            old.dismiss();
        }
        SmartDialog dialog = new SmartDialog(activity);
        sSoloDialogs.put(activity, dialog);
        return dialog;
    }

    public static SmartDialog with(Activity activity) {
        return new SmartDialog(activity);
    }

    /**
     * Closes every dialog shown on this activity.
     */
    public static void dismiss(Activity activity) {
        for (SmartDialog dialog : new ArrayList<>(sShowingDialogs)) {
            if (dialog.mActivity == activity) {
                dialog.dismiss();
            }
        }
    }

    public static void dismissAll() {
        for (SmartDialog dialog : new ArrayList<>(sShowingDialogs)) {
            dialog.dismiss();
        }
    }

    public SmartDialog setTitle(int titleRes) {
        return setTitle(mActivity.getString(titleRes));
    }

    public SmartDialog setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public SmartDialog setMessage(int messageRes) {
        return setMessage(mActivity.getString(messageRes));
    }

    public SmartDialog setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public SmartDialog setPositive(int textRes, OnClickListener listener) {
        return setPositive(mActivity.getString(textRes), listener);
    }

    public SmartDialog setPositive(CharSequence text, OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    public SmartDialog setNegative(int textRes, OnClickListener listener) {
        mNegativeText = mActivity.getString(textRes);
        mNegativeListener = listener;
        return this;
    }

    public SmartDialog setCustomViewController(CustomViewController controller) {
        mCustomViewController = controller;
        return this;
    }

    public SmartDialog setCancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    /**
     * Called when the dialog is cancelled by the back key or a touch outside.
     */
    public SmartDialog setCancelListener(OnCancelListener listener) {
        mCancelListener = listener;
        return this;
    }

    /**
     * May also be set while the dialog is showing (controllers do it in onInitView).
     */
    public SmartDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public SmartDialog setWidthScale(float widthScale) {
        mWidthScale = widthScale;
        return this;
    }

    public SmartDialog setHeightScale(float heightScale) {
        mHeightScale = heightScale;
        return this;
    }

    public SmartDialog setWindowGravity(int gravity) {
        mWindowGravity = gravity;
        return this;
    }

    public SmartDialog setWindowAnim(int animStyle) {
        mWindowAnim = animStyle;
        return this;
    }

    public SmartDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    /**
     * Window flags (WindowManager.LayoutParams.FLAG_*) added to the dialog's window.
     */
    public SmartDialog setFlag(int flags) {
        mFlags |= flags;
        return this;
    }

    public void show() {
        Dialog dialog = new Dialog(mActivity, R.style.AppTheme_ConfirmDialog);
        View content = mCustomViewController != null ? mCustomViewController.onCreateView() : createMessageView();
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        dialog.setOnCancelListener(d -> {
            if (mCancelListener != null) {
                mCancelListener.onCancel(this);
            }
        });
        dialog.setOnDismissListener(d -> {
            sShowingDialogs.remove(this);
            if (sSoloDialogs.get(mActivity) == this) {
                sSoloDialogs.remove(mActivity);
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        });

        Window window = dialog.getWindow();
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        int width = mWidthScale > 0 ? (int) (metrics.widthPixels * mWidthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = mHeightScale > 0 ? (int) (metrics.heightPixels * mHeightScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        window.setGravity(mWindowGravity);
        if (mWindowAnim != 0) {
            window.setWindowAnimations(mWindowAnim);
        }
        if (mDimAmount >= 0) {
            window.setDimAmount(mDimAmount);
        }
        if (mFlags != 0) {
            window.addFlags(mFlags);
        }

        mDialog = dialog;
        if (mCustomViewController != null) {
            mCustomViewController.onInitView(content, this);
        }
        dialog.show();
        sShowingDialogs.add(this);
        if (mCustomViewController != null) {
            mCustomViewController.finishViewInit();
        }
    }

    @Override
    public void dismiss() {
        if (mActivity.isDestroyed()) {
            // Its window went with the activity; only the bookkeeping is left to clear.
            sShowingDialogs.remove(this);
            sSoloDialogs.remove(mActivity);
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * dialog_smart: a part without text is hidden, and the split between the buttons shows only
     * when both buttons do.
     */
    private View createMessageView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_smart, null);
        bindText(view.findViewById(R.id.smartDialogTitle), mTitle);
        bindText(view.findViewById(R.id.smartDialogMessage), mMessage);
        bindButton(view.findViewById(R.id.smartDialogNegative), mNegativeText, mNegativeListener);
        bindButton(view.findViewById(R.id.smartDialogPositive), mPositiveText, mPositiveListener);
        boolean bothButtons = !TextUtils.isEmpty(mNegativeText) && !TextUtils.isEmpty(mPositiveText);
        view.findViewById(R.id.smartDialogButtonSplit).setVisibility(bothButtons ? View.VISIBLE : View.GONE);
        boolean anyButton = !TextUtils.isEmpty(mNegativeText) || !TextUtils.isEmpty(mPositiveText);
        view.findViewById(R.id.smartDialogButtons).setVisibility(anyButton ? View.VISIBLE : View.GONE);
        return view;
    }

    private void bindText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * A button without a listener just closes the dialog.
     */
    private void bindButton(TextView button, CharSequence text, OnClickListener listener) {
        bindText(button, text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }
}
