/*
 * Runs a recharge-centre purchase end to end against a local backend. The provider list is opened
 * by its router path, a provider and a price are picked, a phone number is entered, and payment is
 * made from the balance through the cashier dialog. The test then checks the result screen, the
 * drop in the member's balance, and the single row on the records screen, which it matches to the
 * server's order through the record's voucher number.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.rows;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.BackendServer;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.recharge_center.RechargeCenterResultActivity;
import com.zs.paypay.moduleproduct.recharge_center.RechargeRecordActivity;
import com.zs.paypay.moduleproduct.recharge_center.data.PhoneBillRechargeResult;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** The recharge centre: a provider's item paid through the cashier, then its result and the records. */
@RunWith(RobolectricTestRunner.class)
public class RechargeCenterTest {

    private static final String PAY_PASSWORD = "135790";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopping the server frees the app's port for the backend the next test starts.
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void aPaidRechargeReadsBackInItsResultAndTheRecords() throws Exception {
        State.Member member = ProductTestSupport.member(server, "923200001");
        server.state().money.setPayPassword(member.memberId, PAY_PASSWORD);
        // The balance is set before login, so the app reads the funded account from its first
        // request.
        server.state().money.account(member.memberId).balance = new BigDecimal("5000.00");
        ProductTestSupport.login(member.account);
        Phone phone = new Phone();

        // the path the uni-app pages open it by
        ARouter.getInstance().build("/product/RechargeCenterProductListActivity").navigation();
        Activity providers = phone.settle();
        // tapRow falls back to the adapter's item click when the provider list has no laid-out row
        // views.
        tapRow(providers.getWindow().getDecorView(), R.id.recycleView, 0);
        Activity recharge = phone.settle();
        // the provider's price list loads with the screen
        Phone.waitUntil(() -> server.state().money.orders().isEmpty() && recharge.findViewById(R.id.rechargeSelect).isShown());
        tap(recharge.findViewById(R.id.rechargeSelect));
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog items = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second price in the list dialog, position and id both 1; the balance check
        // below depends on that choice.
        items.getListView().performItemClick(null, 1, 1);
        ((EditText) recharge.findViewById(R.id.phoneInput)).setText("923999888");
        tap(recharge.findViewById(R.id.btnSubmit));
        ProductTestSupport.payWithBalance(PAY_PASSWORD);
        Activity result = phone.settle();

        assertTrue(result instanceof RechargeCenterResultActivity);
        // The result text is loaded asynchronously, so the test polls until it reads the success
        // string resource.
        Phone.waitUntil(() -> result.getString(R.string.充值成功).contentEquals(((TextView) result.findViewById(R.id.result)).getText()));
        // 5000.00 minus the chosen item's 980.00 leaves 4020.00; equals on BigDecimal also checks
        // scale, so the server must store two decimals.
        assertEquals(new BigDecimal("4020.00"), server.state().money.account(member.memberId).balance);

        // Closing the result screen brings the provider list back, and its title bar's right view
        // opens the records.
        result.finish();
        tap(((TitleBar) providers.findViewById(R.id.titleBar)).getRightView());
        Activity records = phone.settle();
        assertTrue(records instanceof RechargeRecordActivity);
        Phone.waitUntil(() -> rows(records.getWindow().getDecorView(), R.id.recycleView).size() == 1);
        PhoneBillRechargeResult record = ProductTestSupport.<PhoneBillRechargeResult>rows(records.getWindow().getDecorView(), R.id.recycleView).get(0);
        assertEquals("400", record.getStatus());
        assertEquals("923999888", record.getPhoneNo());
        // The record's voucher number ties the app's row to the server's order, so the status
        // check runs on the same purchase.
        Money.Order order = server.state().money.orderByNo(record.getTradeVoucherNo());
        assertEquals("S", order.status);
    }
}
