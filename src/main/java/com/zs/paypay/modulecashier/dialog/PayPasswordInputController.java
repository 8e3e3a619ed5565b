/*
 * Builds a payment-password dialog. An on-screen number keyboard feeds digits into a password
 * input, and the completed password, a forgot-password tap and closing are passed on to
 * OnPayPassInputListener. An optional withdrawal block shows the amount, fee and received amount.
 * onInitView stores the dialog so closeDialog can dismiss it later. setWithdrawInfo and
 * resetPayPass use views bound there, so they need onInitView to have run.
 */
package com.zs.paypay.modulecashier.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.NumberKeyboardRecycleView;
import com.zs.paypay.modulebase.view.PayPasswordInput;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.data.WithdrawFee;

public class PayPasswordInputController extends SmartDialog.CustomViewController {

    FontTextView mCloseDialog;
    PayPasswordInput mPayPasswordLayout;
    TextView mForgetPayPass;
    /**
     * Source of the digits typed into mPayPasswordLayout.
     */
    NumberKeyboardRecycleView mNumberKeyboard;
    // 提现标题
    TextView mWithdrawTitle;
    // 提现金额
    TextView mWithdrawAmount;
    // 实际到账
    TextView mReceivedAmount;
    // 服务费
    TextView mFeeAmount;
    // 提现信息布局
    LinearLayout mWithdrawContainer;

    private OnPayPassInputListener mOnPayPassInputListener;
    /**
     * Set in onInitView. Before that, closeDialog does nothing.
     */
    private SmartDialog mSmartDialog;
    private Context mContext;

    public void setOnPayPassInputListener(OnPayPassInputListener listener) {
        mOnPayPassInputListener = listener;
    }

    public PayPasswordInputController(Context context) {
        mContext = context;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay_password_input, null);
    }

    @Override
    protected void onInitView(View contentView, SmartDialog dialog) {
        // Kept so the close button and closeDialog can dismiss this dialog later.
        mSmartDialog = dialog;
        mCloseDialog = (FontTextView) contentView.findViewById(R.id.closeDialog);
        mPayPasswordLayout = (PayPasswordInput) contentView.findViewById(R.id.payPasswordLayout);
        mForgetPayPass = (TextView) contentView.findViewById(R.id.forgetPayPass);
        mNumberKeyboard = (NumberKeyboardRecycleView) contentView.findViewById(R.id.numberKeyboard);
        mWithdrawTitle = (TextView) contentView.findViewById(R.id.withdrawTitle);
        mWithdrawAmount = (TextView) contentView.findViewById(R.id.withdrawAmount);
        mReceivedAmount = (TextView) contentView.findViewById(R.id.receivedAmount);
        mFeeAmount = (TextView) contentView.findViewById(R.id.feeAmount);
        mWithdrawContainer = (LinearLayout) contentView.findViewById(R.id.withdrawContainer);

        String forgetPayPass = getContext().getString(R.string.forget_pay_pass) + "?";
        mForgetPayPass.setText(forgetPayPass);
        // Dismisses first, then tells the listener, so the listener sees an already dismissed
        // dialog.
        mCloseDialog.setOnClickListener(v -> {
                    mSmartDialog.dismiss();
                    if (mOnPayPassInputListener != null)
                        mOnPayPassInputListener.onCloseDialog();
                }
        );

        // Only the completed password is forwarded. Intermediate text changes are ignored.
        mPayPasswordLayout.setOnPayPasswordListener(new PayPasswordInput.OnPayPasswordListener() {
            @Override
            public void onPayPasswordInputComplete(CharSequence password) {
                if (mOnPayPassInputListener != null)
                    mOnPayPassInputListener.onPayPasswordInputComplete(password);
            }

            @Override
            public void onPayPasswordTextChange(CharSequence password) {

            }
        });
        mForgetPayPass.setOnClickListener(v -> {
            if (mOnPayPassInputListener != null)
                mOnPayPassInputListener.onForgetPayPass();
        });

        // Each key press from the keyboard is pushed into the password input, which decides when
        // input is complete.
        mNumberKeyboard.setOnInputNumberListener(number -> {
            mPayPasswordLayout.setInputData(number);
        });

        String moneySymbol = getContext().getString(R.string.money_symbol);
        // The currency symbol is filled into the withdraw title format.
        mWithdrawTitle.setText(getContext().getString(R.string.withdraw_money, moneySymbol));
    }


    public void setWithdrawInfo(double amount, WithdrawFee withdrawFee) {
        // The block shows only when a fee object exists and both the amount and the fee are
        // positive. A zero fee hides it even when the amount is positive.
        if (withdrawFee != null && amount > 0 && withdrawFee.getAmount() > 0) {
            mWithdrawContainer.setVisibility(View.VISIBLE);
            mWithdrawAmount.setText(FinanceUtil.formatMoneyDecimalPlace(amount));
            mFeeAmount.setText(FinanceUtil.formatMoneyDecimalPlace(withdrawFee.getAmount()));
            mReceivedAmount.setText(FinanceUtil.formatMoneyDecimalPlace(withdrawFee.getReceiveAmount()));
        } else {
            mWithdrawContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the digits in both the password input and the keyboard, so a new password can be
     * typed.
     */
    public void resetPayPass() {
        if (mPayPasswordLayout != null)
            mPayPasswordLayout.reset();
        mNumberKeyboard.clear();
    }

    public void closeDialog() {
        if (mSmartDialog != null) {
            mSmartDialog.dismiss();
        }
    }

    public interface OnPayPassInputListener {
        void onForgetPayPass();

        void onPayPasswordInputComplete(CharSequence password);

        void onCloseDialog();
    }

    /**
     * Returns the current activity while it is not finishing, otherwise the context given to the
     * constructor.
     */
    public Context getContext() {
        Activity activity = App.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) return activity;
        return mContext;
    }
}
