package com.zs.paypay.modulebase.bean;

import com.zs.paypay.modulecashier.bank.data.SupportBank;

/**
 * One bank of query_bank_Info_list as the server sends it (map key = bank code). It has the fields
 * of the cashier's SupportBank, so the list can be stored and read back as SupportBank.
 */
public class OriginSupportBank extends SupportBank {
}
