/*
 * Checks MessageManager.setNotifyOrderExtendData. It turns a push payload into a NotificationData
 * whose class name is the screen a tap opens and whose content is the text shown. It stores a
 * Message only when sendNotify is true. Payloads come from data(), which keeps amount and role
 * fixed and varies notify_type and status. Stored messages are read back through DBManager's paged
 * query.
 */
package com.zs.paypay.modulehome.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zs.paypay.modulebase.bean.notifcation.NotificationData;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.database.DBManager;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.fund.FundListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MessageManager's mapping of a push payload's notify_type to the screen a tap opens, the text
 * and whether a Message is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachNotifyTypeOpensItsScreen() {
        NotifyOrderExtendData withdrawn = data("withdrawal_status_sync", "WITHDRAWAL_SUCCESS");
        // A successful withdrawal maps to the bill detail screen, with the withdraw_success string
        // as its text. Each map call builds a new NotificationData from the same payload.
        assertEquals("com.zs.paypay.moduleproduct.bill.BillDetailActivity", map(withdrawn, false).getClsName());
        assertEquals(context.getString(R.string.withdraw_success), map(withdrawn, false).getContentDes());

        // Without a cashback number this payload opens FundListActivity, and the same payload with
        // "CB1" set opens the web page. The screen is chosen on whether cashbackNo is set.
        NotifyOrderExtendData cashback = data("cash_back_sync", null);
        assertEquals(FundListActivity.class.getName(), map(cashback, false).getClsName());
        cashback.setCashbackNo("CB1");
        assertEquals("com.zs.paypay.modulebase.web.WebActivity", map(cashback, false).getClsName());

        assertEquals("com.zs.paypay.moduleproduct.business.coupon.BusinessCouponListActivity",
                map(data("coupon_give_sync", null), false).getClsName());
        // a failed transfer stays on the home screen; a type it does not know opens its page, unless
        // it is a title and content template
        assertEquals(HomeMainActivity.class.getName(), map(data("transfer_status_sync", "TRANSFER_FAIL"), false).getClsName());
        NotifyOrderExtendData other = data("no_such_type", null);
        assertEquals("com.zs.paypay.modulebase.web.WebActivity", map(other, false).getClsName());
        other.setFORMAT_TITLE("Hello");
        other.setFORMAT_CONTENT("A new service");
        assertEquals(HomeMainActivity.class.getName(), map(other, false).getClsName());
        // With the two format fields set, FORMAT_CONTENT becomes the text shown.
        assertEquals("A new service", map(other, false).getContentDes());
    }

    @Test
    public void onlyADeliveredPushIsStored() {
        NotifyOrderExtendData deposit = data("deposit_status_sync", "DEPOSIT_SUCCESS");
        map(deposit, false);
        // With sendNotify false nothing is written, so the first page of up to 10 messages is
        // empty.
        assertTrue(DBManager.queryAllMessageList(0, 10).isEmpty());

        // The same payload mapped again with sendNotify true leaves exactly one stored row,
        // carrying the payload's notify_type.
        map(deposit, true);
        assertEquals(1, DBManager.queryAllMessageList(0, 10).size());
        assertEquals("deposit_status_sync", DBManager.queryAllMessageList(0, 10).get(0).getNotifyType());
    }

    /**
     * sendNotify is what decides whether a Message is saved to the database.
     */
    private NotificationData map(NotifyOrderExtendData data, boolean sendNotify) {
        return MessageManager.setNotifyOrderExtendData(data, context, sendNotify);
    }

    private static NotifyOrderExtendData data(String notifyType, String status) {
        NotifyOrderExtendData data = new NotifyOrderExtendData();
        data.setNotify_type(notifyType);
        data.setStatus(status);
        data.setAmount("10.00");
        data.setRole("payer");
        return data;
    }
}
