/*
 * Shows the outcome screen for a payment, recharge, withdrawal, transfer or barcode order.
 * initView merges inputs from parcelable extras, an optional JSON extra and an optional
 * SystemError. It renders a first state, fires presenter queries and, while the status is "P",
 * starts a once-per-second timer that re-queries every tenth tick. Presenter callbacks replace
 * mOrderResult or build a TradeResult and re-render through updateOrderResultView or
 * updateTradeResult, both of which funnel into updateOrderType. The Complete button and Back both
 * leave through moveToBack, which picks an exit route by a fixed priority.
 */
package com.zs.paypay.moduleorder.orderresult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppControlIProvider;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.PayResultEvent;
import com.zs.paypay.modulebase.bean.event.OpenCashBackPageEvent;
import com.zs.paypay.modulebase.utils.ApplicationMarketUtils;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.data.CashBackDetail;
import com.zs.paypay.moduleorder.data.OrderResultLocal;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.data.TradeResult;
import com.zs.paypay.moduleorder.data.Voucher_info_result;
import com.zs.paypay.moduleorder.dataprovider.QueryOrderResultReq;
import com.zs.paypay.moduleorder.dataprovider.Query_cashback_order_detail_req;
import com.zs.paypay.moduleorder.dataprovider.Query_voucher_info_request;
import com.zs.paypay.moduleorder.dataprovider.WithdrawResultReq;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/OrderResultActivity")
public class OrderResultActivity extends BaseNetWorkActivity<OrderResultPresenter> implements OrderResultContract.OrderResultView {

    TitleBar mTitleBar;
    TextView mResult;
    IconTextRow mOrderMoney;
    TextView mOrderReason;
    IconTextRow mDiscountedPrice;
    IconTextRow mFeeContainer;
    IconTextRow mOrderAccount;
    TextView mPayWay;
    ImageView mBankIcon;
    TextView mBankNameAndCard;
    TextView mComplete;
    LinearLayout mBottomContainer;
    LinearLayout mPayWayContainer;
    /**
     * Set from the "SystemError" Intent extra; in initView it takes precedence over the
     * "system_error_code" extra.
     */
    @Autowired(name = "SystemError")
    SystemError mSystemError;
    /**
     * JSON that initView parses twice, once as OrderResultLocal and once as PayApplyResult, so one
     * string can supply both objects.
     */
    @Autowired(name = "ORDER_RESULT_LOCAL_json")
    String mOrderResultLocalJson;
    TextView mMy_cash_back;
    TextView mReceive_cash_back;
    TextView mCash_back_amount;
    ViewGroup mCashBackContainer;
    /**
     * Order currently shown; it may be a PayApplyResult and is replaced wholesale by the
     * pay-result and withdraw-info callbacks.
     */
    private OrderResult mOrderResult;
    private OrderResultLocal mOrderResultLocal;
    /**
     * Holds either a raw type code or, after updateOrderType runs, the localized title it maps to,
     * depending on which wrote it last; moveToBack tests it for the "__UNI" prefix.
     */
    private String mOrderType;
    /**
     * Request reused by every poll in onTimeUp, which sends it only when both voucher number and
     * trade token are non-empty.
     */
    private QueryOrderResultReq mQueryOrderResultReq;
    private PayApplyResult mPayApplyResult;
    private Voucher_info_result mVoucher_info_result;
    /**
     * Last non-empty token found among the JSON extra, the SystemError extra data and
     * mOrderResult; it drives the voucher-info query.
     */
    private String mTradeToken;
    private int mRequestCount;
    /**
     * Once a cashback detail arrives, further taps on the receive-cashback text do nothing.
     */
    private CashBackDetail mCashBackDetail;

    /**
     * Delegates with request code -1; initView reads both values back under the keys
     * "ORDER_RESULT" and "OrderResultLocal".
     */
    public static void startActivity(final Context context, final OrderResult result, final OrderResultLocal resultLocal) {
        startActivityForResult(context, result, resultLocal, -1);
    }

    public static void startActivityForResult(final Context context, final OrderResult result, final OrderResultLocal resultLocal, int requestCode) {
        Launcher.with(context, OrderResultActivity.class).putExtra("ORDER_RESULT", result).putExtra("OrderResultLocal", resultLocal).executeForResult(requestCode);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_result;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mResult = (TextView) findViewById(R.id.result);
        mOrderReason = (TextView) findViewById(R.id.orderReason);
        mOrderMoney = (IconTextRow) findViewById(R.id.orderMoney);
        mDiscountedPrice = (IconTextRow) findViewById(R.id.discountedPrice);
        mFeeContainer = (IconTextRow) findViewById(R.id.feeContainer);
        mOrderAccount = (IconTextRow) findViewById(R.id.orderAccount);
        mPayWay = (TextView) findViewById(R.id.payWay);
        mBankIcon = (ImageView) findViewById(R.id.bankIcon);
        mBankNameAndCard = (TextView) findViewById(R.id.bankNameAndCard);
        mComplete = (TextView) findViewById(R.id.complete);
        mBottomContainer = (LinearLayout) findViewById(R.id.bottomContainer);
        mPayWayContainer = (LinearLayout) findViewById(R.id.payWayContainer);
        mCashBackContainer = (ViewGroup) findViewById(R.id.cashBackContainer);
        mCash_back_amount = (TextView) findViewById(R.id.cash_back_amount);
        mMy_cash_back = (TextView) findViewById(R.id.my_cash_back);
        mReceive_cash_back = (TextView) findViewById(R.id.receive_cash_back);
        // ORing the flag keeps the TextView's existing paint flags and adds the underline.
        mMy_cash_back.setPaintFlags(mMy_cash_back.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mOrderResult = getIntent().getParcelableExtra("ORDER_RESULT");
        mOrderResultLocal = getIntent().getParcelableExtra("OrderResultLocal");
        // Fallback error source; it is replaced below when the autowired "SystemError" extra is
        // present.
        SystemError systemError = getIntent().getParcelableExtra("system_error_code");
        // The JSON extra, when it parses, overrides the parcelable OrderResultLocal and triggers
        // an immediate pay-result query with its voucher number and token.
        if (!TextUtils.isEmpty(mOrderResultLocalJson)) {
            OrderResultLocal local = JsonUtil.fromJson(mOrderResultLocalJson, OrderResultLocal.class);
            if (local != null) {
                mOrderResultLocal = local;
                mQueryOrderResultReq = new QueryOrderResultReq();
                mQueryOrderResultReq.setPaymentVoucherNo(local.getPaymentVoucherNo());
                mQueryOrderResultReq.setTradeToken(local.getTradeToken());
                getPresenter().get_pay_result(mQueryOrderResultReq);
                mTradeToken = local.getTradeToken();
            }
            mPayApplyResult = JsonUtil.fromJson(mOrderResultLocalJson, PayApplyResult.class);
            // Both objects are needed because the pay-way selection parsed from the PayApplyResult
            // is stored into the local result.
            if (mPayApplyResult != null && mOrderResultLocal != null) {
                // A parcelable "ORDER_RESULT" extra wins over the PayApplyResult parsed from JSON.
                if (mOrderResult == null) {
                    mOrderResult = mPayApplyResult;
                }
                String currentPayWaySelectData = mPayApplyResult.getCurrentPayWaySelectData();
                if (!TextUtils.isEmpty(currentPayWaySelectData)) {
                    PayWaySelectData fromJson = JsonUtil.fromJson(currentPayWaySelectData, PayWaySelectData.class);
                    if (fromJson != null) {
                        mOrderResultLocal.setPayWaySelectData(fromJson);
                    }
                }
            }
        }
        // An mOrderResult that is itself a PayApplyResult overrides the one parsed from JSON as
        // the source of the original pay-apply request.
        PayApplyResult payApplyResult = null;
        if (mPayApplyResult != null) {
            payApplyResult = mPayApplyResult;
        }
        if (mOrderResult != null && mOrderResult instanceof PayApplyResult) {
            payApplyResult = (PayApplyResult) mOrderResult;
        }
        if (payApplyResult != null) {
            String cashierPayApplyReqJsonStr = payApplyResult.getCashierPayApplyReqJsonStr();
            if (!TextUtils.isEmpty(cashierPayApplyReqJsonStr)) {
                CashierPayApplyReq fromJson = JsonUtil.fromJson(cashierPayApplyReqJsonStr, CashierPayApplyReq.class);
                if (fromJson != null) {
                    HashMap<String, String> extension = fromJson.getExtension();
                    if (extension != null && !extension.isEmpty()) {
                        String activityType = extension.get("activityType");
                        // For a cashback activity the container is shown with the placeholder "?
                        // KZ" until on_query_cashback_order_detail_callback replaces it; this
                        // first query runs without a progress UI.
                        if ("CASH_BACK".equalsIgnoreCase(activityType)) {
                            mCashBackContainer.setVisibility(View.VISIBLE);
                            query_cashback_order_detail(payApplyResult.getTradeVoucherNo(), false);
                            mCash_back_amount.setText("? KZ");
                        }
                    }
                }
            }
        }
        if (mSystemError != null) {
            systemError = mSystemError;
        }
        // The error is rendered first; updateOrderResultView below overwrites that state when an
        // mOrderResult also exists.
        if (systemError != null) {
            mOrderType = systemError.getOrderType();
            handleSystemError(systemError);
            HashMap extraData = systemError.getExtraData();
            if (extraData != null) {
                // The cast throws when the extra-data value is not a String, and the catch skips
                // it; a null value casts fine and fails the isEmpty check.
                try {
                    Object tradeToken = extraData.get("tradeToken");
                    String tradeTokenStr = (String) tradeToken;
                    if (!TextUtils.isEmpty(tradeTokenStr)) {
                        mTradeToken = tradeTokenStr;
                    }
                } catch (Exception e) {
                    // tradeToken is not a String
                }
            }
        }
        if (null != mOrderResult) {
            mQueryOrderResultReq = new QueryOrderResultReq();
            mQueryOrderResultReq.setPaymentVoucherNo(mOrderResult.getPaymentVoucherNo());
            mQueryOrderResultReq.setTradeToken(mOrderResult.getTradeToken());
            // An order with no status is treated as still processing.
            if (TextUtils.isEmpty(mOrderResult.getStatus())) {
                mOrderResult.setStatus("P");
            }
            // poll while the order is still processing, except for withdrawals
            if ("P".equalsIgnoreCase(mOrderResult.getStatus())) {
                if (!"withdraw".equalsIgnoreCase(mOrderResult.getOrderType())) {
                    // 10 * 100 is 1000; onTimeUp issues a new query on every tenth tick. Pending
                    // withdrawals get neither the timer nor an immediate query, while any
                    // non-pending status is queried exactly once.
                    startScheduleJob(10 * 100, 1000);
                    getPresenter().get_pay_result(mQueryOrderResultReq);
                }
            } else {
                getPresenter().get_pay_result(mQueryOrderResultReq);
            }
            if (!TextUtils.isEmpty(mOrderResult.getTradeToken())) {
                mTradeToken = mOrderResult.getTradeToken();
            }
        }
        // Renders before the local-result queries so the screen shows something while they run.
        updateOrderResultView();
        if (mOrderResultLocal != null) {
            // Resets mOrderType to the raw code from the local result, replacing any localized
            // title written during rendering.
            mOrderType = mOrderResultLocal.getOrderType();
            if (mOrderResultLocal.getQueryTradeInfoReq() != null) {
                getPresenter().query_trade_info(mOrderResultLocal.getQueryTradeInfoReq());
            }
            WithdrawResultReq withdrawResultReq = mOrderResultLocal.getWithdrawResultReq();
            if (withdrawResultReq != null) {
                getPresenter().query_withdraw_info(withdrawResultReq);
            }
        }
        // Queried once up front; onTimeUp keeps retrying on its query ticks while no voucher
        // result has arrived.
        if (!TextUtils.isEmpty(mTradeToken)) {
            Query_voucher_info_request query_voucher_info_request = new Query_voucher_info_request();
            query_voucher_info_request.setTradeToken(mTradeToken);
            getPresenter().query_voucher_info(query_voucher_info_request, true, true);
        }
    }

    /**
     * Maps error codes to a display status: "P11" and "U11" become pending "P", and every other
     * code, including the listed "F" codes, becomes "F".
     */
    private void handleSystemError(SystemError systemError) {
        if (systemError != null) {
            String code = systemError.getCode();
            switch (code) {
                case "P11":
                case "U11":

                    updateOrderType(systemError.getOrderType(), "P", systemError);

                    break;
                case "F11":
                case "F31":
                case "F41":
                    updateOrderType(systemError.getOrderType(), "F", systemError);
                    break;
                default:
                    updateOrderType(systemError.getOrderType(), "F", systemError);
                    break;
            }
        }
    }

    /**
     * Does nothing when mOrderResult is null. The fee row is shown only for a fee above zero and
     * is never hidden again by this method.
     */
    private void updateOrderResultView() {
        if (mOrderResult != null) {
            updateOrderType(mOrderResult.getOrderType(), mOrderResult.getStatus(), mOrderResult);
            updateOrderAmount(mOrderResult.getAmount());
            mOrderMoney.setRightTextColor(Color.BLACK);
            if (mOrderResult.getFee() > 0) {
                mFeeContainer.setVisibility(View.VISIBLE);
                mFeeContainer.setRightText(FinanceUtil.formatMoneyDecimalPlace(mOrderResult.getFee()));
            }
            mPayWay.setText(R.string.pay_way);
            // For QPAY the bank's short name is looked up by code in the cached support-bank map.
            // An empty or missing map shows just the card number. A map without that bank leaves
            // the text as it was.
            if ("QPAY".equalsIgnoreCase(mOrderResult.getPayMode())) {
                OrderResult.PayInfoBean payInfo = mOrderResult.getPayInfo();
                if (null != payInfo) {
                    if (!TextUtils.isEmpty(payInfo.getBankCode())) {
                        final LinkedHashMap<String, SupportBank> supportBankMap = PreferenceEx.get().getSupportBankMap();
                        if (supportBankMap == null || supportBankMap.isEmpty()) {
                            mBankNameAndCard.setText(payInfo.getCardNo());
                        } else {
                            SupportBank supportBank = supportBankMap.get(payInfo.getBankCode());
                            if (supportBank != null) {
                                mBankNameAndCard.setText(getString(R.string.bank_card_and_name, supportBank.getShortName(), payInfo.getCardNo()));
                            }
                        }
                    }
                }
            } else if ("BALANCE".equalsIgnoreCase(mOrderResult.getPayMode())) {
                mBankNameAndCard.setText(getString(R.string.balance_));
            } else if ("FUNDSHARE_PAY".equalsIgnoreCase(mOrderResult.getPayMode())) {
                mBankNameAndCard.setText(getString(R.string.balancePlus));
            } else {
                // Other pay modes fall back to the selection name stored in the local result, if
                // any.
                if (null != mOrderResultLocal && mOrderResultLocal.getPayWaySelectData() != null) {
                    PayWaySelectData payWaySelectData = mOrderResultLocal.getPayWaySelectData();
                    if (payWaySelectData != null) {
                        mBankNameAndCard.setText(payWaySelectData.getPayModeName());
                    }
                }
            }
        }

    }

    /**
     * A parsed amount of zero keeps the raw string. For example "0" is shown as "0", while a
     * non-zero value such as "1500" is shown through FinanceUtil's money formatting.
     */
    private void updateOrderAmount(String amountStr) {
        String amount = amountStr;
        double dAmount = NumberUtils.strToDouble(amountStr);
        if (dAmount != 0) {
            amount = FinanceUtil.formatMoneyDecimalPlace(dAmount);
        }
        mOrderMoney.setRightText(amount);
    }

    /**
     * Runs in two phases. The status switch sets icon, result text, reason and bottom bar. The
     * type switch may then override the result text and turns mOrderType into a localized title.
     * Unknown statuses leave the views from any earlier render untouched.
     */
    private void updateOrderType(String orderType, String stateStr, Object result) {
        mOrderType = orderType;
        String status = "";
        if (!TextUtils.isEmpty(stateStr)) {
            switch (stateStr) {
                case "P":
                    mResult.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_order_processing, 0, 0);
                    mResult.setText(R.string.processing);
                    mBottomContainer.setVisibility(View.GONE);
                    boolean hasSystemError = false;
                    if (result instanceof SystemError) {
                        SystemError systemError = (SystemError) result;
                        String orderReason = getOrderReason(systemError.getMsg(), systemError.getSubCode());
                        mOrderReason.setText(orderReason);
                        hasSystemError = true;
                    }
                    // A pending withdrawal without an error shows "apply success" with an arrival
                    // note, replaced by the bank's own description when getWithDrawDes finds a
                    // non-empty one.
                    if ("withdraw".equalsIgnoreCase(mOrderType)&&!hasSystemError) {
                        mResult.setText(R.string.apply_success);
                        mOrderReason.setText(R.string.expected_to_arrive_in_2_hours_the_actual_bank_processing_results_shall_prevail);
                        if (null != mOrderResultLocal) {
                            BindBankCard bindBankCard = mOrderResultLocal.getBindBankCard();
                            if (null != bindBankCard) {
                                String withDrawDes = getWithDrawDes(bindBankCard.getBankCode());
                                if (!TextUtils.isEmpty(withDrawDes)) {
                                    mOrderReason.setText(withDrawDes);
                                }
                            }
                        }
                    }
                    break;
                case "S":
                    mResult.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_order_success, 0, 0);
                    mResult.setText(R.string.trade_success);
                    status = getString(R.string.success);
                    mBottomContainer.setVisibility(View.VISIBLE);
                    break;
                case "F":
                    mResult.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_order_fail, 0, 0);
                    status = getString(R.string.fail);
                    if (mOrderResult != null) {
                        if (!TextUtils.isEmpty(mOrderResult.getMessage())) {
                            String orderReason = getOrderReason(mOrderResult.getMessage(), mOrderResult.getCode());
                            mOrderReason.setText(orderReason);
                        }
                        // Precedence for the failure reason: a non-empty fail reason overrides the
                        // message, and a SystemError's message and sub-code override both.
                        if (!TextUtils.isEmpty(mOrderResult.getFailReason())) {
                            String orderReason = getOrderReason(mOrderResult.getFailReason(), mOrderResult.getCode());
                            mOrderReason.setText(orderReason);
                        }
                    }
                    mBottomContainer.setVisibility(View.GONE);
                    if (result instanceof SystemError) {
                        SystemError systemError = (SystemError) result;
                        String orderReason = getOrderReason(systemError.getMsg(), systemError.getSubCode());
                        mOrderReason.setText(orderReason);
                    }
                    mResult.setText(R.string.trade_fail);
                    break;
                default:
                    break;
            }
        }
        // The amount label defaults to the generic trade label when the type branch set none, as
        // happens for "pay" or an empty type.
        String des = "";
        if (!TextUtils.isEmpty(mOrderType)) {
            switch (mOrderType) {
                case "recharge":
                    mOrderType = getString(R.string.recharge);
                    des = getString(R.string.recharge_money);
                    updatePayWay();
                    if ("S".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.recharge_success);
                    } else if ("F".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.recharge_fail);
                    }
                    mOrderAccount.setVisibility(View.GONE);
                    break;
                case "withdraw":
                    mOrderType = getString(R.string.withdraw);
                    des = getString(R.string.withdraw_money);
                    updateWithdrawResult();
                    if ("S".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.apply_success);
                    } else if ("F".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.withdraw_fail);
                        mBottomContainer.setVisibility(View.GONE);
                    }
                    break;
                case "transfer":
                    mOrderType = getString(R.string.transfer);
                    des = getString(R.string.transfer_money);
                    updateTransferResult(getQueryTransferAccountResult(result));
                    if ("S".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.transfer_success);
                    } else if ("F".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.transfer_fail);
                        mBottomContainer.setVisibility(View.GONE);
                    }

                    break;
                case "barcode":
                    mOrderType = getString(R.string.trade);
                    des = getString(R.string.trade_money);
                    updateTransferResult(getQueryTransferAccountResult(result));
                    if ("S".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.trade_success);
                    } else if ("F".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.trade_fail);
                    }
                    break;
                case "pay_for_third":
                    mOrderType = getString(R.string.trade);
                    des = getString(R.string.trade_money);
                    mOrderAccount.setVisibility(View.GONE);
                    if ("S".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.trade_success);
                    } else if ("F".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.trade_fail);
                    }
                    updatePayWay();
                    mOrderAccount.setVisibility(View.GONE);
                    break;
                // "pay" leaves mOrderType as the raw code, so the title shows that code unchanged.
                case "pay":
                    break;
                default:
                    mOrderType = getString(R.string.trade);
                    des = getString(R.string.trade_money);
                    mOrderAccount.setVisibility(View.GONE);
                    if ("S".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.trade_success);
                    } else if ("F".equalsIgnoreCase(stateStr)) {
                        mResult.setText(R.string.trade_fail);
                    }
                    updatePayWay();
                    mOrderAccount.setVisibility(View.GONE);
                    break;
            }
        }
        mTitleBar.setTitle(mOrderType);
        // Falls back to title plus status word only when nothing has set the result text; with an
        // unrecognised status the status word is "" and only the title is shown.
        if (TextUtils.isEmpty(mResult.getText().toString())) {
            status = mOrderType + status;
            mResult.setText(status);
        }
        if (TextUtils.isEmpty(des)) {
            des = getString(R.string.trade_money);
        }
        // Cuts the label at its first "(", so a label of the form "Amount (unit)" becomes "Amount
        // ".
        if (!TextUtils.isEmpty(des) && des.contains("(")) {
            des = des.substring(0, des.indexOf("("));
        }
        mOrderMoney.setLeftText(des);
        //订单优惠价格
        if (null != mOrderResult) {
            // The discount row appears only for a discount above zero; the tip string has its
            // colon removed so it reads as a plain label.
            double orderDiscountPrice = mOrderResult.getDiscountAmount();
            if (orderDiscountPrice>0) {
                String tip = getString(R.string.优惠金额, "").replace(":","");
                mDiscountedPrice.setLeftText(tip);
                mDiscountedPrice.setVisibility(View.VISIBLE);
                String orderDiscountPriceStr = FinanceUtil.formatMoneyDecimalPlace(orderDiscountPrice);
                mDiscountedPrice.setRightText(orderDiscountPriceStr);
            }
        }
    }

    /**
     * Returns "" when the cached map is empty or has no entry for the code; callers treat "" as
     * "keep the default text".
     */
    public static String getWithDrawDes(String bankCode) {
        final LinkedHashMap<String, SupportBank> supportBankMap = PreferenceEx.get().getSupportBankMap();
        if (supportBankMap != null && !supportBankMap.isEmpty()) {
            SupportBank supportBank = supportBankMap.get(bankCode);
            if (supportBank != null) {
                return supportBank.getDesc();
            }
        }
        return "";
    }

    /**
     * Prefixes a non-empty code: code "F11" with message "Declined" gives "F11: Declined". An
     * empty code returns the message unchanged.
     */
    private String getOrderReason(String msg, String code) {
        String orderReason = msg;
        if (!TextUtils.isEmpty(code)) {
            orderReason = code + ": " + orderReason;
        }
        return orderReason;
    }

    /**
     * When a local result exists its value is used even if null; the TradeResult is consulted only
     * without a local result.
     */
    private QueryTransferAccountResult getQueryTransferAccountResult(Object result) {
        QueryTransferAccountResult queryTransferAccountResult = null;
        if (null != mOrderResultLocal) {
            queryTransferAccountResult = mOrderResultLocal.getQueryTransferAccountResult();
        } else if (result instanceof TradeResult) {
            queryTransferAccountResult = ((TradeResult) result).getQueryTransferAccountResult();
        }
        return queryTransferAccountResult;
    }

    /**
     * The no-result branch restyles mResult as a left-aligned hint with a side icon, and nothing
     * in this class restores that layout afterwards.
     */
    private void updateTradeResult(TradeResult result) {
        if (null != result) {
            if (result.isNoResult()) {
                mResult.setTextSize(14f);
                mResult.setCompoundDrawablePadding(15);
                mResult.setGravity(Gravity.START);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mResult.getLayoutParams();
                linearLayoutParams.topMargin = 30;
                mResult.setLayoutParams(linearLayoutParams);
                mResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hint, 0, 0, 0);
                mResult.setText(R.string.Can_not_get_payment_result_temporarily_Please_check_the_transaction_in_the_order_later);
                mBottomContainer.setVisibility(View.GONE);
                return;
            }
            updateOrderType(result.getOrderType(), result.getPayStatus(), result);
            updatePayWay();
            // Hidden after updateOrderType, which may have shown the account row for transfer
            // types, so trade results never show it.
            mOrderAccount.setVisibility(View.GONE);
            if(TextUtils.isEmpty(mResult.getText().toString())){
                String status = "" ;
                mResult.setText(status);
            }
            updateOrderAmount(result.getAmount());
            // Unlike the "F" branch, this fail reason is shown without a code prefix.
            if (!TextUtils.isEmpty(result.getFailReason())) {
                mOrderReason.setText(result.getFailReason());
            }
        }
    }

    /**
     * Acts only when the local result carries a bound card.
     */
    private void updateWithdrawResult() {
        if (null != mOrderResultLocal && mOrderResultLocal.getBindBankCard() != null) {
            BindBankCard bindBankCard = mOrderResultLocal.getBindBankCard();
            String withdrawBankCardNo = bindBankCard.getBankCardNo();
            // Keeps the last four digits, so "6222021234567890" shows "7890"; numbers of four
            // digits or fewer are shown whole.
            if (!TextUtils.isEmpty(withdrawBankCardNo) && withdrawBankCardNo.length() > 4) {
                withdrawBankCardNo = withdrawBankCardNo.substring(withdrawBankCardNo.length() - 4);
            }
            mBankNameAndCard.setText(getString(R.string.bank_card_and_name, bindBankCard.getShortName(), withdrawBankCardNo));
            mPayWayContainer.setVisibility(View.VISIBLE);
            mComplete.setVisibility(View.VISIBLE);
            mOrderAccount.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updateTransferResult(QueryTransferAccountResult queryTransferAccountResult) {
        if (null != queryTransferAccountResult) {
            mOrderAccount.setVisibility(View.VISIBLE);
            QueryTransferAccountResult.MemberInfoBean memberInfo = queryTransferAccountResult.getMemberInfo();
            if (memberInfo != null) {
                // Member identity and masked name go on two lines in the account row.
                String transferAccount = memberInfo.getMemberIdentity() + "\n" + queryTransferAccountResult.getNameMask();
                mOrderAccount.setRightText(transferAccount);
            }
            mBottomContainer.setVisibility(View.VISIBLE);
            updatePayWay();
        } else {
            mOrderAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the label in this order: balance, then bank short name with masked card number, then
     * the pay-mode name. Without a selection only the pay-way container is made visible.
     */
    private void updatePayWay() {
        if (mOrderResultLocal != null && mOrderResultLocal.getPayWaySelectData() != null) {
            PayWaySelectData payWaySelectData = mOrderResultLocal.getPayWaySelectData();
            String payWayStr = "";
            if ("BALANCE".equalsIgnoreCase(payWaySelectData.getPayMode())) {
                payWayStr = getString(R.string.balance_);
            } else if (!TextUtils.isEmpty(payWaySelectData.getShortName())) {
                payWayStr = getString(R.string.bank_card_and_name, payWaySelectData.getShortName(), payWaySelectData.getCardNoMask());
            } else {
                payWayStr = payWaySelectData.getPayModeName();
            }
            mBankNameAndCard.setText(payWayStr);
            mPayWayContainer.setVisibility(View.VISIBLE);
            mComplete.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.VISIBLE);
        } else {
            mPayWayContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // double tap cannot run moveToBack twice.
        final Observable<Unit> click = RxView.clicks(mComplete).throttleFirst(1, TimeUnit.SECONDS);
        click.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                moveToBack();
            }
        });
        RxView.clicks(mMy_cash_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                openMyCashBackPage();
            }
        });
        RxView.clicks(mReceive_cash_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                // Skips the request once a detail has loaded; this query shows progress, unlike
                // the silent one from initView.
                if (null != mCashBackDetail) {
                    return;
                }
                if (null != mOrderResult) {
                    String tradeVoucherNo = mOrderResult.getTradeVoucherNo();
                    query_cashback_order_detail(tradeVoucherNo, true);
                }
            }
        });
    }

    private void openMyCashBackPage() {
        // Only posts the event; whatever subscriber is registered on the default bus opens the
        // page.
        EventBus.getDefault().post(new OpenCashBackPageEvent());
    }

    /**
     * Exit routes in priority order: "__UNI"-prefixed order types, two shop order types, a return
     * URL on the order, a bank form URL, a voucher result, a third-party launch, and finally the
     * home screen. Any exception is printed and the screen stays open.
     */
    private void moveToBack() {
        try {
            if (mOrderResult != null) {
                Log.d(TAG, "mOrderResult " + mOrderResult.toString());
                String orderType = mOrderResult.getOrderType();
                if (!TextUtils.isEmpty(orderType)) {
                    // "__UNI" orders send a JSON PayResultEvent to the "/service/control_service"
                    // provider, when it resolves, before closing.
                    if (orderType.startsWith("__UNI")) {
                        PayResultEvent payResultEvent = new PayResultEvent(mOrderResult.getOrderType(), mOrderResult.getTradeToken(), mOrderResult.getTradeVoucherNo());
                        String toJson = JsonUtil.toJson(payResultEvent);
                        UniAppControlIProvider uniAppControlIProvider = (UniAppControlIProvider) ARouter.getInstance().build("/service/control_service").navigation();
                        if (null != uniAppControlIProvider) {
                            uniAppControlIProvider.sendEvent(toJson);
                        }
                        finish();
                        return;
                    }
                }
            }
            // Also checked because mOrderType can hold a raw "__UNI" code when mOrderResult has no
            // type.
            if (!TextUtils.isEmpty(mOrderType)) {
                if (mOrderType.startsWith("__UNI")) {
                    finish();
                    return;
                }
            }
            if (mOrderResultLocal != null) {
                String orderType = mOrderResultLocal.getOrderType();
                if ("pay_to_business_shop_single".equalsIgnoreCase(orderType) || "buy_goods_group_buying".equalsIgnoreCase(orderType)) {
                    finish();
                    return;
                }
            }
            if (null != mOrderResult && !TextUtils.isEmpty(mOrderResult.getReturnUrl())) {
                openOtherAppResultPage(mOrderResult.getReturnUrl());
                return;
            }
            if (mPayApplyResult != null && !TextUtils.isEmpty(mPayApplyResult.getBankFormUrl())) {
                ARouter.getInstance().build("/home/HomeMainActivity").withBoolean("refreshHomePageDisable", true).navigation();
                finish();
                return;
            }
            if (null != mVoucher_info_result) {
                openReturnUrlPage(mVoucher_info_result, true);
                return;
            }
            // A third-party launch restores home, then sends the task to the background instead of
            // leaving home in front.
            if (mOrderResultLocal != null && mOrderResultLocal.isFromThird()) {
                ARouter.getInstance().build("/home/HomeMainActivity").withBoolean("refreshHomePageDisable", true).navigation();
                moveTaskToBack(true);
                finish();
                return;
            }
            ARouter.getInstance().build("/home/HomeMainActivity").withBoolean("refreshHomePageDisable", true).navigation();
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An empty voucher number sends no request.
     */
    private void query_cashback_order_detail(String tradeVoucherNo, boolean showUiProgress) {
        if (!TextUtils.isEmpty(tradeVoucherNo)) {
            Query_cashback_order_detail_req query_cashback_order_detail_req = new Query_cashback_order_detail_req(tradeVoucherNo);
            getPresenter().query_cashback_order_detail(query_cashback_order_detail_req,showUiProgress);
        }
    }

    /**
     * URLs starting with "http" open in the system browser. Anything else goes through an
     * ACTION_VIEW intent whose failure, such as no matching app, is caught.
     */
    private void openOtherAppResultPage(String returnUrl) {
        if (returnUrl.startsWith("http")) {
            ApplicationMarketUtils.openSystemBrowser(this, returnUrl);
        } else {
            try {
                Uri uri = Uri.parse(returnUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // After 500 ms, whether or not the launch succeeded, home is rebuilt in a cleared task,
        // this task goes to the background and the screen closes.
        mComplete.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/home/HomeMainActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                moveTaskToBack(true);
                finish();
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // moveToBack picks the destination; the default back handling runs after it.
        moveToBack();
        super.onBackPressed();
    }

    @Override
    protected OrderResultPresenter createPresenter() {
        return new OrderResultPresenter(this);
    }

    @Override
    public void onGet_pay_resultCallback(OrderResult orderResult, boolean success) {
        // On a terminal status polling stops and the countdown text is cleared. It is hidden unless
        // the status is "F", where the failure reason is shown. INVISIBLE keeps its space in the layout.
        if (success) {
            // The pay-apply fee is set first and then overwritten by mOrderResult's fee when that
            // exists, because the query result is not trusted to carry it.
            if (mPayApplyResult != null) {
                orderResult.setFee(mPayApplyResult.getFee());
            }
            if (null != mOrderResult) {
                // Type comes from the current order, with the local result as fallback below, so
                // updateOrderType keeps choosing the same type branch.
                orderResult.setOrderType(mOrderResult.getOrderType());
                orderResult.setFee(mOrderResult.getFee());
                if (!"P".equalsIgnoreCase(orderResult.getStatus())) {
                    stopScheduleJob();
                    mOrderReason.setText("");
                    mOrderReason.setVisibility("F".equalsIgnoreCase(orderResult.getStatus()) ? View.VISIBLE : View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(mOrderResult.getTradeToken())) {
                    mTradeToken = mOrderResult.getTradeToken();
                }
            }
            if (TextUtils.isEmpty(orderResult.getOrderType())) {
                if (null != mOrderResultLocal) {
                    orderResult.setOrderType(mOrderResultLocal.getOrderType());
                }
            }
            mOrderResult = orderResult;
            updateOrderResultView();
        } else {
            // A failed query shows a toast and stops polling, leaving the last rendered state on
            // screen.
            showToast(R.string.pay_result_unknown_please_query_bill_after);
            stopScheduleJob();
        }
    }

    @Override
    public void onQuery_withdraw_infoCallback(boolean success, OrderResult orderResult) {
        // A failure builds a synthetic no-result TradeResult so the screen shows the "check later"
        // hint instead of staying pending.
        if (success) {
            mOrderResult = orderResult;
            if (null != mOrderResultLocal) {
                orderResult.setOrderType(mOrderResultLocal.getOrderType());
            }
            updateOrderResultView();
        } else {
            TradeResult tradeResult = new TradeResult();
            tradeResult.setNoResult(true);
            if (null != mOrderResultLocal) {
                tradeResult.setOrderType(mOrderResultLocal.getOrderType());
            }
            updateTradeResult(tradeResult);
        }
    }

    @Override
    public void onQuery_voucher_info_callback(Voucher_info_result result, boolean tryToOpenReturnUrl) {
        // Only stored; moveToBack uses it for the exit route, and a non-null value stops
        // onTimeUp's voucher retries.
        mVoucher_info_result = result;
    }

    private void openReturnUrlPage(Voucher_info_result result, boolean tryToOpenReturnUrl) {
        // A true flag opens the return URL or, without one, a cleared-task home; false only
        // backgrounds the task and closes.
        if (tryToOpenReturnUrl) {
            if (null != result && !TextUtils.isEmpty(result.getReturnUrl())) {
                openOtherAppResultPage(result.getReturnUrl());
            } else {
                ARouter.getInstance().build("/home/HomeMainActivity").withBoolean("refreshHomePageDisable", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                finish();
            }
        } else {
            moveTaskToBack(true);
            finish();
        }
    }

    @Override
    public void on_query_cashback_order_detail_callback(CashBackDetail cashBackDetail) {
        if (null != cashBackDetail) {
            mCashBackDetail = cashBackDetail;
            // Shown as the formatted amount plus " KZ". A null detail leaves mCashBackDetail
            // unset, so a later tap on receive-cashback can query again.
            String cashBackAmount = FinanceUtil.formatMoneyDecimalPlace(cashBackDetail.getCashbackAmount());
            String kz = cashBackAmount + " KZ";
            mCash_back_amount.setText(kz);
            mReceive_cash_back.setText(R.string.receive_success);
        } else {
            ToastUtils.show(R.string.look_at_cash_back_list_after_please);
        }
    }

    @Override
    public void onQuery_trade_infoCallback(boolean success, TradeResult tradeResult) {
        // A successful result is rendered only when a local result exists; otherwise the callback
        // changes nothing.
        if (success) {
            if (null != mOrderResultLocal) {
                tradeResult.setOrderType(mOrderResultLocal.getOrderType());
                updateTradeResult(tradeResult);
            }
        } else {
            TradeResult tempResult = new TradeResult();
            tempResult.setNoResult(true);
            if (null != mOrderResultLocal) {
                tempResult.setOrderType(mOrderResultLocal.getOrderType());
            }
            updateTradeResult(tempResult);
        }
    }

    @Override
    public void onTimeUp(int time) {
        super.onTimeUp(time);
        mRequestCount++;
        // The countdown runs 10 down to 1. Tick 3 gives remainder 3 and shows 7 seconds; tick 10
        // gives remainder 0, shows 10 and queries. This text overwrites any reason set during
        // rendering.
        int remainder = time % 10;
        int surplusSeconds = 10 - remainder;
        String tip = getString(R.string.秒后自动查询结果, String.valueOf(surplusSeconds));
        mOrderReason.setText(tip);
        if (remainder == 0) {
            if (mQueryOrderResultReq != null && !TextUtils.isEmpty(mQueryOrderResultReq.getPaymentVoucherNo()) && !TextUtils.isEmpty(mQueryOrderResultReq.getTradeToken())) {
                getPresenter().get_pay_result(mQueryOrderResultReq);
            }
            // Retries the voucher query on each query tick until a result has been stored.
            if (mVoucher_info_result == null && !TextUtils.isEmpty(mTradeToken)) {
                Query_voucher_info_request query_voucher_info_request = new Query_voucher_info_request();
                query_voucher_info_request.setTradeToken(mTradeToken);
                getPresenter().query_voucher_info(query_voucher_info_request, true, true);
            }
        }
    }
}
