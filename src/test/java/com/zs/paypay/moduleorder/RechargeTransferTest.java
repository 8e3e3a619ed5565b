/*
 * Drives top-up, transfer, unknown-payee and contact flows end to end in Robolectric against the
 * BackendServer that OrderTestSupport starts for each test. Results are checked in the server's
 * state. setUp registers a member holding 1000.00 and tearDown stops the server and logs out. Each
 * test logs in through the login screen, opens order screens by ARouter route, types amounts key
 * by key and pays through the cashier dialogs. waitForResultPage marks the end of a payment by
 * settling until OrderResultActivity is on top.
 */
package com.zs.paypay.moduleorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.modulebase.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.data.TransferFriend;
import com.zs.paypay.moduleorder.orderresult.OrderResultActivity;
import com.zs.paypay.moduleorder.transfer.AddTransferActivity;
import com.zs.paypay.moduleorder.transfer.TransferActivity;
import com.zs.paypay.moduleorder.transfer.TransferFriendActivity;
import com.zs.paypay.moduleorder.utils.PreferenceEx;
import com.zs.paypay.moduleorder.view.MoneyInput;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Top-up and transfer from the balance screen and the mine tab, through the cashier, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTransferTest {

    private OrderTestSupport app;
    private State.Member member;

    @Before
    public void setUp() throws Exception {
        app = new OrderTestSupport();
        // The 1000.00 starting balance is the base for the amount checks: it becomes 1500.00 after
        // a 500.00 top-up and 750.00 after a 250.00 transfer.
        member = app.member("923456711", "1000.00");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aTopUpPaidWithABoundCardCreditsTheBalance() {
        // A QPAY card bound on the server; the verification code for the payment is sent to its
        // mobileNo, and the test reads the code back from there.
        Money.Card card = app.card(member, "QPAY");
        app.logIn(member);
        RechargeActivity recharge = app.open("/order/RechargeActivity");
        // The digits shift in as cents, so "50000" is 500.00, and 1000.00 + 500.00 gives the
        // 1500.00 checked below.
        OrderTestSupport.typeMoney(view(recharge, com.zs.paypay.moduleorder.R.id.moneyInput), "50000");
        OrderTestSupport.tap(recharge.findViewById(com.zs.paypay.moduleorder.R.id.recharge));

        OrderTestSupport.payInCashier();
        // After the pay password, the card payment asks for a code in a dialog with codeInput. The
        // test waits until the server has recorded a code for the card's number and then types
        // that code.
        Dialog code = OrderTestSupport.dialogWith(com.zs.paypay.modulecashier.R.id.codeInput);
        Phone.waitUntil(() -> app.server.lastCodeSent(card.mobileNo) != null);
        ((EditText) code.findViewById(com.zs.paypay.modulecashier.R.id.codeInput)).setText(app.server.lastCodeSent(card.mobileNo));
        code.findViewById(com.zs.paypay.modulecashier.R.id.confirm).performClick();
        Activity result = waitForResultPage();

        assertEquals(new BigDecimal("1500.00"), app.balance(member));
        // The assertion message lists every text on the result page, so a failure shows what was
        // shown instead.
        assertTrue(Phone.texts(result).toString(), Phone.texts(result).contains(result.getString(com.zs.paypay.moduleorder.R.string.recharge_success)));
    }

    @Test
    public void aTransferMovesTheMoneyAndRemembersThePayee() throws Exception {
        // The payee starts at 0.00, so its balance afterwards equals the amount transferred.
        State.Member payee = app.member("923456712", "0.00");
        app.logIn(member);
        TransferActivity transfer = typePayee("923456712");
        // The amount field is only typed into once the second container shows, which follows the
        // tap on next.
        Phone.waitUntil(() -> transfer.findViewById(com.zs.paypay.moduleorder.R.id.secondContainer).isShown());
        // "25000" is 250.00, so 1000.00 − 250.00 = 750.00 for the payer and 0.00 + 250.00 for the
        // payee.
        OrderTestSupport.typeMoney(view(transfer, com.zs.paypay.moduleorder.R.id.moneyInput), "25000");
        OrderTestSupport.tap(transfer.findViewById(com.zs.paypay.moduleorder.R.id.transfer));

        // This payment from the balance goes straight from the pay password to the result page,
        // with no code dialog.
        OrderTestSupport.payInCashier();
        waitForResultPage();

        assertEquals(new BigDecimal("750.00"), app.balance(member));
        assertEquals(new BigDecimal("250.00"), app.balance(payee));
        // The payee's account must be among the recent transfers kept in PreferenceEx.
        assertTrue(PreferenceEx.get().getRecentTransfer().contains("923456712"));
    }

    @Test
    public void aTransferToAnUnknownAccountOffersTheInvitation() {
        app.logIn(member);
        // This account is not registered on the server.
        typePayee("923000999");
        // The smartDialog ids come from the module base's R, which is the R imported here.
        Dialog dialog = OrderTestSupport.dialogWith(R.id.smartDialogPositive);

        assertEquals(app.phone.top().getString(com.zs.paypay.moduleorder.R.string.账号不存在),
                ((TextView) dialog.findViewById(R.id.smartDialogTitle)).getText().toString());
        dialog.findViewById(R.id.smartDialogPositive).performClick();
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing.
        Phone.waitUntil(() -> "Invitation sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aContactAddedInTheContactsIsListedAndPicked() throws Exception {
        // The account that is added as a contact is registered on the server first.
        app.member("923456713", "0.00");
        app.logIn(member);
        TransferActivity transfer = app.open("/order/TransferActivity");
        OrderTestSupport.tap(transfer.findViewById(com.zs.paypay.moduleorder.R.id.friend));
        TransferFriendActivity friends = (TransferFriendActivity) app.phone.settle();
        // The title bar's right view opens the add-contact screen.
        OrderTestSupport.tap(this.<TitleBar>view(friends, R.id.titleBar).getRightView());
        AddTransferActivity add = (AddTransferActivity) app.phone.settle();
        this.<EditText>view(add, com.zs.paypay.moduleorder.R.id.otherAccountInput).setText("923456713");
        OrderTestSupport.tap(add.findViewById(com.zs.paypay.moduleorder.R.id.complete));
        Phone.waitUntil(add::isFinishing);
        // The finished add screen's result is handed to the contacts list by hand; the contacts
        // list's own result goes to the transfer screen the same way below.
        OrderTestSupport.returnResult(friends, add);

        RecyclerView list = friends.findViewById(com.zs.paypay.moduleorder.R.id.recycleView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The list fills in later, so the test waits for the contact's row, then for a bound view
        // holder at that position, before clicking it.
        Phone.waitUntil(() -> contactRow(adapter, "923456713") >= 0);
        int row = contactRow(adapter, "923456713");
        Phone.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Phone.waitUntil(friends::isFinishing);
        OrderTestSupport.returnResult(transfer, friends);

        assertEquals("923456713", this.<EditText>view(transfer, com.zs.paypay.moduleorder.R.id.otherAccountInput).getText().toString());
    }

    /**
     * Returns the index of the first item-type-0 row whose contact identity equals the account, or
     * −1 if there is none; rows of any other type are passed over.
     */
    private static int contactRow(BaseQuickAdapter<?, ?> adapter, String account) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            TransferFriend friend = (TransferFriend) adapter.getData().get(i);
            if (friend.getItemType() == 0 && account.equals(friend.getContactMemberIdentity())) {
                return i;
            }
        }
        return -1;
    }

    private TransferActivity typePayee(String account) {
        TransferActivity transfer = app.open("/order/TransferActivity");
        this.<EditText>view(transfer, com.zs.paypay.moduleorder.R.id.otherAccountInput).setText(account);
        OrderTestSupport.tap(transfer.findViewById(com.zs.paypay.moduleorder.R.id.next));
        return transfer;
    }

    private Activity waitForResultPage() {
        // Settling inside each poll lets newly started activities come up before the top screen is
        // checked.
        Phone.waitUntil(() -> {
            app.phone.settle();
            return app.phone.top() instanceof OrderResultActivity;
        });
        return app.phone.top();
    }

    /**
     * The cast is unchecked, so a wrong target type only fails, with a ClassCastException, where
     * the caller uses the view.
     */
    @SuppressWarnings("unchecked")
    private <V> V view(Activity activity, int id) {
        return (V) activity.findViewById(id);
    }
}
