/*
 * Runs a withdrawal screen where the user picks a bound bank card, enters an amount, and has it
 * checked against the withdrawable balance and the minimum and maximum single-withdrawal limits
 * before the presenter is asked for a fee quote. When the fee callback arrives, the activity
 * either offers a smaller amount or has the cashier manager show a pay password keyboard. Once the
 * password is verified, it builds a withdraw apply request, fetches a generated ID, and only then
 * submits the request. The presenter callbacks share the balance, limit map, fee quote, current
 * card and pending request through fields, so the fee must arrive before the password step and the
 * ID before submission. On completion it opens the order result screen, stores the card as the
 * next default and finishes.
 */
package com.zs.paypay.moduleorder;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.bank.AddBankActivity;
import com.zs.paypay.modulecashier.bank.BankCardActivity;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.WithdrawFee;
import com.zs.paypay.modulecashier.dialog.PayPasswordInputController;
import com.zs.paypay.modulecashier.utils.BankCardUtils;
import com.zs.paypay.moduleorder.contract.WithdrawContract;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.moduleorder.data.OrderResultLocal;
import com.zs.paypay.moduleorder.data.UUIDRes;
import com.zs.paypay.moduleorder.data.WithdrawLimit;
import com.zs.paypay.moduleorder.dataprovider.QueryTradeInfoReq;
import com.zs.paypay.moduleorder.dataprovider.QueryWithdrawFeeReq;
import com.zs.paypay.moduleorder.dataprovider.UUIdReq;
import com.zs.paypay.moduleorder.dataprovider.WithdrawApplyReq;
import com.zs.paypay.moduleorder.dataprovider.WithdrawResultReq;
import com.zs.paypay.moduleorder.dataprovider.bank.QueryWithdrawBankCardReq;
import com.zs.paypay.moduleorder.orderresult.OrderResultActivity;
import com.zs.paypay.moduleorder.presenter.WithdrawPresenter;
import com.zs.paypay.moduleorder.view.MoneyInput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/order/WithdrawActivity")
public class WithdrawActivity extends OrderActivity implements WithdrawContract.View {

    /**
     * Separate request codes let onActivityResult tell an added card, which triggers a list
     * reload, from a picker choice, whose result carries the chosen card.
     */
    private static final int REQ_CODE_BIND_WITHDRAW_BANK_CARD = 2277;
    /**
     * Works out to 1377, so it never collides with the add-card code.
     */
    private static final int REQ_CODE_CHANGE_WITHDRAW_BANK_CARD = REQ_CODE_BIND_WITHDRAW_BANK_CARD - 900;
    private WithdrawPresenter mWithdrawPresenter;
    /**
     * 可以提现的钱数
     */
    private double mCanUseMoney;
    /**
     * Stays null until a non-empty card list arrives; the bank container click uses null to choose
     * between the add-card screen and the card picker.
     */
    private ArrayList<BindBankCard> mBindBankCardList;
    TitleBar mTitleBar;
    ImageView mBankIcon;
    TextView mBankNameAndCard;
    TextView mBankCardType;
    MoneyInput mMoneyInput;
    TextView mCanUserMoney;
    TextView mWithdraw;
    TextView mAllWithdraw;
    TextView mSingleCanWithdrawMoneyMax;
    /**
     * 查询出来的当前账户状态
     */
    private boolean isNotBindBank;
    RelativeLayout mBankContainer;
    TextView mTitle;
    View mBottomContainer;
    /**
     * Only the entry keyed "R" is read, in getSingleWithdrawAmountMax.
     */
    private Map<String, WithdrawLimit> mStringWithdrawLimitMap;
    /**
     * Latest fee quote; the password dialog and the result screen read it, so it must be set
     * before either runs.
     */
    private WithdrawFee mGetWithdrawFeeResult;
    /**
     * Set through updateWithdrawBank or a picker result; while it is null, the withdraw click
     * reloads the card list instead of quoting a fee.
     */
    private BindBankCard mCurrentWithdrawBankCard;
    /**
     * Built after password verification and held until the generated ID arrives to complete it.
     */
    private WithdrawApplyReq mWithdrawApplyReq;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdraw;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mBankIcon = findViewById(R.id.bankIcon);
        mBankNameAndCard = findViewById(R.id.bankNameAndCard);
        mBankCardType = findViewById(R.id.bankCardType);
        mMoneyInput = findViewById(R.id.moneyInput);
        mCanUserMoney = findViewById(R.id.canUserMoney);
        mWithdraw = findViewById(R.id.withdraw);
        mAllWithdraw = findViewById(R.id.allWithdraw);
        mSingleCanWithdrawMoneyMax = findViewById(R.id.singleCanWithdrawMoneyMax);
        mBankContainer = findViewById(R.id.bankContainer);
        mTitle = findViewById(R.id.title);
        mBottomContainer = findViewById(R.id.bottomContainer);

        //从SharePreference中获取账号信息
        String keyJsonString = Preference.get().getString(LocalUser.getLocalUser().getAccount() + "account_fund");
        // The cached fund JSON, keyed by account plus "account_fund", shows a balance immediately,
        // before query_account_list returns fresh data; a missing or unparsable cache leaves the
        // balance at 0, which disables withdraw-all.
        if (null != keyJsonString) {
            AccountFund accountFundData = JsonUtil.fromJson(keyJsonString, AccountFund.class);
            if (null != accountFundData) {
                mCanUseMoney = accountFundData.getWithdrawBalance();
            }
        }
        // Must run after the cached balance is read, because the button state and label depend on
        // it.
        updateAllWithdrawBtnStatus();
        String symbol = getString(R.string.money_symbol);
        String string = getString(R.string.withdraw_money, symbol);
        mTitle.setText(string);
        //创建本界面的逻辑控制者
        mWithdrawPresenter = new WithdrawPresenter(this);
        addPresenter(mWithdrawPresenter);
        //请求获得 已经绑定银行卡 的列表
        requestAccountBindBankCardList();
        //获取提现规则
        mWithdrawPresenter.query_withdraw_limit();
        //获取最新的个人资产，用户可提现金额
        mWithdrawPresenter.query_account_list();
    }

    /**
     * Withdraw-all is enabled only for a positive balance; the method is called again whenever the
     * fresh balance arrives.
     */
    private void updateAllWithdrawBtnStatus() {
        if (mCanUseMoney <= 0) {
            mAllWithdraw.setEnabled(false);
            mAllWithdraw.setTextColor(ContextCompat.getColor(this, R.color.text_a6ffffff));
        } else {
            mAllWithdraw.setEnabled(true);
            mAllWithdraw.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
        mCanUserMoney.setText(getString(R.string.can_user_money, FinanceUtil.formatMoneyDecimalPlace(mCanUseMoney)));
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setRightText(R.string.帮助);
        mTitleBar.setRightVisible(true);
        // throttleFirst keeps the first click in each one-second window and drops the rest, so
        // rapid taps cannot open a screen twice; the same applies to the other buttons.
        RxView.clicks(mTitleBar.getRightView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> FreshChatHelper.openFreshChatPageByTag(FreshChatHelper.TAG_WITHDRAW));
        // The withdraw button stays enabled only while the typed amount is positive.
        mMoneyInput.setOnInputMoneyListener(this::checkConfirmEnable);
        RxView.clicks(mWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // With no bound card, the withdraw button leads to adding one, but only if the
                    // account level allows the bank card page; otherwise a dialog asks the user to
                    // raise the level.
                    if (isNotBindBank) {
                        if (!LocalUser.getLocalUser().canOpenBankCardPage()) {
                            CertDialogManager.INSTANCE.showImproveAccountLevelDialog(this);
                            return;
                        }
                        Launcher.with(this, AddBankActivity.class)
                                .executeForResult(REQ_CODE_BIND_WITHDRAW_BANK_CARD);
                    } else {
                        // Checks run in order (balance, global minimum, single maximum) and the
                        // first failure stops the click. A limit of 0 is treated as no limit.
                        // Example: balance 500, maximum 200, input 300 passes the balance check,
                        // then fails the maximum and gets a dialog offering 200.
                        if (!checkMoneyEnough()) {
                            showToast(R.string.is_more_than_balance);
                            return;
                        }
                        double singleWithdrawAmountMax = getSingleWithdrawAmountMax();
                        double money = NumberUtils.strToDouble(mMoneyInput.getMoney());
                        double withdrawalAmountMin = AppPropertiesPacking.getInstance().getWithdrawalAmountMin();
                        if (withdrawalAmountMin != 0 && withdrawalAmountMin > money) {
                            String formatMoneyDecimalPlace = FinanceUtil.formatMoneyDecimalPlace(withdrawalAmountMin);
                            ToastUtils.show(getString(R.string.The_min_amount_for_a_single_withdrawal_is_, formatMoneyDecimalPlace));
                            return;
                        }
                        if (singleWithdrawAmountMax != 0 && singleWithdrawAmountMax < money) {
                            showWithdrawLimitDialog(singleWithdrawAmountMax);
                            return;
                        }
                        // A fee quote needs the card's bank code; without a current card the list
                        // is reloaded so a default gets picked, and the user must tap again.
                        if (mCurrentWithdrawBankCard != null) {
                            requestWithdrawFee(mCurrentWithdrawBankCard, money);
                        } else {
                            requestAccountBindBankCardList();
                        }
                    }
                });
        RxView.clicks(mBankContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // A loaded list opens the picker with that list; otherwise the user goes
                    // through the same level check and add-card path as the withdraw button.
                    if (mBindBankCardList != null) {
                        Launcher.with(this, BankCardActivity.class)
                                .putExtra("data", mBindBankCardList)
                                .putExtra("request_withdraw_bank_card", true)
                                .executeForResult(REQ_CODE_CHANGE_WITHDRAW_BANK_CARD);
                    } else {
                        if (!LocalUser.getLocalUser().canOpenBankCardPage()) {
                            CertDialogManager.INSTANCE.showImproveAccountLevelDialog(this);
                            return;
                        }
                        Launcher.with(this, AddBankActivity.class)
                                .executeForResult(REQ_CODE_BIND_WITHDRAW_BANK_CARD);
                    }
                });

        RxView.clicks(mAllWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Fills in the whole balance unless it exceeds a nonzero maximum. Example:
                    // balance 1500 with maximum 1000 shows the limit dialog instead of filling
                    // 1500.
                    double singleWithdrawAmountMax = getSingleWithdrawAmountMax();
                    double val = mCanUseMoney;
                    if (singleWithdrawAmountMax != 0 && val > singleWithdrawAmountMax) {
                        showWithdrawLimitDialog(singleWithdrawAmountMax);
                    } else {
                        mMoneyInput.setMoney(FinanceUtil.formatWithScale(val));
                    }
                });
        // When the cashier's password dialog appears, onPasswordDialogShow fills in the amount and
        // fee; after verification, onConfirmPayPassword starts the apply request.
        CashierManager.getIntense().setOnPassWordInputDialogShowListener(controller -> {
            if (controller != null) {
                onPasswordDialogShow(controller);
            }
        });
        CashierManager.getIntense().setListener();
        //设置验证成功之后的回调
        CashierManager.getIntense().setOnPasswordVerificationSucceededListener((dialog, password, result) -> {
            onConfirmPayPassword(password,result);
        });
    }

    @Override
    public void onBackPressed() {
        // 关闭金额输入键盘
        closeMoneyInput();
        super.onBackPressed();
    }

    private void closeMoneyInput() {
        if (mMoneyInput != null) {
            AppCompatEditText moneyInput = mMoneyInput.getMoneyInput();
            if (moneyInput != null) {
                closeKeyBoard(moneyInput);
            }
        }
    }

    /**
     * The positive button only puts the limit amount into the input; the user must tap withdraw
     * again to go through the checks.
     */
    private void showWithdrawLimitDialog(double tempVal) {
        String str = FinanceUtil.formatMoneyDecimalPlace(tempVal);
        String msg = getString(R.string.The_maximum_amount_for_a_single_withdrawal_is_1000000, str);
        String positiveBtnText = getString(R.string.withdraw) + str;
        SmartDialog.with(this)
                .setTitle(R.string.warm_hint)
                .setMessage(msg)
                .setNegative(R.string.cancel, DialogInterface::dismiss)
                .setPositive(positiveBtnText, dialog -> {
                    String moneyStr = FinanceUtil.formatWithScale(tempVal);
                    mMoneyInput.setMoney(moneyStr);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Shows the hint only when a positive limit is below the balance; nothing here hides it again
     * once shown.
     */
    private void updateWithdrawLimitHint() {
        double singleWithdrawRule = getSingleWithdrawAmountMax();
        if (singleWithdrawRule > 0 && mCanUseMoney > singleWithdrawRule) {
            String str = FinanceUtil.formatMoneyDecimalPlace(singleWithdrawRule);
            String withdrawTimesTip = getString(R.string.The_maximum_amount_for_a_single_withdrawal_is_1000000, str);
            mSingleCanWithdrawMoneyMax.setVisibility(View.VISIBLE);
            mSingleCanWithdrawMoneyMax.setText(withdrawTimesTip);
        }
    }

    private void requestWithdrawFee(BindBankCard currentBankCard, double money) {
        QueryWithdrawFeeReq feeReq = new QueryWithdrawFeeReq();
        // String.valueOf on a double sends text such as "100.0"; the quote comes back in
        // onQuery_withdraw_feeCallback.
        feeReq.setAmount(String.valueOf(money));
        feeReq.setBankCode(currentBankCard.getBankCode());
        mWithdrawPresenter.query_withdraw_fee(feeReq);
    }

    private void checkConfirmEnable(CharSequence sequence) {
        boolean enabled = false;
        // Empty or non-positive text disables the button; setEnabled is called only when the state
        // actually changes.
        if (!TextUtils.isEmpty(sequence) && NumberUtils.strToDouble(sequence.toString()) > 0) {
            enabled = true;
        }
        if (mWithdraw.isEnabled() != enabled) {
            mWithdraw.setEnabled(enabled);
        }
    }

    /**
     * 可以提现最大金额的规则
     */
    public double getSingleWithdrawAmountMax() {
        // Starts from the app-wide maximum. Rule "R" replaces it when the app value is 0, or when
        // the rule is positive and smaller. Examples: app 5000 and R 2000 give 2000; app 0 and R
        // 3000 give 3000; app 5000 and R 0 give 5000; a result of 0 means no limit.
        double maxWithdraw = AppPropertiesPacking.getInstance().getWithdrawalAmountMax();
        double tempVal = 0;
        if (mStringWithdrawLimitMap != null && !mStringWithdrawLimitMap.isEmpty()) {
            WithdrawLimit withdrawLimit = mStringWithdrawLimitMap.get("R");
            if (withdrawLimit != null) {
                tempVal = withdrawLimit.getLimitAmount();
                if (maxWithdraw == 0) {
                    maxWithdraw = tempVal;
                }
                if (tempVal > 0 && tempVal < maxWithdraw) {
                    maxWithdraw = tempVal;
                }
            }
        }
        return maxWithdraw;
    }

    private boolean checkMoneyEnough() {
        double money = NumberUtils.strToDouble(mMoneyInput.getMoney());
        // Equality passes, so the whole balance can be requested.
        return mCanUseMoney >= money;
    }

    private void requestAccountBindBankCardList() {
        // The answer arrives in onQuery_withdraw_cardCallback; this is called at start-up, after
        // adding a card, and when withdrawing without a current card.
        QueryWithdrawBankCardReq req = new QueryWithdrawBankCardReq();
        mWithdrawPresenter.query_withdraw_card(req);
    }

    @Override
    public String getOrderMoney() {
        // Returns the raw input text, which the password dialog, the apply request and the result
        // screen all use.
        return mMoneyInput.getMoney();
    }

    @Override
    public void onQuery_withdraw_feeCallback(WithdrawFee withdrawFee) {
        // The quote is stored first, because the recommendation dialog and password dialog read
        // the field.
        this.mGetWithdrawFeeResult = withdrawFee;
        //有手续费且大于0
        if (mGetWithdrawFeeResult.getPayerFeeAmount() > 0 && mCanUseMoney > 0) {
            double withdrawMoney = NumberUtils.strToDouble(getOrderMoney());
            BigDecimal tempBigDecimal = FinanceUtil.add(withdrawMoney, mGetWithdrawFeeResult.getPayerFeeAmount());
            if (tempBigDecimal.doubleValue() > mCanUseMoney) {
                tempBigDecimal = FinanceUtil.subtraction(mCanUseMoney, mGetWithdrawFeeResult.getPayerFeeAmount());
                if (tempBigDecimal.doubleValue() < 0) {
                    showBalanceNotEnoughDialog(mGetWithdrawFeeResult);// 提现账户可用余额不足
                } else {
                    showRecommendWithdrawAmountDialog();
                }
                return;
            }
        }
        // When the amount plus fee fits, the cashier flow starts with this activity as its host,
        // leading to the password dialog.
        CashierManager intense = CashierManager.getIntense();
        intense.setActivity(this);
        intense.requestGenerate_keyboard_sequence(true, true);
    }

    private void showBalanceNotEnoughDialog(WithdrawFee mGetWithdrawFeeResult) {
        double fee = mGetWithdrawFeeResult.getPayerFeeAmount();
        // Shows the payer fee, falling back to the payee fee when the payer fee is 0.
        if (fee == 0) {
            fee = mGetWithdrawFeeResult.getPayeeFeeAmount();
        }
        String formatMoneyDecimalPlace = FinanceUtil.formatMoneyDecimalPlace(fee);
        String balanceTip = getString(R.string.balance_not_enough, formatMoneyDecimalPlace);
        SmartDialog.with(this)
                .setTitle(R.string.warm_hint)
                .setMessage(balanceTip)
                .setPositive(R.string.confirm, DialogInterface::dismiss)
                .show();
    }

    /**
     * Recomputes balance minus payer fee as in the fee callback. Accepting it fills that amount
     * and re-quotes right away, so the flow continues without another tap. Example: 98 plus fee 2
     * gives 100, which fits a balance of 100.
     */
    private void showRecommendWithdrawAmountDialog() {
        if (mGetWithdrawFeeResult != null) {
            BigDecimal tempBigDecimal = FinanceUtil.subtraction(mCanUseMoney, mGetWithdrawFeeResult.getPayerFeeAmount());
            double recommendWithdraw = tempBigDecimal.doubleValue();
            String recommendWithdrawStr = FinanceUtil.formatMoneyDecimalPlace(recommendWithdraw);
            String withdrawTimesTip = getString(R.string.Your_balance_is_insufficient_it_is_recommended_to_withdraw, recommendWithdrawStr);
            String positiveBtnText = getString(R.string.withdraw) + ": " + recommendWithdrawStr;
            SmartDialog.with(this)
                    .setTitle(R.string.warm_hint)
                    .setMessage(withdrawTimesTip)
                    .setNegative(R.string.cancel, DialogInterface::dismiss)
                    .setPositive(positiveBtnText, alertDialog -> {
                        alertDialog.dismiss();
                        mMoneyInput.setMoney(FinanceUtil.formatWithScale(recommendWithdraw));
                        requestWithdrawFee(mCurrentWithdrawBankCard, recommendWithdraw);
                    }).show();
        }
    }

    @Override
    protected void onPasswordDialogShow(PayPasswordInputController controller) {
        super.onPasswordDialogShow(controller);
        if (controller != null) {
            // The parsed amount and the current fee quote are handed to the dialog so it can
            // display them.
            controller.setWithdrawInfo(NumberUtils.strToDouble(getOrderMoney()), mGetWithdrawFeeResult);
        }
    }

    /**
     * 接口回调:  获取提现规则
     */
    @Override
    public void onQuery_withdraw_limitCallback(Map<String, WithdrawLimit> stringWithdrawLimitMap) {
        // The map is also read later by every withdraw and withdraw-all click, not just by the
        // hint.
        this.mStringWithdrawLimitMap = stringWithdrawLimitMap;
        updateWithdrawLimitHint();
    }

    /**
     * 接口回调：获取资产标签列表
     */
    @Override
    public void onQuery_account_listCallback(List<AccountFund> accountFundData) {
        // Only the first fund entry is used; its withdraw balance replaces the field and is cached
        // for the next opening, so the button and hint are refreshed.
        if (null != accountFundData && !accountFundData.isEmpty()) {
            AccountFund mAccountFundData = accountFundData.get(0);
            mCanUseMoney = mAccountFundData.getWithdrawBalance();     //将可提现金额保存下来
            String json = JsonUtil.toJson(mAccountFundData);
            Preference.get().setString(LocalUser.getLocalUser().getAccount() + "account_fund", json);
            updateAllWithdrawBtnStatus();
            updateWithdrawLimitHint();
        }
    }

    //回调"绑定列表"
    @Override
    public void onQuery_withdraw_cardCallback(List<BindBankCard> bindBankCardList) {
        // The cast requires the presenter to pass an ArrayList. A non-empty list is prepared by
        // BankCardUtils, gets a default card and opens the keyboard; an empty or null list shows
        // placeholders and turns the withdraw button into add-card.
        if (bindBankCardList != null && !bindBankCardList.isEmpty()) {
            BankCardUtils.packingBindBankCardList(bindBankCardList);
            mBindBankCardList = (ArrayList<BindBankCard>) bindBankCardList;
            BindBankCard defaultWithdrawBankCard = getDefaultBindBankCard(mBindBankCardList);
            if (defaultWithdrawBankCard != null) {
                updateWithdrawBank(defaultWithdrawBankCard);
            }
            isNotBindBank = false;    //已经绑定银行卡
            mMoneyInput.openKeyBoard();
        } else {            //没有绑定银行卡
            ImageLoaderUtils.loadCircleCrop(this, R.drawable.ic_default_head, mBankIcon);
            mBankCardType.setText(R.string.please_bind_bank_card_first);
            mBankNameAndCard.setText(R.string.withdraw_to_bank_card);
            isNotBindBank = true;
        }
        // The loading dialog closes in both branches.
        closeLoadingDialog();
    }

    /**
     * Prefers the card whose bank code matches, ignoring case, the one saved under account plus
     * "lateWithdrawBankJson" after the last withdrawal; the first match wins, and otherwise the
     * list's first card is used. Returns null for a null or empty list.
     */
    private BindBankCard getDefaultBindBankCard(ArrayList<BindBankCard> bindBankCardList) {
        BindBankCard defaultBindBankCard = null;
        if (bindBankCardList != null && !bindBankCardList.isEmpty()) {
            String userName = LocalUser.getLocalUser().getAccount();
            String key = userName + "lateWithdrawBankJson";
            String json = Preference.get().getString(key);
            if (!TextUtils.isEmpty(json)) {
                BindBankCard lateWithdrawBankCard = JsonUtil.fromJson(json, BindBankCard.class);
                if (lateWithdrawBankCard != null) {
                    String bankCode = lateWithdrawBankCard.getBankCode();
                    if (!TextUtils.isEmpty(bankCode)) {
                        for (BindBankCard bank : bindBankCardList) {
                            if (bankCode.equalsIgnoreCase(bank.getBankCode())) {
                                defaultBindBankCard = bank;
                                break;
                            }
                        }
                    }
                }
            }
            if (defaultBindBankCard == null) {
                defaultBindBankCard = bindBankCardList.get(0);
            }
        }
        return defaultBindBankCard;
    }

    //输入密码的回调
    protected void onConfirmPayPassword(String password, NumberKeyboardResult keyboardResult) {
        // Needs the keyboard's serial number and the current card's token; if either is missing,
        // nothing happens. The amount is read from the input at this moment.
        if (keyboardResult != null && mCurrentWithdrawBankCard != null) {
            mWithdrawApplyReq = new WithdrawApplyReq();
            mWithdrawApplyReq.setSerialNumber(keyboardResult.getSerialNumber());
            mWithdrawApplyReq.setTokenId(mCurrentWithdrawBankCard.getTokenId());
            mWithdrawApplyReq.setPayPassword(password);
            mWithdrawApplyReq.setAmout(getOrderMoney());
            //获得一个随机ID
            getPresenter().get_ids_for_generic(new UUIdReq());
        }
    }

    @Override
    public void onGet_ids_for_genericCallback(boolean isSuccess, UUIDRes res) {
        //只有随机生成ID成功的时候才会请求提现
        if (isSuccess && mWithdrawApplyReq != null) {
            // A missing or empty ID drops the request without any message; otherwise it becomes
            // the source trade voucher number.
            if (res != null && !TextUtils.isEmpty(res.getUUid())) {
                mWithdrawApplyReq.setSrcTradeVoucherNo(res.getUUid());
                mWithdrawPresenter.withdraw_apply(mWithdrawApplyReq);
            }
        }
    }

    private void updateWithdrawBank(BindBankCard bindBankCard) {
        // Also makes this card the target of the next fee quote and apply request.
        this.mCurrentWithdrawBankCard = bindBankCard;
        String imageUrl = bindBankCard.getIconUrl();
        ImageLoaderUtils.loadCircleCrop(this, imageUrl, mBankIcon);
        String debitCard = getString(R.string.debit_card);
        mBankCardType.setText(bindBankCard.getShortName());
        String bankCardNo = bindBankCard.getBankCardNo();
        String card;
        // Shows only the last four digits: "6222001234" becomes "1234", and numbers of four or
        // fewer characters are shown whole.
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
            card = bankCardNo.substring(bankCardNo.length() - 4);
        } else {
            card = bankCardNo;
        }
        mBankNameAndCard.setText(getString(R.string.bank_card_and_name, debitCard, card));
    }

    //请求"提现申请"之后的回调函数
    @Override
    public void onWithdraw_applyCallback(OrderResult orderResult) {
        // A null result is replaced by an empty one with status "P" so the result screen still
        // opens.
        if (orderResult == null) {
            orderResult = new OrderResult();
            if (TextUtils.isEmpty(orderResult.getStatus())) {
                orderResult.setStatus("P");
            }
        }
        orderResult.setAmount(getOrderMoney());
        orderResult.setOrderType(getOrderType());
        //手续费
        if (mGetWithdrawFeeResult != null) {
            // The fee comes from the quote's amount field and is left unset if no quote exists.
            orderResult.setFee(mGetWithdrawFeeResult.getAmount());
        }
        OrderResultLocal orderResultLocal = new OrderResultLocal();
        orderResultLocal.setBindBankCard(mCurrentWithdrawBankCard);
        orderResultLocal.setOrderType(getOrderType());
        //提现成功后要做的事情
        OrderResultActivity.startActivity(this, orderResult, orderResultLocal);
        // Saves the card so getDefaultBindBankCard picks it first next time, then finishes so back
        // does not return to this form.
        String userName = LocalUser.getLocalUser().getAccount();
        String key = userName + "lateWithdrawBankJson";
        String json = JsonUtil.toJson(mCurrentWithdrawBankCard);
        Preference.get().setString(key, json);
        finish();
    }

    @Override
    protected void onBindBankCardSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CHANGE_WITHDRAW_BANK_CARD:// 重新选择过提现账户卡
                    if (data != null) {
                        BindBankCard lastSelectedBankCard = data.getParcelableExtra("Parcelable");
                        if (lastSelectedBankCard != null) {
                            mCurrentWithdrawBankCard = lastSelectedBankCard;// 记录用户最后选择的银行卡
                            updateWithdrawBank(lastSelectedBankCard);
                        }
                        // When a new list also comes back, it replaces the stored list and its
                        // first card is shown last, becoming the current card after the selection
                        // above.
                        ArrayList<BindBankCard> newBindBanCardList = data.getParcelableArrayListExtra("bind_bank_card");
                        if (newBindBanCardList != null && !newBindBanCardList.isEmpty()) {
                            mBindBankCardList = newBindBanCardList;
                            updateWithdrawBank(newBindBanCardList.get(0));
                        }
                    }
                    break;
                case REQ_CODE_BIND_WITHDRAW_BANK_CARD:
                    // A newly added card is not in the result, so the list is fetched again, which
                    // also sets a default and clears the no-card state.
                    requestAccountBindBankCardList();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getOrderType() {
        // Tags both the result and the local order data passed to the result screen.
        return "withdraw";
    }

    @Override
    public void onQueryTradeReqCallback(WithdrawResultReq req, QueryTradeInfoReq tradeInfoReq) {

    }

}
