/*
 * Contract for binding a withdrawal card in three service steps: apply, confirm with the SMS code,
 * and finish. Each step is answered by its own view callback.
 */
package com.zs.paypay.modulecashier.bank.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.bank.data.Add_withdraw_card_apply_result;
import com.zs.paypay.modulecashier.bank.data.Add_withdraw_card_confirm_result;
import com.zs.paypay.modulecashier.bank.dataprovider.Add_withdraw_card_apply_request;
import com.zs.paypay.modulecashier.bank.dataprovider.Add_withdraw_card_comfirm_request;
import com.zs.paypay.modulecashier.bank.dataprovider.Finish_add_withdraw_card_request;

/**
 * 提现_绑定银行卡
 */

public interface PaymentVerificationBankCardContact {

    interface View extends IBaseView {

        void on_add_withdraw_card_apply_callback(Add_withdraw_card_apply_result result);

        /**
         * Besides the confirm result, the view gets a boolean named for whether the withdraw check
         * state is active.
         */
        void on_add_withdraw_card_confirm_callback(
                boolean isOnWithdrawCheckState,Add_withdraw_card_confirm_result result);

        /**
         * The finish step reports back only a boolean, not a result object.
         */
        void on_finish_add_withdraw_card_callback(boolean isFinish);
    }

    interface Service {
        //提现绑卡申请绑卡信息添加
        void add_withdraw_card_apply(Add_withdraw_card_apply_request param);

        //提现绑卡信息添加(添加银行卡短信验证码)
        void add_withdraw_card_confirm(Add_withdraw_card_comfirm_request param);

        //验证流程流程结束时调用
        void finish_add_withdraw_card(Finish_add_withdraw_card_request param);
    }

}
