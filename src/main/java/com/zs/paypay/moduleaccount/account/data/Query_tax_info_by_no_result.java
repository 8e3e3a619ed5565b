package com.zs.paypay.moduleaccount.account.data;

/**
 * What query_tax_info_by_no finds for a tax (NIF) number: the owner's name masked with "***", and
 * the same name as the request spelled it once the masked letters were filled in.
 */
public class Query_tax_info_by_no_result {

    private String realName;
    private String reaNameWithUtMaSK;

    public String getRealName() {
        return realName;
    }

    public String getReaNameWithUtMaSK() {
        return reaNameWithUtMaSK;
    }
}
