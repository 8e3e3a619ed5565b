package com.zs.paypay.modulecashier.cashier;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;

/**
 * 随机键盘合同
 */
public interface NumberKeyboardContract {

    /**
     * Receives the keyboard sequence; showPwDialog is what the request was sent with (open the pay
     * password dialog once it is there).
     */
    interface NumberKeyboardView extends IBaseView {
        void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult result, boolean showPwDialog);
    }

    interface NumberKeyboardService {
        void generate_keyboard_sequence(NumberKeyboardReq req, boolean showPwDialog);
    }
}
