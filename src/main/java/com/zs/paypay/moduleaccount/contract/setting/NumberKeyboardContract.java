/*
 * Declares keyboard sequence generation from a NumberKeyboardReq with the result as a
 * NumberKeyboardResult; DeleteAccountContract and ModifyPayPasswordContract extend both
 * interfaces.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import com.zs.paypay.moduleaccount.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface NumberKeyboardContract {
    interface NumberKeyboardView extends IBaseView{
        void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult result);
    }
    interface NumberKeyboardService{
        void generate_keyboard_sequence(NumberKeyboardReq req);
    }
}
