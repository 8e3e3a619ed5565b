package com.zs.paypay.moduleaccount.account.data;

/**
 * The member's IBAN (KWiK) account as query_iban_info returns it.
 */
public class Iban {

    /**
     * -1 to be activated, 0 usable; null when the server sends none.
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
