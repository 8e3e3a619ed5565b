/*
 * Runs the waiting screen shown after a payment request has been handed to an external wallet app.
 * initData sends pay_apply with the injected request, starts a scheduled job and shows a countdown
 * that onTimeUp refreshes. When the countdown ends, or when the user presses the result button,
 * the listener either posts a PayApplyResult on EventBus or, when there is no request, routes to
 * the order result page. Presenter callbacks store the apply result in mPayApplyResult, finish the
 * page on a pay result, and handle trade errors.
 */
package com.zs.paypay.modulecashier;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.contract.EMISPayWaitContract;
import com.zs.paypay.modulecashier.data.Get_payment_voucher_result;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.OrderResultLocal;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.presenter.EMISPayWaitPresenter;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/cashier/EMISPayWaitActivity")
public class EMISPayWaitActivity extends BaseNetWorkActivity<EMISPayWaitPresenter> implements EMISPayWaitContract.View {
    /**
     * Sets the countdown limit: the hint shows MAX_WAIT_TIME - mSecond. If mSecond counts elapsed
     * ticks, the hint reads 99 after the first tick and 0 at mSecond 101, which is the tick that
     * triggers the automatic result click.
     */
    private static final int MAX_WAIT_TIME = 101;
    @Autowired(name = "payWaySelectData")
    PayWaySelectData mPayWaySelectData;
    @Autowired(name = "ORDER_RESULT")
    OrderResult mOrderResult;
    @Autowired(name = "CashierPayApplyService")
    CashierPayApplyReq mCashierPayApplyReq;
    TitleBar mTitleBar;
    TextView mLookPayResult;
    ImageView mPayIcon;
    TextView mOpenAppToPay;
    TextView mHint;
    TextView mHint1;
    TextView mHint3;
    /**
     * Filled by onPay_applyCallback. If it is still null when the result button fires, the
     * listener builds a pending placeholder instead.
     */
    private PayApplyResult mPayApplyResult;
    /**
     * Stays 0.0 when the request is missing or its payAmount is empty; it is only used for the
     * placeholder's amount.
     */
    private double mPayMoney;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_emis_pay_wait;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mLookPayResult = findViewById(R.id.lookPayResult);
        mOpenAppToPay = findViewById(R.id.openAppToPay);
        mHint = findViewById(R.id.hint);
        mHint1 = findViewById(R.id.hint1);
        mHint3 = findViewById(R.id.hint3);
        mPayIcon = findViewById(R.id.payIcon);
    }

    @Override
    protected void initData() {
        super.initData();
        if (mCashierPayApplyReq != null) {
            String payAmount = mCashierPayApplyReq.getPayAmount();
            if (!TextUtils.isEmpty(payAmount)) {
                mPayMoney = NumberUtils.strToDouble(payAmount);
            }
        }
        if (mPayWaySelectData != null) {
            ImageLoaderUtils.loadRoundedCrop(this, mPayWaySelectData.getIconUrl(), mPayIcon, R.mipmap.ic_pay_launcher);
        }
        if (mCashierPayApplyReq != null) {
            // Only the request path applies for payment. A page opened with ORDER_RESULT alone
            // just waits and later routes to the order result screen.
            getPresenter().pay_apply(mCashierPayApplyReq);
        }
        mHint.setVisibility(View.VISIBLE);
        // Starts the job whose ticks drive onTimeUp. The text set just below shows 100 so the
        // countdown starts there before the first tick arrives.
        startScheduleJob(1000, 1000);
        String hint = getString(R.string.您的支付订单正在处理, String.valueOf(MAX_WAIT_TIME - 1));
        mHint.setText(hint);

        if (mOrderResult != null) {
            String orderType = mOrderResult.getOrderType();
            // A "create_mul_pay" order replaces the first step hint with a
            // waiting-for-the-other-party message.
            if ("create_mul_pay".equalsIgnoreCase(orderType)) {
                String hint1 = "1." + getString(R.string.等待对方支付);
                mHint1.setText(hint1);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst drops clicks within one second of a handled one, and this also covers the
        // performClick that onTimeUp issues.
        RxView.clicks(mLookPayResult).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (mCashierPayApplyReq != null) {
                //传回支付参数
                if (mPayApplyResult == null) {
                    // The apply callback has not arrived yet, so a pending ("P") result is built
                    // from the parsed amount.
                    mPayApplyResult = new PayApplyResult();
                    mPayApplyResult.setAmount(String.valueOf(mPayMoney));
                    mPayApplyResult.setStatus("P");
                }
                // These fields are always overwritten from the request, even when mPayApplyResult
                // came from the server.
                mPayApplyResult.setOrderType("pay_for_third");//第三方支付码
                mPayApplyResult.setOrderName(mCashierPayApplyReq.getOrderType());
                mPayApplyResult.setTradeToken(mCashierPayApplyReq.getTradeToken());
                mPayApplyResult.setTradeVoucherNo(mCashierPayApplyReq.getTradeVoucherNo());
                mPayApplyResult.setPaymentVoucherNo(mCashierPayApplyReq.getPaymentVoucherNo());
                mPayApplyResult.setCurrentPayWaySelectData(mCashierPayApplyReq.getCurrentPayWaySelectData());
                mPayApplyResult.setFee(mCashierPayApplyReq.getPayerFeeAmount());
                mPayApplyResult.setCashierPayApplyReqJsonStr(JsonUtil.toJson(mCashierPayApplyReq));
                // Other EventBus subscribers receive the result. This page stays open unless the
                // order type below matches.
                EventBus.getDefault().post(mPayApplyResult);
                String orderType = mCashierPayApplyReq.getOrderType();
                if (!TextUtils.isEmpty(orderType)) {
                    // Order types starting with "uni" or "__UNI" stop the ticker and finish after
                    // 900 ms.
                    if ("uni_recharge_center".equalsIgnoreCase(orderType) || orderType.startsWith("uni") || orderType.startsWith("__UNI")) {
                        closePageAndStop();
                    }
                    // These two types finish immediately instead of waiting for the delayed
                    // finish.
                    if ("buy_goods_group_buying".equalsIgnoreCase(orderType) || "pay_to_business_shop_single".equalsIgnoreCase(orderType)) {
                        closePageAndStop();
                        finish();
                    }
                }
                Log.d(TAG, "mLookPayResult ");
            } else {
                // With no request but an injected order result, the page builds a local "recharge"
                // record and passes it as JSON to the order result page.
                if (mOrderResult != null) {
                    OrderResultLocal orderResultLocal = new OrderResultLocal();
                    orderResultLocal.setTradeToken(mOrderResult.getTradeToken());
                    orderResultLocal.setOrderType("recharge");
                    orderResultLocal.setPaymentVoucherNo(mOrderResult.getPaymentVoucherNo());
                    orderResultLocal.setPayWaySelectData(mPayWaySelectData);

                    ARouter.getInstance().build("/order/OrderResultActivity")
                            .withString("ORDER_RESULT_LOCAL_json", JsonUtil.toJson(orderResultLocal))
                            .navigation();
                    // Stops the ticker before finishing so that onTimeUp does not fire again on a
                    // closing page.
                    stopScheduleJob();
                    finish();
                }
            }
        });
        RxView.clicks(mOpenAppToPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            try {
                // The launch intent is looked up from a fixed external package. If launching
                // fails, the catch asks the user to install the app.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.sibsint.mcxwallet");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(R.string.请先安装应用);
            }
        });
    }

    /**
     * Stops the ticker at once but delays finish by 900 ms through the title bar's post queue.
     */
    private void closePageAndStop() {
        stopScheduleJob();
        mTitleBar.postDelayed(EMISPayWaitActivity.this::finish, 900);
    }

    @Override
    protected EMISPayWaitPresenter createPresenter() {
        return new EMISPayWaitPresenter(this);
    }

    @Override
    public void onGet_pay_resultCallback(OrderResult result, boolean isLastSuccess) {
        if (result == null) {
            result = new OrderResult();
        }
        if (result != null) {
            Log.d(TAG, "onGet_pay_resultCallback ");
            finish();
        }
    }

    @Override
    public void onPay_applyCallback(PayApplyResult result, BaseBean baseBean) {
        // Stored for the result button. A null value makes the listener fall back to its
        // placeholder.
        mPayApplyResult = result;
        if (baseBean != null) {
            Log.d(TAG, "onPay_applyCallback: " + baseBean.toString());
        }
    }

    @Override
    public void onTradeSystemErrorCallback(SystemError error) {
        // Sub-code "P11001" returns early: the page stays open, the ticker keeps running, and the
        // error is not posted.
        if ("P11001".equalsIgnoreCase(error.getSubCode())) {
            return;
        } else {
            // "uni_recharge_center" and "__UNI__7349F86" close after 900 ms, while every other
            // order type closes immediately.
            if ("uni_recharge_center".equalsIgnoreCase(mCashierPayApplyReq.getOrderType()) || "__UNI__7349F86".equalsIgnoreCase(mCashierPayApplyReq.getOrderType())) {
                mTitleBar.postDelayed(EMISPayWaitActivity.this::finish, 900);
            } else {
                finish();
            }
        }
        // finish() does not end this method, so the error is still posted to EventBus after the
        // close is scheduled.
        EventBus.getDefault().post(error);
    }

    @Override
    public void onTimeUp(int mSecond) {
        super.onTimeUp(mSecond);
        String hint = getString(R.string.您的支付订单正在处理, String.valueOf(MAX_WAIT_TIME - (mSecond)));
        mHint.setText(hint);
        // At the limit the page simulates a press of the result button and then stops the job, so
        // the timeout follows the same path as a manual check.
        if (mSecond >= MAX_WAIT_TIME) {
            Log.d(TAG, "onTimeUp ");
            mLookPayResult.performClick();
            stopScheduleJob();
        }
    }

    @Override
    public void onGet_payment_voucherCallback(Get_payment_voucher_result data, boolean isSuccess) {

    }
}
