/*
 * Runs the cashier module's bank-card pages against a local BackendServer loaded from
 * stubs/backend/data, listening on the port of URLFactory's base URL so the app's requests reach
 * it. Each test registers and logs in a member with a pay password. Cards are either seeded
 * straight into the server state or added through the add-card pages, and the test checks both the
 * screens and the server state afterwards. Helpers shared with CashierManagerTest do the login,
 * pay-password typing, dialog waits and SMS-code binding.
 */
package com.zs.paypay.modulecashier.bank;

import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.PASSWORD;
import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.PAY_PASSWORD;
import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.PHONE;
import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.bindWithTheBanksCode;
import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.logIn;
import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.typePayPassword;
import static com.zs.paypay.modulecashier.cashier.CashierManagerTest.waitForDialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zs.backend.BackendServer;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.zszf.testsupport.Phone;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bank card list as the mine tab opens it (/cashier/BankCardActivity): unbinding a card with
 * the pay password, and a withdraw card added and checked with the small amount the bank sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    /**
     * A new server for each test, stopped in tearDown so the port is free for the next one.
     */
    private BackendServer server;
    /**
     * The logged-in member whose cards the tests check.
     */
    private State.Member member;
    /**
     * Used to take the activity that each navigation opens.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // The port comes from the app's own base URL, so the app's requests go to this server.
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        member = server.registerMember(PHONE, "1", "244", PASSWORD);
        // Level and certified name are set directly on the server record. The add page is expected
        // to show the name as the cardholder.
        member.level = "LV3";
        member.certName = "Maria Tavares";
        // The pay password is set on the server before login, so unbinding and paying can verify
        // it.
        server.state().money.setPayPassword(member.memberId, PAY_PASSWORD);
        logIn(PHONE, PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
        // Logging out clears LocalUser, so the next test starts logged out.
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void aBoundCardIsUnboundWithThePayPassword() {
        // The card is seeded on the server, so the list must load it over the network.
        addCard("BFA", "4022000000001234");

        RecyclerView list = openBankCards();
        // Waits for the adapter data and for the laid-out row, because the click needs a child
        // view.
        Phone.waitUntil(() -> cards(list).size() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Tapping the card opens a dialog, and its unbind button then asks for the pay password.
        waitForDialogWith(R.id.unbind).findViewById(R.id.unbind).performClick();
        typePayPassword(PAY_PASSWORD);
        Phone.waitUntil(() -> cards(list).isEmpty());

        // The server state confirms the unbind, not only the list.
        assertTrue(server.state().money.cards(member.memberId).isEmpty());
    }

    /** Withdraw-card mode, as WithdrawActivity opens it: only cards of banks that take withdrawals, a tap picks one. */
    @Test
    public void withdrawModeListsTheCardsThatTakeWithdrawalsAndPicksOne() {
        // Two cards, but in the server data only the first one's bank takes withdrawals, so the
        // list is expected to show one card.
        addCard("BFA", "4022000000001234");
        addCard("BIC", "4023000000005678");

        // Routed with the extras the withdraw screen passes: an empty data list and the withdraw
        // flag.
        ARouter.getInstance().build("/cashier/BankCardActivity")
                .withParcelableArrayList("data", new ArrayList<>())
                .withBoolean("request_withdraw_bank_card", true)
                .navigation();
        BankCardActivity picker = (BankCardActivity) phone.settle();
        RecyclerView list = picker.findViewById(R.id.recycleView);
        Phone.waitUntil(() -> cards(list).size() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        // Picking a card finishes the page and returns the card under "Parcelable".
        assertTrue(picker.isFinishing());
        assertEquals("BFA", ((BindBankCard) shadowOf(picker).getResultIntent().getParcelableExtra("Parcelable")).getBankCode());
    }

    @Test
    public void aWithdrawCardIsCheckedWithTheAmountTheBankSent() {
        // With no cards the list still has one child, the add-card row.
        RecyclerView list = openBankCards();
        Phone.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.addBankContainer).performClick();
        AddBankActivity add = (AddBankActivity) phone.settle();
        // The add page fills in the cardholder from the member's certified name.
        assertEquals("Maria Tavares", add.<TextView>findViewById(R.id.bankCardPeople).getText().toString());
        // BPC takes withdrawals only: the card is checked by a small transfer
        ((EditText) add.findViewById(R.id.bankCardNumberInput)).setText("4024000000005678");
        add.findViewById(R.id.next).performClick();
        // For a withdraw-only bank the next page is the verification by small transfer.
        PaymentVerificationBankCardActivity apply = (PaymentVerificationBankCardActivity) phone.settle();
        apply.findViewById(R.id.sure).performClick();
        // Applying creates the card on the server. The test expects status "4" now and "0" after
        // the amount is checked.
        Phone.waitUntil(() -> !server.state().money.cards(member.memberId).isEmpty());
        Money.Card card = server.state().money.cards(member.memberId).get(0);
        assertEquals("4", card.status);

        // the list again: the card waits for its amount
        apply.finish();
        add.finish();
        RecyclerView again = openBankCards();
        Phone.waitUntil(() -> cards(again).size() == 1 && again.getChildCount() == 1);
        again.getChildAt(0).performClick();
        PaymentVerificationBankCardActivity check = (PaymentVerificationBankCardActivity) phone.settle();
        ((EditText) check.findViewById(R.id.amountInput)).setText(card.checkAmount.toPlainString());
        // Advances Robolectric's clock by a second before the click.
        SystemClock.sleep(1000);
        check.findViewById(R.id.sure).performClick();
        Phone.waitUntil(() -> "0".equals(card.status));
    }

    /** A quick-pay card added from the list: the add page waits for the bank's code and hands the success back. */
    @Test
    public void aCardBoundWithTheBanksCodeIsHandedBackByTheAddPage() {
        // Marks the cached user as certified and as having a pay password.
        LocalUser.getLocalUser().getUser().setRealName(true);
        LocalUser.getLocalUser().getUser().setPayPasswordExit(true);
        RecyclerView list = openBankCards();
        Phone.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.addBankContainer).performClick();
        AddBankActivity add = (AddBankActivity) phone.settle();
        // BFA takes quick pay: the card is bound with the code the bank sends
        ((EditText) add.findViewById(R.id.bankCardNumberInput)).setText("4022000000001234");
        add.findViewById(R.id.next).performClick();
        CheckBankInfoActivity bind = (CheckBankInfoActivity) phone.settle();
        // The add page stays open while the check page works, waiting for its result.
        assertFalse(add.isFinishing());
        // the check page offers the member's phone
        assertEquals(PHONE, ((EditText) bind.findViewById(R.id.phone)).getText().toString());
        bindWithTheBanksCode(server, bind);
        // Passes the check page's result code and intent to the add page, as its onActivityResult
        // would receive them.
        shadowOf(add).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        // With that result the add page finishes with RESULT_OK.
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /** AddBankActivity's "supported banks" link lists the server's banks, kept for the cashier's pages. */
    @Test
    public void theSupportedBanksAreListedAndKept() {
        ARouter.getInstance().build("/cashier/AddBankActivity").navigation();
        AddBankActivity add = (AddBankActivity) phone.settle();
        add.findViewById(R.id.supportBank).performClick();
        SupportBankActivity banks = (SupportBankActivity) phone.settle();
        RecyclerView list = banks.findViewById(R.id.recycleView);
        // Waits for six banks and for more than one laid-out row, because the tap uses the second
        // row.
        Phone.waitUntil(() -> cards(list).size() == 6 && list.getChildCount() > 1);

        list.getChildAt(1).performClick();
        assertTrue(banks.isFinishing());
        assertEquals("BFA", ((SupportBank) shadowOf(banks).getResultIntent().getParcelableExtra("data")).getInstCode());
        // The bank list is also kept in PreferenceEx, keyed by bank code.
        assertEquals("Banco de Fomento Angola", PreferenceEx.get().getSupportBankMap().get("BFA").getFullName());
    }

    /** A quick-pay card the member bound. */
    private void addCard(String bankCode, String cardNo) {
        // Builds the card record directly: a debit card in quick-pay mode with a fixed bank phone.
        Money.Card card = new Money.Card();
        card.memberId = member.memberId;
        card.bankCode = bankCode;
        card.cardNo = cardNo;
        card.cardType = "DC";
        card.mobileNo = "923000111";
        card.payMode = "QPAY";
        server.state().money.addCard(card);
    }

    /**
     * Opens the list the way the mine tab routes to it.
     */
    private RecyclerView openBankCards() {
        ARouter.getInstance().build("/cashier/BankCardActivity").navigation();
        BankCardActivity cards = (BankCardActivity) phone.settle();
        return cards.findViewById(R.id.recycleView);
    }

    /**
     * The cast is unchecked because the item type differs by page: BindBankCard or SupportBank.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<Object> cards(RecyclerView list) {
        // The adapter's data is the loaded list, whether or not its rows are laid out yet.
        return ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData();
    }
}
