/*
 * Sets up a SmartDialog custom view with a title, an optional title image, a message and two
 * buttons. Callers store text, sizes and a listener through the setters before the dialog builds
 * its view. onCreateView inflates dialog_custom, and onInitView then copies each stored value onto
 * its widget, hiding the parts left empty. The setters only write fields, so calling them after
 * onInitView changes nothing on screen. Button taps are throttled and forwarded to the listener;
 * the controller itself never dismisses the dialog.
 */
package com.zs.paypay.modulebase.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.util.concurrent.TimeUnit;

/**
 * 自定义弹框
 */
public class CustomDialogController extends SmartDialog.CustomViewController {

    private Activity mActivity;
    private CharSequence mMessageText;
    private CharSequence mTitleText;
    private MovementMethod mMessageMovement;
    private CharSequence mNegativeChars;
    private CharSequence mPositiveChars;
    /**
     * Zero keeps the layout's own message size; any other value is applied in sp, so 16 gives
     * 16sp.
     */
    private int messageSize;
    private boolean showCancelBtn = true;
    /**
     * -1 means no title image, and onInitView then hides ivTitle; any other value is used as a
     * drawable resource id.
     */
    private int mTitleImgResId = -1;
    TextView mTitle, mMessage;
    ImageView mIvTitle;
    TextView mCancel, mSure;
    View mSpline;

    private OnDialogClickListener<Object, Object> mDialogClickListener;

    public CustomDialogController(Activity activity) {
        this.mActivity = activity;
    }

    public CustomDialogController setTitleImgResId(int titleImgResId) {
        mTitleImgResId = titleImgResId;
        return this;
    }

    /**
     * Returns null until onInitView has bound the views.
     */
    public TextView getTitle() {
        return mTitle;
    }

    public TextView getMessage() {
        return mMessage;
    }

    public void setMessageText(CharSequence messageText) {
        this.mMessageText = messageText;
    }

    /**
     * Resolves the string through the activity, and stores nothing when the activity is null.
     */
    public void setMessageText(int messageTextRes) {
        if (mActivity != null) {
            this.mMessageText = mActivity.getString(messageTextRes);
        }
    }

    public void setTitleText(CharSequence titleText) {
        this.mTitleText = titleText;
    }

    public void setTitleText(int titleTextRes) {
        if (mActivity != null) {
            this.mTitleText = mActivity.getString(titleTextRes);
        }
    }

    public void setMessageMovement(MovementMethod messageMovement) {
        this.mMessageMovement = messageMovement;
    }

    public void setNegativeChars(CharSequence negativeChars) {
        this.mNegativeChars = negativeChars;
    }

    /**
     * Resolves through mActivity without a null check, so it needs a non-null activity.
     */
    public void setNegativeChars(int negative) {
        this.mNegativeChars = mActivity.getString(negative);
    }

    public void setPositiveChars(CharSequence positiveChars) {
        this.mPositiveChars = positiveChars;
    }

    public void setPositiveChars(int positive) {
        this.mPositiveChars = mActivity.getString(positive);
    }

    public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    public void setShowCancelBtn(boolean show) {
        showCancelBtn = show;
    }

    public void setOnDialogClickListener(OnDialogClickListener<Object, Object> dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_custom, null);
        return view;
    }

    @Override
    protected void onInitView(View contentView, SmartDialog dialog) {
        mTitle = contentView.findViewById(R.id.title);
        mMessage = contentView.findViewById(R.id.message);
        mCancel = contentView.findViewById(R.id.cancel);
        mSure = contentView.findViewById(R.id.sure);
        mSpline = contentView.findViewById(R.id.spline);
        mIvTitle = contentView.findViewById(R.id.ivTitle);

        // Image, title and message are each shown only when set, so a dialog with only a message
        // collapses the other rows.
        if (mTitleImgResId == -1) {
            mIvTitle.setVisibility(View.GONE);
        }else{
            mIvTitle.setVisibility(View.VISIBLE);
            mIvTitle.setImageResource(mTitleImgResId);
        }

        if (!TextUtils.isEmpty(mTitleText)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(mTitleText);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mMessageText)) {
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(mMessageText);
            // A movement method, such as one for clickable links, is applied only when the message
            // is shown.
            if (mMessageMovement != null) {
                mMessage.setMovementMethod(mMessageMovement);
            }
        } else {
            mMessage.setVisibility(View.GONE);
        }
        // Empty labels keep whatever text the layout defines for the buttons.
        if (!TextUtils.isEmpty(mNegativeChars)) {
            mCancel.setText(mNegativeChars);
        }
        if (!TextUtils.isEmpty(mPositiveChars)) {
            mSure.setText(mPositiveChars);
        }
        if (showCancelBtn) {
            mCancel.setVisibility(View.VISIBLE);
        } else {
            // Hiding the cancel button also hides the divider spline, so no stray separator is
            // left next to the single button.
            mSpline.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
        }
        if (messageSize != 0) {
            mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        }
        // throttleFirst passes the first tap and drops the rest for one second: taps at 0s, 0.4s
        // and 1.2s deliver only the 0s and 1.2s taps.
        RxView.clicks(mCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The dialog is passed as both listener arguments, and closing it is left to
                    // the listener.
                    if (mDialogClickListener != null) mDialogClickListener.onNegative(dialog, dialog);
                });
        RxView.clicks(mSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mDialogClickListener != null) mDialogClickListener.onPositive(dialog, dialog);
                });
    }
}
