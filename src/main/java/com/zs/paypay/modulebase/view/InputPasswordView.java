/*
 * Hosts a payment password panel inflated from view_input_password: a close button, a password
 * input, a forgot-password link and a number keyboard. Each key from the keyboard is passed to the
 * password input. Only the close click, the forgot click and the completed password are forwarded,
 * all to one OnPayPassInputListener. The listener is cleared when the view is detached, so it must
 * be set again after reattaching.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.paypay.modulebase.R;

/**
 * 输入密码
 */
public class InputPasswordView extends FrameLayout {
    private static final String TAG = "InputPasswordView";
    private InputPasswordView mInputPasswordView;
    private RelativeLayout mTitleContainer;
    FontTextView mCloseDialog;
    PayPasswordInput mPayPasswordLayout;
    TextView mForgetPayPass;
    NumberKeyboardRecycleView mNumberKeyboard;

    public InputPasswordView(@NonNull Context context) {
        this(context, null);
    }

    public InputPasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputPasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false, so layout params from the layout file are built for
        // this FrameLayout and kept when the view is added below.
        View inputView = LayoutInflater.from(context).inflate(R.layout.view_input_password, this, false);
        addView(inputView);
        mCloseDialog = inputView.findViewById(R.id.closeDialog);
        mPayPasswordLayout = inputView.findViewById(R.id.payPasswordLayout);
        mForgetPayPass = inputView.findViewById(R.id.forgetPayPass);
        mNumberKeyboard = inputView.findViewById(R.id.numberKeyboard);
        mTitleContainer = inputView.findViewById(R.id.titleContainer);
        // Appends a question mark to the string resource text.
        String forgetPayPass = getContext().getString(R.string.forget_pay_pass) + "?";
        mForgetPayPass.setText(forgetPayPass);
        mNumberKeyboard.setOnInputNumberListener(number -> {
            mPayPasswordLayout.setInputData(number);
        });
        setListener();
    }

    private void setListener() {
        mCloseDialog.setOnClickListener(v -> {
            if (null != mOnPayPassInputListener) {
                mOnPayPassInputListener.onCloseDialog();
            }
        });

        mPayPasswordLayout.setOnPayPasswordListener(new PayPasswordInput.OnPayPasswordListener() {
            // Intermediate password changes are not forwarded; only completion reaches the outer
            // listener.
            @Override
            public void onPayPasswordTextChange(CharSequence s) {
            }

            @Override
            public void onPayPasswordInputComplete(CharSequence s) {
                if (mOnPayPassInputListener != null) {
                    mOnPayPassInputListener.onPayPasswordInputComplete(s);
                }
            }
        });

        mForgetPayPass.setOnClickListener(v -> {
            if (null != mOnPayPassInputListener) {
                mOnPayPassInputListener.onForgetPayPass();
            }
        });
    }

    private OnPayPassInputListener mOnPayPassInputListener;

    public void setOnPayPassInputListener(OnPayPassInputListener onPayPassInputListener) {
        mOnPayPassInputListener = onPayPassInputListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener stops callbacks after detach and releases the reference to whoever
        // set it.
        mOnPayPassInputListener = null;
        super.onDetachedFromWindow();
    }

    public interface OnPayPassInputListener {
        /**
         * 密码输入完成回调
         *
         * @param text 输入的密码
         */
        void onPayPasswordInputComplete(CharSequence text);

        /**
         * 忘记支付密码点击回调
         */
        void onForgetPayPass();

        /**
         * 关闭对话框，或者说返回
         */
        void onCloseDialog();
    }
}
