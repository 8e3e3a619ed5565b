package com.zs.paypay.modulecashier.bank.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;

/**
 * 描述: 解绑银行卡。The bottom dialog of a bound card: unbind it (the screen then asks for the pay
 * password) or cancel.
 */
public class UnbindBankDialogController extends SmartDialog.CustomViewController {

    private final BindBankCard mBankCard;
    private final Activity mActivity;
    private OnUnbindBankListener mOnUnbindBankListener;

    public UnbindBankDialogController(BindBankCard bankCard, Activity activity) {
        mBankCard = bankCard;
        mActivity = activity;
    }

    public void setOnUnbindBankListener(OnUnbindBankListener listener) {
        mOnUnbindBankListener = listener;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(mActivity).inflate(R.layout.dialog_unbind_bank, null);
    }

    @Override
    protected void onInitView(View v, SmartDialog dialog) {
        TextView unbind = v.findViewById(R.id.unbind);
        String card = mActivity.getString(R.string.bank_card_and_name, mBankCard.getShortName(), mBankCard.getBankCardNo());
        unbind.setText(mActivity.getString(R.string.unbind_bank, card));
        unbind.setOnClickListener(view -> {
            dialog.dismiss();
            if (mOnUnbindBankListener != null) {
                mOnUnbindBankListener.onUnbind(mBankCard);
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialog.dismiss();
            if (mOnUnbindBankListener != null) {
                mOnUnbindBankListener.onCancel();
            }
        });
    }

    public interface OnUnbindBankListener {
        void onUnbind(BindBankCard bankCard);

        void onCancel();
    }
}
