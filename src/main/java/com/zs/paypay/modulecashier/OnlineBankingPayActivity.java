/*
 * Collects a phone number for an online banking payment and shows the order amount and the
 * selected pay way. On pay, bank codes "MUL" and "TESTBANK" fetch a payment voucher and continue
 * to EMISPayWaitActivity. Every other code sends pay_apply and opens the returned bank form URL in
 * PayWebActivity. Both paths finish this page. Trade errors are shown inline, and the next pay
 * attempt hides them again.
 */
package com.zs.paypay.modulecashier;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulecashier.contract.OnlineBankingPayContract;
import com.zs.paypay.modulecashier.data.Get_payment_voucher_result;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.presenter.OnlineBankingPayPresenter;

import java.util.concurrent.TimeUnit;

@Route(path = "/cashier/OnlineBankingPayActivity")
public class OnlineBankingPayActivity extends BaseNetWorkActivity<OnlineBankingPayPresenter> implements OnlineBankingPayContract.View {
    /**
     * The request code passed when launching PayWebActivity for the bank form.
     */
    private static final int REQ_CODE_BAI_PAGE_PAY = 111;
    @Autowired(name = "payWaySelectData")
    PayWaySelectData mPayWaySelectData;
    @Autowired(name = "CashierPayApplyService")
    CashierPayApplyReq mCashierPayApplyReq;
    private ImageView mPayIcon;
    private TextView mHint;
    private TextView mPayAppHint;
    private TextView mError;
    private TextView mClosePage;
    private TextView mPay;
    private EditText mPhoneInput;

    @Override
    protected OnlineBankingPayPresenter createPresenter() {
        return new OnlineBankingPayPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_online_banking_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        mPayIcon = findViewById(R.id.payIcon);
        mHint = findViewById(R.id.hint);
        mPayAppHint = findViewById(R.id.payAppHint);
        mError = findViewById(R.id.error);
        mClosePage = findViewById(R.id.closePage);
        mPay = findViewById(R.id.pay);
        mPhoneInput = findViewById(R.id.phoneInput);
        // The header, hint, icon and phone prefill need both extras. Without them these views keep
        // their layout defaults, but the keyboard still opens.
        if (mPayWaySelectData != null && mCashierPayApplyReq != null) {
            String payAmount = mCashierPayApplyReq.getPayAmount();
            // An empty amount yields "", so the label shows only the money symbol and a space.
            payAmount = !TextUtils.isEmpty(payAmount) ? FinanceUtil.formatMoneyDecimalPlace(payAmount) : "";
            SpannableString hint = StrUtil.mergeTextWithRatio(getString(R.string.订单金额) + ": ", getString(R.string.money_symbol) + " " + payAmount,1.3f);
            mHint.setText(hint);

            String paymentName = mPayWaySelectData.getPayModeName();
            // Guards the format argument, because a null would be formatted as the text "null".
            if (TextUtils.isEmpty(paymentName)) paymentName = "";
            String payHint = getString(R.string.购买订单将发送以下号码请确认您已经加入MULTICAIXA_Express并在规定时间内授权购买,paymentName);
            mPayAppHint.setText(payHint);
            String iconUrl = mPayWaySelectData.getIconUrl();
            if (iconUrl != null) {
                ImageLoaderUtils.loadRoundedCrop(this, iconUrl, mPayIcon, R.mipmap.ic_pay_launcher);
            }
            String bankCode = mCashierPayApplyReq.getBankCode();
            boolean personal = LocalUser.getLocalUser().isPersonal();
            String accountNum = LocalUser.getLocalUser().getAccountNum();
            boolean onlyCurrentAccountCanBenRecharged = AppPropertiesPacking.getInstance().onlyCurrentAccountCanBenRecharged();
            boolean rechargeByBaiChangePhoneEnable = AppPropertiesPacking.getInstance().rechargeByBaiChangePhoneEnable();
            // For "MUL", a personal user with the current-account-only flag gets the phone locked
            // to the account number and pay enabled. With an empty account number the field stays
            // editable.
            if ("MUL".equalsIgnoreCase(bankCode)) {
                if (personal && onlyCurrentAccountCanBenRecharged) {
                    if (!TextUtils.isEmpty(accountNum)) {
                        mPhoneInput.setText(accountNum);
                        mPhoneInput.setEnabled(false);
                        mPay.setEnabled(true);
                    }
                }
            }
            // "BAI PAGA" uses the same lock, but under the change-phone flag instead.
            if ("BAI PAGA".equalsIgnoreCase(bankCode)) {
                if (personal && rechargeByBaiChangePhoneEnable) {
                    if (!TextUtils.isEmpty(accountNum)) {
                        mPhoneInput.setText(accountNum);
                        mPhoneInput.setEnabled(false);
                        mPay.setEnabled(true);
                    }
                }
            }
        }
        openKeyBoard(mPhoneInput);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The number is read at click time, so a prefilled or edited field is both taken as
            // is.
            String mobileNo = mPhoneInput.getText().toString();
            if (mCashierPayApplyReq != null) {
                //请求支付
                mCashierPayApplyReq.putMobileNo(mobileNo);
                String bankCode = mCashierPayApplyReq.getBankCode();
                // "MUL"/"TESTBANK" go through the voucher request; the pay_apply callback for
                // "MUL" returns early.
                if ("MUL".equalsIgnoreCase(bankCode) || "TESTBANK".equalsIgnoreCase(bankCode)) {
                    getPresenter().get_payment_voucher();
                } else {
                    getPresenter().pay_apply(mCashierPayApplyReq);//请求支付
                }
                // Hides any earlier error on each attempt; a new error callback shows it again.
                mError.setVisibility(View.GONE);
            }
        });
        RxView.clicks(mClosePage).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
        mPhoneInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean empty = true;
                if (!TextUtils.isEmpty(s)) {
                    empty = false;
                }
                // Enables pay only for non-empty input, and only touches the button when its state
                // actually changes.
                if (mPay.isEnabled() != !empty) {
                    mPay.setEnabled(!empty);
                }
            }
        });
    }

    @Override
    public void onPay_applyCallback(PayApplyResult data, BaseBean baseBean) {
        if ("MUL".equals(mCashierPayApplyReq.getBankCode())) {
            return;
        }
        if (data != null) {
            Log.d(TAG, data.toString());
        }
        // Without a bank form URL there is nothing to open, so the page shows a failure toast and
        // stays open.
        if (data != null && !TextUtils.isEmpty(data.getBankFormUrl())) {
            data.setStatus("P");
            data.setOrderType("recharge");
            if (mCashierPayApplyReq != null) {
                data.setOrderName(mCashierPayApplyReq.getOrderType());
                data.setAmount(mCashierPayApplyReq.getPayAmount());
                // The server's token is kept when it has one. The voucher numbers are overwritten
                // only when the request holds a non-empty value.
                if (TextUtils.isEmpty(data.getTradeToken())) {
                    data.setTradeToken(mCashierPayApplyReq.getTradeToken());
                }
                if (!TextUtils.isEmpty(mCashierPayApplyReq.getTradeVoucherNo())) {
                    data.setTradeVoucherNo(mCashierPayApplyReq.getTradeVoucherNo());
                }
                if (!TextUtils.isEmpty(mCashierPayApplyReq.getPaymentVoucherNo())) {
                    data.setPaymentVoucherNo(mCashierPayApplyReq.getPaymentVoucherNo());
                }
                data.setCurrentPayWaySelectData(mCashierPayApplyReq.getCurrentPayWaySelectData());
                data.setFee(mCashierPayApplyReq.getPayerFeeAmount());
            }
            // Passes the URL, the enriched result as JSON, the is_bai_page flag and an instruction
            // text to the web page.
            Launcher.with(this, PayWebActivity.class)
                    .putExtra("url", data.getBankFormUrl())
                    .putExtra("ORDER_RESULT_LOCAL_json", JsonUtil.toJson(data))
                    .putExtra("is_bai_page", true)
                    .putExtra("data", getString(R.string.请在当前页面输入验证码完成支付))
                    .executeForResult(REQ_CODE_BAI_PAGE_PAY);
            // Finishes right after launching, so the bank page replaces this one.
            finish();
        } else {
            ToastUtils.show(R.string.操作失败);
        }
    }

    @Override
    public void onGet_payment_voucherCallback(Get_payment_voucher_result data, boolean isSuccess) {
        // Continues only on success with a non-empty voucher number. Any other outcome leaves this
        // page open.
        if (isSuccess && !TextUtils.isEmpty(data.getPaymentVoucherNo())) {
            double mPayMoney = 0.0;
            if (mCashierPayApplyReq != null) {
                String payAmount = mCashierPayApplyReq.getPayAmount();
                if (!TextUtils.isEmpty(payAmount)) {
                    mPayMoney = NumberUtils.strToDouble(payAmount);
                }
            }
            if (mCashierPayApplyReq != null) {
                // The voucher number is written into the request, so the wait page's result and
                // its JSON carry it.
                mCashierPayApplyReq.setPaymentVoucherNo(data.getPaymentVoucherNo());
            }
            // No ORDER_RESULT is passed, so the wait page takes its request path and calls
            // pay_apply itself.
            ARouter.getInstance().build("/cashier/EMISPayWaitActivity")
                    .withParcelable("CashierPayApplyService", mCashierPayApplyReq)
                    .withParcelable("payWaySelectData", mPayWaySelectData)
                    .navigation();
            closeLoadingDialog();
            finish();
        }
    }

    @Override
    public void onTradeSystemErrorCallback(SystemError error) {
        if (error != null) {
            if (!TextUtils.isEmpty(error.getMsg())) {
                mError.setVisibility(View.VISIBLE);
                // The text has the form "subCode:msg", for example "P11001:X"; an error with an
                // empty message shows nothing.
                String text = error.getSubCode() + ":" + error.getMsg();
                mError.setText(text);
            }
        }
    }
}
