/*
 * Shows one payment bill's details and keeps them refreshable. On start it builds a BillReq from
 * either the order_id/QRCodeId strings or a passed Bill, draws any passed Bill at once, and asks
 * the presenter for fresh data; pull-to-refresh repeats that query. Results come back through
 * onQuery_bill_infoCallback, which normally redraws via updateBillData. When the original-order
 * row was tapped, it instead opens a new detail screen for that order. updateBillData maps status,
 * pay method and business type onto row text and visibility, and updateBankCardInfo resolves bank
 * labels from the cached supported-bank map.
 */
package com.zs.paypay.moduleproduct.bill;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.bill.contract.BillDetailContract;
import com.zs.paypay.moduleproduct.bill.dataprovider.BillReq;
import com.zs.paypay.moduleproduct.bill.presenter.BillDetailPresenter;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Other screens open this path through ARouter, and onQuery_bill_infoCallback navigates to the
 * same path to show an original order.
 */
@Route(path = "/product/BillDetailActivity")
public class BillDetailActivity extends BaseNetWorkActivity<BillDetailPresenter> implements BillDetailContract.OrderDetailView {

    TextView mOrderMoney;
    TextView mPayAmountTitle;
    TextView mOrderResult;
    IconTextRow mOrderType;
    ImageView mBankIcon;
    TextView mBankName;
    TextView mPayWay;
    LinearLayout mPayWayContainer;
    IconTextRow mOrderTime;
    IconTextRow mOrderAmount;
    IconTextRow mDiscountedPrice;
    TitleBar mTitleBar;
    IconTextRow mOrderNumber;
    IconTextRow mOrigOrderNumber;
    IconTextRow mTransferRemark;
    ImageView mWithdrawBankIcon;
    TextView mWithdrawBankName;
    LinearLayout mWithdrawBankCardContainer;
    IconTextRow mOrderAccount;
    IconTextRow mFeeContainer;
    SmartRefreshLayout mSmartRefreshLayout;
    View mPayWaySplit;

    View mBankCardSplit;
    View mDownload_cert;

    /**
     * Injected from the "bill" parcelable extra; it may be null when the screen is opened by order
     * id instead.
     */
    @Autowired(name = "bill")
    Bill bill;

    /**
     * Bill currently on screen, set only by updateBillData and handed to the share screen when the
     * receipt is downloaded.
     */
    Bill mBill;
    //如果是字符串进入
    @Autowired(name = "order_id")
    String orderId;
    /**
     * Used as the terminal number when the screen is opened by order id.
     */
    @Autowired(name = "QRCodeId")
    String QRCodeId;

    /**
     * Single request reused for the initial load, refresh and original-order lookup. It stays null
     * when neither order_id nor bill was supplied, and refresh then does nothing.
     */
    private BillReq mBillReq;
    /**
     * Voucher number of the bill this screen opened for. Refresh puts it back into mBillReq
     * because the original-order lookup overwrites the request's voucher number.
     */
    private String tradeVoucherNo;
    /**
     * 是否是请求原始订单的时候 true 的时候需要跳转到订单详情
     */
    private boolean isRequestOrigOrOrder = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_detail;
    }

    /**
     * Binds every view before starting queries, since updateBillData writes into these views.
     */
    @Override
    protected void initView() {
        super.initView();
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mOrderMoney = (TextView) findViewById(R.id.orderMoney);
        mPayAmountTitle = (TextView) findViewById(R.id.payAmountTitle);
        mOrderResult = (TextView) findViewById(R.id.orderResult);
        mOrderType = (IconTextRow) findViewById(R.id.orderType);
        mBankIcon = (ImageView) findViewById(R.id.bankIcon);
        mBankName = (TextView) findViewById(R.id.bankName);
        mPayWay = (TextView) findViewById(R.id.payWay);
        mPayWayContainer = (LinearLayout) findViewById(R.id.payWayContainer);
        mOrderTime = (IconTextRow) findViewById(R.id.orderTime);
        mOrderAmount = (IconTextRow) findViewById(R.id.orderAmount);
        mDiscountedPrice = (IconTextRow) findViewById(R.id.discountedPrice);
        mOrderNumber = (IconTextRow) findViewById(R.id.orderNumber);
        mOrigOrderNumber = (IconTextRow) findViewById(R.id.origOrderNumber);
        mTransferRemark = (IconTextRow) findViewById(R.id.transferRemark);
        mWithdrawBankIcon = (ImageView) findViewById(R.id.withdrawBankIcon);
        mWithdrawBankName = (TextView) findViewById(R.id.withdrawBankName);
        mWithdrawBankCardContainer = (LinearLayout) findViewById(R.id.withdrawBankCardContainer);
        mOrderAccount = (IconTextRow) findViewById(R.id.orderAccount);
        mFeeContainer = (IconTextRow) findViewById(R.id.feeContainer);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mPayWaySplit = findViewById(R.id.payWaySplit);
        mBankCardSplit = findViewById(R.id.bankCardSplit);
        mDownload_cert = findViewById(R.id.download_cert);
        // Only pull-to-refresh is used; the layout never loads more pages.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Opened by order id: query by voucher number with QRCodeId as the terminal, and draw
        // nothing until the callback arrives.
        if (!TextUtils.isEmpty(orderId)) {
            mBillReq = new BillReq();
            mBillReq.setTradeVoucherNo(orderId);
            mBillReq.setTerminalNo(QRCodeId);
            getPresenter().query_bill_info(mBillReq);
        }
        // Draws the passed bill right away so the screen is filled while the query runs; a null
        // bill is ignored.
        updateBillData(bill);
        // A passed Bill replaces any request built from orderId, so later refreshes use the bill's
        // voucher. The terminal number starts as the bill's QR code and is overridden by a
        // non-empty terminalNo; memberId is set only when non-empty.
        if (bill != null) {
            mBillReq = new BillReq();
            mBillReq.setTradeVoucherNo(bill.getTradeVoucherNo());
            mBillReq.setTerminalNo(bill.getQrcode());
            String terminalNo = bill.getTerminalNo();
            if (!TextUtils.isEmpty(terminalNo)) {
                mBillReq.setTerminalNo(terminalNo);
            }
            String memberId = bill.getMemberId();
            if (!TextUtils.isEmpty(memberId)) {
                mBillReq.setMemberId(memberId);
            }
            getPresenter().query_bill_info(mBillReq);
        }
        // Saved so that refresh can undo the voucher change made by an original-order lookup.
        if (mBillReq != null) {
            tradeVoucherNo = mBillReq.getTradeVoucherNo();
        }

        String payAmountTitle = getString(R.string.实付金额) + "(KZ)";
        mPayAmountTitle.setText(payAmountTitle);
    }

    /**
     * Wires copy-on-long-press for the order number, pull-to-refresh, the original-order lookup
     * and the receipt download. Clicks are throttled to the first one per second so repeated taps
     * don't send duplicate queries or navigations.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Looked up once. The listener skips copying when the service is null but still returns
        // true, which consumes the long press.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        TextView rightText = mOrderNumber.getRightText();
        rightText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clipboardManager != null) {
                    clipboardManager.setText(rightText.getText());
                    ToastUtils.show(R.string.复制成功);
                }
                return true;
            }
        });
        // When a voucher number was saved, it is restored before requerying, so refresh reloads
        // this screen's own bill even after an original-order lookup.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (null != mBillReq) {
                if (!TextUtils.isEmpty(tradeVoucherNo)) {
                    mBillReq.setTradeVoucherNo(tradeVoucherNo);
                }

                getPresenter().query_bill_info(mBillReq);
            }
        });
        //监听点击原始订单,
        RxView.clicks(mOrigOrderNumber)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //查询原始订单号信息
                    if (TextUtils.isEmpty(mOrigOrderNumber.getRightText().getText())) {
                        // An empty original-order row leaves nothing to look up.
                        return;
                    }
                    String orderId = mOrigOrderNumber.getRightText().getText().toString();
                    //如果是这里去请求的时候，返回数据之后跳转到新的订单详情Activity
                    isRequestOrigOrOrder = true;
                    // The flag is set before querying so the callback opens a new screen instead
                    // of redrawing. The shared request's voucher is overwritten here, and refresh
                    // later restores it.
                    mBillReq.setTradeVoucherNo(orderId);
                    getPresenter().query_bill_info(mBillReq);

                });
        /**
         * 下载收据图片
         */
        RxView.clicks(mDownload_cert)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Requests storage write permission, then opens the share screen with the bill
                    // currently shown.
                    RxPermissions mRxPermissions = new RxPermissions(BillDetailActivity.this);
                    mRxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe((granted) -> {
                                ARouter.getInstance()
                                        .build("/product/ShareBillDetailActivity")
                                        .withParcelable("bill", mBill)
                                        .navigation();
                            });
                });


    }

    /**
     * Returns early on null. Otherwise it fills the amount, status, time, order numbers,
     * pay-method and counterparty rows; several rows are only made visible here when their value
     * is present.
     */
    private void updateBillData(Bill bill) {
        if (null == bill) {
            return;
        }
        this.mBill = bill;

        boolean plusMoney = bill.isPlusMoney();
        // The sign prefix is chosen by isPlusMoney, with a space passed as the format argument.
        String symbol = plusMoney ? getString(R.string.plus_money, " ") : getString(R.string.reduce_money, " ");
        SpannableString amountOrig = new SpannableString(FinanceUtil.formatMoneyDecimalPlace(bill.getPayAmount()));
        final SpannableString amountText;

        // Only a successful ("S") bill shows the sign, merged with the formatted pay amount by
        // mergeTextWithRatio at 1.4f. For example, status S shows sign plus amount, while status W
        // shows the amount alone.
        if ("S".equalsIgnoreCase(bill.getStatus())) {
            amountText = StrUtil.mergeTextWithRatio(symbol, FinanceUtil.formatMoneyDecimalPlace(bill.getPayAmount()), 1.4f);
        } else {
            amountText = amountOrig;
        }

        mOrderAmount.setRightText(FinanceUtil.formatMoneyDecimalPlace(bill.getTradeAmount()));
        mOrderMoney.setText(amountText);
        double discountAmount = bill.getDiscountAmount();
        mOrderAmount.setVisibility(View.VISIBLE);
        // The discount row appears only for a positive discount, and the colon is stripped from
        // the label built with an empty argument.
        if (discountAmount > 0) {
            mDiscountedPrice.setVisibility(View.VISIBLE);
            String discountedPrice = getString(R.string.优惠金额, "");
            discountedPrice = discountedPrice.replace(":", "");
            mDiscountedPrice.setLeftText(discountedPrice);
            mDiscountedPrice.setRightText(FinanceUtil.formatMoneyDecimalPlace(discountAmount));
        }
        // Status is matched case-sensitively here, unlike the equalsIgnoreCase check above. Only
        // "S" reveals the receipt download, and unknown codes leave the previous result text.
        switch (bill.getStatus()) {
            case "W":
                mOrderResult.setText(R.string.order_wait_pay);
                break;
            case "P":
                mOrderResult.setText(R.string.processing);
                break;
            case "S":
                mOrderResult.setText(R.string.order_success);
                mDownload_cert.setVisibility(View.VISIBLE);
                break;
            case "F":
                mOrderResult.setText(R.string.order_fail);
                break;
            case "C":
                mOrderResult.setText(R.string.order_closed);
                break;
            case "refundTicket":
                mOrderResult.setText(R.string.退票);
                break;
            default:
                break;
        }

        Locale currentUseLocale = LanguageUtils.getCurrentUseLocale(this);
        // Creation time is formatted in the app's current locale with a 12-hour clock and an AM/PM
        // marker.
        String time =  DateUtil.format(bill.getGmtCreate(),"MM/dd/yyyy hh:mm aaa",currentUseLocale);
        mOrderType.setRightText(bill.getBizName());
        mOrderTime.setRightText(time);
        mOrderNumber.setRightText(bill.getTradeVoucherNo());

        // The row is hidden when there is no original order, so its click handler only has a value
        // to query for bills that have one.
        if (!TextUtils.isEmpty(bill.getOrigTradeVoucherNo())) {
            mOrigOrderNumber.setVisibility(View.VISIBLE);
            mOrigOrderNumber.setRightText(bill.getOrigTradeVoucherNo());
        } else {
            mOrigOrderNumber.setVisibility(View.GONE);
        }

        // The fee row is shown only for a positive fee.
        if (bill.getFee() > 0) {
            mFeeContainer.setVisibility(View.VISIBLE);
            mFeeContainer.setRightText(FinanceUtil.formatMoneyDecimalPlace(bill.getFee()));
        }
        // A bank code takes priority: the card label is drawn first, then two special codes
        // overwrite it. PAYPAY with OFFLINE_PAY gets fixed IBAN text, and BALPLUS gets the
        // balance-plus string.
        if (!TextUtils.isEmpty(bill.getBankCode())) {
            updateBankCardInfo(bill);
            if ("PAYPAY".equalsIgnoreCase(bill.getBankCode()) && "OFFLINE_PAY".equalsIgnoreCase(bill.getPayMethod())) {
                mBankName.setText("Payment by PAYPAY IBAN");
            }
            if ("BALPLUS".equalsIgnoreCase(bill.getBankCode())) {
                mBankName.setText(R.string.balancePlus);
            }
        } else if (!TextUtils.isEmpty(bill.getPayMethod())) {
            switch (bill.getPayMethod()) {
                case "ONLINE_BANK":
                    mBankName.setText(R.string.网银支付);
                    break;
                case "BALANCE":
                    mBankName.setText(R.string.balance_pay);
                    break;
                case "QRCODE":
                    mBankName.setText(R.string.scan_qrcode_pay);
                    break;
                case "QUICKPAY":
                    mBankName.setText(R.string.quick_pay);
                    break;
                case "OFFLINE_PAY":
                    mBankName.setText("Payment by PAYPAY IBAN");
                    break;
                default:
                    break;
            }
        }
        // With no pay method, the pay-way row is hidden even if a bank code labelled it.
        if (TextUtils.isEmpty(bill.getPayMethod())) {
            mPayWayContainer.setVisibility(View.GONE);
            mPayWaySplit.setVisibility(View.GONE);
        }
        String transType = (bill.getBizType());
        // Business type decides which counterpart rows appear. Withdraw swaps the pay-way row for
        // the withdrawal-card row, pay and refund show the merchant name, and barcode and transfer
        // show the memo and the other party.
        switch (transType) {
            case "withdraw":
                mWithdrawBankCardContainer.setVisibility(View.VISIBLE);
                mBankCardSplit.setVisibility(View.VISIBLE);
                mPayWayContainer.setVisibility(View.GONE);
                mPayWaySplit.setVisibility(View.GONE);
                break;
            case "pay":
            case "refund":
                if (!TextUtils.isEmpty(bill.getTransName())) {
                    // Dollar signs are replaced by spaces; the regex needs the escape because $ is
                    // an anchor. For example, "A$B" becomes "A B".
                    String transName = bill.getTransName().replaceAll("\\$", " ");
                    mOrderAccount.setRightText(transName);
                    mOrderAccount.setVisibility(View.VISIBLE);
                    mOrderAccount.setLeftText(R.string.merchant_name);
                }
                break;
            case "barcode":
            case "transfer":
                if (!TextUtils.isEmpty(bill.getTradeMemo())) {
                    mTransferRemark.setVisibility(View.VISIBLE);
                    mTransferRemark.setRightText(bill.getTradeMemo());
                }
                // Display order: the name, plus the login name on a second line when present. With
                // neither name, it uses the bank card label and bank-account texts, and otherwise
                // the login name alone. For example, name "A" and login "b" give "A\nb".
                String display = "";
                if (!TextUtils.isEmpty(bill.getTransName())) {
                    String transName2 = bill.getTransName().replaceAll("\\$", " ");
                    display = transName2;
                    if (!TextUtils.isEmpty(bill.getTransLoginName())) {
                        display = display + "\n" + bill.getTransLoginName();
                    }
                } else if (TextUtils.isEmpty(bill.getTransLoginName())) {
                    if (!TextUtils.isEmpty(bill.getBankCode())) {
                        display = updateBankCardInfo(bill);
                        // Overwrites the bank name that updateBankCardInfo just set.
                        mBankName.setText(R.string.balance_);
                        mOrderAccount.setLeftText(R.string.other_bank_account);
                    }
                }
                if (TextUtils.isEmpty(display)) {
                    display = bill.getTransLoginName();
                }
                // The row is made visible only when there is text, but its right text is set even
                // when empty.
                if (!TextUtils.isEmpty(display)) {
                    mOrderAccount.setVisibility(View.VISIBLE);
                }
                mOrderAccount.setRightText(display);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the bill's bank code in the cached supported-bank map and returns the label it
     * drew. It returns an empty string when the map is null or empty, the code is unknown, or
     * there is neither a usable card number nor an ONLINE_BANK method.
     */
    private String updateBankCardInfo(Bill bill) {
        PreferenceEx preferenceEx = PreferenceEx.get();
        LinkedHashMap<String, SupportBank> supportBankMap = preferenceEx.getSupportBankMap();
        if (null != supportBankMap && !supportBankMap.isEmpty()) {
            SupportBank supportBank = supportBankMap.get(bill.getBankCode());
            if (null != supportBank) {
                String cardNo = bill.getCardNo();
                // Card numbers need at least four characters, and the last four are shown with the
                // bank's short name; for example, "1234567890" gives "7890". Withdrawals write
                // into the withdrawal-card row instead of the pay-way row.
                if (!TextUtils.isEmpty(cardNo) && cardNo.length() > 3) {
                    cardNo = cardNo.substring(cardNo.length() - 4);
                    String cardNoFormat = getString(R.string.bank_card_and_name, supportBank.getShortName(), cardNo);
                    if ("withdraw".equalsIgnoreCase(bill.getBizType())) {
                        mWithdrawBankName.setText(cardNoFormat);
                    } else {
                        mBankName.setText(cardNoFormat);
                    }
                    return cardNoFormat;
                } else {
                    // Without a usable card number, only online-bank payments get a label, which
                    // is the bank's full name.
                    if ("ONLINE_BANK".equalsIgnoreCase(bill.getPayMethod())) {
                        String fullName = supportBank.getFullName();
                        mBankName.setText(fullName);
                        return fullName;
                    }
                }
            }
        }
        return "";
    }

    @Override
    protected BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    /**
     * Every successful query ends here. The flag is cleared before navigating so the next refresh
     * redraws normally, and the refresh indicator is finished in both branches.
     */
    @Override
    public void onQuery_bill_infoCallback(Bill bill) {
        if (isRequestOrigOrOrder) {
            isRequestOrigOrOrder = false;
            //不刷新数据，跳转到订单详情
            ARouter.getInstance().build("/product/BillDetailActivity").withParcelable("bill", bill).navigation();
        } else {
            updateBillData(bill);
        }
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * On failure the lookup flag is reset so the next result is not treated as an original-order
     * answer. The null check guards against an unbound refresh layout.
     */
    @Override
    public void onServiceError(String code, String errorMessage) {
        super.onServiceError(code, errorMessage);
        isRequestOrigOrOrder = false;
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
