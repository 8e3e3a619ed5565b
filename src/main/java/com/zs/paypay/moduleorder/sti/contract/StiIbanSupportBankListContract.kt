package com.zs.paypay.moduleorder.sti.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.modulecashier.bank.data.SupportBank

interface StiIbanSupportBankListContract {

    interface View : IBaseView {
        fun on_query_paypay_bank_support_bank_list_callback(banks: List<SupportBank>?)
    }

    interface Service {
        /**
         * 支持 STI 充值的银行列表
         */
        fun query_paypay_bank_support_bank_list()
    }
}
