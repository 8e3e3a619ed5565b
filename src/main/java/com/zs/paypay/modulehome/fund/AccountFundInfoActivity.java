/*
 * Shows one account fund: the total, available and frozen balances, their currency-labelled
 * titles, and the payee bank rows. The AccountFund is injected by the router from the
 * "accountFund" extra. initView binds the views and fills them once from mAccountFund.
 * initListener makes the title bar's right view open FundListActivity with the same fund, but only
 * for users whom LocalUser reports as able to trade.
 */
package com.zs.paypay.modulehome.fund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/home/AccountFundInfoActivity")
public class AccountFundInfoActivity extends BaseActivity {
    /**
     * Public so the generated injector can assign it directly from the Intent extra.
     */
    public AccountFund mAccountFund;
    TitleBar mTitleBar;
    TextView mBalanceTitle;
    TextView mBalance;
    TextView mCanUseBalance;
    TextView mFrozenBalance;
    IconTextRow mAccountName;
    IconTextRow mOpenBank;
    TextView mCanUseBalanceTitle;
    TextView mFrozenBalanceTitle;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wait_for_settlement;
    }
    
    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mBalanceTitle = findViewById(R.id.balanceTitle);
        mBalance = findViewById(R.id.balance);
        mCanUseBalance = findViewById(R.id.canUseBalance);
        mFrozenBalance = findViewById(R.id.frozenBalance);
        mAccountName = findViewById(R.id.accountName);
        mOpenBank = findViewById(R.id.openBank);
        mCanUseBalanceTitle = findViewById(R.id.canUseBalanceTitle);
        mFrozenBalanceTitle = findViewById(R.id.frozenBalanceTitle);
        // Without an injected fund every view keeps its layout defaults, and the row-hiding below
        // is skipped as well.
        if (mAccountFund != null) {
            mBalance.setText(FinanceUtil.formatMoneyDecimalPlace(mAccountFund.getBalance()));
            mCanUseBalance.setText(FinanceUtil.formatMoneyDecimalPlace(mAccountFund.getAvailableBalance()));
            mFrozenBalance.setText(FinanceUtil.formatMoneyDecimalPlace(mAccountFund.getFrozenBalance()));
            String currency;
            // An empty or null currency falls back to "KZ", so the three titles always get a
            // currency argument.
            if (!TextUtils.isEmpty(mAccountFund.getCurrency())) {
                currency = mAccountFund.getCurrency();
            } else {
                currency = "KZ";
            }
            // The string resources take the currency as a format argument. For example, currency
            // "KZ" is substituted into R.string.balance.
            String moneyName = getString(R.string.balance, currency);
            mBalanceTitle.setText(moneyName);
            String canUseBalance = getString(R.string.may_use_balance, currency);
            mCanUseBalanceTitle.setText(canUseBalance);
            String frozenBalance = getString(R.string.frozen_balance, currency);
            mFrozenBalanceTitle.setText(frozenBalance);
            // An empty account name or branch name hides that row. The right-hand text is still
            // set below, so a hidden row still holds the empty value.
            if (TextUtils.isEmpty(mAccountFund.getPayeeBankAccountName())) {
                mAccountName.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mAccountFund.getPayeeBankBranchName())) {
                mOpenBank.setVisibility(View.GONE);
            }
            mAccountName.setRightText(mAccountFund.getPayeeBankAccountName());
            mOpenBank.setRightText(mAccountFund.getPayeeBankBranchName());
        }
    }
    
    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setOnRightViewClickListener(v -> {
            // Users not allowed to trade are shown the required-conditions prompt from
            // BaseActivity and go no further.
            if (!LocalUser.getLocalUser().isCanTrade()) {
                setNecessaryCondition();
                return;
            }
            if (mAccountFund != null) {
                // The fund is forwarded under the "Parcelable" key, which is the key
                // FundListActivity reads.
                Launcher.with(this, FundListActivity.class).putExtra("Parcelable", mAccountFund).execute();
            }
        });
    }
}
