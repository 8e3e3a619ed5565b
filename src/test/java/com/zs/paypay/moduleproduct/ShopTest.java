/*
 * Runs the business tab's shop flows against a local backend. A buyer and the merchant of store
 * 3001 are registered, and the buyer is funded. Each test reaches a store page through
 * shopPageFromTheBusinessTab, which logs the buyer in, switches home to the business tab and fires
 * the matching row's item click. From there the tests claim a coupon and spend it on a store
 * payment, filter the order list, share a coupon through the system chooser, recreate the store
 * page from saved state to check that its dialogs return, and reload a coupon page that failed.
 * Helpers find dialog fragments and pager pages by tag and drive the order list's filter popup.
 */
package com.zs.paypay.moduleproduct;

import static com.zs.paypay.moduleproduct.ProductTestSupport.rows;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tap;
import static com.zs.paypay.moduleproduct.ProductTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulehome.HomeMainActivityTest;
import com.zs.paypay.modulehome.bean.business.BusinessShop;
import com.zs.paypay.moduleproduct.business.BusinessPayActivity;
import com.zs.paypay.moduleproduct.business.coupon.BusinessSelectCouponListActivity;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.detail.BusinessDetailActivity;
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder;
import com.zs.paypay.moduleproduct.view.BusinessDetailCouponView;
import com.zs.zszf.testsupport.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

/**
 * Shops from the business tab: a store's page, its coupon claimed and spent on paying the store,
 * the shop orders and their filter, sharing a coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static final String PAY_PASSWORD = "246801";

    private BackendServer server;
    private State.Member merchant;
    /**
     * Reassigned in aCouponPageThatFailedToLoadIsAskedForAgain when that test starts a second
     * backend, so it always refers to the server now running.
     */
    private State.Member buyer;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = ProductTestSupport.startServer();
        // the merchant of Pastelaria Luanda (store 3001 in shop_goods.json)
        merchant = ProductTestSupport.member(server, "923300001");
        buyer = ProductTestSupport.member(server, "923300101");
        server.state().money.setPayPassword(buyer.memberId, PAY_PASSWORD);
        // Funded before login; the coupon test pays 1300 of it and checks that 3700.00 is left.
        server.state().money.account(buyer.memberId).balance = new BigDecimal("5000.00");
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void aClaimedCouponTakesItsDiscountOffTheStorePaymentAndIsUsed() {
        Activity shop = shopPageFromTheBusinessTab();
        assertTrue(Phone.texts(shop).contains("Pastelaria Luanda"));
        // the first coupon on the page: 200 KZ off a spend of 1000 KZ
        ViewGroup coupons = shop.findViewById(R.id.couponListContainer);
        // The coupon views are added once the store's data loads, so the test waits for a first
        // child before tapping its status text.
        Phone.waitUntil(() -> coupons.getChildCount() > 0);
        tap(((BusinessDetailCouponView) coupons.getChildAt(0)).getStatusTextView());
        // The wait ends only when the page shows the Received string, which means the claim was
        // accepted.
        Phone.waitUntil(() -> Phone.texts(shop).contains(shop.getString(R.string.Received)));

        Activity pay = payScreen(shop, "150000");
        tap(pay.findViewById(R.id.coupon));
        Activity select = phone.settle();
        assertTrue(select instanceof BusinessSelectCouponListActivity);
        View usable = page(select, 0);
        Phone.waitUntil(() -> !rows(usable, R.id.recycleView).isEmpty());
        // Selecting a coupon goes through RecyclerViewTap, which uses the adapter's child click
        // when the row view has no listener.
        RecyclerViewTap.child(usable, 0, R.id.ivSelectCoupon);
        tap(usable.findViewById(R.id.selectConfirm));
        // The select screen's result reaches the pay screen only through this hand-off; without it
        // the total would stay at the full amount.
        ProductTestSupport.returnResult(select, pay);
        TextView total = pay.findViewById(R.id.totalAmount);
        // A spend of 1500 meets the 1000 minimum, so 200 comes off: 1500 - 200 = 1300, compared in
        // the app's own money format.
        Phone.waitUntil(() -> FinanceUtil.formatMoneyDecimalPlace(1300.0).contentEquals(total.getText()));

        tap(pay.findViewById(R.id.pay));
        ProductTestSupport.payWithBalance(PAY_PASSWORD);
        phone.settle();
        // 5000.00 - 1300 = 3700.00, and the merchant receives the same 1300, so the discount is
        // charged to neither of them.
        assertEquals(new BigDecimal("3700.00"), server.state().money.account(buyer.memberId).balance);
        assertEquals(0, new BigDecimal("1300").compareTo(server.state().money.account(merchant.memberId).balance));

        // paying again with the same coupon: it is no longer offered
        Activity again = payScreen(shop, "150000");
        tap(again.findViewById(R.id.coupon));
        // The settled screen is the coupon select screen, and page 0 is the usable coupons.
        View offered = page(phone.settle(), 0);
        Phone.waitUntil(() -> !rows(offered, R.id.recycleView).isEmpty());
        for (Object row : rows(offered, R.id.recycleView)) {
            BusinessCoupon coupon = (BusinessCoupon) row;
            // Coupon 5001 may still appear only with status "U"; any other coupon passes.
            assertTrue(coupon.getStoreCouponId() != 5001 || "U".equals(coupon.getStatus()));
        }
    }

    @Test
    public void theOrderListFilterShowsOnlyOrdersOfThatStatus() {
        Activity shop = shopPageFromTheBusinessTab();
        Activity pay = payScreen(shop, "80000");
        tap(pay.findViewById(R.id.pay));
        ProductTestSupport.payWithBalance(PAY_PASSWORD);
        phone.settle();

        ARouter.getInstance().build("/product/BusinessOrderListActivity").navigation();
        Activity orders = phone.settle();
        // Paying the store creates exactly one shop order for the buyer, so the list waits until
        // it shows exactly one row.
        Phone.waitUntil(() -> rows(orders.getWindow().getDecorView(), R.id.recycleView).size() == 1);
        GoodsOrder order = ProductTestSupport.<GoodsOrder>rows(orders.getWindow().getDecorView(), R.id.recycleView).get(0);
        assertEquals("Finished", order.getStatus());

        filter(orders, orders.getString(R.string.refunded));
        // No order is refunded, so this filter must empty the list; switching back to completed
        // brings the one order back.
        Phone.waitUntil(() -> rows(orders.getWindow().getDecorView(), R.id.recycleView).isEmpty());
        filter(orders, orders.getString(R.string.completed));
        Phone.waitUntil(() -> rows(orders.getWindow().getDecorView(), R.id.recycleView).size() == 1);
    }

    @Test
    public void sharingAClaimedCouponOpensTheChooserWithItsLink() {
        Activity shop = shopPageFromTheBusinessTab();
        ViewGroup coupons = shop.findViewById(R.id.couponListContainer);
        Phone.waitUntil(() -> coupons.getChildCount() > 0);
        tap(((BusinessDetailCouponView) coupons.getChildAt(0)).getStatusTextView());
        Phone.waitUntil(() -> Phone.texts(shop).contains(shop.getString(R.string.Received)));

        // the phone has an app that takes shared text
        android.content.pm.ResolveInfo messages = new android.content.pm.ResolveInfo();
        messages.activityInfo = new android.content.pm.ActivityInfo();
        messages.activityInfo.packageName = "com.example.messages";
        messages.activityInfo.name = "com.example.messages.Share";
        // Registering an app that takes ACTION_SEND text/plain makes the package manager list a
        // share target, which the chooser path looks for.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messages);
        ARouter.getInstance().build("/product/BusinessCouponListActivity").navigation();
        View mine = page(phone.settle(), 0);
        Phone.waitUntil(() -> !rows(mine, R.id.recycleView).isEmpty());
        RecyclerViewTap.child(mine, 0, R.id.shareImage);
        // Waits for the share sheet, a dialog holding the share target list, and lays it out so
        // its target rows exist and can be clicked.
        android.app.Dialog share = ProductTestSupport.dialogWith(com.example.moduleshare.R.id.shareRecyclerView);
        View sheet = share.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        ViewGroup targets = share.findViewById(com.example.moduleshare.R.id.shareRecyclerView);
        // WhatsApp is not installed; the last target, the system's own chooser, then offers every app
        targets.getChildAt(3).performClick();
        // The last target opens the system chooser, which is recorded as a started activity
        // instead of being shown.
        targets.getChildAt(targets.getChildCount() - 1).performClick();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is carried in the chooser's wrapped EXTRA_INTENT and must end with the
        // path of coupon 5001, the coupon that was claimed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("s/coupon/5001"));
    }

    @Test
    public void theAtmAgreementStillShowsWhenTheShopPageIsRestored() {
        // Mercado Kinaxixi (store 3002) is a cash point
        Activity shop = shopPageFromTheBusinessTab(3002, "Mercado Kinaxixi");
        tap(shop.findViewById(R.id.ivAtm));
        // The agreement dialog is a fragment tagged shopAtmProtocolPageDialogController, and its
        // WebView's last loaded URL is what gets compared after restore.
        String url = shadowOf((WebView) dialog(shop, "shopAtmProtocolPageDialogController").findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url != null);

        // The restored page must bring the dialog back under the same tag and load the same URL in
        // its new WebView.
        WebView again = dialog(restored(shop), "shopAtmProtocolPageDialogController").findViewById(R.id.webView);
        assertEquals(url, shadowOf(again).getLastLoadedUrl());
    }

    @Test
    public void theStoresCouponListStillShowsWhenTheShopPageIsRestored() {
        Activity shop = shopPageFromTheBusinessTab();
        tap(shop.findViewById(R.id.look_all_coupon));
        View shown = dialog(shop, "CouponListDialogFragment");
        // Store 3001 has three coupons in the stock stub data, so the list sheet shows three rows.
        Phone.waitUntil(() -> rows(shown, R.id.recycleView).size() == 3);

        View list = dialog(restored(shop), "CouponListDialogFragment");
        Phone.waitUntil(() -> rows(list, R.id.recycleView).size() == 3);
    }

    @Test
    public void aCouponPageThatFailedToLoadIsAskedForAgain() throws Exception {
        // Pastelaria Luanda with 16 coupons: a full first page of 15 and one more
        Path data = Files.createTempDirectory("shop-data");
        // The stub data is copied to a temporary directory, so the shared stubs stay untouched for
        // other tests.
        try (Stream<Path> files = Files.list(Paths.get("stubs/backend/data"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        JsonArray goods = JsonParser.parseString(Files.readString(data.resolve("shop_goods.json"))).getAsJsonArray();
        JsonArray coupons = goods.get(0).getAsJsonObject().getAsJsonArray("coupons");
        // Thirteen copies of the second coupon, with ids 5004 to 5016, are added to the store's
        // coupons to make the 16.
        for (int id = 5004; id <= 5016; id++) {
            JsonObject coupon = coupons.get(1).getAsJsonObject().deepCopy();
            coupon.addProperty("id", id);
            coupons.add(coupon);
        }
        Files.writeString(data.resolve("shop_goods.json"), goods.toString());
        server.stop();
        // A new server on the app's port serves the edited data; its state is new, so both members
        // are registered again.
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), data);
        server.start();
        ProductTestSupport.member(server, merchant.account);
        // buyer is reassigned so later use sees this server's member id; merchant only needs to
        // exist on the server.
        buyer = ProductTestSupport.member(server, buyer.account);

        Activity shop = shopPageFromTheBusinessTab();
        tap(shop.findViewById(R.id.look_all_coupon));
        View sheet = dialog(shop, "CouponListDialogFragment");
        Phone.waitUntil(() -> rows(sheet, R.id.recycleView).size() == 15);
        // Scrolling to row 14, the last of the first page, puts the list at its end so pulling up
        // asks for the next page.
        sheet.<RecyclerView>findViewById(R.id.recycleView).scrollToPosition(14);
        phone.settle();
        // the network drops while the next page loads, then comes back
        server.stop();
        // This pull-up runs with the server stopped, so the next-page request fails and nothing is
        // added.
        HomeMainActivityTest.pullUp(sheet.findViewById(R.id.smartRefreshLayout));
        phone.settle();
        server.start();
        // With the server back, a second pull-up must ask for the same page again and add the
        // sixteenth coupon.
        HomeMainActivityTest.pullUp(sheet.findViewById(R.id.smartRefreshLayout));
        Phone.waitUntil(() -> rows(sheet, R.id.recycleView).size() == 16);
    }

    /** The shop page as the system brings it back after the app's process was let go. */
    private static Activity restored(Activity shop) {
        Bundle saved = new Bundle();
        // Saves the page's state through the instrumentation, the same call the system makes
        // before the activity is torn down.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shop, saved);
        // A new BusinessDetailActivity with the same intent is taken through create, start and
        // resume with the saved bundle, so its fragment manager restores its dialogs.
        return Robolectric.buildActivity(BusinessDetailActivity.class, shop.getIntent()).setup(saved).get();
    }

    /** The view of the dialog fragment the activity shows under this tag. */
    private static View dialog(Activity activity, String tag) {
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        // Waits for both the fragment and its view, since a dialog fragment is added before its
        // view is created.
        Phone.waitUntil(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return fragments.findFragmentByTag(tag).getView();
    }

    /** Logs the buyer in, opens the business tab and taps Pastelaria Luanda in its list. */
    private Activity shopPageFromTheBusinessTab() {
        return shopPageFromTheBusinessTab(3001, "Pastelaria Luanda");
    }

    /** Logs the buyer in, opens the business tab and taps this store in its list. */
    private Activity shopPageFromTheBusinessTab(int storeId, String name) {
        Activity home = ProductTestSupport.loginHome(phone, buyer.account);
        home.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_business);
        phone.settle(); // the tab asks for the location permission
        View tab = null;
        // The business tab's fragment is picked from the home screen's fragments by type; tab
        // stays null if none is found, and the wait below then cannot be satisfied.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.zs.paypay.modulehome.fragment.BusinessFragment) {
                tab = fragment.getView();
            }
        }
        View shopList = tab;
        Phone.waitUntil(() -> !rows(shopList, com.zs.paypay.modulehome.R.id.recycleView).isEmpty());
        List<Object> shops = rows(shopList, com.zs.paypay.modulehome.R.id.recycleView);
        // Rows are matched by store id and not by position, so the order of the stub list does not
        // matter; if no store matches, nothing is clicked and the check that the store page opened
        // fails.
        for (int i = 0; i < shops.size(); i++) {
            if (((BusinessShop) shops.get(i)).getStoreId() == storeId) {
                // the row's item click (rows below the tab's header are not laid out here)
                BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) shopList.<RecyclerView>findViewById(com.zs.paypay.modulehome.R.id.recycleView).getAdapter();
                // The tab's view is passed in as the clicked view because there is no row view to
                // pass.
                adapter.getOnItemClickListener().onItemClick(adapter, shopList, i);
            }
        }
        Activity shop = phone.settle();
        assertTrue(shop instanceof BusinessDetailActivity);
        // The store page loads its details after opening, so the store's name on screen is what
        // marks it ready.
        Phone.waitUntil(() -> Phone.texts(shop).contains(name));
        return shop;
    }

    /** The page of the screen's pager at this position (FragmentPagerAdapter's tag). */
    private static View page(Activity activity, int position) {
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        // Only the fragment is waited for, not its view.
        Phone.waitUntil(() -> fragments.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position) != null);
        return fragments.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    /** The pay screen with the amount typed as its keypad takes it (in cents: "150000" is 1500,00). */
    private Activity payScreen(Activity shop, String amount) {
        tap(shop.findViewById(R.id.pay));
        Activity pay = phone.settle();
        assertTrue(pay instanceof BusinessPayActivity);
        ((com.zs.paypay.modulebase.view.CommonMoneyInput) pay.findViewById(R.id.moneyInput)).getMoneyInput().setText(amount);
        return pay;
    }

    private void filter(Activity orders, String status) {
        tap(((TitleBar) orders.findViewById(R.id.titleBar)).getRightView());
        // The filter opens as a popup window rather than an activity, so its content is taken from
        // the application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<Object> choices = rows(popup, com.zs.paypay.modulebase.R.id.recycleView);
        for (int i = 0; i < choices.size(); i++) {
            // Choices are matched by their displayed name, so the string resource passed in must
            // equal the name exactly.
            if (status.equals(((com.zs.paypay.modulebase.view.picker.common.SelectDataService) choices.get(i)).getName())) {
                popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                // The popup is laid out by hand, so tapRow can find a row view and falls back to
                // the adapter's item click only when it cannot.
                popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
                tapRow(popup, com.zs.paypay.modulebase.R.id.recycleView, i);
                tap(popup.findViewById(com.zs.paypay.modulebase.R.id.confirm));
                return;
            }
        }
        // Reached only when no choice carries that name, which fails the test with the name in the
        // message.
        throw new AssertionError("no filter " + status);
    }
}
