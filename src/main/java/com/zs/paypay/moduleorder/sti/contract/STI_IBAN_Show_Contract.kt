package com.zs.paypay.moduleorder.sti.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.modulehome.bean.home.Iban

interface STI_IBAN_Show_Contract {

    interface View : IBaseView {
        fun on_query_iban_info_callback(iban: Iban?)
    }

    interface Service {
        fun query_iban_info()
    }
}
