package com.zs.paypay.moduleorder.sti.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.moduleorder.sti.data.TokenId
import com.zs.paypay.moduleorder.sti.dataprovider.Active_iban_confirm_request

interface ActivateStiIbanContract {

    interface View : IBaseView {
        fun on_active_iban_send_sms_callback(tokenId: TokenId)

        fun on_active_iban_confirm_callback(result: Boolean)
    }

    interface Service {
        /**
         * 激活 IBAN：发送短信验证码
         */
        fun active_iban_send_sms()

        /**
         * 激活 IBAN：确认验证码
         */
        fun active_iban_confirm(request: Active_iban_confirm_request)
    }
}
