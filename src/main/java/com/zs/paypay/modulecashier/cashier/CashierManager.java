/*
 * Runs the payment cashier for a CashierRequest. setCashierRequest resets the presenter and asks
 * it for the cashier page and for a keyboard sequence. It then registers for EventBus events and
 * installs handlers on the shared CashierDialogManager. When the page arrives, the pay-way list is
 * built and ordered, and the pay dialog is either shown or handed to a caller listener. A
 * completed password is checked through the presenter, and a successful check builds and sends a
 * pay-apply request. Status "M" leads to a phone-code dialog and pay_confirm. Final statuses go to
 * handleOrder, which notifies listeners or opens the order result screen. State passes between
 * steps through fields (current pay way, list, keyboard result, payer fee, last apply request and
 * result), so the presenter callbacks only make sense after setCashierRequest.
 */
package com.zs.paypay.modulecashier.cashier;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.modulecashier.cashier.dataprovider.PayConfirmReq;
import com.zs.paypay.modulecashier.cashier.dataprovider.ResetPayPasswordReq;
import com.zs.paypay.modulecashier.cashier.utils.CashierDataPacking;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.GetPayerFeeResult;
import com.zs.paypay.modulecashier.data.OrderResultLocal;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWay;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.PayerFee;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.dataprovider.GetPayerFeeReq;
import com.zs.paypay.modulecashier.dialog.InputBankPhoneCodeController;
import com.zs.paypay.modulecashier.dialog.PayPasswordInputController;
import com.zs.paypay.modulecashier.utils.PreferenceEx;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashierManager implements CashierContract.View {
    /**
     * Pay way the cashier will pay with. It is set from the dialog's selection and recomputed with
     * findCurrentPayWaySelectData after each list rebuild. It feeds fee requests, apply requests
     * and the JSON stored on results.
     */
    protected PayWaySelectData mCurrentPayWaySelectData;
    /**
     * Pay ways shown in the dialog. After building, unusable items and the add-bank-card item are
     * moved to the end, and a real-name tip row may be appended last.
     */
    protected List<PayWaySelectData> mPayWaySelectDataList;
    private CashierPresenter mCashierPresenter;
    private Activity mActivity;

    private OnPasswordVerificationSucceededListener mOnPasswordVerificationSucceededListener;
    private OnOrderResultListener mOnOrderResultListener;
    private OnOrderResultErrorListener mOnOrderResultErrorListener;
    private OnOrderErrorListener mOnOrderErrorListener;
    private OnCashierListener mOnCashierListener;
    private OnGetCashierListener mOnGetCashierListener;
    private OnNoPayWayListener mOnNoPayWayListener;
    private OnOrderSuccessListener mOnOrderSuccessListener;
    private CashierDialogManager.OnPayPasswordInputCompleteListener mOnPayPasswordInputCompleteListener;
    private OnPassWordInputDialogShowListener mOnPassWordInputDialogShowListener;
    private CashierDialogManager.OnAddBankCardListener mOnAddBankCardListener;
    /**
     * Result of generate_keyboard_sequence. Its serial number goes into every pay-apply request,
     * and a typed password is only checked when this result reports isOk.
     */
    private NumberKeyboardResult mNumberKeyboardResult;
    private CashierRequest mCashierRequest;
    private Cashier.activityInfo mActivityInfo;
    /**
     * 用于在输密码的情况下，切换优惠时，影响支付参数
     */
    private CashierPayApplyReq mPayCashierPayApplyReq;
    private PayApplyResult mPayApplyResult;
    /**
     * 用于输入银行预留手机号的情况下，当请求验证码时，支付参数
     */
    private CashierPayApplyReq mCashierPayApplyReq;
    private PayerFee mPayerFee;
    /**
     * Copied from the request in setCashierRequest. When false, a completed password is ignored
     * unless an external completion listener is set.
     */
    private boolean isConvertThePassword = true;
    private Cashier mCashier;
    private OnInputBankPhoneCodeDialogListener mOnInputBankPhoneCodeDialogListener;


    /**
     * Used only by the singleton holder. It leaves the presenter null, so the singleton needs
     * setActivity or setCashierRequest before its presenter is attached to a view and context.
     */
    private CashierManager() {

    }

    /**
     * 如果需要从别的地方调起这边的收银台界面，首先要获取 到对应的参数，new 一个当前类，
     * 调用 getCashierPresenter().get_cashier_page（new CashierReq）;
     * 接口请求成功后，拿到结果处理完，在 onGet_cashier_pageCallback（Cashier cashier）回调出去
     *
     * @param activity 上下文
     */
    public CashierManager(Activity activity) {
        init(activity);
    }

    /**
     * Holder-class singleton: the instance is created when the nested class is first loaded, which
     * the JVM performs once and thread-safely.
     */
    public static CashierManager getIntense() {
        return SingletonClassInstance.instance;
    }

    private static class SingletonClassInstance {
        private static final CashierManager instance = new CashierManager();
    }

    /**
     * Creates a presenter, attaches this object as its view and gives it the activity as context.
     * Callers run releasePresenter first so the previous presenter is detached before being
     * replaced.
     */
    private void init(Activity activity) {
        mCashierPresenter = new CashierPresenter(this);
        mCashierPresenter.attachView(this);
        mCashierPresenter.setContext(activity);
    }

    /**
     * Installs this manager's handlers for password completion, pay, pay-way selection and
     * activity selection on the shared CashierDialogManager. It runs at the end of every
     * setCashierRequest.
     */
    public void setListener() {
        // An external completion listener takes precedence and bypasses the built-in password
        // check entirely.
        CashierDialogManager.getIntense().setOnPayPasswordInputCompleteListener(sequence -> {
            if (mOnPayPasswordInputCompleteListener != null) {
                mOnPayPasswordInputCompleteListener.onPayPasswordInputComplete(sequence);
                return;
            }
            boolean converThePassword = isConvertThePassword;
            if (!converThePassword) {
                return;
            }
            //去核实支付密码
            if (mNumberKeyboardResult != null) {
                ResetPayPasswordReq resetPayPWDRep = new ResetPayPasswordReq();
                // When the keyboard result is not ok, the typed password is dropped without a
                // request.
                if (mNumberKeyboardResult.isOk()) {
                    resetPayPWDRep.setPaypwd(sequence.toString());
                    getCashierPresenter().update_pay_pwd_check(resetPayPWDRep, mNumberKeyboardResult);
                }

            } else {
                // With no keyboard result yet, a new sequence is requested with the dialog flag
                // set. The typed sequence is not sent; the password dialog is shown again once the
                // sequence arrives.
                requestGenerate_keyboard_sequence(true);
            }
        });
        CashierDialogManager.getIntense().setOnPayListener(new CashierDialogManager.OnPayListener() {
            @Override
            public void onPay(Cashier.activityInfo activityInfo, String tradeToken, CashierPayApplyReq cashierPayApplyReq) {
                // Remembered so onConfirmPayPassword can add the discount fields when this
                // request's trade token matches the current one.
                mActivityInfo = activityInfo;
                mPayCashierPayApplyReq = cashierPayApplyReq;
            }

            @Override
            public void onUseCashBackBalance(boolean isCashBackUsed, boolean isUseAll) {
            }

            @Override
            public void onChangePayPreferentialActivity(Cashier.activityInfo activityInfo) {
                if (activityInfo != null) {
                    // Selecting the cash-back deduction re-evaluates whether the balance pay way
                    // can cover the order. Any other change, or a deselection, goes through the
                    // balance shortfall check instead.
                    if (activityInfo.isSelect() && "CASH_BACK_DEDUCTION".equalsIgnoreCase(activityInfo.getActivityType())) {
                        //选择返现余额之后，如果优惠信息的返现余额+可用余额后，大于支付订单金额，那就可优先使用，否则就需要切换支付方式
                        changeBalancePayStatusWithCashBackBalance(activityInfo);
                    } else {
                        //切换支付方式的逻辑
                        changePayWayByActivity(activityInfo);
                    }
                }
            }
        });
        CashierDialogManager.getIntense().setOnSelectPayWayListener(new CashierDialogManager.OnSelectPayWayListener() {
            @Override
            public void onSelectPayWay(PayWaySelectData payWaySelectData) {
                // Each new selection triggers a fee lookup, whose result is stored by
                // onGet_payer_feeCallback.
                mCurrentPayWaySelectData = payWaySelectData;
                requestOrderFree(mCurrentPayWaySelectData);
            }
        });
        CashierDialogManager.getIntense().setOnSelectPayActivityListener(new CashierDialogManager.OnSelectPayActivityListener() {
            @Override
            public void onSelectPayActivity(Cashier.activityInfo activityInfoBean) {
                // Only records the activity; it is read later when the pay-apply request is built.
                mActivityInfo = activityInfoBean;
            }
        });
    }

    /**
     * Swaps the context. The old presenter is detached and a new one is attached to this activity.
     */
    public void setActivity(Activity activity) {
        releasePresenter();
        mActivity = activity;
        init(activity);
    }

    public void setCashierRequest(CashierRequest cashierRequest) {
        setCashierRequest(cashierRequest, App.getCurrentActivity());
    }

    public void setCashierRequest(CashierRequest cashierRequest, Activity activity) {
        setCashierRequest(cashierRequest, activity, true);
    }

    public void setCashierRequest(CashierRequest cashierRequest, Activity activity, boolean showLoading) {
        // A company user whose account is not real-name verified gets the certification dialog
        // instead. The early return skips the presenter reset, the page request and listener
        // installation.
        if (LocalUser.getLocalUser().isCompany()) {
            User user = LocalUser.getLocalUser().getUser();
            if (user != null && !user.isRealName()) {
                LoadingDialog.close();
                if (activity instanceof FragmentActivity) {
                    CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, (FragmentActivity) activity);
                }
                return;
            }
        }

        // Detaching first keeps the previous presenter's callbacks from reaching this view after
        // the new one is created.
        releasePresenter();
        mActivity = activity;
        init(activity);

        mCashierRequest = cashierRequest;
        // With a null request the presenter is still reset and listeners installed, but no page or
        // keyboard request is made.
        if (cashierRequest != null) {
            isConvertThePassword = cashierRequest.isConvertThePassword();
            LoadingDialog.close();
            // The page request and the keyboard sequence request are both fired here. Their
            // callbacks can arrive in either order. The sequence is requested with the dialog flag
            // false, so it is only cached.
            getCashierPresenter().get_cashier_page(new CashierReq(cashierRequest.getTradeToken()), showLoading);
            requestGenerate_keyboard_sequence(false);
            EventBusUtils.register(this);

        }
        setListener();
    }


    private void requestGenerate_keyboard_sequence(boolean isShowPWDialog) {
        requestGenerate_keyboard_sequence(isShowPWDialog, false);
    }

    /**
     * Both flags are passed to the presenter. isShowPWDialog comes back in
     * onGenerate_keyboard_sequenceCallback to decide whether the password dialog opens.
     */
    public void requestGenerate_keyboard_sequence(boolean isShowPWDialog, boolean isAddBankCard) {
        getCashierPresenter().generate_keyboard_sequence(new NumberKeyboardReq(), isShowPWDialog, isAddBankCard);
    }

    /**
     * Lazily creates a presenter if none exists. Unlike init, it does not call attachView or
     * setContext on it.
     */
    public CashierPresenter getCashierPresenter() {
        if (null == mCashierPresenter) {
            mCashierPresenter = new CashierPresenter(this);
        }
        return mCashierPresenter;
    }

    /**
     * 获取选中的封装类
     */
    public PayWaySelectData getCurrentPayWaySelectData() {
        return mCurrentPayWaySelectData;
    }

    /**
     * Ends the session: detaches the presenter, clears ten listener fields and tears down the
     * dialog manager. mOnGetCashierListener, mOnInputBankPhoneCodeDialogListener and the cashier
     * data are not cleared. handleOrder and onOrderResultError call this after navigating to the
     * result screen.
     */
    public void onDestroy() {
        releasePresenter();

        mOnOrderResultListener = null;
        mOnOrderResultErrorListener = null;
        mOnOrderErrorListener = null;
        mOnCashierListener = null;
        mOnOrderSuccessListener = null;
        mOnPasswordVerificationSucceededListener = null;
        mOnPayPasswordInputCompleteListener = null;
        mOnPassWordInputDialogShowListener = null;
        mOnAddBankCardListener = null;
        mOnNoPayWayListener = null;

        CashierDialogManager.getIntense().onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Also clears mActivity, so dialogs and strings that need it are skipped until init or
     * setActivity supplies a new one.
     */
    private void releasePresenter() {
        if (null != mCashierPresenter) {
            mCashierPresenter.detachView();
        }
        mActivity = null;
        mCashierPresenter = null;
    }

    /**
     * 用于设置输入密码监听
     *
     * @param onPayPasswordInputCompleteListener 输入密码
     */
    public void setOnPayPasswordInputCompleteListener(CashierDialogManager.OnPayPasswordInputCompleteListener onPayPasswordInputCompleteListener) {
        mOnPayPasswordInputCompleteListener = onPayPasswordInputCompleteListener;
    }

    /**
     * 用于设置输入银行预留手机号监听
     *
     * @param onInputBankPhoneCodeDialogListener 输入银行预留手机号监听
     */
    public void setOnInputBankPhoneCodeDialogListener(OnInputBankPhoneCodeDialogListener onInputBankPhoneCodeDialogListener) {
        mOnInputBankPhoneCodeDialogListener = onInputBankPhoneCodeDialogListener;
    }

    /**
     * 收银台开始显示的监听
     *
     * @param onCashierListener 收银台监听
     */
    public void setOnCashierListener(OnCashierListener onCashierListener) {
        mOnCashierListener = onCashierListener;
    }

    /**
     * 获取收银台参数就是 Cashier 数据监听
     */
    public void setOnGetCashierListener(OnGetCashierListener onGetCashierListener) {
        mOnGetCashierListener = onGetCashierListener;
    }

    /**
     * 用于通知调起收银台方本次收银台调起是没有带过有支持支付方式的回调
     */
    public void setOnNoPayWayListener(OnNoPayWayListener onNoPayWayListener) {
        mOnNoPayWayListener = onNoPayWayListener;
    }

    /**
     * 支付订单失败监听
     */
    public void setOnOrderErrorListener(OnOrderErrorListener orderErrorListener) {
        mOnOrderErrorListener = orderErrorListener;
    }

    /**
     * 支付订单结果监听
     */
    public void setOnOrderResultListener(OnOrderResultListener orderResultListener) {
        mOnOrderResultListener = orderResultListener;
    }

    /**
     * 支付订单 查询成功 监听
     */
    public void setOnOrderSuccessListener(OnOrderSuccessListener orderSuccessListener) {
        mOnOrderSuccessListener = orderSuccessListener;
    }

    /**
     * 查询 支付订单 或者请求返回 本地不能处理错误的错误回调
     */
    public void setOnOrderResultErrorListener(OnOrderResultErrorListener orderErrorListener) {
        mOnOrderResultErrorListener = orderErrorListener;
    }

    /**
     * 支付密码校验成功后的监听
     *
     * @param orderErrorListener 监听
     */
    public void setOnPasswordVerificationSucceededListener(OnPasswordVerificationSucceededListener orderErrorListener) {
        mOnPasswordVerificationSucceededListener = orderErrorListener;
    }

    /**
     * 用于通知调起收银台方密码框已经出现。
     */
    public void setOnPassWordInputDialogShowListener(OnPassWordInputDialogShowListener onPassWordInputDialogShowListener) {
        mOnPassWordInputDialogShowListener = onPassWordInputDialogShowListener;
    }


    /**
     * 用于通知调起收银台方添加银行卡
     */
    public void setOnAddBankCardListener(CashierDialogManager.OnAddBankCardListener onAddBankCardListener) {
        // Stored here and forwarded to the dialog manager, which is where the add-card action is
        // raised.
        mOnAddBankCardListener = onAddBankCardListener;
        CashierDialogManager.getIntense().setOnAddBankCardListener(mOnAddBankCardListener);
    }

    @Override
    public void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult NumberKeyboardResult, boolean isShowPWDialog) {
        mNumberKeyboardResult = NumberKeyboardResult;
        if (isShowPWDialog && mActivity != null) {
            LoadingDialog.close();
            CashierDialogManager.getIntense().showPayPasswordDialog(mActivity);
            if (mOnPassWordInputDialogShowListener != null) {
                PayPasswordInputController payPasswordInputController = CashierDialogManager.getIntense().getPayPasswordInputController();
                mOnPassWordInputDialogShowListener.onPassWordInputDialogShow(payPasswordInputController);
            }
        }
    }

    public Cashier getCashier() {
        return mCashier;
    }

    @Override
    public void onGet_cashier_pageCallback(Cashier cashier) {
        LoadingDialog.close();
        if (cashier == null) {
            return;
        }
        mCashier = cashier;
        List<PayWay> payWaysList = cashier.getSupportPayModeList();
        SmartDialog.dismiss(mActivity);
        // A page with no supported pay modes only shows a toast (when an activity exists) and
        // stops. mCashier is still replaced.
        if (payWaysList == null || payWaysList.isEmpty()) {
            if (mActivity != null) {
                ToastUtils.show(R.string.No_payment_method_available_please_contact_customer_service_or_try_again_later);
            }
            hideLoading();
            return;
        }

        getPayWaySelectDataList(cashier);
        PayWaySelectData payWaySelectData_AddBankCard = null;
        if (null != mPayWaySelectDataList && !mPayWaySelectDataList.isEmpty()) {
            // Removing inside the for-each is followed at once by break, so the iterator is never
            // advanced after the change.
            for (PayWaySelectData payWaySelectData : mPayWaySelectDataList) {
                if (payWaySelectData.isAddBankCard()) {
                    payWaySelectData_AddBankCard = payWaySelectData.copy(payWaySelectData);
                    mPayWaySelectDataList.remove(payWaySelectData);
                    break;
                }
            }

            if (null != payWaySelectData_AddBankCard) {
                // Adding at size() appends, so the add-bank-card item ends up last; for example
                // [A, Add, B] becomes [A, B, Add].
                mPayWaySelectDataList.add(mPayWaySelectDataList.size(), payWaySelectData_AddBankCard);
            }
        }

        // The current pay way is chosen before the real-name tip row is appended, so the tip can
        // never become the current selection.
        mCurrentPayWaySelectData = CashierDataPacking.findCurrentPayWaySelectData(mPayWaySelectDataList);
        String maxBalance = AppPropertiesPacking.getInstance().getNoRealNameMaxBalance();
        String resContentStr = "";
        if (mActivity != null) {
            resContentStr = mActivity.getString(R.string.收银台没实名提示, maxBalance) + ">>";
        }
        // Adds an extra row flagged needCert whose name is the non-real-name limit text built from
        // the configured max balance. With no activity the text is empty.
        if ("Y".equalsIgnoreCase(cashier.getShowRealNameTip())) {
            PayWaySelectData mRealNameTip = new PayWaySelectData();
            mRealNameTip.setNeedCert(true);
            mRealNameTip.setPayModeName(resContentStr);
            mPayWaySelectDataList.add(mRealNameTip);
        }

        if (mCurrentPayWaySelectData != null) {
            String cashierDetail = getCashierDetail(cashier);
            Cashier.TradeInfoBean tradeInfoBean = cashier.getTradeInfo();
            String payPrice = "";
            // The page's total amount wins. The request's own amount is used only when the page
            // gives none; for example a null totalAmount with a request amount of "12.50" yields
            // "12.50".
            if (tradeInfoBean != null && tradeInfoBean.getTotalAmount() != null) {
                payPrice = String.valueOf(tradeInfoBean.getTotalAmount().getAmount());
            }
            if (TextUtils.isEmpty(payPrice)) {
                if (mCashierRequest != null) {
                    payPrice = mCashierRequest.getPayAmount();
                }
            }
            if (mCashierRequest != null) {
                // Fills the request amount from the page, so later fallbacks such as
                // changePayWayByActivity can read it.
                if (TextUtils.isEmpty(mCashierRequest.getPayAmount())) {
                    mCashierRequest.setPayAmount(payPrice);
                }
                // The initial apply request carries the request and pay-way fields, plus the
                // page's activity list and cash-back balance, for the dialog to display and
                // adjust.
                CashierPayApplyReq cashierPayApplyReq = getCashierPayApplyReq(payPrice);
                CashierDialogManager cashierDialogManager = CashierDialogManager.getIntense();
                Cashier.CashbackAccountBalance cashbackAccountBalance = cashier.getCashbackAccountBalance();
                cashierPayApplyReq.setActivityInfos(cashier.getActivityInfoList());
                if (cashbackAccountBalance != null) {
                    cashierPayApplyReq.setCashbackAccountBalance(cashbackAccountBalance.getAmount());
                }

                if (cashierDialogManager != null) {
                    cashierDialogManager.setPayWaySelectDataList(mPayWaySelectDataList);
                    // Auto-show opens the pay dialog and signals onCashierStartShow. Otherwise the
                    // caller gets the cashier data, detail text, selection and request through
                    // onGetCashierSuccess and shows its own UI.
                    if (mCashierRequest.isAutoShowPayDialog()) {
                        cashierDialogManager.showPayDialog(mActivity, cashierDetail, mCurrentPayWaySelectData, cashierPayApplyReq);
                        if (null != mOnCashierListener) {
                            mOnCashierListener.onCashierStartShow();
                        }
                    } else {
                        if (mOnGetCashierListener != null) {
                            mOnGetCashierListener.onGetCashierSuccess(cashier, cashierDetail, mCurrentPayWaySelectData, cashierPayApplyReq);
                        }
                    }
                }
            }

            // Runs whenever a current pay way exists, even when no request is set;
            // requestOrderFree itself returns early without a request.
            requestOrderFree(mCurrentPayWaySelectData);

        } else {
            // No usable pay way was found. The list is reordered by removeAddBankItemToFirst
            // before being shown or reported.
            mPayWaySelectDataList = CashierDataPacking.removeAddBankItemToFirst(mPayWaySelectDataList);
            // Only requests whose order source starts with "__" and that have a no-pay-way
            // listener are handed back to the caller. All others get the choose-pay-way dialog.
            if (null != mCashierRequest && !TextUtils.isEmpty(mCashierRequest.getOrderSource()) && mCashierRequest.getOrderSource().startsWith("__")) {
                if (mOnNoPayWayListener != null) {
                    mOnNoPayWayListener.onNoPayWay(mPayWaySelectDataList);
                    return;
                }
            }
            CashierDialogManager.getIntense().showChoosePayWayDialog(mPayWaySelectDataList, mActivity);
        }
        hideLoading();
    }

    /**
     * Decides whether the balance pay way can pay once the cash-back reduction is added. For
     * example, a balance of 30 with a reduction of 20 against a pay amount of 45 gives 50 ≥ 45, so
     * balance becomes usable and selected. Every other pay way is deselected. The method reads
     * mCashier, so it needs the page to have loaded.
     */
    private void changeBalancePayStatusWithCashBackBalance(Cashier.activityInfo activityInfo) {
        if (activityInfo != null) {
            double reductionAmount = activityInfo.getReductionAmount();
            PayWaySelectData balancePayWaySelectData = null;
            if (null != mPayWaySelectDataList && !mPayWaySelectDataList.isEmpty()) {
                for (int i = 0; i < mPayWaySelectDataList.size(); i++) {
                    PayWaySelectData payWaySelectData = mPayWaySelectDataList.get(i);
                    if ("BALANCE".equalsIgnoreCase(payWaySelectData.getPayMode())) {
                        balancePayWaySelectData = payWaySelectData;
                        double balance = balancePayWaySelectData.getBalance();
                        double payAmount = mCashier.getPayAmount();
                        if (FinanceUtil.add(balance, reductionAmount).doubleValue() >= payAmount) {
                            balancePayWaySelectData.setUsable(true);
                            balancePayWaySelectData.setSelected(true);
                        } else {
                            balancePayWaySelectData.setUsable(false);
                            balancePayWaySelectData.setSelected(false);
                        }
                    } else {
                        payWaySelectData.setSelected(false);
                    }
                }

                // When balance cannot pay, all items are now deselected, so the dialog selection
                // falls back to whatever findCurrentPayWaySelectData picks from the list.
                if (balancePayWaySelectData != null) {
                    if (balancePayWaySelectData.isUsable()) {
                        CashierDialogManager.getIntense().setPayWayList(mPayWaySelectDataList);
                        CashierDialogManager.getIntense().setSelectPayWaySelectData(balancePayWaySelectData);
                    } else {
                        CashierDialogManager.getIntense().setPayWayList(mPayWaySelectDataList);
                        PayWaySelectData currentPayWaySelectData = CashierDataPacking.findCurrentPayWaySelectData(mPayWaySelectDataList);
                        CashierDialogManager.getIntense().setSelectPayWaySelectData(currentPayWaySelectData);
                    }
                }
            }
        }
    }

    /**
     * Re-checks the balance pay way after a discount change. When the balance is below the amount
     * and balance is still marked usable, the whole list is rebuilt, which recomputes usability
     * and the current pay way.
     */
    private void changePayWayByActivity(Cashier.activityInfo activityInfo) {
        if (null == mCashier) {
            return;
        }

        double payAmount = mCashier.getPayAmount();

        // A page amount of exactly 0 is treated as missing and replaced by the request's amount
        // string.
        if (0 == payAmount) {
            if (null != mCashierRequest) {
                payAmount = NumberUtils.strToDouble(mCashierRequest.getPayAmount());
            }
        }
        PayWaySelectData balancePayWaySelectData = CashierDataPacking.findBalancePayWaySelectData(mPayWaySelectDataList);

        // 余额不足以支付时，重新计算支付方式并更新选中项
        if (balancePayWaySelectData != null && balancePayWaySelectData.getBalance() < payAmount) {
            if (balancePayWaySelectData.isUsable()) {
                getPayWaySelectDataList(mCashier);
                CashierDialogManager.getIntense().setPayWayList(mPayWaySelectDataList);
                CashierDialogManager.getIntense().setSelectPayWaySelectData(mCurrentPayWaySelectData);
            }
        }
    }


    /**
     * Requests the payer fee for the chosen channel and bank. It is skipped for "withdraw" orders,
     * an empty order type, a null pay way or no request. The answer arrives in
     * onGet_payer_feeCallback.
     */
    protected void requestOrderFree(PayWaySelectData payWaySelectData) {
        if (mCashierRequest != null) {
            String type = mCashierRequest.getOrderType();
            if (!TextUtils.isEmpty(type) && payWaySelectData != null && !"withdraw".equalsIgnoreCase(type)) {
                GetPayerFeeReq getPayerFeeReq = new GetPayerFeeReq();
                getPayerFeeReq.setTradeToken(mCashierRequest.getTradeToken());
                getPayerFeeReq.setPayChannel(payWaySelectData.getPayChannel());
                getPayerFeeReq.setBankCode(payWaySelectData.getBankCode());
                mCashierPresenter.get_payer_fee(getPayerFeeReq);
            }
        }
    }

    @Override
    public void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq resetPayPasswordReq, String resultStr, boolean isSuccess, NumberKeyboardResult NumberKeyboardResult) {
        if (isSuccess) {
            if (CashierDialogManager.getIntense().getPayPasswordInputController() != null) {
                CashierDialogManager.getIntense().getPayPasswordInputController().closeDialog();
            }

            if (null != mOnPasswordVerificationSucceededListener) {
                mOnPasswordVerificationSucceededListener.onPasswordVerificationSucceeded(resultStr, resetPayPasswordReq.getPaypwd(), NumberKeyboardResult);
            } else {
                onConfirmPayPassword(resetPayPasswordReq.getPaypwd(), NumberKeyboardResult);
            }
        } else {
            LoadingDialog.close();
            PayPasswordInputController payPasswordInputController = CashierDialogManager.getIntense().getPayPasswordInputController();
            if (payPasswordInputController != null) {
                payPasswordInputController.resetPayPass();
                payPasswordInputController.closeDialog();
            }
        }
    }

    @Override
    public void onPay_applyCallback(PayApplyResult payApplyResult, BaseBean result) {
        if (null != payApplyResult && mCurrentPayWaySelectData != null) {
            payApplyResult.setCurrentPayWaySelectData(JsonUtil.toJson(mCurrentPayWaySelectData));
        }
        if (null != payApplyResult && mPayerFee != null) {
            payApplyResult.setFee(mPayerFee.getAmount());
        }
        if (null != payApplyResult && mCashierPayApplyReq != null) {
            payApplyResult.setCashierPayApplyReqJsonStr(JsonUtil.toJson(mCashierPayApplyReq));
        }
        mPayApplyResult = payApplyResult;
        if (payApplyResult != null) {
            String status = payApplyResult.getStatus();
            switch (status) {
                case "S":
                case "P":
                case "F": {
                    handleOrder(payApplyResult, result);
                }
                break;
                case "M": {
                    // 关闭加载框，然后弹出验证码输入框
                    closeLoadingDialog();
                    if (mOnInputBankPhoneCodeDialogListener != null) {
                        mOnInputBankPhoneCodeDialogListener.showInputBankPhoneCodeDialog();
                    } else {
                        // Without a caller listener, the built-in phone-code dialog is shown using
                        // the stored apply result.
                        showInputBankPhoneCodeDialog(mActivity);
                    }
                }
                break;
                default: {

                }
            }
        }
    }

    /**
     * Shows the code dialog only when the stored apply result has an extension with a non-empty
     * mobile number, then wires the dialog's submit and resend actions.
     */
    public void showInputBankPhoneCodeDialog(Activity mActivity) {
        CashierDialogManager.getIntense().getInputBankPhoneCodeController();
        if (mPayApplyResult != null) {
            PayApplyResult.ExtensionBean extension = mPayApplyResult.getExtension();
            if (extension != null) {
                if (!TextUtils.isEmpty(extension.getMobileNo())) {
                    String mobileNo = extension.getMobileNo();
                    CashierDialogManager.getIntense().showInputPhoneCodeDialog(mActivity, mobileNo);
                    InputBankPhoneCodeController inputBankPhoneCodeController = CashierDialogManager.getIntense().getInputBankPhoneCodeController();
                    if (inputBankPhoneCodeController != null) {
                        inputBankPhoneCodeController.setOnInputCodeListener(new InputBankPhoneCodeController.OnInputCodeListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }

                            @Override
                            public void onSubmitCode(String code, SmartDialog smartDialog) {

                                // Recharge orders close the dialog as soon as a code is submitted.
                                // Other order types leave it open until the confirm result comes
                                // back.
                                if (null != mCashierRequest && "recharge".equalsIgnoreCase(mCashierRequest.getOrderType())) {
                                    smartDialog.dismiss();
                                }

                                if (mPayApplyResult != null) {
                                    // The confirm request pairs the entered code with the pay and
                                    // trade tokens from the last apply result; its reply comes to
                                    // onPay_confirmCallback.
                                    PayConfirmReq payConfirmReq = new PayConfirmReq();
                                    payConfirmReq.setAuthCode(code);
                                    payConfirmReq.setPayToken(mPayApplyResult.getPayToken());
                                    payConfirmReq.setTradeToken(mPayApplyResult.getTradeToken());
                                    getCashierPresenter().pay_confirm(payConfirmReq);
                                }
                            }

                            @Override
                            public void onGetPayCode() {
                                // Resending repeats the last pay-apply request. Its reply comes
                                // back through onPay_applyCallback, which replaces
                                // mPayApplyResult.
                                if (mCashierPayApplyReq != null) {
                                    getCashierPresenter().pay_apply(mCashierPayApplyReq);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    private void closeLoadingDialog() {
        LoadingDialog.close();
    }

    /**
     * Notifies the result listener and the success listener if they are set. When neither is set
     * and a result exists, it opens the order result screen with an OrderResultLocal as JSON
     * (order type, trade token, voucher number, pay way, fromThird true) and then ends the session
     * with onDestroy.
     */
    private void handleOrder(PayApplyResult result, BaseBean baseBean) {
        if (result != null) {
            result.setCurrentPayWaySelectData(JsonUtil.toJson(mCurrentPayWaySelectData));
        }
        if (result != null && mPayerFee != null) {
            result.setFee(mPayerFee.getAmount());
        }
        if (mOnOrderResultListener != null) {
            mOnOrderResultListener.onOrderSuccess(result, mCashierRequest);
        }

        if (mOnOrderSuccessListener != null) {
            mOnOrderSuccessListener.onOrderSuccess(result, mCashierRequest);
        }

        if (mOnOrderResultListener == null && mOnOrderSuccessListener == null) {
            if (result != null) {
                PayWaySelectData payWaySelectData = getCurrentPayWaySelectData();
                boolean fromThird = true;

                OrderResultLocal orderResultLocal = new OrderResultLocal();
                orderResultLocal.setPayWaySelectData(payWaySelectData);
                if (mCashierRequest != null) {
                    result.setOrderType(mCashierRequest.getOrderType());
                    orderResultLocal.setOrderType(mCashierRequest.getOrderType());
                    orderResultLocal.setTradeToken(mCashierRequest.getTradeToken());
                }
                orderResultLocal.setFromThird(fromThird);
                orderResultLocal.setPaymentVoucherNo(result.getPaymentVoucherNo());
                String stringJsonStr = JsonUtil.toJson(orderResultLocal);
                ARouter.getInstance().build("/order/OrderResultActivity")
                        .withString("ORDER_RESULT_LOCAL_json", stringJsonStr)
                        .navigation();
                this.onDestroy();
            }

        }
    }

    @Override
    public void onPay_confirmCallback(PayApplyResult payApplyResult, BaseBean cashierPayConfirmRep) {
        if (payApplyResult != null) {
            String status = payApplyResult.getStatus();
            switch (status) {
                case "S":
                case "F": {
                    handleOrder(payApplyResult, cashierPayConfirmRep);
                }
                break;
                case "P": {
                    if (mPayApplyResult != null) {
                        handleOrder(payApplyResult, cashierPayConfirmRep);
                        SmartDialog.dismiss(mActivity);
                    }
                }
                break;
                default: {
                }
            }
        }
    }

    /**
     * Results posted on EventBus are delivered on the main thread and finish the order the same
     * way as a direct reply. This needs the registration done in setCashierRequest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayApplyResultEvent(PayApplyResult event) {
        if (event != null) {
            Log.d("CashierManager", "onPayApplyResultEvent:  " + event.toString());
            handleOrder(event, null);
        }
    }

    /**
     * System errors posted on EventBus follow the same path as presenter-reported result errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemErrorEvent(SystemError event) {
        if (event != null) {
            Log.d("CashierManager", "onSystemErrorEvent: " + event.toString());
            onOrderResultError(event);

        }
    }

    @Override
    public void onOrderError(String code, String castString) {
        if (mOnOrderErrorListener != null) {
            mOnOrderErrorListener.onOrderError(code, castString);
        }
        if (mOnOrderResultListener != null) {
            mOnOrderResultListener.onOrderError(code, castString);
        }

        LoadingDialog.close();
    }

    @Override
    public void onOrderResultError(SystemError systemError) {
        if (null != systemError) {
            HashMap<String, String> extraData = new HashMap<>();
            if (mCashierRequest != null) {
                extraData.put("tradeVoucherNo", mCashierRequest.getTradeVoucherNo());
                extraData.put("tradeToken", mCashierRequest.getTradeToken());
                extraData.put("cashierRequest", JsonUtil.toJson(mCashierRequest));

            }
            systemError.setExtraData(extraData);
        }
        if (mOnOrderResultListener != null) {
            mOnOrderResultListener.onOrderResultError(systemError);
        }

        if (mOnOrderResultErrorListener != null) {
            mOnOrderResultErrorListener.onOrderResultError(systemError);
        }
        LoadingDialog.close();

        if (mOnOrderResultListener == null && mOnOrderSuccessListener == null) {
            ARouter.getInstance().build("/order/OrderResultActivity")
                    .withParcelable("system_error_code", systemError)
                    .navigation();
            this.onDestroy();
        }


    }

    @Override
    public void onServiceError(String code, String castString) {
    }

    @Override
    public void onResultError(String code, String castString) {
    }

    @Override
    public void showLoading() {
        if (mActivity != null && !mActivity.isFinishing()) {
            LoadingDialog.show(mActivity);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onGet_payer_feeCallback(GetPayerFeeResult getPayerFeeResult) {
        CashierDialogManager.getIntense().setPayerFee(getPayerFeeResult);
        mPayerFee = getPayerFeeResult;
    }

    /**
     * 支付密码校验通过后，发起支付申请
     */
    private void onConfirmPayPassword(String value, NumberKeyboardResult numberKeyboardResult) {
        if (numberKeyboardResult != null && mCurrentPayWaySelectData != null && mCashierRequest != null) {
            mCashierPayApplyReq = new CashierPayApplyReq();
            mCashierPayApplyReq.setSerialNumber(numberKeyboardResult.getSerialNumber());
            mCashierPayApplyReq.setPayChannel(mCurrentPayWaySelectData.getPayChannel());
            mCashierPayApplyReq.setPayMode(mCurrentPayWaySelectData.getPayMode());
            mCashierPayApplyReq.setBankCode(mCurrentPayWaySelectData.getBankCode());
            mCashierPayApplyReq.setPayPassword(value);
            mCashierPayApplyReq.setTradeToken(mCashierRequest.getTradeToken());
            mCashierPayApplyReq.setCurrentPayWaySelectData(JsonUtil.toJson(mCurrentPayWaySelectData));
            // QPAY requests also need the card token id of the selected pay way.
            if (mCashierPayApplyReq.isQPAY()) {
                if (mCurrentPayWaySelectData != null) {
                    mCashierPayApplyReq.setTokenId(mCurrentPayWaySelectData.getTokenId());
                }
            }
            if (mActivityInfo != null && mPayCashierPayApplyReq != null) {
                // Discount fields are added only for a selected activity whose recorded apply
                // request has the same trade token, so a discount chosen for another trade is not
                // carried over.
                if (mActivityInfo.isSelect() && mCashierRequest.getTradeToken().equalsIgnoreCase(mPayCashierPayApplyReq.getTradeToken())) {
                    mCashierPayApplyReq.setReductionAmount(String.valueOf(mActivityInfo.getReductionAmount()));
                    mCashierPayApplyReq.setActivityType(mActivityInfo.getActivityType());
                    mCashierPayApplyReq.setActivityId(String.valueOf(mActivityInfo.getActivityId()));
                }
            }

            getCashierPresenter().pay_apply(mCashierPayApplyReq);
        }
    }

    /**
     * Builds the request passed to the dialog. The request's bank code is overwritten by the pay
     * way's when a pay way is selected. The password comes from the request itself, not from user
     * input.
     */
    private CashierPayApplyReq getCashierPayApplyReq(String price) {
        CashierPayApplyReq payApplyReq = new CashierPayApplyReq();
        payApplyReq.setBankCode(mCashierRequest.getBankCode());
        payApplyReq.setExtension(mCashierRequest.getExtension());
        payApplyReq.setOrderType(mCashierRequest.getOrderType());
        payApplyReq.setPaymentVoucherNo(mCashierRequest.getPaymentVoucherNo());
        payApplyReq.setPayAmount(price);
        if (mCurrentPayWaySelectData != null) {
            payApplyReq.setPayMode(mCurrentPayWaySelectData.getPayMode());
            payApplyReq.setPayChannel(mCurrentPayWaySelectData.getPayChannel());
            payApplyReq.setBankCode(mCurrentPayWaySelectData.getBankCode());
            if (payApplyReq.isQPAY()) {
                if (mCurrentPayWaySelectData != null) {
                    payApplyReq.setTokenId(mCurrentPayWaySelectData.getTokenId());
                }
            }
        }
        if (mNumberKeyboardResult != null) {
            payApplyReq.setSerialNumber(mNumberKeyboardResult.getSerialNumber());
        }
        payApplyReq.setTradeToken(mCashierRequest.getTradeToken());
        payApplyReq.setTradeVoucherNo(mCashierRequest.getTradeVoucherNo());
        payApplyReq.setPayPassword(mCashierRequest.getPayPassword());
        return payApplyReq;
    }

    /**
     * Clears every item's selected flag so only the choice made next remains selected.
     */
    private void unAllSelect() {
        if (null != mPayWaySelectDataList && !mPayWaySelectDataList.isEmpty()) {
            for (int i = 0; i < mPayWaySelectDataList.size(); i++) {
                mPayWaySelectDataList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Rebuilds the list from the page data and supported banks, passing the previous selection. It
     * prefers the current foreground activity while it is alive. Unusable items are moved to the
     * end. When the list is non-empty, selections are cleared and a current pay way is picked
     * again; an empty list keeps the old selection.
     */
    private void getPayWaySelectDataList(Cashier cashier) {
        //在这里初始化 PayWaySelectData
        mPayWaySelectDataList = CashierDataPacking.getPayWaySelectData(App.getCurrentActivity() != null && !App.getCurrentActivity().isFinishing() ? App.getCurrentActivity() : mActivity, cashier, PreferenceEx.get().getSupportBankMap(), mCurrentPayWaySelectData);
        mPayWaySelectDataList = CashierDataPacking.moveUnableToEnd(mPayWaySelectDataList);
        if (!mPayWaySelectDataList.isEmpty()) {
            unAllSelect();
            mCurrentPayWaySelectData = CashierDataPacking.findCurrentPayWaySelectData(mPayWaySelectDataList);
        }
    }

    // 收银台显示的订单描述：优先使用请求里的订单详情，否则按订单类型取对应文案
    private String getCashierDetail(Cashier cashier) {
        // Starts from the recharge text and is used whenever the request is missing or has neither
        // detail nor type. It can be null when no activity is available.
        String cashierDetail = getString(R.string.recharge);
        if (mCashierRequest != null) {
            String orderType = mCashierRequest.getOrderType();
            String orderDetail = mCashierRequest.getOrderDetail();
            if (!TextUtils.isEmpty(orderDetail)) {
                cashierDetail = orderDetail;
            } else if (!TextUtils.isEmpty(orderType)) {
                switch (orderType) {
                    case "pay_for_third": {
                        // Third-party payments show the product name, or the generic pay text when
                        // the page has no trade info.
                        cashierDetail = cashier.getTradeInfo() != null ? cashier.getTradeInfo().getProductName() : getString(R.string.pay);
                    }
                    break;
                    case "withdraw": {
                        cashierDetail = getString(R.string.withdraw);
                    }
                    break;
                    case "recharge": {
                        cashierDetail = getString(R.string.recharge);
                    }
                    break;
                    case "barcode": {
                        cashierDetail = getString(R.string.trade);
                    }
                    break;
                    case "transfer": {
                        cashierDetail = getString(R.string.transfer);
                    }
                    break;
                    // Unlisted order types show the product name when present and otherwise keep
                    // the recharge text.
                    default: {
                        if (cashier.getTradeInfo() != null) {
                            cashierDetail = cashier.getTradeInfo().getProductName();
                        }
                    }
                }
            }
        }
        return cashierDetail;
    }

    /**
     * Prefers the live foreground activity, then the stored activity, and returns null when
     * neither is available.
     */
    private String getString(int resId) {
        Activity currentActivity = App.getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            return currentActivity.getString(resId);
        }
        if (mActivity != null) {
            return mActivity.getString(resId);
        }
        return null;
    }

    public interface OnCashierListener {
        //收银台开始显示时回调
        void onCashierStartShow();
    }

    public interface OnGetCashierListener {
        //在这里得到 Cashier 数据
        void onGetCashierSuccess(Cashier cashier, String cashierDetail, PayWaySelectData currentPayWaySelectData, CashierPayApplyReq cashierPayApplyReq);
    }

    public interface OnNoPayWayListener {
        //没有支持的支付方式
        void onNoPayWay(List<PayWaySelectData> payWaySelectDataList);
    }

    /**
     * Combines the error, result-error and success callbacks. One object set here receives every
     * outcome that handleOrder, onOrderError and onOrderResultError report.
     */
    public interface OnOrderResultListener extends OnOrderErrorListener, OnOrderResultErrorListener, OnOrderSuccessListener {
    }

    public interface OnOrderSuccessListener {
        // 订单有结果（成功、处理中或失败）时回调
        void onOrderSuccess(PayApplyResult payApplyResult, CashierRequest cashierRequest);
    }

    public interface OnOrderResultErrorListener {
        // 出现系统错误时回调
        void onOrderResultError(SystemError systemError);
    }

    public interface OnOrderErrorListener {
        // 下单出错时回调
        void onOrderError(String code, String castString);
    }

    public interface OnInputBankPhoneCodeDialogListener {
        // 需要输入银行预留手机号验证码时回调
        void showInputBankPhoneCodeDialog();
    }

    public interface OnPasswordVerificationSucceededListener {
        //支付密码校验通过后回调
        void onPasswordVerificationSucceeded(String s, String resetPayPasswordReq, NumberKeyboardResult numberKeyboardResult);
    }

    public interface OnPassWordInputDialogShowListener {
        //通知调起收银台方，密码框已经出现
        void onPassWordInputDialogShow(PayPasswordInputController payPasswordInputController);
    }
}
