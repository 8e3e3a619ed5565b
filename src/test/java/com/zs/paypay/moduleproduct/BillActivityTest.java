/*
 * Checks the bill list against records written straight into the server's money model. Each test
 * creates and settles orders itself, logs a member in and opens the list by its ARouter path. It
 * then reads the list's adapter rows through ProductTestSupport.rows and compares them with its
 * orders. One test narrows the list by bill type through the title bar's filter popup. One follows
 * a receive-code payment into both members' lists, then its detail and its PDF receipt. One checks
 * the 12-hour time in the detail. The server is started before each test and stopped, with a
 * logout, after it.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.rows;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.BackendServer;
import com.zs.backend.Money;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.bill.BillActivity;
import com.zs.paypay.moduleproduct.bill.BillDetailActivity;
import com.zs.paypay.moduleproduct.bill.ShareBillDetailActivity;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.paypay.moduleproduct.qrcode.data.BillConfigResult;
import com.zs.zszf.testsupport.Phone;
import com.zs.zszf.testsupport.ShadowPdfDocument;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** The bill list against the money model's records: all of a member's bills, then one type. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    /**
     * Started fresh in setUp for every test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // LocalUser is a shared singleton, so logging out keeps one test's login from carrying
        // into the next.
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void theTypeFilterNarrowsTheList() throws Exception {
        State.Member payer = ProductTestSupport.member(server, "923000001");
        State.Member payee = ProductTestSupport.member(server, "923000002");
        Money money = server.state().money;
        // The 1000 deposit funds the 200 transfer, so the payer's list holds at least two bills,
        // which the wait for more than one row relies on.
        Money.Order deposit = money.newOrder("recharge", payer.memberId, payer.memberId, new BigDecimal("1000"), "Recharge");
        money.settle(deposit, true, payer.account, payer.account);
        Money.Order transfer = money.newOrder("transfer", payer.memberId, payee.memberId, new BigDecimal("200"), "Transfer");
        money.settle(transfer, false, payer.account, payee.account);
        ProductTestSupport.login(payer.account);

        // the path the uni-app hub and the STI screen open it by
        ARouter.getInstance().build("/product/BillActivity").navigation();
        // settle() returns the screen ARouter opened once its start-up has run.
        Activity bills = new Phone().settle();
        // Both bills must be on screen before filtering, or a list of one row afterwards would
        // show nothing about the filter.
        Phone.waitUntil(() -> rows(bills.getWindow().getDecorView(), R.id.recycleView).size() > 1);

        // The title bar's right view opens the type filter.
        tap(((TitleBar) bills.findViewById(R.id.titleBar)).getRightView());
        // the filter opens once the bill types have come
        Phone.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View filter = popup.getContentView();
        // The adapter data gives each position's bizType, so the loop below can find the transfer
        // type by position.
        List<BillConfigResult.BizTypeGroupInfoListBean> types = rows(filter, R.id.recycleView);
        // Without a measure and layout pass the popup's list has no view holders, and
        // findViewHolderForAdapterPosition would return null for every position.
        filter.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        filter.layout(0, 0, filter.getMeasuredWidth(), filter.getMeasuredHeight());
        RecyclerView typeList = filter.findViewById(R.id.recycleView);
        for (int i = 0; i < types.size(); i++) {
            if ("transfer".equals(types.get(i).getBizType())) {
                // Clicks the billType view only in rows whose type is transfer; the other types
                // stay unselected.
                typeList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.billType).performClick();
            }
        }
        tap(filter.findViewById(R.id.confirm));
        // Only the 200 transfer has type transfer, so exactly one row must remain after
        // confirming.
        Phone.waitUntil(() -> rows(bills.getWindow().getDecorView(), R.id.recycleView).size() == 1);

        Bill bill = ProductTestSupport.<Bill>rows(bills.getWindow().getDecorView(), R.id.recycleView).get(0);
        // The list's voucher number is the order number the money model gave the transfer.
        assertEquals(transfer.orderNo, bill.getTradeVoucherNo());
        assertEquals("transfer", bill.getBizType());
        assertTrue(bills instanceof BillActivity);
    }

    /**
     * A payment to a member's receive code (as create_order_by_code makes it after the scan) is in
     * both members' bill lists, and the payee's bill opens its detail, then its receipt.
     */
    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void aReceiveCodePaymentIsInBothBillListsAndOpensItsDetail() throws Exception {
        State.Member payer = ProductTestSupport.member(server, "923000003");
        State.Member payee = ProductTestSupport.member(server, "923000004");
        // The receive code the payment is tied to, stored under its token in the server's QR map;
        // its ID is the token itself.
        State.QrCode code = new State.QrCode();
        code.tokenId = "QR00000000000000000004";
        code.memberId = payee.memberId;
        code.qrCodeType = "20";
        code.qrCodeId = code.tokenId;
        server.state().qrCodes.put(code.tokenId, code);
        Money money = server.state().money;
        // The balance is set directly rather than by a deposit, so this payment is the only bill
        // of either member and row 0 in both lists is it.
        money.account(payer.memberId).balance = new BigDecimal("500");
        Money.Order payment = money.newOrder("transfer_by_qrcode", payer.memberId, payee.memberId, new BigDecimal("120"), "Transfer");
        // The qrCodeToken extra links the order to the code, as an order made from a scanned code
        // carries it.
        payment.extra.put("qrCodeToken", code.tokenId);
        money.settle(payment, false, payer.account, payee.account);

        Activity payerBills = billsOf(payer.account);
        assertEquals(payment.orderNo, ProductTestSupport.<Bill>rows(payerBills.getWindow().getDecorView(), R.id.recycleView).get(0).getTradeVoucherNo());
        Activity payeeBills = billsOf(payee.account);
        assertEquals(payment.orderNo, ProductTestSupport.<Bill>rows(payeeBills.getWindow().getDecorView(), R.id.recycleView).get(0).getTradeVoucherNo());
        // Tapping the payee's row opens that bill's detail.
        ProductTestSupport.tapRow(payeeBills.getWindow().getDecorView(), R.id.recycleView, 0);
        Activity detail = new Phone().settle();

        assertTrue(detail instanceof BillDetailActivity);
        // The detail loads asynchronously; the wait ends when the order-number row holds the
        // payment's order number.
        Phone.waitUntil(() -> payment.orderNo.contentEquals(((IconTextRow) detail.findViewById(R.id.orderNumber)).getRightText().getText()));

        // the receipt (written as a PDF under the app's external files, as on a phone) with the support line
        // public directories under the external storage, as on a phone (the host puts them elsewhere)
        ReflectionHelpers.setStaticField(ShadowEnvironment.class, "EXTERNAL_FILES_DIR", Environment.getExternalStorageDirectory().toPath());
        // FileProvider caches its path setup in this static map; clearing it makes the provider
        // read the external files directory just set, not one cached by an earlier test.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Granted ahead, so the download doesn't wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Downloading the certificate opens the receipt screen.
        tap(detail.findViewById(R.id.download_cert));
        Activity receipt = new Phone().settle();
        assertTrue(receipt instanceof ShareBillDetailActivity);
        String support = ((TextView) receipt.findViewById(R.id.tv_connect_us)).getText().toString();
        // The support line must end with the expected phone number.
        assertTrue(support, support.endsWith("+244 222 000 000"));
        // then shared through the file provider, from the app's external files
        Phone.waitUntil(() -> shadowOf(receipt).peekNextStartedActivityForResult() != null);
        // The share is started for a result a moment after the screen opens, hence the wait. The
        // started intent is a chooser whose EXTRA_INTENT is the send intent carrying the file.
        Intent share = shadowOf(receipt).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // A content URI shows the file goes out through the FileProvider rather than as a file
        // path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /** A bill made in the afternoon shows its hour on the 12-hour clock its AM/PM marker reads. */
    @Test
    public void anAfternoonBillShowsItsTimeOnTheTwelveHourClock() throws Exception {
        State.Member payer = ProductTestSupport.member(server, "923000005");
        State.Member payee = ProductTestSupport.member(server, "923000006");
        Money money = server.state().money;
        // The balance is set directly again, so the transfer is the payer's only record and row 0
        // is it.
        money.account(payer.memberId).balance = new BigDecimal("500");
        Money.Order transfer = money.newOrder("transfer", payer.memberId, payee.memberId, new BigDecimal("50"), "Transfer");
        money.settle(transfer, false, payer.account, payee.account);
        Activity bills = billsOf(payer.account);
        // the bill as the detail reads it back: made at 14:30
        for (Money.Record record : money.records(payer.memberId)) {
            // Every payer record is rewritten to 14:30 after the list has loaded, so the detail
            // opened next reads the new time. The calendar uses the JVM's default time zone.
            record.time = new GregorianCalendar(2024, Calendar.FEBRUARY, 15, 14, 30).getTimeInMillis();
        }

        ProductTestSupport.tapRow(bills.getWindow().getDecorView(), R.id.recycleView, 0);
        Activity detail = new Phone().settle();
        TextView time = ((IconTextRow) detail.findViewById(R.id.orderTime)).getRightText();
        // Waits until the detail shows the date, then checks the time after it.
        Phone.waitUntil(() -> time.getText().toString().startsWith("02/15/2024"));
        // 14:30 on the 12-hour clock is 02:30; the trailing space comes before the AM/PM marker.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("02/15/2024 02:30 "));
    }

    /** Logs this member in and opens the bill list until it shows the member's bills. */
    private Activity billsOf(String account) {
        // Logs in before opening, so the list loads this account's bills.
        ProductTestSupport.login(account);
        ARouter.getInstance().build("/product/BillActivity").navigation();
        Activity bills = new Phone().settle();
        // The list fills asynchronously; returning only once it is non-empty lets callers read row
        // 0 at once.
        Phone.waitUntil(() -> !rows(bills.getWindow().getDecorView(), R.id.recycleView).isEmpty());
        return bills;
    }
}
