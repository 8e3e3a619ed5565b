package com.zs.paypay.moduleorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.backend.State;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.moduleorder.orderresult.OrderResultActivity;
import com.zs.paypay.moduleorder.view.MoneyInput;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Withdrawal from the balance screen to the member's withdraw card, against the backend stand-in:
 * the screen keeps the single limit (data/withdraw_rules.json), the server debits amount plus fee.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's height: the pay password dialog with the withdrawal's amount and fee needs it for its keys
@Config(qualifiers = "w411dp-h891dp")
public class WithdrawTest {

    private OrderTestSupport app;
    private State.Member member;

    @Before
    public void setUp() throws Exception {
        app = new OrderTestSupport();
        member = app.member("923456721", "500000.00");
        app.card(member, "WITHDRAW");
        app.logIn(member);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aWithdrawalAboveTheLimitIsRefusedOneWithinItDebitsAmountPlusFee() {
        WithdrawActivity withdraw = app.open("/order/WithdrawActivity");
        MoneyInput input = withdraw.findViewById(com.zs.paypay.moduleorder.R.id.moneyInput);
        TextView button = withdraw.findViewById(com.zs.paypay.moduleorder.R.id.withdraw);
        TextView canUse = withdraw.findViewById(com.zs.paypay.moduleorder.R.id.canUserMoney);
        Phone.waitUntil(() -> canUse.getText().toString().contains("500") && withdraw.findViewById(
                com.zs.paypay.moduleorder.R.id.singleCanWithdrawMoneyMax).isShown());
        // the card row: the member picks the withdraw card in the card list
        OrderTestSupport.tap(withdraw.findViewById(com.zs.paypay.moduleorder.R.id.bankContainer));
        Activity picker = app.phone.settle();
        RecyclerView cards = picker.findViewById(com.zs.paypay.modulecashier.R.id.recycleView);
        Phone.waitUntil(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).performClick();
        OrderTestSupport.returnResult(withdraw, picker);
        app.phone.settle();

        OrderTestSupport.typeMoney(input, "30000000");
        OrderTestSupport.tap(button);
        Dialog limit = OrderTestSupport.dialogWith(R.id.smartDialogPositive);
        assertTrue(((TextView) limit.findViewById(R.id.smartDialogMessage)).getText().toString().contains("200"));
        limit.findViewById(R.id.smartDialogNegative).performClick();

        input.setMoney("0");
        OrderTestSupport.typeMoney(input, "100000");
        OrderTestSupport.tap(button);
        OrderTestSupport.typePayPassword();
        Phone.waitUntil(() -> {
            app.phone.settle();
            return app.phone.top() instanceof OrderResultActivity;
        });

        // 1000.00 and the cashier's withdraw fee (0.5 %, at least 100.00)
        assertEquals(new BigDecimal("498900.00"), app.balance(member));
    }

    @Test
    public void anAmountTypedAfterClearingTheFieldIsTaken() {
        WithdrawActivity withdraw = app.open("/order/WithdrawActivity");
        MoneyInput input = withdraw.findViewById(com.zs.paypay.moduleorder.R.id.moneyInput);
        OrderTestSupport.typeMoney(input, "5000");
        // the member deletes the amount and types another one
        input.getMoneyInput().getText().clear();
        OrderTestSupport.typeMoney(input, "100000");

        // the digits are taken, not wiped one by one
        assertTrue(input.getMoney(), input.getMoney().startsWith("1"));
    }
}
