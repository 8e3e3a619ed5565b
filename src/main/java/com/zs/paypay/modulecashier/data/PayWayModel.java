/*
 * String codes shared by both pay-way classes; the shown predicates compare payMode with
 * PAY_BY_BANK, PAY_BY_BALANCE and ONLINE_BANK ignoring case.
 */
package com.zs.paypay.modulecashier.data;

public interface PayWayModel {
    String PAY_BY_BANK = "QPAY";
    String PAY_BY_BALANCE = "BALANCE";
    String ONLINE_BANK = "ONLINE_BANK";
    String PAY_FUNDSHARE_PAY = "FUNDSHARE_PAY";
    String PAY_BANK_CODE_TESTBANK = "TESTBANK";
    String PAY_BANK_CODE_MUL = "MUL";
    String PAY_BANK_CODE_CLOANS = "CLOANS";
    String PAY_BANK_CODE_REF = "REF";
    String PAY_BANK_CODE_BAI_PAGA = "BAI PAGA";
    String PAY_BANK_CODE_FUNDSHARE = "BALPLUS";


}
