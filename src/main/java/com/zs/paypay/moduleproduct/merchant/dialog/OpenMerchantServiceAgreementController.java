package com.zs.paypay.moduleproduct.merchant.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.moduleproduct.R;

import java.util.concurrent.TimeUnit;

/**
 * Dialog content asking the merchant to open the merchant service: agree (opens it), read the
 * agreement, or close.
 */
public class OpenMerchantServiceAgreementController extends SmartDialog.CustomViewController {

    public interface OnOpenAgreementListener {
        void openAgreement();

        void lookMerchantServiceAgreement();

        void onClose();
    }

    private final Context mContext;
    private OnOpenAgreementListener mOnOpenAgreementListener;

    public OpenMerchantServiceAgreementController(Context context) {
        mContext = context;
    }

    public void setOnOpenAgreementListener(OnOpenAgreementListener onOpenAgreementListener) {
        mOnOpenAgreementListener = onOpenAgreementListener;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_open_merchat_service_agreement, null);
    }

    /**
     * The listener is read at each tap, as the caller sets it after show(). Agreeing dismisses the
     * dialog; reading the agreement keeps it open.
     */
    @Override
    protected void onInitView(View view, SmartDialog dialog) {
        RxView.clicks(view.findViewById(R.id.agree)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            dialog.dismiss();
            if (mOnOpenAgreementListener != null) {
                mOnOpenAgreementListener.openAgreement();
            }
        });
        View.OnClickListener look = v -> {
            if (mOnOpenAgreementListener != null) {
                mOnOpenAgreementListener.lookMerchantServiceAgreement();
            }
        };
        view.findViewById(R.id.look).setOnClickListener(look);
        view.findViewById(R.id.agreement).setOnClickListener(look);
        RxView.clicks(view.findViewById(R.id.closePage)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mOnOpenAgreementListener != null) {
                mOnOpenAgreementListener.onClose();
            }
        });
    }
}
