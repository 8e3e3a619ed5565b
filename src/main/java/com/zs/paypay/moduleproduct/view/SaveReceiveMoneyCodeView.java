package com.zs.paypay.moduleproduct.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.paypay.moduleproduct.R;

/**
 * The member's receive code as it is saved to the gallery: SaveMerchantPaymentCodeView on the
 * layout view_save_receive_money_code.
 */
public class SaveReceiveMoneyCodeView extends SaveMerchantPaymentCodeView {

    public SaveReceiveMoneyCodeView(@NonNull Context context) {
        this(context, null);
    }

    public SaveReceiveMoneyCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaveReceiveMoneyCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.view_save_receive_money_code);
    }
}
