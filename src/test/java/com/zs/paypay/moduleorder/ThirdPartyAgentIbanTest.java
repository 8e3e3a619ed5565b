/*
 * Drives three flows end to end on a Robolectric phone and checks the outcome on the server's own
 * objects: balances after a payment and after an agent withdrawal, and the IBAN status after
 * activation. Each test gets a fresh OrderTestSupport with a member holding 1000.00, and tearDown
 * stops it. Screens are reached by a deep link or an ARouter path and driven through
 * OrderTestSupport's tap and typing helpers. waitFor then polls until the wanted activity is on
 * top. The agent test switches users partway, so its order of steps matters: the user logs in and
 * applies, logs out, then the agent logs in and serves.
 */
package com.zs.paypay.moduleorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.backend.DataFiles;
import com.zs.backend.Money;
import com.zs.backend.OrderServices;
import com.zs.backend.State;
import com.zs.paypay.modulebase.base.RouterMap;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.paypay.moduleorder.agent.activity.AgentReceiveMoneyCodeActivity;
import com.zs.paypay.moduleorder.agent.activity.AgentScanQrCodeActivity;
import com.zs.paypay.moduleorder.agent.activity.SetAgentWithdrawActivity;
import com.zs.paypay.moduleorder.orderresult.OrderResultActivity;
import com.zs.paypay.moduleorder.sti.ActivateStiIbanActivity;
import com.zs.paypay.moduleorder.sti.STI_IABN_ShowActivity;
import com.zs.zszf.testsupport.Phone;

import java.math.BigDecimal;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A third-party merchant's trade opened by deep link and paid in the cashier, an agent's cash
 * withdrawal for a user by the user's order number, and the activation of a member's IBAN.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's height: the pay password dialog needs it for its keys
@Config(qualifiers = "w411dp-h891dp")
public class ThirdPartyAgentIbanTest {

    /**
     * Rebuilt for each test; app.stop() in tearDown ends it.
     */
    private OrderTestSupport app;
    private State.Member member;

    @Before
    public void setUp() throws Exception {
        app = new OrderTestSupport();
        // Starts at 1000.00, so the first test expects 1000.00 − 120.00 = 880.00 and the second
        // 1000.00 − 300.00 = 700.00.
        member = app.member("923456731", "1000.00");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aThirdPartyTradeOpenedByDeepLinkIsPaidToTheMerchant() throws Exception {
        // Registered only to receive the trade; asserting 120.00 after a 120.00 payment relies on
        // it starting empty.
        State.Member merchant = app.server.registerMember("shop@kitanda.example", "2", null, OrderTestSupport.PASSWORD);
        // Made directly through the service layer on the server's state, so the tradeToken exists
        // before the app opens the link.
        Money.Order trade = new OrderServices(new DataFiles(Paths.get("stubs/backend/data")), app.server.state())
                .createMerchantTrade("P20001", new BigDecimal("120.00"), "Order 1001");
        app.logIn(member);
        // Set after logIn, on the user that login loaded into LocalUser.
        LocalUser.getLocalUser().getUser().setPayPasswordExit(true);

        // FLAG_ACTIVITY_NEW_TASK is needed because the link is started from the application
        // context, not from an activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("paypay://pay?tradeToken=" + trade.tradeToken))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(link);
        // settle() returns the screen the link resolved to, which must be the third-party pay
        // screen before the cashier is driven.
        assertTrue(app.phone.settle() instanceof PayForThirdActivity);
        OrderTestSupport.payInCashier();
        // The payment finishes asynchronously, so balances are read only once the result screen is
        // up.
        waitFor(OrderResultActivity.class);

        assertEquals(new BigDecimal("120.00"), app.balance(merchant));
        assertEquals(new BigDecimal("880.00"), app.balance(member));
    }

    @Test
    public void anAgentWithdrawsForAUserByTheOrderNumber() throws Exception {
        // Starts at 0.00, so the 300.00 it ends with is exactly what it paid out.
        State.Member agent = app.member("923456732", "0.00");
        app.logIn(member);
        // the mine tab shows (and keeps) the balance the withdrawal screens start from
        HomeMainActivity home = (HomeMainActivity) app.phone.top();
        home.<BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        TextView balance = home.findViewById(com.zs.paypay.modulehome.R.id.money);
        // Waits until the text starts with the 1 of 1000.00, meaning the member's balance has
        // arrived.
        Phone.waitUntil(() -> balance.getText().toString().startsWith("1"));
        // the agent hub's "agent_set_withdraw_amount": the user sets the amount and gets the order's QR
        ARouter.getInstance().build("/order/SetAgentWithdrawActivity").withString("ACTION", "agent_set_withdraw_amount").navigation();
        SetAgentWithdrawActivity apply = (SetAgentWithdrawActivity) app.phone.settle();
        // The digits 30000 become a 300.00 order, as the final balances of 700.00 and 300.00 show.
        OrderTestSupport.typeMoney(apply.findViewById(R.id.moneyInput), "30000");
        OrderTestSupport.tap(apply.findViewById(R.id.withdraw));
        OrderTestSupport.typePayPassword();
        AgentReceiveMoneyCodeActivity code = waitFor(AgentReceiveMoneyCodeActivity.class);
        // The code screen shows "No: " before the order number; stripping that prefix leaves the
        // number the agent types.
        String orderNo = ((TextView) code.findViewById(R.id.orderNo)).getText().toString().substring("No: ".length());

        // The user logs out before the agent logs in, so LocalUser holds only the agent during the
        // scan.
        LocalUser.getLocalUser().loginOut();
        app.logIn(agent);
        ARouter.getInstance().build("/order/AgentScanQrCodeActivity").navigation();
        AgentScanQrCodeActivity scan = (AgentScanQrCodeActivity) app.phone.settle();
        ((EditText) scan.findViewById(R.id.etNo)).setText(orderNo);
        // Submitting the typed order number opens the withdrawal screen for that order on the
        // agent's side.
        OrderTestSupport.tap(scan.findViewById(R.id.pay));
        SetAgentWithdrawActivity serve = waitFor(SetAgentWithdrawActivity.class);
        // The agent types no amount here; it comes from the user's order.
        OrderTestSupport.tap(serve.findViewById(R.id.withdraw));
        OrderTestSupport.typePayPassword();
        // The agent's credit lands asynchronously, so the test waits for a positive agent balance
        // before asserting both sides.
        Phone.waitUntil(() -> app.balance(agent).signum() > 0);

        assertEquals(new BigDecimal("700.00"), app.balance(member));
        assertEquals(new BigDecimal("300.00"), app.balance(agent));
    }

    @Test
    public void anIbanActivatedWithTheSmsCodeIsUsable() {
        app.logIn(member);
        // opened to be activated (KWIK)
        member.ibanStatus = -1;
        // The status is set before the screen opens, so the screen loads the not-yet-activated
        // case. Opening it makes the server record a code for the account.
        ActivateStiIbanActivity activate = app.open(RouterMap.ACTIVATE_IABN_ACTIVITY);
        // The code is read back from the server only after it has been recorded, then typed in.
        Phone.waitUntil(() -> app.server.lastCodeSent(member.account) != null);
        ((EditText) activate.findViewById(R.id.codeInput)).setText(app.server.lastCodeSent(member.account));
        OrderTestSupport.tap(activate.findViewById(R.id.next));
        STI_IABN_ShowActivity show = waitFor(STI_IABN_ShowActivity.class);

        // Activation moved the server-side status from −1 to 0.
        assertEquals(Integer.valueOf(0), member.ibanStatus);
        // the member's IBAN: its holder, number and bank
        Phone.waitUntil(() -> member.account.contentEquals(((TextView) show.findViewById(R.id.accountName)).getText()));
        // AO06 followed by 21 digits, 25 characters in all.
        assertTrue(((TextView) show.findViewById(R.id.account)).getText().toString().matches("AO06\\d{21}"));
        assertEquals("BAI", ((TextView) show.findViewById(R.id.account_bank)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private <A extends Activity> A waitFor(Class<A> screen) {
        // Polls until settle() returns an instance of the wanted screen.
        Phone.waitUntil(() -> screen.isInstance(app.phone.settle()));
        // The unchecked cast rests on the top screen still being the one the wait just matched.
        return (A) app.phone.top();
    }
}
