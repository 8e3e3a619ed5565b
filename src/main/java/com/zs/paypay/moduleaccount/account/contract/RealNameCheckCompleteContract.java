package com.zs.paypay.moduleaccount.account.contract;

import com.zs.paypay.moduleaccount.contract.account_prove.Query_member_cert_Info_Contract;

/**
 * The finished real-name check reads the member's cert information.
 */
public interface RealNameCheckCompleteContract {
    interface ConfirmRealNameView extends Query_member_cert_Info_Contract.View {
    }

    interface Service extends Query_member_cert_Info_Contract.Service {
    }
}
