/*
 * Pairs a view with a service for managing a member's bound bank cards. Each service request has a
 * matching view callback that receives its outcome: generating the number keyboard, listing cards,
 * unbinding, and fetching withdraw cards.
 */
package com.zs.paypay.modulecashier.bank.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryUserBindBankCardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryWithdrawBankCardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.UnBindBankCardReq;

import java.util.List;

/**
 * 银行卡管理
 */

public interface BankCardContract {
    interface BankCardView extends IBaseView{
        //生成数字密码键盘
        void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult result);

        //查询已绑定的银行卡
        void onQuery_member_card_tokensCallback(List<BindBankCard>list);

        //解绑银行卡
        void onUn_bind_cardCallback();

        //取现时调用
        void onQuery_withdraw_cardCallback(List<BindBankCard>list);
    }
    /**
     * Each call here is answered through the view's same-named on...Callback. un_bind_card's
     * callback takes no arguments, so it only signals completion. Both card queries reply with a
     * List of BindBankCard.
     */
    interface BankCardService{
        //生成数字密码键盘
        void generate_keyboard_sequence(NumberKeyboardReq keyboard);

        //查询已绑定的银行卡
        void query_member_card_tokens(QueryUserBindBankCardReq bindCard);

        //解绑银行卡
        void un_bind_card(UnBindBankCardReq unbind);

        //取现时调用
        void query_withdraw_card(QueryWithdrawBankCardReq withdraw);
    }
}
