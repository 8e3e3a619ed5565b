/*
 * Supplies the body of a transfer confirmation dialog from a KwikTransferData, with a built-in
 * pay-password entry. onInitView fills the title, the beneficiary name and account, and the fee,
 * received and amount texts. Each amount text is parsed and reformatted only when it parses to a
 * non-zero number. The transfer data is read only in onInitView, so it must be set beforehand.
 * Password completion and close requests go to a listener set through
 * setOnIbanPayPassWordListener; a forgotten password leads to a navigation chosen inside this
 * class.
 */
package com.zs.zszf.uniapp.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.InputPasswordView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.zszf.R;
import com.zs.zszf.uniapp.data.kwik.KwikTransferData;

public class IbanTransferAndPayPasswordController extends SmartDialog.CustomViewController {
    public interface OnIbanPayPassWordListener {
        void onCompletePayPassWord(CharSequence payPass);

        void onCloseDialog(SmartDialog smartDialog);

        void onForgetPayPass();

    }

    private Activity context;
    private TextView mAmount;
    private TextView mWithdrawTitle;
    private TextView mFeeAmount;
    private IconTextRow mReceivedAmount;
    private IconTextRow mBeneficiaryName;
    private IconTextRow mBeneficiaryAccount;
    private InputPasswordView mInputPasswordView = null;
    private OnIbanPayPassWordListener mOnIbanPayPassWordListener;
    private KwikTransferData mKwikTransferData;
    private SmartDialog mSmartDialog;

    /**
     * The Activity is kept for inflating the layout and resolving the title string. The transfer
     * data is stored through the same setter callers can use later.
     */
    public IbanTransferAndPayPasswordController(Activity context, KwikTransferData mKwikTransferData) {
        this.context = context;
        setKwikTransferData(mKwikTransferData);
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_iban_transfer_and_password, null);
        return view;
    }

    @Override
    protected void onInitView(View view, final SmartDialog dialog) {
        mSmartDialog = dialog;
        mAmount = view.findViewById(R.id.amount);
        mWithdrawTitle = view.findViewById(R.id.withdrawTitle);
        mFeeAmount = view.findViewById(R.id.feeAmount);
        mReceivedAmount = view.findViewById(R.id.receivedAmount);
        mBeneficiaryName = view.findViewById(R.id.beneficiaryName);
        mBeneficiaryAccount = view.findViewById(R.id.beneficiaryAccount);
        mInputPasswordView = view.findViewById(R.id.inputPasswordView);
        // The title uses a different string resource from the withdrawal dialog, again filled with
        // the fixed argument "KZ".
        String text = context.getString(R.string.transfer_money, "KZ");
        mWithdrawTitle.setText(text);
        if (mKwikTransferData != null) {
            // The raw strings are kept as the fallback shown whenever parsing yields 0.
            String receiveText =mKwikTransferData.getKwikReceiveString();
            String feeText = mKwikTransferData.getKwikFeeString();
            String amountText = mKwikTransferData.getKwikAmountString();
            double receiveValue = NumberUtils.strToDouble(mKwikTransferData.getKwikReceiveString());
            double feeValue = NumberUtils.strToDouble(mKwikTransferData.getKwikFeeString());
            double amountValue = NumberUtils.strToDouble(mKwikTransferData.getKwikAmountString());
            // Example: a receive text of "2500" parses to 2500, which is non-zero, so
            // formatMoney(2500) replaces it. A fee text of "0" parses to 0, so the original "0" is
            // shown unchanged.
            if (receiveValue != 0){
                receiveText = NumberUtils.formatMoney(receiveValue);
            }
            if (feeValue != 0){
                feeText = NumberUtils.formatMoney(feeValue);
            }
            // The amount goes through FinanceUtil.formatMoneyDecimalPlace, not the
            // NumberUtils.formatMoney used for the fee and received values.
            if (amountValue != 0){
                amountText = FinanceUtil.formatMoneyDecimalPlace(amountValue);
            }
            mFeeAmount.setText(feeText);
            mReceivedAmount.setRightText(receiveText);
            // The name and account are shown exactly as stored, with no parsing or formatting.
            mBeneficiaryName.setRightText(mKwikTransferData.getKwikName());
            mBeneficiaryAccount.setRightText(mKwikTransferData.getKwikAccount());
            mAmount.setText(amountText);
        }
        Log.d("mInputPasswordView","mInputPasswordView: " + mInputPasswordView);
        mInputPasswordView.setOnPayPassInputListener(new InputPasswordView.OnPayPassInputListener() {
            @Override
            public void onForgetPayPass() {
                // The route depends on the current user's real-name flag: true leads to the ID
                // card or account code screen, false to the check-code screen.
                boolean realName = LocalUser.getLocalUser().isRealName();
                if (realName) {
                    ARouter.getInstance().build("/account/GetCodeByIdCardOrAccountActivity").navigation();
                } else {
                    ARouter.getInstance().build("/account/CheckCodeActivity").navigation();
                }
            }

            @Override
            public void onCloseDialog() {
                // With no listener set, the close request is ignored. Otherwise the stored dialog
                // is passed so the host can dismiss it.
                if (mOnIbanPayPassWordListener != null) {
                    mOnIbanPayPassWordListener.onCloseDialog(mSmartDialog);
                }
            }


            @Override
            public void onPayPasswordInputComplete(CharSequence payPassword) {
                // The password reaches the caller only through the listener; the controller does
                // not check it or keep it.
                if (mOnIbanPayPassWordListener != null) {
                    mOnIbanPayPassWordListener.onCompletePayPassWord(payPassword);
                }
            }
        });
    }
    /**
     * Returns null until onInitView has stored the dialog.
     */
    public SmartDialog getSmartDialog() {
        return mSmartDialog;
    }

    public void setOnIbanPayPassWordListener(OnIbanPayPassWordListener onIbanPayPassWordListener) {
        mOnIbanPayPassWordListener = onIbanPayPassWordListener;
    }

    public void setKwikTransferData(KwikTransferData kwikTransferData) {
        this.mKwikTransferData = kwikTransferData;
    }

}
