/*
 * Pairs the request that generates a keyboard digit sequence with the view callback that receives
 * the NumberKeyboardResult. OrderContract extends both sides of this contract.
 */
package com.zs.paypay.moduleorder.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleorder.data.NumberKeyboardResult;
import com.zs.paypay.moduleorder.dataprovider.NumberKeyboardReq;

/**
 * 随机键盘合同
 */
public interface NumberKeyboardContract {
    interface NumberKeyboardView extends IBaseView {
        void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult result);

    }

    interface NumberKeyboardService {
        void generate_keyboard_sequence(NumberKeyboardReq req);

    }
}
