package com.zs.paypay.modulecashier.bank.data;

/**
 * add_withdraw_card_apply 的结果
 */
public class Add_withdraw_card_apply_result {

    /**
     * The card's verification state: "-1" wait for the transfer, "0" bound, "1" failed, "4" the
     * transfer was made (type in the amount), "S" verified.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
