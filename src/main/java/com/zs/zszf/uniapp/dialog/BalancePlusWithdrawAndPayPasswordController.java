/*
 * Supplies the body of a withdrawal confirmation dialog. It inflates a layout, fills the title and
 * the fee, received and withdrawal amounts from a BalancePlusWithdrawData, and hooks the embedded
 * pay-password view up to an outside listener. The data is read only in onInitView, so it must be
 * set through the constructor or setBalancePlusWithdrawData before that runs; setting it later
 * does not refresh the text. onInitView also stores the dialog it receives, and getSmartDialog
 * returns that stored dialog.
 */
package com.zs.zszf.uniapp.dialog;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.InputPasswordView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.zszf.R;
import com.zs.zszf.uniapp.data.balace_plus.BalancePlusWithdrawData;

public class BalancePlusWithdrawAndPayPasswordController extends SmartDialog.CustomViewController {
    /**
     * The screen that shows the dialog implements this to receive the entered password and close
     * requests; these callbacks are the only way a result leaves the controller.
     */
    public interface OnIbanPayPassWordListener {
        /**
         * 完成支付密码输入
         *
         * @param payPass
         */
        void onCompletePayPassWord(CharSequence payPass);

        /**
         * 关闭Dialog
         *
         * @param smartDialog
         */
        void onCloseDialog(SmartDialog smartDialog);

        /**
         * 忘记支付密码
         */
        void onForgetPayPass();

    }

    private FragmentActivity context;
    private TextView mAmount;
    private TextView mWithdrawTitle;
    private TextView mFeeAmount;
    private IconTextRow mReceivedAmount;
    private IconTextRow mBeneficiaryName;
    private IconTextRow mBeneficiaryAccount;
    private InputPasswordView mInputPasswordView = null;
    private BalancePlusWithdrawAndPayPasswordController.OnIbanPayPassWordListener mOnIbanPayPassWordListener;
    private BalancePlusWithdrawData mBalancePlusWithdrawData;
    private SmartDialog mSmartDialog;

    public BalancePlusWithdrawAndPayPasswordController(FragmentActivity context, BalancePlusWithdrawData transferData) {
        this.context = context;
        setBalancePlusWithdrawData(transferData);
    }

    @Override
    protected View onCreateView() {
        // Inflating with a null parent means layout parameters on the layout's root element are
        // not applied at this point.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_balance_plus_and_password, null);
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
        // The title resource takes one format argument, filled here with the fixed text "KZ".
        String text = context.getString(R.string.withdraw_money, "KZ");
        mWithdrawTitle.setText(text);
        // With null data the amount views keep whatever text the layout defines. Otherwise the
        // three getters return doubles, and each one is passed through NumberUtils.formatMoney
        // before it is shown.
        if (mBalancePlusWithdrawData != null) {
            double receiveValue =  mBalancePlusWithdrawData.getReceiveString();
            double feeValue = mBalancePlusWithdrawData.getFeeString();
            double withdrawValue = mBalancePlusWithdrawData.getWithdrawAmount();
            mFeeAmount.setText(NumberUtils.formatMoney(feeValue));
            mReceivedAmount.setRightText(NumberUtils.formatMoney(receiveValue));
            mAmount.setText(NumberUtils.formatMoney(withdrawValue));
        }
        // The password view is looked up by id. If the layout had no inputPasswordView, the
        // reference would be null and the next line would throw.
        Log.d("mInputPasswordView","mInputPasswordView: " + mInputPasswordView);
        mInputPasswordView.setOnPayPassInputListener(new InputPasswordView.OnPayPassInputListener() {
            @Override
            public void onForgetPayPass() {
                // The reset route depends on the current user's real-name flag: true opens the ID
                // card or account code screen, false opens the check-code screen. The path strings
                // must match the routes registered on those activities.
                boolean realName = LocalUser.getLocalUser().isRealName();
                if (realName) {
                    ARouter.getInstance().build("/account/GetCodeByIdCardOrAccountActivity").navigation();
                } else {
                    ARouter.getInstance().build("/account/CheckCodeActivity").navigation();
                }
            }

            @Override
            public void onCloseDialog() {
                // If no listener has been set, close and completion events are dropped without
                // notice. The stored dialog is handed back so the host can dismiss it.
                if (mOnIbanPayPassWordListener != null) {
                    mOnIbanPayPassWordListener.onCloseDialog(mSmartDialog);
                }
            }

            @Override
            public void onPayPasswordInputComplete(CharSequence payPassword) {
                if (mOnIbanPayPassWordListener != null) {
                    mOnIbanPayPassWordListener.onCompletePayPassWord(payPassword);
                }
            }
        });
    }

    public void setOnIbanPayPassWordListener(BalancePlusWithdrawAndPayPasswordController.OnIbanPayPassWordListener onIbanPayPassWordListener) {
        mOnIbanPayPassWordListener = onIbanPayPassWordListener;
    }

    public void setBalancePlusWithdrawData(BalancePlusWithdrawData balancePlusWithdrawData) {
        mBalancePlusWithdrawData = balancePlusWithdrawData;
    }
    /**
     * Returns null until onInitView has run, because that is where the dialog is stored.
     */
    public SmartDialog getSmartDialog() {
        return mSmartDialog;
    }
}
