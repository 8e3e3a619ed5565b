/*
 * Shows a payment password as a row of TextView cells, one character each, backed by a hidden
 * EditText that holds the real text. The system keyboard is hidden, so text arrives through
 * setInputData or the exposed EditText. Every text change rewrites the cells and tells
 * OnPayPasswordListener, and reaching six characters also reports completion. reset notifies its
 * listener and clears text and cells, and after first layout the cells are made square.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;

public class PayPasswordInput extends LinearLayout {
    private View mView;
    LinearLayout mPayPasswordContainer;
    RelativeLayout mContainer;
    EditText mPayPasswordInput;
    private OnInputClickListener mOnInputClickListener;

    public void setOnPayPasswordResetListener(OnPayPasswordResetListener onPayPasswordResetListener) {
        mOnPayPasswordResetListener = onPayPasswordResetListener;
    }

    private OnPayPasswordResetListener mOnPayPasswordResetListener;
    private OnPayPasswordListener mOnPayPasswordListener;

    public void setOnPayPasswordListener(OnPayPasswordListener onPayPasswordListener) {
        mOnPayPasswordListener = onPayPasswordListener;
    }

    public PayPasswordInput(Context context) {
        this(context, null);
    }

    public PayPasswordInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the layout is added under this LinearLayout and the returned view
        // is this one, used for the lookups below.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_pay_password, this, true);
        mPayPasswordContainer = (LinearLayout) mView.findViewById(R.id.payPasswordContainer);
        mContainer = (RelativeLayout) mView.findViewById(R.id.container);
        mPayPasswordInput = (EditText) mView.findViewById(R.id.payPasswordInput);
        mPayPasswordInput.clearFocus();
        setEnabled(true);
        KeyBoardUtils.hideSystemKeyBoard(mPayPasswordInput);
        mPayPasswordInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text only clears the cells with no listener call, so deleting down to
                // empty is not reported as a text change.
                if (!TextUtils.isEmpty(s)) {
                    // Precondition: the text must be no longer than the number of cells, since
                    // character i is written to child i.
                    updatePassword(s);
                    if (mOnPayPasswordListener != null) {
                        mOnPayPasswordListener.onPayPasswordTextChange(s);
                    }
                    // Exactly six characters triggers completion, after onPayPasswordTextChange
                    // has already run for the same text.
                    if (s.length() == 6) {
                        if (mOnPayPasswordListener != null) {
                            mOnPayPasswordListener.onPayPasswordInputComplete(s);
                        }
                    }
                } else {
                    clearPasswordData();
                }
            }
        });
        // post runs after layout, when the first cell has measured sizes; if it is not square,
        // each cell's height is set to that width, e.g. 40x52 becomes 40x40. The container needs
        // at least one child, and every child must be a TextView.
        mPayPasswordContainer.post(() -> {
            View view = mPayPasswordContainer.getChildAt(0);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            if (height != width) {
                for (int i = 0; i < mPayPasswordContainer.getChildCount(); ++i) {
                    TextView textView = (TextView) mPayPasswordContainer.getChildAt(i);
                    textView.setHeight(width);
                }
            }
        });
    }

    public void setInputData(CharSequence charSequence) {
        // Goes through the EditText, so the watcher updates cells and listeners as it does for
        // typed input.
        mPayPasswordInput.setText(charSequence);
    }

    public interface OnPayPasswordListener {
        void onPayPasswordTextChange(CharSequence password);

        void onPayPasswordInputComplete(CharSequence password);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the password listener is dropped on detach; the reset listener stays set.
        if (mOnPayPasswordListener != null) {
            mOnPayPasswordListener = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * onReset runs before the text is cleared. setText("") fires the watcher's empty branch, which
     * already clears the cells, and clearPasswordData repeats that.
     */
    public void reset() {
        if (mOnPayPasswordResetListener != null) {
            mOnPayPasswordResetListener.onReset();
        }
        mPayPasswordInput.setText("");
        clearPasswordData();
    }

    /**
     * Sets the same selected state on every cell, letting selector backgrounds style them
     * together.
     */
    public void updatePasswordViewSelectStatus(boolean status) {
        int count = mPayPasswordContainer.getChildCount();
        for (int i = 0; i < count; ++i) {
            mPayPasswordContainer.getChildAt(i).setSelected(status);
        }
    }

    private void updatePassword(CharSequence password) {
        // Clears first so cells past the new length go blank, e.g. going from four characters to
        // three empties the fourth cell.
        clearPasswordData();
        int i = 0;
        int length = password.length();
        for (; i < length; i++) {
            ((TextView) mPayPasswordContainer.getChildAt(i)).setText(String.valueOf(password.charAt(i)));
        }
    }

    public void clearPasswordData() {
        for (int i = 0; i < mPayPasswordContainer.getChildCount(); i++) {
            TextView textView = (TextView) mPayPasswordContainer.getChildAt(i);
            textView.setText("");
        }
    }

    public String getText() {
        return mPayPasswordInput.getText().toString();
    }

    public interface OnPayPasswordResetListener {
        void onReset();
    }

    public interface OnInputClickListener {
        void onCLick();
    }

    public EditText getPayPasswordInput() {
        return mPayPasswordInput;
    }

    /**
     * The int is applied with setBackgroundColor, so it is used as a colour value, not a resource
     * id.
     */
    public void setPasswordBgRes(int payPasswordBgRes) {
        int count = mPayPasswordContainer.getChildCount();
        for (int i = 0; i < count; ++i) {
            ((TextView) mPayPasswordContainer.getChildAt(i)).setBackgroundColor(payPasswordBgRes);
        }
    }
}
