/*
 * Shows a dialog where the user enters the verification code sent to a phone number, with a resend
 * button locked behind a countdown. onInitView binds the views: close, confirm and resend each
 * ignore repeat taps within one second, and confirm is enabled only while the input is non-empty.
 * It also opens the keyboard and starts TimerHandler, whose onTimeUp callbacks count mCounter down
 * from 60 and then re-enable resend. Dismissing stops and drops the timer before notifying the
 * listener. After that, startCountDown does nothing.
 */
package com.zs.paypay.modulecashier.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.TimerHandler;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public class InputBankPhoneCodeController extends SmartDialog.CustomViewController implements TimerHandler.TimerCallback {

    FontTextView mCloseDialog;
    TextView mTitle;
    EditText mCodeInput;
    TextView mConfirm;
    TextView mGetCode;
    /**
     * Remaining countdown steps shown on the resend button; onTimeUp decrements it and
     * startCountDown resets it to 60.
     */
    private int mCounter = 60;
    private Context mContext;
    private String mMobileNo;
    /**
     * Calls back into onTimeUp; it is set to null on dismiss, which turns startCountDown into a
     * no-op.
     */
    private TimerHandler mTimerHandler;

    public InputBankPhoneCodeController(Context context, String mobileNo) {
        mContext = context;
        mMobileNo = mobileNo;
        mTimerHandler = new TimerHandler(this);
    }

    public void setOnInputCodeListener(OnInputCodeListener onInputCodeListener) {
        this.mOnInputCodeListener = onInputCodeListener;
    }

    private OnInputCodeListener mOnInputCodeListener;

    public interface OnInputCodeListener {
        void onSubmitCode(String code, SmartDialog dialog);

        void onDismiss(DialogInterface dialog);

        void onGetPayCode();
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_code, null);
    }

    @Override
    protected void onInitView(View v, final SmartDialog dialog) {
        mCloseDialog = (FontTextView) v.findViewById(R.id.closeDialog);
        mCodeInput = (EditText) v.findViewById(R.id.codeInput);
        mConfirm = (TextView) v.findViewById(R.id.confirm);
        mTitle = (TextView) v.findViewById(R.id.title);
        mGetCode = v.findViewById(R.id.getCode);

        if (!TextUtils.isEmpty(mMobileNo)) {
            mTitle.setText(getContext().getString(R.string.code_always_send_to_phone, mMobileNo));
        }

        RxView.clicks(mCloseDialog).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dialog.dismiss();
            }
        });

        RxTextView.textChanges(mCodeInput).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Toggles confirm only when its state differs from whether the input has any text.
                boolean finished = !TextUtils.isEmpty(mCodeInput.getText().toString());
                if (mConfirm.isEnabled() != finished) {
                    mConfirm.setEnabled(finished);
                }
            }
        });

        RxView.clicks(mConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener receives the dialog as well, so it decides whether to dismiss after
                // checking the code.
                if (mOnInputCodeListener != null) {
                    mOnInputCodeListener.onSubmitCode(mCodeInput.getText().toString(), dialog);
                }
                KeyBoardUtils.closeKeyboard(mCodeInput);
            }
        });

        RxView.clicks(mGetCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mOnInputCodeListener != null) {
                    mOnInputCodeListener.onGetPayCode();
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removes all pending timer messages so onTimeUp stops firing once the dialog is
                // gone.
                if (mTimerHandler != null) {
                    mTimerHandler.removeCallbacksAndMessages(null);
                    mTimerHandler = null;
                }
                if (mOnInputCodeListener != null) {
                    mOnInputCodeListener.onDismiss(dialog);
                }
            }
        });

        // Focuses the input and opens the keyboard 50 ms later, after the view is attached.
        mCodeInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCodeInput.requestFocus();
                KeyBoardUtils.openKeyBoard(mCodeInput);
            }
        }, 50);

        //开启倒计时
        mTimerHandler.sendEmptyMessageDelayed(1000, 0);
        // Resend stays disabled until the countdown reaches zero in onTimeUp.
        mGetCode.setEnabled(false);
    }

    @Override
    public void onTimeUp(int count) {
        mCounter--;
        // At zero, restores the send label, re-enables resend, and resets and clears the handler
        // so the ticks stop.
        if (mCounter <= 0) {
            String getCode = getContext().getString(R.string.send_phone_code);
            mGetCode.setText(getCode);
            mGetCode.setEnabled(true);
            mTimerHandler.resetCount();
            mTimerHandler.removeCallbacksAndMessages(null);
        } else {
            mGetCode.setText(getContext().getString(R.string.n_seconds, mCounter));
        }
    }

    /**
     * Stops the timer without nulling it, so a later startCountDown can still restart it.
     */
    public void onDestroy() {
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerHandler.resetCount();
        }
    }

    /**
     * Restarts from 60 and disables resend; it needs onInitView to have set mGetCode, and a dialog
     * that has not been dismissed.
     */
    public void startCountDown() {
        if (mTimerHandler != null) {
            mCounter = 60;
            mTimerHandler.sendEmptyMessageDelayed(1000, 0);
            mGetCode.setEnabled(false);
        }
    }

    public Context getContext() {
        Activity tempContext = App.getCurrentActivity();
        return tempContext != null && !tempContext.isFinishing() ? tempContext : mContext;
    }
}
