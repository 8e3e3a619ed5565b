/*
 * Runs a reference-payment waiting screen for one cashier pay request passed in the launching
 * Intent. Setup shows the pay mode's title, the bank icon and the amount, then asks the presenter
 * for a payment voucher. The voucher callback stores the voucher number on the request and calls
 * pay_apply. The pay_apply callback shows the reference id, entity id and expiry hint, while the
 * system-error callback shows an error instead. The look-result button publishes a PayApplyResult
 * built from the request on the default EventBus; the close button finishes the page, and the copy
 * button puts the reference id on the clipboard.
 */
package com.zs.paypay.modulecashier;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.ClipboardManagerUtils;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.contract.EMISPayWaitContract;
import com.zs.paypay.modulecashier.data.Get_payment_voucher_result;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.presenter.EMISPayWaitPresenter;
import com.zs.paypay.modulecashier.utils.PreferenceEx;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/cashier/REFPayWaitActivity")
public class REFPayWaitActivity extends BaseNetWorkActivity<EMISPayWaitPresenter> implements EMISPayWaitContract.View {
    /**
     * Pay request read from the Intent extra CashierPayApplyService; once a voucher arrives, it
     * carries the voucher number and is sent to pay_apply.
     */
    private              CashierPayApplyReq mCashierPayApplyReq;
    /**
     * Private and assigned only in the look-result click handler, so the first click creates it as
     * a pending result, and later clicks reuse and overwrite that same object.
     */
    private              PayApplyResult     mPayApplyResult;
    /**
     * Amount parsed from the request's payAmount string; it stays 0 when the request or its amount
     * is missing.
     */
    private              double             mPayMoney;
    private              PayWaySelectData   mPayWaySelectData;
    ImageView   mPayIcon;
    TitleBar    mTitleBar;
    TextView    mPayAppHint;
    TextView    mRefId;
    TextView    mCopyRefId;
    TextView    mEntityId;
    TextView    mEntityTitle;
    TextView    mHint;
    LinearLayout mContentContainer;
    TextView    mError;
    TextView    mClosePage;
    TextView    mLookPayResult;
    View        mActionContainer;

    @Override
    protected EMISPayWaitPresenter createPresenter() {
        return new EMISPayWaitPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ref_pay_wait;
    }

    @Override
    protected void initView() {
        super.initView();


        mPayIcon = this.findViewById(R.id.payIcon);
        mTitleBar = this.findViewById(R.id.titleBar);
        mPayAppHint = this.findViewById(R.id.payAppHint);
        mRefId = this.findViewById(R.id.refId);
        mCopyRefId = this.findViewById(R.id.copyRefId);
        mEntityId = this.findViewById(R.id.entityId);
        mEntityTitle = this.findViewById(R.id.entityTitle);
        mHint = this.findViewById(R.id.hint);
        mContentContainer = this.findViewById(R.id.contentContainer);
        mError = this.findViewById(R.id.error);
        mClosePage = this.findViewById(R.id.closePage);
        mLookPayResult = this.findViewById(R.id.lookPayResult);
        mActionContainer = this.findViewById(R.id.actionContainer);

        Intent intent = getIntent();

        mCashierPayApplyReq = intent.getParcelableExtra("CashierPayApplyService");

        mPayWaySelectData = intent.getParcelableExtra("payWaySelectData");
        if (mPayWaySelectData != null) {
            // The bank map comes from PreferenceEx and is keyed by bank code; when it is null or
            // empty, neither the title nor the icon is set.
            LinkedHashMap<String, SupportBank> supportBankMap = PreferenceEx.get().getSupportBankMap();
            if (supportBankMap != null && !supportBankMap.isEmpty()) {
                SupportBank supportBank = supportBankMap.get(mPayWaySelectData.getBankCode());
                mTitleBar.setTitle(mPayWaySelectData.getPayModeName());
                if (supportBank != null) {
                    ImageLoaderUtils.loadRoundedCrop(this, supportBank.getIconUrl(), mPayIcon, R.mipmap.ic_pay_launcher);
                }
            }
        }

        // mPayMoney is still 0 on first setup, so the amount is parsed here once; for example,
        // payAmount "1500.50" gives 1500.5.
        if (mCashierPayApplyReq != null && mPayMoney == 0) {
            String amount = mCashierPayApplyReq.getPayAmount();
            if (!TextUtils.isEmpty(amount)) {
                mPayMoney = NumberUtils.strToDouble(amount);
            }
        }

        if (mCashierPayApplyReq != null) {
            //支付金额
            String payMoney = FinanceUtil.formatMoneyDecimalPlace(mCashierPayApplyReq.getPayAmount());
            SpannableString span = StrUtil.mergeTextWithRatio(
                    getString(R.string.交易金额) + ": ",
                    "KZ" + payMoney, 1.3f);
            mPayAppHint.setText(span);
        }


        // Starts the request chain: pay_apply is sent only after this call returns a voucher
        // number to onGet_payment_voucherCallback.
        getPresenter().get_payment_voucher();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // publishes one event.
        RxView.clicks(mLookPayResult)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Without a pay request there is nothing to report, so the click is ignored.
                    if (mCashierPayApplyReq == null) {
                        return;
                    }

                    // The first click builds a result with status P and the parsed amount, so
                    // 1500.5 becomes "1500.5"; the fields below are refreshed from the request on
                    // every click.
                    if (mPayApplyResult == null) {
                        mPayApplyResult = new PayApplyResult();
                        mPayApplyResult.setAmount(String.valueOf(mPayMoney));
                        mPayApplyResult.setStatus("P");
                    }
                    mPayApplyResult.setOrderType("pay_for_third");
                    mPayApplyResult.setOrderName(mCashierPayApplyReq.getOrderType());
                    mPayApplyResult.setTradeToken(mCashierPayApplyReq.getTradeToken());
                    mPayApplyResult.setTradeVoucherNo(mCashierPayApplyReq.getTradeVoucherNo());
                    mPayApplyResult.setPaymentVoucherNo(mCashierPayApplyReq.getPaymentVoucherNo());
                    mPayApplyResult.setCurrentPayWaySelectData(mCashierPayApplyReq.getCurrentPayWaySelectData());
                    mPayApplyResult.setFee(mCashierPayApplyReq.getPayerFeeAmount());

                    mPayApplyResult.setCashierPayApplyReqJsonStr(JsonUtil.toJson(mCashierPayApplyReq));

                    EventBus.getDefault().post(mPayApplyResult);
                    Log.d(TAG, "查看结果: " + mCashierPayApplyReq.getOrderType());
                    String orderType = mCashierPayApplyReq.getOrderType();
                    if (!TextUtils.isEmpty(orderType)) {
                        //充值页
                        if ("uni_recharge_center".equalsIgnoreCase(orderType) || orderType.startsWith("uni") || orderType.startsWith("__UNI__")) {
                            // Stops the scheduled job, then finishes after 900 ms instead of at
                            // once; other order types keep the page open.
                            stopScheduleJob();
                            mTitleBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 900);
                        }
                    }

                });
        RxView.clicks(mClosePage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });

        RxView.clicks(mCopyRefId)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String refId = mRefId.getText().toString();
                    if (!TextUtils.isEmpty(refId)) {
                        // Removes the spaces that onPay_applyCallback inserted, so "123 456 789 "
                        // is copied as "123456789".
                        ClipboardManagerUtils.copy(refId.replaceAll(" ", "").trim());
                    }
                });
    }


    @Override
    public void onGet_pay_resultCallback(OrderResult orderResult, boolean b) {
        // A null result is replaced with an empty OrderResult before the order type and amount are
        // set.
        if (orderResult == null) {
            orderResult = new OrderResult();
        }
        if (orderResult != null) {
            orderResult.setOrderType("pay_for_third");
            orderResult.setAmount(String.valueOf(mPayMoney));

            // Only uni_recharge_center, ignoring case, delays finishing by 900 ms; every other
            // order type finishes at once.
            if ("uni_recharge_center".equalsIgnoreCase(mCashierPayApplyReq.getOrderType())) {
                mTitleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 900);
            } else {
                finish();
            }
        }
    }


    /**
     * 充值打开结果页 拉起不到APP
     */
    private boolean openRechargeCenterResultPage() {
        //判断是否有订单号
        if (mCashierPayApplyReq != null && "phone_bill_recharge".equalsIgnoreCase(mCashierPayApplyReq.getOrderType()) && !TextUtils.isEmpty(mCashierPayApplyReq.getTradeVoucherNo())) {
            // Returns true only for a phone_bill_recharge request, ignoring case, that has a
            // non-empty trade voucher number.
            return true;
        }

        return false;
    }

    @Override
    public void onPay_applyCallback(PayApplyResult data, BaseBean bean) {
        // Runs for both a result and a null result: the loader closes and the action row shows,
        // but the content and the look-result button show only for non-null data.
        closeLoadingDialog();
        //显示布局
        mActionContainer.setVisibility(View.VISIBLE);
        if (data != null) {
            PayApplyResult.ExtensionBean extension = data.getExtension();
            mLookPayResult.setVisibility(View.VISIBLE);
            mContentContainer.setVisibility(View.VISIBLE);
            if (extension != null) {
                String reference_id = extension.getReference_id();
                if (!TextUtils.isEmpty(reference_id)) {
                    // 每三个字符后插入一个空格
                    StringBuilder builder = new StringBuilder();
                    char[] charArray = reference_id.toCharArray();
                    for (int i = 0; i < charArray.length; i++) {
                        builder.append(charArray[i]);
                        // (i + 1) % 3 == 0 adds a space after every third character, including the
                        // last one, so "12345678" becomes "123 456 78" and "123456789" becomes
                        // "123 456 789 ".
                        if ((i + 1) % 3 == 0) {
                            builder.append(" ");
                        }
                    }
                    reference_id = builder.toString();
                }
                // Set even when the reference id is null or empty, in which case it is written
                // unchanged.
                mRefId.setText(reference_id);
                String entityTitle = getString(R.string.实体) + " : ";
                mEntityTitle.setText(entityTitle);
                mEntityId.setText(extension.getEntity_id());
                String expired_time = extension.getExpired_time();
                String hint = getString(R.string.ref_hint, expired_time);
                mHint.setText(hint);
            }

        }
    }

    @Override
    public void onGet_payment_voucherCallback(Get_payment_voucher_result get_payment_voucher_result, boolean b) {
        // Continues only when the call succeeded and returned a non-empty voucher number for an
        // existing request; otherwise no pay_apply is sent and no view changes here.
        if (b) {
            if (get_payment_voucher_result != null && !TextUtils.isEmpty(get_payment_voucher_result.getPaymentVoucherNo())) {
                if (mCashierPayApplyReq != null) {
                    mCashierPayApplyReq.setPaymentVoucherNo(get_payment_voucher_result.getPaymentVoucherNo());
                    //然后再请求 pay_apply
                    getPresenter().pay_apply(mCashierPayApplyReq);
                }
            }
        }
    }

    @Override
    public void onTradeSystemErrorCallback(SystemError error) {
        closeLoadingDialog();
        //显示布局
        mActionContainer.setVisibility(View.VISIBLE);
        // Hides the reference content and the look-result button, so no result can be published
        // from this screen after a system error.
        mContentContainer.setVisibility(View.GONE);
        mLookPayResult.setVisibility(View.GONE);
        if (error != null) {
            // The error line appears only when the message is non-empty, shown as the sub code and
            // the message joined by " : ".
            if (!TextUtils.isEmpty(error.getMsg())) {
                mError.setVisibility(View.VISIBLE);
                String msg = error.getSubCode() + " : " + error.getMsg();
                mError.setText(msg);
            }
            // For sub code P11001, in any letter case, the method returns right after showing the
            // message.
            if ("P11001".equalsIgnoreCase(error.getSubCode())) {
                return;
            }

        }

        if (mCashierPayApplyReq != null) {
            if ("phone_bill_recharge".equalsIgnoreCase(mCashierPayApplyReq.getOrderType())) {
            }
        }
    }

    @Override
    public void hideLoading() {

    }
}
