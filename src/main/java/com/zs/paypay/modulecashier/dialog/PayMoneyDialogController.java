/*
 * Builds the content of a payment confirmation dialog showing the amount to pay, the order detail,
 * the chosen payment way, an optional fee, discount activities and a cashback deduction switch.
 * The host builds it with the apply request and payment-way data and registers listeners.
 * onInitView binds the views, wires the clicks and fills the payment-way section, and
 * finishViewInit reports the starting switch state. Afterwards setPayWaySelectData,
 * setActivityInfo and setPayerFee refresh parts of the view, so they need onInitView to have run
 * first. updatePayMoney keeps the shown amount and mMoney in step, and the pay button passes
 * mMoney to OnPayListener.onPay with the current payment way and activity.
 */
package com.zs.paypay.modulecashier.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.PayerFee;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayMoneyDialogController extends SmartDialog.CustomViewController {
    private OnClosePayDialogListener mOnClosePayDialogListener;

    private OnPayListener mOnPayListener;
    FontTextView mCloseDialog;
    TextView mPayMoney;
    LinearLayout mPayMoneyContainer;
    TextView mOrderDetail;
    ImageView mBankIcon;
    TextView mBankNameAndCard;
    FontTextView mChoosePayWay;
    LinearLayout mPayWayContainer;
    TextView mPay;
    TextView mBankCard;
    TextView mPayWay; // 支付方式
    LinearLayout mDiscountContainer;
    View mSelectDiscount;
    TextView mDiscountName;
    TextView mFeeAmount;
    LinearLayout mFeeContainer;
    LinearLayout mDeductionContainer;
    TextView mDeductionText;
    Switch mUseDeductionSwitch;

    /**
     * Current payment way. When it is null, updatePayWay does nothing and the pay button only
     * dismisses the dialog.
     */
    private PayWaySelectData mPayWaySelectData;

    /**
     * Amount last shown and later sent to onPay. It starts as the request's pay amount and
     * switches to an after-reduction amount while a cashback deduction is on.
     */
    private String mMoney;
    private String mOrderDetailContent;

    private CashierPayApplyReq mCashierPayApplyReq;

    /**
     * Chosen discount activity. setActivityInfo sets it, and updatePayWay selects the first listed
     * activity when none is set yet.
     */
    private Cashier.activityInfo mActivityInfo;

    /**
     * Fallback context used by getContext when no live activity is available.
     */
    private Context mContext;

    /**
     * With a null request, mMoney stays null until updatePayMoney runs.
     */
    public PayMoneyDialogController(Context context, String orderDetail, PayWaySelectData data, CashierPayApplyReq cashierPayApplyReq) {
        mContext = context;
        if (cashierPayApplyReq != null)
            mMoney = cashierPayApplyReq.getPayAmount();
        mOrderDetailContent = orderDetail;
        mPayWaySelectData = data;
        mCashierPayApplyReq = cashierPayApplyReq;
    }

    public PayMoneyDialogController setOnPayListener(OnPayListener listener) {
        mOnPayListener = listener;
        return this;
    }


    @Override
    protected View onCreateView() {
        // Inflated from getContext(), so the current activity's theme is used while that activity
        // is alive.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay_money, null);
    }

    @Override
    protected void onInitView(View contentView, SmartDialog dialog) {
        mCloseDialog = (FontTextView) contentView.findViewById(R.id.closeDialog);
        mPayMoney = (TextView) contentView.findViewById(R.id.payMoney);
        mPayMoneyContainer = (LinearLayout) contentView.findViewById(R.id.payMoneyContainer);
        mOrderDetail = (TextView) contentView.findViewById(R.id.orderDetail);
        mBankIcon = (ImageView) contentView.findViewById(R.id.bankIcon);
        mBankNameAndCard = (TextView) contentView.findViewById(R.id.bankNameAndCard);
        mChoosePayWay = (FontTextView) contentView.findViewById(R.id.choosePayWay);
        mPayWayContainer = (LinearLayout) contentView.findViewById(R.id.payWayContainer);
        mPay = (TextView) contentView.findViewById(R.id.pay);
        mBankCard = (TextView) contentView.findViewById(R.id.bankCard);
        mPayWay = (TextView) contentView.findViewById(R.id.payWay);
        mDiscountContainer = (LinearLayout) contentView.findViewById(R.id.discountContainer);
        mSelectDiscount = contentView.findViewById(R.id.selectDiscount);
        mDiscountName = (TextView) contentView.findViewById(R.id.discountName);
        mFeeAmount = (TextView) contentView.findViewById(R.id.feeAmount);
        mFeeContainer = (LinearLayout) contentView.findViewById(R.id.feeContainer);
        mDeductionContainer = contentView.findViewById(R.id.deductionContainer);
        mDeductionText = (TextView) contentView.findViewById(R.id.deductionText);
        mUseDeductionSwitch = (Switch) contentView.findViewById(R.id.useDeductionSwitch);
        String s = FinanceUtil.formatMoneyDecimalPlace(mMoney);
        mPayMoney.setText(s);
        mOrderDetail.setText(mOrderDetailContent);
        // throttleFirst drops repeated taps inside one second. When a close listener is set, the
        // listener decides whether to dismiss. Otherwise the dialog is dismissed here.
        RxView.clicks(mCloseDialog).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    if (mOnClosePayDialogListener != null) {
                        mOnClosePayDialogListener.onClosePayDialog(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
        );
        RxView.clicks(mPayWayContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    if (mOnPayListener != null) {
                        mOnPayListener.onChoosePayWay(mPayWaySelectData);
                    }
                }
        );
        // The arrow view and the discount name both open the activity chooser, passing the
        // activity currently held.
        RxView.clicks(mSelectDiscount).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    if (mOnPayListener != null) {
                        mOnPayListener.onSelectPayActivityListener(mActivityInfo);
                    }
                }
        );

        RxView.clicks(mDiscountName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    if (mOnPayListener != null) {
                        mOnPayListener.onSelectPayActivityListener(mActivityInfo);
                    }
                }
        );
        // Android fires this only when the checked state actually changes. Turning the switch on
        // shows the request's after-reduction amount, and turning it off restores the full pay
        // amount. In both cases the listener hears cashierInit=false.
        mUseDeductionSwitch.setOnCheckedChangeListener((v, isChecked) -> {
                    if (isChecked) {
                        String notice = mPayWaySelectData.getPayNotice();
                        updatePayMoney(mCashierPayApplyReq.getAfterReductionAmount());
                    } else {

                        updatePayMoney(mCashierPayApplyReq.getPayAmount());
                    }
                    if (mOnPayListener != null) {
                        mOnPayListener.onUseCashBackBalance(false, isChecked);
                    }
                }
        );
        // Both branches hand over mMoney, which the switch listener has already set to the reduced
        // or full amount.
        RxView.clicks(mPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    if (mOnPayListener != null && mPayWaySelectData != null) {
                        if (mUseDeductionSwitch.isChecked()) {
                            mOnPayListener.onPay(mMoney, mPayWaySelectData, mActivityInfo);
                        } else {
                            mOnPayListener.onPay(mMoney, mPayWaySelectData, mActivityInfo);
                        }
                    } else {
                        // Without a listener or a payment way, a tap on pay just closes the
                        // dialog.
                        dialog.dismiss();
                    }
                }
        );

        // Runs last because it may call setActivityInfo, which writes to the deduction, discount
        // and amount views bound above.
        updatePayWay();
    }

    @Override
    protected void finishViewInit() {
        super.finishViewInit();
        //初始化折扣信息
        if (mUseDeductionSwitch != null && mDeductionContainer.getVisibility() == View.VISIBLE) {
            if (mOnPayListener != null) {
                mOnPayListener.onUseCashBackBalance(true, mUseDeductionSwitch.isChecked());
            } else {
                mUseDeductionSwitch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnPayListener != null) {
                            mOnPayListener.onUseCashBackBalance(true, mUseDeductionSwitch.isChecked());
                        }
                    }
                }, 500);
            }

        }
    }

    public Cashier.activityInfo getActivityInfo() {
        return mActivityInfo;
    }

    /**
     * 支付金额更新
     */
    private void updatePayMoney(String money) {
        // Formats the amount for display and stores the raw string for onPay.
        String s = FinanceUtil.formatMoneyDecimalPlace(money);
        mPayMoney.setText(s);
        mMoney = money;
    }

    /**
     * 更新支付方式
     */
    private void updatePayWay() {

        // Fills the discount section first, then the icon and texts for the kind of payment way.
        if (mPayWaySelectData == null) return;

        // 获取支付提示。。
        String payNotice = mPayWaySelectData.getPayNotice();

        List<Cashier.activityInfo> activities = mCashierPayApplyReq.getActivityInfos();
        if (activities != null && !activities.isEmpty()) {
            mDiscountContainer.setVisibility(View.VISIBLE);
            mDiscountName.setText(R.string.has_preferential);
            // The first activity is picked automatically only when none is chosen yet, so a later
            // setPayWaySelectData keeps the user's choice. A null first entry leaves nothing
            // selected and the generic "has preferential" label stays.
            if (mActivityInfo == null) {
                Cashier.activityInfo info = activities.get(0);
                if (info != null) {
                    info.setSelect(true);
                    setActivityInfo(info);
                }
            }
            if (mActivityInfo != null && mActivityInfo.isSelect()) {
                mDiscountName.setText(mActivityInfo.getActivityTitle());
            }
        } else {
            mDiscountContainer.setVisibility(View.GONE);
        }

        // The icon is hidden first and each branch shows it again. The last branch shows it only
        // when there is an icon URL.
        mBankIcon.setVisibility(View.GONE);

        // Checks run in this order: add-card entry, balance, FUNDSHARE_PAY mode
        // (case-insensitive), then the generic card case.
        if (mPayWaySelectData.isAddBankCard()) {
            mBankNameAndCard.setText(getContext().getString(R.string.go_to_bind_bank_card));
            mBankCard.setText("");
            ImageLoaderUtils.load(getContext(), R.drawable.ic_plus, mBankIcon);
            mBankIcon.setVisibility(View.VISIBLE);
        } else if (mPayWaySelectData.isPAY_BY_BALANCE()) {
            // 余额支付
            String text = getContext().getString(R.string.bank_card_and_name, mPayWaySelectData.getShortName(), mPayWaySelectData.getCardNoMask());
            mBankNameAndCard.setText(text);
            mBankCard.setText("");
            ImageLoaderUtils.load(mContext, R.drawable.ic_balance_bz, mBankIcon);
            mBankIcon.setVisibility(View.VISIBLE);
        } else if ("FUNDSHARE_PAY".equalsIgnoreCase(mPayWaySelectData.getPayMode())) {
            // 余额份额支付
            String text = getContext().getString(R.string.bank_card_and_name, mPayWaySelectData.getShortName(), mPayWaySelectData.getCardNoMask());
            mBankNameAndCard.setText(text);
            mBankCard.setText("");
            ImageLoaderUtils.load(mContext, mPayWaySelectData.getIconUrl(), mBankIcon, R.drawable.ic_balance_plus);
            mBankIcon.setVisibility(View.VISIBLE);
        } else {
            // If either the bank short name or the masked card number is missing, the payment mode
            // name is shown instead and the card line is left empty.
            if (TextUtils.isEmpty(mPayWaySelectData.getShortName()) || TextUtils.isEmpty(mPayWaySelectData.getCardNoMask()) ) {
                mBankNameAndCard.setText(mPayWaySelectData.getPayModeName());
                mBankCard.setText("");
            } else {
                // 银行名称+卡号
                String text = mPayWaySelectData.getShortName();
                if (mPayWaySelectData.isCreditCard()) {
                    String cardType = getContext().getString(R.string.credit_card);
                } else {
                    String cardType = getContext().getString(R.string.debit_card);
                }

                mBankNameAndCard.setText(text);
                // The same name-and-card format is reused with an empty name, so the second line
                // shows only the masked number.
                text = getContext().getString(R.string.bank_card_and_name, "", mPayWaySelectData.getCardNoMask());
                mBankCard.setText(text);
            }

            if (!TextUtils.isEmpty(mPayWaySelectData.getIconUrl())) {
                mBankIcon.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadCircleCrop(mContext, mPayWaySelectData.getIconUrl(), mBankIcon);
            }
        }
    }

    public void setPayWaySelectData(PayWaySelectData data) {
        // A null value is ignored and the previous payment way stays on screen.
        if (data == null) return;
        mPayWaySelectData = data;
        updatePayWay();
    }

    public void setPayerFee(PayerFee fee) {
        // The fee row appears only for a positive amount. A null fee or an amount of zero or less
        // hides it.
        if (fee != null && fee.getAmount() > 0) {
            mFeeContainer.setVisibility(View.VISIBLE);
            mFeeAmount.setText(FinanceUtil.formatMoneyDecimalPlace(fee.getAmount()));
        } else {
            mFeeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A selected CASH_BACK_DEDUCTION activity goes to updateDeductionViewStatus. Any other
     * selected activity restores the full amount and shows its description in grey. A null or
     * unselected activity resets the label, hides the row and restores the full amount.
     */
    public void setActivityInfo(Cashier.activityInfo activityInfo) {
        mActivityInfo = activityInfo;
        if (mActivityInfo != null && mActivityInfo.isSelect()) {

            String type = activityInfo.getActivityType();
            if ("CASH_BACK_DEDUCTION".equalsIgnoreCase(type)) {
                updateDeductionViewStatus();
            } else {
                updatePayMoney(mCashierPayApplyReq.getPayAmount());
                mDeductionContainer.setVisibility(View.VISIBLE);
                mDeductionText.setText(activityInfo.getActivityDesc());
                mDeductionText.setTextColor(ContextCompat.getColor(mContext, R.color.text_73000000));
            }
            mDiscountName.setText(activityInfo.getActivityTitle());
        } else {
            mDiscountName.setText(R.string.has_preferential);
            mDeductionContainer.setVisibility(View.GONE);
            updatePayMoney(mCashierPayApplyReq.getPayAmount());
        }
    }

    /**
     * 设置cashback 支付部分
     */
    private void updateDeductionViewStatus() {
        // Does nothing when no activity is held. A positive reduction shows a two-part message:
        // the deduction amount followed by "  KZ", and on a new line the cashback balance in a
        // second color.
        if (mActivityInfo != null) {
            double reductionAmount = mActivityInfo.getReductionAmount();

            if (reductionAmount > 0) {
                mDeductionContainer.setVisibility(View.VISIBLE);
                // 抵扣$10.00 KZ
                String deduction = mContext.getString(R.string.deduction) + FinanceUtil.formatMoneyDecimalPlace(reductionAmount) + "  KZ";
                // \n您的Cashback余额有$ 40.00 KZ
                // or \n您的Cashback余额有$ 3,962,025.10 KZ
                String balanceStr = FinanceUtil.formatMoneyDecimalPlace(mCashierPayApplyReq.getCashbackAccountBalance());
                SpannableString messageStyle = StrUtil.mergeTextWithColor(deduction, "\n" + mContext.getString(R.string.cash_back_banlance_, balanceStr, "KZ"), ContextCompat.getColor(mContext, R.color.text_73000000));
                mDeductionText.setText(messageStyle);
                // 更新状态
                mUseDeductionSwitch.setChecked(true);

                updatePayMoney(String.valueOf(mActivityInfo.getAfterReductionAmount()));
                if (mOnPayListener != null) {
                    mOnPayListener.onUseCashBackBalance(false, true);
                }
                mDeductionText.setTextColor(ContextCompat.getColor(mContext, R.color.bg_FF9502));

            } else {
                // A reduction of zero or less hides the row and leaves the switch state as it is.
                mDeductionContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setOnClosePayDialogListener(OnClosePayDialogListener listener) {
        mOnClosePayDialogListener = listener;
    }

    /**
     * Callbacks from the dialog to the host. Each is invoked only when a listener has been set.
     */
    public interface OnPayListener {
        void onPay(String money, PayWaySelectData data, Cashier.activityInfo activityInfo);

        void onChoosePayWay(PayWaySelectData data);

        void onSelectPayActivityListener(Cashier.activityInfo activityInfo);

        /**
         * cashierInit is true only for the call from finishViewInit and false for switch or
         * deduction changes.
         */
        @Deprecated
        void onUseCashBackBalance(boolean cashierInit, boolean use);
    }


    public interface OnClosePayDialogListener {
        void onClosePayDialog(SmartDialog dialog);
    }

    /**
     * Returns the current activity while it is not finishing, otherwise the context given to the
     * constructor.
     */
    public Context getContext() {
        Activity activity = App.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) return activity;
        return mContext;
    }
}
