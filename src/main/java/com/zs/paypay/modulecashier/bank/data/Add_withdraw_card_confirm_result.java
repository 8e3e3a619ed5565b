package com.zs.paypay.modulecashier.bank.data;

/**
 * A refused add_withdraw_card_confirm: the server's sub code (F41226: the card failed its check)
 * and its message.
 */
public class Add_withdraw_card_confirm_result {

    private String code;
    private String fail;

    public Add_withdraw_card_confirm_result(String code, String fail) {
        this.code = code;
        this.fail = fail;
    }

    public String getCode() {
        return code;
    }

    public String getFail() {
        return fail;
    }
}
