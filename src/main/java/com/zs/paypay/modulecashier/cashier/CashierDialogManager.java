/*
 * Coordinates a chain of cashier bottom-sheet dialogs through one shared instance: the
 * payment-amount sheet, the pay-way picker, the discount-activity picker, the payment-password
 * entry and the bank SMS-code entry. showPayDialog builds the amount sheet and wires its
 * callbacks. Choosing a pay way opens the picker, paying either routes to an online-banking screen
 * or opens password entry, and tapping the activity row opens a picker built from the request's
 * activity list. Picks flow back through setSelectPayWaySelectData and onSelectPayActivityInfo
 * into the live amount controller and out to listeners that callers set beforehand. onDestroy
 * drops listeners and controllers, cancels pending posts and dismisses every SmartDialog.
 */
package com.zs.paypay.modulecashier.cashier;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.PayerFee;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.dialog.ChoosePayWayController;
import com.zs.paypay.modulecashier.dialog.InputBankPhoneCodeController;
import com.zs.paypay.modulecashier.dialog.PayMoneyDialogController;
import com.zs.paypay.modulecashier.dialog.PayPasswordInputController;
import com.zs.paypay.modulecashier.dialog.SelectPayActivityController;
import com.zs.paypay.modulecashier.utils.PreferenceEx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every caller reaches the same object through getIntense, so all fields below are shared across
 * screens. A listener set by one screen stays in place for the next until it is replaced or
 * onDestroy clears it.
 */
public class CashierDialogManager {

    private OnPayListener mOnPayListener;
    private OnAddBankCardListener mOnAddBankCardListener;
    private OnPayPasswordListener mOnPayPasswordListener;
    /**
     * Written only by setPayerFee. Its amount is copied into the request built for online-banking
     * payments.
     */
    private PayerFee mPayerFee;
    /**
     * Controller of the amount sheet opened most recently by showPayDialog. Pay-way, fee and
     * activity updates are pushed into it. After onDestroy it is null, so those updates then reach
     * only the listeners.
     */
    private PayMoneyDialogController mPayMoneyDialogController;
    private ChoosePayWayController mChoosePayWayController;
    private OnSelectPayWayListener mOnSelectPayWayListener;
    private InputBankPhoneCodeController mInputBankPhoneCodeController;
    /**
     * Created with the instance, so it binds to the Looper of the thread that first calls
     * getIntense. onDestroy nulls it and getHandler recreates it on whichever thread asks next.
     */
    private Handler mHandler = new Handler();
    /**
     * List handed to the picker when the amount sheet asks to choose a pay way. It is replaced by
     * setPayWaySelectDataList and by every showChoosePayWayDialog call.
     */
    private List<PayWaySelectData> mPayWaySelectDataList = null;
    /**
     * Host stored by showPayDialog. showChoosePayActivityDialog attaches its dialog to this
     * activity rather than to its own parameter.
     */
    private Activity mActivity;
    private OnSelectPayActivityListener mOnSelectPayActivityListener;
    private OnInputCodeListener mOnInputCodeListener;
    private PayMoneyDialogController.OnClosePayDialogListener mOnClosePayDialogListener;
    private SelectPayActivityController mSelectPayActivityController;
    private PayPasswordInputController mPayPasswordInputController;
    private OnPayPasswordInputCompleteListener mOnPayPasswordInputCompleteListener;
    private OnPayPasswordCloseDialogListener mOnPayPasswordCloseDialogListener;
    public static final int REQ_CODE_ADD_BANK = 125;
    /**
     * Passed to ARouter's navigation, so the bank-info screen is started for a result and the host
     * activity sees this code in onActivityResult.
     */
    private final int REQ_CODE_CHECK_BANK_INFO = 170;

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the instance, only on the
     * first getIntense call.
     */
    private static class SingletonClassInstance {
        private static final CashierDialogManager cashierDialogManager = new CashierDialogManager();
    }

    public CashierDialogManager() {
    }

    /**
     * Creation happens once, under the class-initialization lock the JVM takes for the holder, so
     * no explicit synchronization is needed.
     */
    public static CashierDialogManager getIntense() {
        return CashierDialogManager.SingletonClassInstance.cashierDialogManager;
    }

    /**
     * Records whatever was last passed to onSelectPayActivityInfo, including null when a selection
     * is cleared.
     */
    private Cashier.activityInfo mActivityInfo;

    public void setOnSelectPayActivityListener(OnSelectPayActivityListener mOnSelectPayActivityListener) {
        this.mOnSelectPayActivityListener = mOnSelectPayActivityListener;
    }

    public void setOnAddBankCardListener(OnAddBankCardListener mOnAddBankCardListener) {
        this.mOnAddBankCardListener = mOnAddBankCardListener;
    }

    public void setOnPayPasswordListener(OnPayPasswordListener mOnPayPasswordListener) {
        this.mOnPayPasswordListener = mOnPayPasswordListener;
    }

    public void setOnSelectPayWayListener(OnSelectPayWayListener mOnSelectPayWayListener) {
        this.mOnSelectPayWayListener = mOnSelectPayWayListener;
    }

    public void setOnInputCodeListener(OnInputCodeListener mOnInputCodeListener) {
        this.mOnInputCodeListener = mOnInputCodeListener;
    }

    public void setOnPayPasswordInputCompleteListener(OnPayPasswordInputCompleteListener mOnPayPasswordInputCompleteListener) {
        this.mOnPayPasswordInputCompleteListener = mOnPayPasswordInputCompleteListener;
    }

    public void setOnPayPasswordCloseDialogListener(OnPayPasswordCloseDialogListener mOnPayPasswordCloseDialogListener) {
        this.mOnPayPasswordCloseDialogListener = mOnPayPasswordCloseDialogListener;
    }

    public void setOnPayListener(OnPayListener mOnPayListener) {
        this.mOnPayListener = mOnPayListener;
    }

    /**
     * The picker opened from the amount sheet receives whatever list is stored here at the moment
     * the user taps, so set it before that tap can happen.
     */
    public void setPayWaySelectDataList(List<PayWaySelectData> mPayWaySelectDataList) {
        this.mPayWaySelectDataList = mPayWaySelectDataList;
    }

    /**
     * Read only once, inside showPayDialog. A listener set after the sheet is shown is not
     * attached to that sheet.
     */
    public void setOnClosePayDialogListener(PayMoneyDialogController.OnClosePayDialogListener mOnClosePayDialogListener) {
        this.mOnClosePayDialogListener = mOnClosePayDialogListener;
    }

    /**
     * Stores the host, shows the amount sheet full-width at the bottom with 70% height and no
     * dismissal on outside touch, then wires its callbacks. If the controller already holds a
     * selected activity when it opens, that activity is pushed through onSelectPayActivityInfo so
     * listeners and the sheet start in agreement.
     */
    public void showPayDialog(Activity activity, String payAmount, PayWaySelectData payWaySelectData, CashierPayApplyReq req) {

        mActivity = activity;

        final Activity activityC = activity;
        final CashierPayApplyReq cashierPayApplyReq = req;

        final PayMoneyDialogController controller = new PayMoneyDialogController(activity, payAmount, payWaySelectData, cashierPayApplyReq);

        mPayMoneyDialogController = controller;

        // The forwarding lambda is installed only if a listener exists now. When the sheet closes,
        // it reads the field as it stands at that time.
        if (mOnClosePayDialogListener != null) {
            controller.setOnClosePayDialogListener((dialog) -> {
                mOnClosePayDialogListener.onClosePayDialog(dialog);
            });
        }

        SmartDialog dialog = SmartDialog.with(activity)
                .setWindowGravity(Gravity.BOTTOM)
                .setWidthScale(1.0F)
                .setHeightScale(0.7F)
                .setCancelableOnTouchOutside(false)
                .setWindowAnim(R.style.BottomDialogAnimation)
                .setCustomViewController(controller);

        dialog.show();

        controller.setOnPayListener(new PayMoneyDialogController.OnPayListener() {

            // When the current selection is the add-bank-card entry, tapping the pay-way row
            // starts the add-card flow instead of opening the picker.
            @Override
            public void onChoosePayWay(PayWaySelectData mCurrentPayWaySelectData) {

                //此时是打开添加银行卡页面
                if (mCurrentPayWaySelectData != null && mCurrentPayWaySelectData.isAddBankCard()) {
                    startAddBankCardPage(activityC, mCurrentPayWaySelectData);
                    return;
                }

                showChoosePayWayDialog(mPayWaySelectDataList, activityC);
            }

            @Override
            public void onPay(String payAmount, PayWaySelectData mCurrentPayWaySelectData, Cashier.activityInfo activityInfo) {

                // The pay listener is notified first on every path, including the add-card path
                // that returns just below.
                if (mOnPayListener != null) {
                    mOnPayListener.onPay(activityInfo, payAmount, req);
                }

                //此时是打开添加银行卡页面
                if (mCurrentPayWaySelectData != null && mCurrentPayWaySelectData.isAddBankCard()) {
                    startAddBankCardPage(activityC, mCurrentPayWaySelectData);
                    return;
                }

                // Online banking needs a fresh request carrying channel, mode, token, voucher,
                // order type, optional fee, the serialized selection, bank code and amount. Every
                // other pay way, or online banking when req is null, falls back to password entry.
                if (req != null && mCurrentPayWaySelectData != null && mCurrentPayWaySelectData.isPayByONLINE_BANK()) {
                    /**
                     * 网银支付：银行代码为REF时打开REF等待页面，
                     * 其他银行打开银行线上支付页面
                     * */
                    CashierPayApplyReq imputParam = new CashierPayApplyReq();
                    imputParam.setPayChannel(mCurrentPayWaySelectData.getPayChannel());
                    imputParam.setPayMode(mCurrentPayWaySelectData.getPayMode());
                    if (req != null) {
                        imputParam.setTradeToken(req.getTradeToken());
                        imputParam.setTradeVoucherNo(req.getTradeVoucherNo());
                        imputParam.setOrderType(req.getOrderType());
                        // If setPayerFee was never called, the payer fee amount is left unset on
                        // the new request.
                        if (mPayerFee != null) {
                            imputParam.setPayerFeeAmount(mPayerFee.getAmount());
                        }
                    }
                    // The selection travels twice: as a JSON string inside the request and as its
                    // own Parcelable extra below.
                    imputParam.setCurrentPayWaySelectData(JsonUtil.toJson(mCurrentPayWaySelectData));
                    imputParam.setBankCode(mCurrentPayWaySelectData.getBankCode());
                    imputParam.setPayAmount(payAmount);

                    //如果选择了优惠活动则传递
                    if (activityInfo != null && activityInfo.isSelect()) {
                        imputParam.setReductionAmount(String.valueOf(activityInfo.getReductionAmount()));
                        imputParam.setActivityType(activityInfo.getActivityType());
                        imputParam.setActivityId(String.valueOf(activityInfo.getActivityId()));
                    }

                    // The literal is the receiver, so a null bank code simply compares false and
                    // goes to the online-banking page.
                    if ("REF".equalsIgnoreCase(mCurrentPayWaySelectData.getBankCode())) {
                        ARouter.getInstance().build("/cashier/REFPayWaitActivity")
                                .withParcelable("CashierPayApplyService", imputParam)
                                .withParcelable("payWaySelectData", mCurrentPayWaySelectData)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/cashier/OnlineBankingPayActivity")
                                .withParcelable("CashierPayApplyService", imputParam)
                                .withParcelable("payWaySelectData", mCurrentPayWaySelectData)
                                .navigation();
                    }
                } else {
                    showPayPasswordDialog(activityC);
                }
            }

            @Override
            public void onUseCashBackBalance(boolean cashBack, boolean balance) {
                if (mOnPayListener != null) {
                    mOnPayListener.onUseCashBackBalance(cashBack, balance);
                }
            }

            @Override
            public void onSelectPayActivityListener(Cashier.activityInfo activityInfo) {

                List<Cashier.activityInfo> list = req != null ? req.getActivityInfos() : null;
                if (list != null && !list.isEmpty()) {
                    ArrayList<Cashier.activityInfo> temp  = new ArrayList<Cashier.activityInfo>();
                    for (int i = 0; i < list.size(); i++) {
                        Cashier.activityInfo model = list.get(i);

                        Cashier.activityInfo d = new Cashier.activityInfo();
                        d.setActivityType(model.getActivityType());
                        d.setActivityDesc(model.getActivityDesc());
                        d.setActivityTitle(model.getActivityTitle());
                        d.setAfterReductionAmount(model.getAfterReductionAmountBean());
                        d.setReductionAmount(model.getReductionAmountBean());
                        d.setActivityId(model.getActivityId());
                        if (activityInfo != null
                                && !TextUtils.isEmpty(activityInfo.getId())
                                && activityInfo.getId().equalsIgnoreCase(model.getId())) {
                            d.setSelect(activityInfo.isSelect());
                        }
                        temp.add(d);
                    }

                    // Unlike the picker's controller here, the dialog itself is hosted by
                    // mActivity inside showChoosePayActivityDialog.
                    showChoosePayActivityDialog(temp, activity);
                }
            }
        });

        // Covers an activity that is already selected when the sheet opens, before any user pick.
        Cashier.activityInfo activityInfo1 = controller.getActivityInfo();
        if (activityInfo1 != null && activityInfo1.isSelect()) {
            onSelectPayActivityInfo(activityInfo1);
        }
    }

    /**
     * 激活kwik
     * */
    public void showActivateKwikDialog(FragmentActivity activity) {
        // Two-button prompt. Confirm serializes the local user's account and member type into a
        // BaseBody and hands the JSON to UniHelper with fixed identifiers, then dismisses. Cancel
        // only dismisses.
        SmartDialog.solo(activity)
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.you_need_activate_kwik_first)
                .setNegative(R.string.cancel, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositive(R.string.confirm, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        BaseBody baseBody = new BaseBody();
                        baseBody.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
                        baseBody.setUserType(LocalUser.getLocalUser().getMemberType());

                        String data = JsonUtil.toJson(baseBody);
                        UniHelper.getInstance().initUniApp("__UNI__APP_ID", "uni-app-kwik", activity, data, "");
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 选择支付方式
     *
     * @param activity
     */
    public void showChoosePayWayDialog(List<PayWaySelectData> payWaySelectDataList, Activity activity) {

        // Stored so that later taps on the amount sheet reopen the picker with this same list.
        mPayWaySelectDataList = payWaySelectDataList;

        if (mChoosePayWayController != null) {
            mChoosePayWayController = null;
        }

        // A new controller is built on every call, replacing the previous reference.
        mChoosePayWayController = new ChoosePayWayController(activity);

        mChoosePayWayController.setPayWayList(payWaySelectDataList);

        // Bottom sheet at full width and 60% height. Callbacks are attached after show, on the
        // same controller reference.
        SmartDialog.with(activity)
                .setWindowGravity(Gravity.BOTTOM)
                .setHeightScale(0.6F)
                .setWindowAnim(R.style.BottomDialogAnimation)
                .setWidthScale(1.0F)
                .setCustomViewController(mChoosePayWayController)
                .show();

        mChoosePayWayController.setOnSelectPayWayListener(new ChoosePayWayController.OnSelectPayWayListener() {
            @Override
            public void onSelectPayWay(PayWaySelectData data) {
                // The pick goes to the amount sheet and the pay-way listener. This method does not
                // dismiss the picker.
                setSelectPayWaySelectData(data);
            }

            @Override
            public void onAddBankCard(PayWaySelectData data) {
                //此时是打开添加银行卡页面，先判断是否实名和设置交易密码
                startAddBankCardPage(activity, data);

                // Runs after startAddBankCardPage, which may already have dismissed everything and
                // posted a prompt for later.
                SmartDialog.dismiss(activity);
            }

            @Override
            public void onRealNameCheck() {
                // Casts the host, so the activity must be a FragmentActivity or this throws
                // ClassCastException. The cert page opens first, then CashierManager's onDestroy,
                // then dialog dismissal.
                EnterpriseCertCheckUtils checkUtils = new EnterpriseCertCheckUtils();
                checkUtils.openCertPage((FragmentActivity) activity);

                CashierManager.getIntense().onDestroy();
                SmartDialog.dismiss(activity);
            }
        });
    }

    /**
     * Gate in front of the bank-info screen. With a listener set, it decides alone: true stops
     * here, false skips the local checks and proceeds. Without one, the real-name-plus-password,
     * account-level and activation checks run in that order. The first failure dismisses all
     * dialogs, posts the matching prompt and returns.
     */
    private void startAddBankCardPage(Activity activity, PayWaySelectData data) {

        if (mOnAddBankCardListener != null) {
            boolean b = mOnAddBankCardListener.onAddBankCard();
            if (b) {
                return;
            }
        } else {
            //根据是否实名做处理
            if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
                // A host that is not a FragmentActivity gets no prompt, but the flow still stops
                // at the return below.
                if (activity instanceof FragmentActivity) {
                    SmartDialog.dismissAll();
                    // Posted 355 ms later rather than shown at once after dismissAll. Being on
                    // mHandler, it is dropped if onDestroy runs first.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, (FragmentActivity) activity);
                        }
                    }, 355);
                }
                return;
            }

            if (!LocalUser.getLocalUser().canOpenBankCardPage()) {
                if (activity instanceof FragmentActivity) {
                    SmartDialog.dismissAll();
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CertDialogManager.INSTANCE.showImproveAccountLevelDialog((FragmentActivity) activity);
                        }
                    }, 355);
                }
                return;
            }
            //check是否kwik激活(ibanStatus=-1没有开户)
            User user = LocalUser.getLocalUser().getUser();
            // A null user skips this check and continues to the bank-info screen.
            if (user != null && user.getIbanStatus() == -1) {
                if (activity instanceof FragmentActivity) {
                    SmartDialog.dismissAll();
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showActivateKwikDialog((FragmentActivity) activity);
                        }
                    }, 355);
                }
                return;
            }
        }
        // The display name falls back in order: the selection's short name, then the
        // supported-bank map's short name for that code, then the code itself. For example, an
        // empty short name with code "X1" absent from the map yields "X1".
        BankCard bankCard = new BankCard();
        String shortName = data.getShortName();
        bankCard.setBankCode(data.getBankCode());
        bankCard.setCardType(data.getCardType());
        if (TextUtils.isEmpty(shortName)) {
            shortName = data.getBankCode();
            LinkedHashMap<String, SupportBank> banks = PreferenceEx.get().getSupportBankMap();
            if (banks != null && !banks.isEmpty()) {
                SupportBank supportBank = banks.get(data.getBankCode());
                if (supportBank != null) {
                    shortName = supportBank.getShortName();
                }
            }
        }
        bankCard.setBankName(shortName);

        // The result returns to the activity passed in, with REQ_CODE_CHECK_BANK_INFO as its
        // request code.
        ARouter.getInstance().build("/cashier/CheckBankInfoActivity")
                .withParcelable("bank_card", bankCard)
                .navigation(activity, REQ_CODE_CHECK_BANK_INFO);
    }

    /**
     * 选择支付活动优惠
     *
     * @param activity
     */
    public void showChoosePayActivityDialog(List<Cashier.activityInfo> data, Activity activity) {

        if (mSelectPayActivityController != null) {
            mSelectPayActivityController = null;
        }

        mSelectPayActivityController = new SelectPayActivityController(activity, data);
        SmartDialog dialog = SmartDialog.with(mActivity)
                .setCustomViewController(mSelectPayActivityController)
                .setWindowGravity(Gravity.BOTTOM)
                .setWidthScale(1.0F);
        dialog.show();

        // Each pick goes through onSelectPayActivityInfo, updating listeners, stored state and the
        // amount sheet together.
        mSelectPayActivityController.setOnSelectActivityListener(activityInfo -> {

            onSelectPayActivityInfo(activityInfo);
        });
    }

    /**
     * Order: external listener, stored field, amount sheet, then the pay listener. A null activity
     * still reaches the first three, but not onChangePayPreferentialActivity.
     */
    private void onSelectPayActivityInfo(Cashier.activityInfo activityInfo) {
        if (mOnSelectPayActivityListener != null) {
            mOnSelectPayActivityListener.onSelectPayActivity(activityInfo);
        }
        mActivityInfo = activityInfo;
        if (mPayMoneyDialogController != null) {
            mPayMoneyDialogController.setActivityInfo(activityInfo);
        }

        if (activityInfo != null) {
            if (mOnPayListener != null) {
                mOnPayListener.onChangePayPreferentialActivity(activityInfo);
            }
        }
    }

    /**
     * Refreshes the picker's rows only if a picker controller exists. mPayWaySelectDataList is not
     * changed, so a later reopen from the amount sheet still uses the older list.
     */
    public void setPayWayList(List<PayWaySelectData> listData) {
        if (mChoosePayWayController != null) {
            mChoosePayWayController.setNewData(listData);
        }
    }

    /**
     * Also callable from outside to change the selection programmatically; the amount sheet and
     * listener are updated the same way as a user pick.
     */
    public void setSelectPayWaySelectData(PayWaySelectData mCurrentPayWaySelectData) {
        if (mPayMoneyDialogController != null) {
            mPayMoneyDialogController.setPayWaySelectData(mCurrentPayWaySelectData);
        }
        if (mOnSelectPayWayListener != null) {
            mOnSelectPayWayListener.onSelectPayWay(mCurrentPayWaySelectData);
        }
    }

    /**
     * The fee reaches the current amount sheet and is kept for online-banking requests built
     * later.
     */
    public void setPayerFee(PayerFee mPayerFee) {
        if (mPayMoneyDialogController != null) {
            mPayMoneyDialogController.setPayerFee(mPayerFee);
        }
        this.mPayerFee = mPayerFee;
    }

    /**
     * Null before showPayPasswordDialog has run and after onDestroy.
     */
    public PayPasswordInputController getPayPasswordInputController() {
        return mPayPasswordInputController;
    }

    /**
     * Only some state is cleared here. mPayWaySelectDataList, mPayerFee and mActivityInfo stay on
     * the shared instance and apply to the next use unless the caller replaces them.
     */
    public void onDestroy() {
        mOnPayListener = null;
        mOnAddBankCardListener = null;
        mPayMoneyDialogController = null;
        mChoosePayWayController = null;
        mInputBankPhoneCodeController = null;
        mOnSelectPayWayListener = null;
        mActivity = null;
        mOnPayPasswordListener = null;
        mOnClosePayDialogListener = null;
        mOnInputCodeListener = null;
        mOnSelectPayActivityListener = null;
        mOnPayPasswordInputCompleteListener = null;
        mOnPayPasswordCloseDialogListener = null;
        mSelectPayActivityController = null;
        mPayPasswordInputController = null;

        // Removing callbacks cancels any prompt still pending from startAddBankCardPage. The
        // handler is then dropped and rebuilt lazily by getHandler.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Runs after the fields are cleared, so any dismiss callbacks triggered here cannot reach
        // listeners stored only in those fields.
        SmartDialog.dismissAll();
    }

    /**
     * Lazily rebuilds the handler after onDestroy, bound to the calling thread's Looper.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    /**
     * onPay receives the activity chosen on the sheet, the amount and the original request; it
     * fires before any routing.
     */
    public interface OnPayListener {
        void onPay(Cashier.activityInfo activityInfo, String payAmount, CashierPayApplyReq req);

        void onChangePayPreferentialActivity(Cashier.activityInfo activityInfo);

        void onUseCashBackBalance(boolean isUseCashBack, boolean isUseBalance);
    }

    /**
     * Return true to stop the built-in flow. Return false to go straight to the bank-info screen
     * without the local real-name, level and activation checks.
     */
    public interface OnAddBankCardListener {
        boolean onAddBankCard();
    }

    public interface OnSelectPayWayListener {
        void onSelectPayWay(PayWaySelectData mCurrentPayWaySelectData);
    }

    public interface OnPayByONLINE_BANKListener {
        void payByONLINE_BANK(String payAmount, PayWaySelectData mCurrentPayWaySelectData);
    }

    public interface OnSelectPayActivityListener {
        void onSelectPayActivity(Cashier.activityInfo activityInfo);
    }

    /**
     * Builds a new password controller on each call, replacing the field. The sheet sits at the
     * bottom and ignores outside touches, with callbacks wired after show.
     */
    public void showPayPasswordDialog(Activity activity) {

        mPayPasswordInputController = new PayPasswordInputController(activity);
        SmartDialog smartDialog = SmartDialog.with(activity)
                .setWindowGravity(Gravity.BOTTOM)
                .setWidthScale(1.0F)
                .setCancelableOnTouchOutside(false)
                .setCustomViewController(mPayPasswordInputController);
        smartDialog.show();

        mPayPasswordInputController.setOnPayPassInputListener(new PayPasswordInputController.OnPayPassInputListener() {
            @Override
            public void onForgetPayPass() {

                // Without a listener, the reset route depends on real-name status: verified users
                // go to the ID-or-account code screen, others to the code check screen.
                if (mOnPayPasswordListener != null) {
                    mOnPayPasswordListener.onForgetPayPass();
                } else {
                    if (LocalUser.getLocalUser().isRealName()) {
                        ARouter.getInstance().build("/account/GetCodeByIdCardOrAccountActivity")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/account/CheckCodeActivity")
                                .navigation();
                    }
                }
            }

            @Override
            public void onCloseDialog() {
                // When a close listener is set, this code does not dismiss the dialog; the
                // listener receives it instead.
                if (mOnPayPasswordCloseDialogListener != null) {
                    mOnPayPasswordCloseDialogListener.onCloseDialog(smartDialog);
                } else {
                    if (smartDialog != null) {
                        smartDialog.dismiss();
                    }
                }
            }

            @Override
            public void onPayPasswordInputComplete(CharSequence input) {
                // Both listeners may fire for the same input. Since OnPayPasswordListener extends
                // the completion interface, one object stored in both fields hears it twice.
                if (mOnPayPasswordListener != null) {
                    mOnPayPasswordListener.onPayPasswordInputComplete(input);
                }

                if (mOnPayPasswordInputCompleteListener != null) {
                    mOnPayPasswordInputCompleteListener.onPayPasswordInputComplete(input);
                }
            }
        });
    }

    public InputBankPhoneCodeController getInputBankPhoneCodeController() {
        return mInputBankPhoneCodeController;
    }

    /**
     * Any previous code controller is destroyed before replacement, so only one is tracked. The
     * dialog ignores outside touches.
     */
    public void showInputPhoneCodeDialog(Activity activity, String phoneNum) {

        if (mInputBankPhoneCodeController != null) {
            mInputBankPhoneCodeController.onDestroy();
            mInputBankPhoneCodeController = null;
        }

        mInputBankPhoneCodeController = new InputBankPhoneCodeController(activity, phoneNum);
        SmartDialog.with(activity)
                .setCancelableOnTouchOutside(false)
                .setCustomViewController(mInputBankPhoneCodeController)
                .show();

        mInputBankPhoneCodeController.setOnInputCodeListener(new InputBankPhoneCodeController.OnInputCodeListener() {
            @Override
            public void onSubmitCode(String input, SmartDialog mDialog) {
                if (mOnInputCodeListener != null) {
                    mOnInputCodeListener.onSubmitCode(input, mDialog);
                }
            }

            @Override
            public void onGetPayCode() {
                if (mOnInputCodeListener != null) {
                    mOnInputCodeListener.onGetPayCode();
                }
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field makes getInputBankPhoneCodeController return null once the
                // dialog has gone.
                mInputBankPhoneCodeController = null;
            }

        });
    }

    /**
     * Dismisses through SmartDialog.dismiss for one activity, unlike onDestroy, which calls
     * dismissAll.
     */
    public void onDismiss(Activity activity) {
        SmartDialog.dismiss(activity);
    }

    /**
     * Extends the completion interface, so one implementation handles both forgotten passwords and
     * finished input.
     */
    public interface OnPayPasswordListener extends OnPayPasswordInputCompleteListener {
        void onForgetPayPass();
    }

    public interface OnPayPasswordInputCompleteListener {
        void onPayPasswordInputComplete(CharSequence input);
    }

    public interface OnPayPasswordCloseDialogListener {
        void onCloseDialog(SmartDialog smartDialog);
    }

    /**
     * onSubmitCode receives the dialog, so the implementer chooses when to close it, for example
     * after verification returns.
     */
    public interface OnInputCodeListener {
        void onSubmitCode(String input, SmartDialog mDialog);

        void onGetPayCode();
    }

}
