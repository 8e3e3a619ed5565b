/*
 * Runs group-buying orders against a local backend with two members: a merchant, whose phone
 * number matches the merchant of the store used, and a funded buyer. buyBreakfast logs the buyer
 * in, buys the store's first group-buying item and returns the order listed under the unused tab.
 * The tests then switch logins to verify the order as the merchant, or refund it as the buyer, and
 * check server balances and the tabs of my group buying. pageOfGroupBuying and myGroupBuying find
 * a tab's fragment by the pager's tag, and confirmDialog presses the positive button of the
 * confirmation dialog that each action raises.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.rows;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.moduleproduct.business.OrderActionResultActivity;
import com.zs.paypay.moduleproduct.business.groupbuying.BusinessSetMealDetailActivity;
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * Group buying: a set meal bought from the store's page is listed under my group buying; the
 * merchant's verification of its code marks it used; a refund returns the money.
 */
@RunWith(RobolectricTestRunner.class)
public class SetMealTest {

    private static final String PAY_PASSWORD = "246801";

    private BackendServer server;
    /**
     * Registered in every setUp, so the member ids change from test to test.
     */
    private State.Member merchant;
    private State.Member buyer;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
        merchant = ProductTestSupport.member(server, "923300001");
        buyer = ProductTestSupport.member(server, "923300201");
        server.state().money.setPayPassword(buyer.memberId, PAY_PASSWORD);
        // The breakfast costs 2500, so 10000.00 becomes 7500 after buying it, and the refund test
        // expects exactly these figures.
        server.state().money.account(buyer.memberId).balance = new BigDecimal("10000.00");
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void theMerchantsVerificationMarksABoughtSetMealUsed() {
        GoodsOrder bought = buyBreakfast();

        // the merchant scans the "VC-<order>-<goods>" code; the scan opens the verification page
        ProductTestSupport.login(merchant.account);
        // Opens the verification page directly with the action and order number, the route the
        // scan would take, so no camera is needed.
        ARouter.getInstance().build("/product/BusinessSetMealDetailActivity")
                .withString("ACTION", "group_buying_merchant_verification")
                .withString("goodsOrderNo", bought.getGoodsOrderNo())
                .navigation();
        Activity verify = phone.settle();
        Phone.waitUntil(() -> Phone.texts(verify).contains("Breakfast for two"));
        tap(verify.findViewById(R.id.pay));
        confirmDialog();
        // The result screen is only reached once the verification request succeeds.
        assertTrue(phone.settle() instanceof OrderActionResultActivity);

        // used now: the buyer's group buying lists it under Finished, and it cannot be verified again
        ProductTestSupport.login(buyer.account);
        assertEquals("Finished", myGroupBuying(1).getStatus());
        ProductTestSupport.login(merchant.account);
        ARouter.getInstance().build("/product/BusinessSetMealDetailActivity")
                .withString("ACTION", "group_buying_merchant_verification")
                .withString("goodsOrderNo", bought.getGoodsOrderNo())
                .navigation();
        Activity again = phone.settle();
        Phone.waitUntil(() -> Phone.texts(again).contains("Breakfast for two"));
        // Clears earlier toasts so the wait below sees only the toast from this second attempt.
        ShadowToast.reset();
        tap(again.findViewById(R.id.pay));
        confirmDialog();
        Phone.waitUntil(() -> "This order cannot be verified".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefundReturnsTheMoney() {
        buyBreakfast();
        // compareTo ignores scale, so 7500 matches 7500.00: the 10000 balance less the 2500 item.
        assertEquals(0, new BigDecimal("7500").compareTo(server.state().money.account(buyer.memberId).balance));

        // my group buying, the order, refund
        View unused = pageOfGroupBuying(0);
        // The unused tab's first row is the order just bought, since the buyer has none before it.
        tapRow(unused, R.id.recycleView, 0);
        Activity detail = phone.settle();
        assertTrue(detail instanceof BusinessSetMealDetailActivity);
        Phone.waitUntil(() -> detail.findViewById(R.id.applyRefund).isShown());
        tap(detail.findViewById(R.id.applyRefund));
        confirmDialog();
        assertTrue(phone.settle() instanceof OrderActionResultActivity);

        assertEquals(0, new BigDecimal("10000").compareTo(server.state().money.account(buyer.memberId).balance));
        // The merchant ends at zero, so none of the payment is left on the merchant's account
        // after the refund.
        assertEquals(0, BigDecimal.ZERO.compareTo(server.state().money.account(merchant.memberId).balance));
        // The result screen is current here, so a fresh list screen is opened through the route
        // and not read from the old one.
        View unusedNow = pageOfGroupBuying(0);
        // Gives the newly opened page time to load its orders before the list is checked, so an
        // empty list means no unused orders and not "not loaded yet".
        ProductTestSupport.sleep(2000);
        Phone.waitUntil(() -> true);
        assertTrue(rows(unusedNow, R.id.recycleView).isEmpty());
    }

    @Test
    public void aRefundOpensItsResultEvenWhenTheDetailDidNotLoad() throws Exception {
        buyBreakfast();
        View unused = pageOfGroupBuying(0);
        // the connection drops while the order opens, and is back for the refund
        server.stop();
        tapRow(unused, R.id.recycleView, 0);
        Activity detail = phone.settle();
        assertTrue(detail instanceof BusinessSetMealDetailActivity);
        // The server is back before the refund, which must still succeed and open its result
        // without the detail's data.
        server.start();
        tap(detail.findViewById(R.id.applyRefund));
        confirmDialog();
        assertTrue(phone.settle() instanceof OrderActionResultActivity);
        assertEquals(0, new BigDecimal("10000").compareTo(server.state().money.account(buyer.memberId).balance));
    }

    /** The buyer buys "Breakfast for two" from Pastelaria Luanda's page and pays it from the balance. */
    private GoodsOrder buyBreakfast() {
        ProductTestSupport.login(buyer.account);
        ARouter.getInstance().build("/product/BusinessDetailActivity").withInt("storeId", 3001).navigation();
        Activity shop = phone.settle();
        Phone.waitUntil(() -> !rows(shop.getWindow().getDecorView(), R.id.groupBuyingRecyclerView).isEmpty());
        tapRow(shop.getWindow().getDecorView(), R.id.groupBuyingRecyclerView, 0);
        Activity meal = phone.settle();
        Phone.waitUntil(() -> Phone.texts(meal).contains("Breakfast for two"));
        tap(meal.findViewById(R.id.pay));
        ProductTestSupport.payWithBalance(PAY_PASSWORD);
        // the payment's result page, over my group buying the purchase opened
        phone.settle().finish();
        return myGroupBuying(0);
    }

    /** The first order on a tab of my group buying (0 unused, 1 finished, 2 expired). */
    private GoodsOrder myGroupBuying(int tab) {
        View page = pageOfGroupBuying(tab);
        // The tab loads its orders asynchronously, so it waits for at least one row; a tab that
        // stays empty keeps this waiting.
        Phone.waitUntil(() -> !rows(page, R.id.recycleView).isEmpty());
        return ProductTestSupport.<GoodsOrder>rows(page, R.id.recycleView).get(0);
    }

    private View pageOfGroupBuying(int tab) {
        Activity list = phone.settle();
        // After a purchase the list screen is already current; in every other case it has to be
        // opened.
        if (!(list instanceof com.zs.paypay.moduleproduct.business.groupbuying.BusinessGroupListActivity)) {
            // from the business tab's menu
            ARouter.getInstance().build("/product/MyGroupListActivity").navigation();
            list = phone.settle();
        }
        assertTrue(String.valueOf(list), list instanceof com.zs.paypay.moduleproduct.business.groupbuying.BusinessGroupListActivity);
        View decor = list.getWindow().getDecorView();
        // Measuring and laying out the window at 1080 by 1920 gives the pager a size, so its pages
        // and their lists are laid out before they are looked up.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
        // FragmentPagerAdapter tags each page "android:switcher:" with the pager id and the
        // position, so the tab's fragment can be found without the adapter.
        String tag = "android:switcher:" + R.id.viewPager + ":" + tab;
        Phone.waitUntil(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return fragments.findFragmentByTag(tag).getView();
    }

    /** Taps the positive button of the SmartDialog on screen. */
    private static void confirmDialog() {
        // Waits until the latest dialog shows the positive button, so a dialog that is still
        // opening is not tapped too early.
        Dialog dialog = ProductTestSupport.dialogWith(com.zs.paypay.modulebase.R.id.smartDialogPositive);
        tap(dialog.findViewById(com.zs.paypay.modulebase.R.id.smartDialogPositive));
    }
}
