/*
 * Builds the cashier's pay-way rows from one cashier page parsed from JSON and checks their order,
 * their usability, the balance row's details and which row is selected. The page goes through
 * getPayWaySelectData and then moveUnableToEnd, and that one reordered list feeds
 * findBalancePayWaySelectData and findCurrentPayWaySelectData.
 */
package com.zs.paypay.modulecashier.cashier.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.PayWaySelectData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pay-way list the cashier shows for a cashier page: rows in the server's order (balance,
 * quick-pay cards then banks still to bind, online banks), unusable rows last, the first usable one
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierDataPackingTest {

    /**
     * Three pay modes: the balance, with status N, an unusable reason and amount 100; quick pay,
     * with one usable bound BFA card under token t1, institutions BFA and BIC open and SOL closed,
     * and BFA listed as signed; and an online bank with the single institution MUL.
     */
    private static final String PAGE = "{\"payNotice\":\"Pay before 18:00\",\"supportPayModeList\":["
            + "{\"payMode\":\"BALANCE\",\"status\":\"N\",\"payChannelList\":[{\"payChannel\":\"BALANCE\","
            + "\"balanceInfo\":{\"balanceUnusableReason\":\"Insufficient balance\",\"balanceAmount\":{\"amount\":100}}}]},"
            + "{\"payMode\":\"QPAY\",\"payModeName\":\"Quick pay\",\"status\":\"Y\","
            + "\"signedBankList\":[{\"bankCode\":\"BFA\",\"usable\":true,\"tokenId\":\"t1\",\"payMode\":\"QPAY\",\"cardType\":\"DC\",\"cardNoMask\":\"****1234\",\"payChannel\":\"QPAY\"}],"
            + "\"payChannelList\":[{\"payChannel\":\"QPAY\",\"payMode\":\"QPAY\",\"dbcr\":\"DC\","
            + "\"payInstitutionList\":[{\"instCode\":\"BFA\",\"instName\":\"BFA\",\"status\":\"Y\"},{\"instCode\":\"BIC\",\"instName\":\"BIC\",\"status\":\"Y\"},{\"instCode\":\"SOL\",\"instName\":\"Banco Sol\",\"status\":\"N\"}],"
            + "\"signedBankList\":[{\"bankCode\":\"BFA\"}]}]},"
            + "{\"payMode\":\"ONLINE_BANK\",\"status\":\"Y\",\"payChannelList\":[{\"payChannel\":\"ONLINE_BANK\",\"payMode\":\"ONLINE_BANK\","
            + "\"payInstitutionList\":[{\"instCode\":\"MUL\",\"instName\":\"Multicaixa Express\",\"payChannel\":\"ONLINE_BANK\"}]}]}]}";

    @Test
    public void rowsFollowThePageUnusableLastFirstUsableChosen() {
        Cashier cashier = JsonUtil.fromJson(PAGE, Cashier.class);
        // The rows are reordered before any lookup, so the indices below refer to the reordered
        // list.
        List<PayWaySelectData> rows = CashierDataPacking.moveUnableToEnd(
                CashierDataPacking.getPayWaySelectData(RuntimeEnvironment.getApplication(), cashier, null, null));

        List<String> codes = new ArrayList<>();
        for (PayWaySelectData row : rows) {
            // Each row becomes its bank code, plus "+" for a row that adds a card and "!" for an
            // unusable row, so "BIC+!" is an unusable add-card row for BIC.
            codes.add(row.getBankCode() + (row.isAddBankCard() ? "+" : "") + (row.isUsable() ? "" : "!"));
        }
        // the bound BFA card, MUL online; then, in page order, the balance and BIC still to bind
        // (BFA is bound, SOL closed)
        assertEquals("[BFA, MUL, BALANCE!, BIC+!]", codes.toString());
        PayWaySelectData balance = CashierDataPacking.findBalancePayWaySelectData(rows);
        assertEquals("Insufficient balance", balance.getReason());
        assertEquals(100.0, balance.getBalance(), 0);
        // Index 1 is the MUL row, so the page-level notice reaches rows other than the first.
        assertEquals("Pay before 18:00", rows.get(1).getPayNotice());

        PayWaySelectData chosen = CashierDataPacking.findCurrentPayWaySelectData(rows);
        // The chosen row is the first usable one, the bound card with token t1, and only it is
        // marked selected.
        assertEquals("t1", chosen.getTokenId());
        assertTrue(chosen.isSelected());
        assertFalse(rows.get(1).isSelected());
    }
}
