/*
 * Shows the user's balance summary from an AccountFund passed in the Intent under "Parcelable",
 * with currency-labelled titles for the total, available and frozen amounts. initView binds the
 * views, styles the back label and fills the amounts. It also parses the home page data cached in
 * Preference and writes it to the debug log. initListener wires throttled clicks. Recharge and
 * withdraw each pass a different eligibility check, route through ARouter and then close this
 * screen. The back view closes the screen. The right view opens FundListActivity with the same
 * fund.
 */
package com.zs.paypay.modulehome.fund;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.HomePageData;
import com.zs.paypay.modulehome.bean.mine.AccountFund;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/home/BalanceActivity")
public class BalanceActivity extends BaseActivity {
    TextView mBalanceTitle;
    TextView mBalance;
    TextView mCanUseBalance;
    TextView mFrozenBalance;
    IconTextRow mRecharge;
    IconTextRow mWithdraw;
    TextView mCanUseBalanceTitle;
    TextView mFrozenBalanceTitle;
    TextView mBack;
    TextView mTitle;
    AppCompatTextView mRight;
    RelativeLayout mTitleLayout;
    /**
     * Read from the Intent in initView rather than injected. It stays null when the extra is
     * absent, which disables every click handler that needs it.
     */
    private AccountFund mAccountFund;
    
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_balance;
    }
    
    @Override
    protected void initView() {
        super.initView();
        String text;
        mBalanceTitle = findViewById(R.id.balanceTitle);
        mBalance = findViewById(R.id.balance);
        mCanUseBalance = findViewById(R.id.canUseBalance);
        mFrozenBalance = findViewById(R.id.frozenBalance);
        mRecharge = findViewById(R.id.recharge);
        mWithdraw = findViewById(R.id.withdraw);
        mCanUseBalanceTitle = findViewById(R.id.canUseBalanceTitle);
        mFrozenBalanceTitle = findViewById(R.id.frozenBalanceTitle);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mRight = findViewById(R.id.right);
        mTitleLayout = findViewById(R.id.titleLayout);
    
        // The back label joins a glyph string from R.string.font_back with the localised word, and
        // is then given the Helvetica compressed typeface.
        text = getString(R.string.font_back) + getString(R.string.back);
        mBack.setText(text);
        //设置文字字体
        TypefaceUtil.setHelveticaLTCompressedFont(mBack);
        // The key "Parcelable" must match what the caller put in. The right-button handler
        // forwards this same object under the same key.
        mAccountFund = getIntent().getParcelableExtra("Parcelable");
        if (mAccountFund != null) {
            mBalance.setText(FinanceUtil.formatMoneyDecimalPlace(mAccountFund.getBalance()));
            mCanUseBalance.setText(FinanceUtil.formatMoneyDecimalPlace(mAccountFund.getAvailableBalance()));
            mFrozenBalance.setText(FinanceUtil.formatMoneyDecimalPlace(mAccountFund.getFrozenBalance()));
            String currency;
            // Empty or null currency falls back to "KZ" for all three title strings.
            if (!TextUtils.isEmpty(mAccountFund.getCurrency())) {
                currency = mAccountFund.getCurrency();
            } else {
                currency = "KZ";
            }
            String moneyName = getString(R.string.balance, currency);
            mBalanceTitle.setText(moneyName);
            String canUseBalance = getString(R.string.may_use_balance, currency);
            mCanUseBalanceTitle.setText(canUseBalance);
            String frozenBalance = getString(R.string.frozen_balance, currency);
            mFrozenBalanceTitle.setText(frozenBalance);
        }
        // Parses the JSON cached under "homePage" into a list of HomePageData and writes the
        // result to the debug log.
        Object ob = Preference.get().getString("homePage");
        List<HomePageData> datas = JsonUtil.fromJson((String) ob, new TypeToken<List<HomePageData>>() {
        }.getType());
        Log.d(TAG, " " + datas);
    }
    
    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst accepts the first tap and then drops any further taps for one second, so a
        // double tap starts only one recharge screen.
        RxView.clicks(mRecharge)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Recharge requires the trade flag. If it is not set, BaseActivity's prompt is
                    // shown instead.
                    if (!LocalUser.getLocalUser().isCanTrade()) {
                        setNecessaryCondition();
                        return;
                    }
                    if (mAccountFund != null) {
                        ARouter.getInstance()
                                .build("/order/RechargeActivity")
                                .navigation();
                        // The balance screen is closed after routing, so going back from recharge
                        // does not return here.
                        finish();
                    }
                });
        RxView.clicks(mWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Withdraw checks a different condition, real-name verification plus a payment
                    // password. It reports a failure through CertDialogManager rather than
                    // setNecessaryCondition.
                    if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
                        CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, this);
                        return;
                    }
                    if (mAccountFund != null) {
    
                        ARouter.getInstance()
                                .build("/order/WithdrawActivity")
                                .navigation();
                        finish();
                    }
                });
        RxView.clicks(mBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        // Opening the fund list checks only that a fund was passed, not the user's trade status.
        RxView.clicks(mRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mAccountFund != null) {
                Launcher.with(this, FundListActivity.class).putExtra("Parcelable", mAccountFund).execute();
            }
        });
    }
}
