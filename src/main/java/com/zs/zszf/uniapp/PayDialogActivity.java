/*
 * Hosts payment and password dialogs for uni-app mini programs and sends their results back.
 * initData reads the Intent's ACTION and extras and starts one or more flows: navigation, pay-way
 * dialogs, a cashier request, or one of three password flows that first ask the presenter for a
 * keyboard sequence. Password flows resume in onGenerate_keyboard_sequenceCallback, picked by
 * mEventAction, and presenter-checked passwords return through onUpdate_pay_pwd_checkCallback.
 * Order outcomes reach the listener registered on CashierManager, are kept in mJsonObject and
 * mCashierRequest, and go out through sendUniAppPayResult, which picks the mini program by order
 * source and then finishes the activity.
 */
package com.zs.zszf.uniapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.PayResultEvent;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.bean.home.AppLocation;
import com.zs.paypay.modulebase.dialog.NavigateDialogController;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.modulecashier.cashier.CashierDialogManager;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.cashier.CashierRequest;
import com.zs.paypay.modulecashier.cashier.dataprovider.ResetPayPasswordReq;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.dialog.PayPasswordInputController;
import com.zs.paypay.modulecashier.utils.SafeHelper;
import com.zs.paypay.moduleorder.data.OrderResultLocal;
import com.zs.paypay.moduleorder.orderresult.OrderResultActivity;
import com.zs.zszf.R;
import com.zs.zszf.uniapp.contract.PayDialogContract;
import com.zs.zszf.uniapp.data.balace_plus.BalancePlusWithdrawData;
import com.zs.zszf.uniapp.data.kwik.KwikTransferData;
import com.zs.zszf.uniapp.dialog.BalancePlusWithdrawAndPayPasswordController;
import com.zs.zszf.uniapp.dialog.IbanTransferAndPayPasswordController;
import com.zs.zszf.uniapp.presenter.PayDialogPresenter;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收 uni-app里的支付参数
 * 并显示支付方式选中界面
 */
public class PayDialogActivity extends BaseNetWorkActivity<PayDialogPresenter> implements PayDialogContract.View {

    /**
     * Intent extra keys read by initData; openPayDialogActivity fills only the first three, and
     * the list and cashier-request extras must be supplied by other callers.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_PayWaySelectData = "PayWaySelectData";
    public static final String KEY_CashierPayApplyReq = "CashierPayApplyReq";
    public static final String KEY_payWaySelectDataList = "payWaySelectDataList";
    public static final String KEY_CashierRequest = "CashierRequest";

    private static final String TAG = "unimp";
    /**
     * Extra naming a custom uni event; when it is non-empty, sendUniAppPayResult sends the result
     * under this name instead of the fixed payment_result and pay_result events.
     */
    public static final String key_event = "key_event";
    /**
     * ACTION value that, together with a CashierRequest extra, hands the request to
     * CashierManager; it is compared ignoring case.
     */
    public static String action_Open_the_cash_register = "Open the cash register";
    //Iban 转账网络请求 与 密码弹窗 输入校验保存
    public static final String action_iban__transfer_password_dialog = "action_iban__transfer_password_dialog";
    /**
     * Controller of the balance withdraw password dialog, created each time
     * showInputPasswordDialog actually shows that dialog.
     */
    BalancePlusWithdrawAndPayPasswordController mBalancePlusWithdrawAndPayPasswordController;
    /**
     * Request code for OrderResultActivity; onActivityResult reacts only to this code.
     */
    private static int Req_code_passenger = 222;

    /**
     * Mini program id from the "current_appId" extra; sendPayPasswordCompleteToUni sends the
     * encoded password to it.
     */
    private String current_appId;
    /**
     * Result payload built by the order listener; onPayApplyResultEvent and onActivityResult
     * resend it, and it stays null until an order callback runs.
     */
    private JSONObject mJsonObject;
    /**
     * Request kept together with mJsonObject; only onOrderSuccess assigns it, so after an error
     * callback it still holds any earlier value.
     */
    private CashierRequest mCashierRequest;


    /**
     * Keeps a second balance or IBAN password dialog from stacking; set when one is shown, cleared
     * in that dialog's onCloseDialog.
     */
    private boolean isAlreadyShowPassDialog;
    private KwikTransferData mKwikTransferData;
    /**
     * Last keyboard-sequence response; the password listeners proceed only when it is non-null and
     * ok, and its serial number travels with the encoded password.
     */
    private NumberKeyboardResult mNumberKeyboardResult;
    /**
     * mEventAction holds the Intent's ACTION and decides which password dialog opens once the
     * keyboard sequence arrives.
     */
    private String mEventAction, mRequestAction;
    /**
     * Value of the key_event extra; empty or null means the fixed result events are used.
     */
    private String mUniEventName;
    /**
     * Withdraw data from the "passwordCheck" Intent; without it showInputPasswordDialog shows
     * nothing.
     */
    private BalancePlusWithdrawData mBalancePlusWithdrawData;

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_activity_pay;
    }

    @Override
    protected boolean changeCurrentActivity() {
        return false;
    }

    @Override
    protected PayDialogPresenter createPresenter() {
        return new PayDialogPresenter(this);
    }


    /**
     * 打开支付弹窗页面
     */
    public static void openPayDialogActivity(Context pCxt, String pData, PayWaySelectData payWaySelectData, CashierPayApplyReq cashierPayApplyReq) {
        // Fills only the extras used by initData's pay-dialog branch; that branch shows the pay
        // dialog only when both parcelables are non-null.
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, pData);
        intent.putExtra(KEY_PayWaySelectData, payWaySelectData);
        intent.putExtra(KEY_CashierPayApplyReq, cashierPayApplyReq);
        intent.setClass(pCxt, PayDialogActivity.class);
        pCxt.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Registered before any early return so onPayApplyResultEvent can fire; onDestroy
        // unregisters.
        EventBusUtils.register(this);


        // Navigation is handled alone: with a location the dialog is shown and initData returns,
        // so none of the cashier listeners below get installed, and dismissing the dialog finishes
        // the activity. Without a location it falls through to the cashier flows.
        if (null != intent && "action_agent_navigate_dialog".equalsIgnoreCase(intent.getStringExtra("ACTION"))) {
            AppLocation location = intent.getParcelableExtra("AppLocation");
            if (location != null) {
                NavigateDialogController navigateDialogController = new NavigateDialogController(this, location.getLat(), location.getLon());
                SmartDialog.solo(this).setCustomViewController(navigateDialogController).
                        setOnDismissListener(dialog -> this.finish()).show();
                return;
            }
        }

        // The cashier singletons keep these callbacks pointing at this activity; closing the pay
        // dialog also finishes it.
        CashierDialogManager.getIntense().setOnClosePayDialogListener(smartDialog -> {
            smartDialog.dismiss();
            finish();
        });
        CashierManager.getIntense().setOnInputBankPhoneCodeDialogListener(new CashierManager.OnInputBankPhoneCodeDialogListener() {
            @Override
            public void showInputBankPhoneCodeDialog() {
                CashierManager.getIntense().showInputBankPhoneCodeDialog(PayDialogActivity.this);
            }
        });

        // Adding a bank card closes this activity and every SmartDialog and answers false to
        // CashierManager.
        CashierManager.getIntense().setOnAddBankCardListener(() -> {
            finish();
            SmartDialog.dismissAll();
            return false;
        });


        // The checks below are separate ifs, so one Intent carrying several extras can start more
        // than one flow, for example the pay dialog and the cashier request together.
        if (intent != null) {
            String data = intent.getStringExtra(KEY_DATA);
            current_appId = intent.getStringExtra("current_appId");
            String action = intent.getStringExtra("ACTION");
            KwikTransferData kwikTransferData = intent.getParcelableExtra("transferData");
            mUniEventName = intent.getStringExtra(key_event);
            mEventAction = action;
            // The IBAN flow needs both the action and transfer data; the keyboard sequence is
            // requested first and its callback opens the dialog.
            if (action_iban__transfer_password_dialog.equalsIgnoreCase(action) && kwikTransferData != null) {
                mEventAction = action_iban__transfer_password_dialog;
                this.mKwikTransferData = kwikTransferData;
                getPresenter().generate_keyboard_sequence(new NumberKeyboardReq(), false);
            }

            // Custom pay-password flow; only the keyboard request happens here, the dialog opens
            // in the callback.
            if ("action_input_password".equalsIgnoreCase(action)) {
                getPresenter().generate_keyboard_sequence(new NumberKeyboardReq(), false);
            }

            PayWaySelectData payWaySelectData = intent.getParcelableExtra(KEY_PayWaySelectData);
            CashierPayApplyReq cashierPayApplyReq = intent.getParcelableExtra(KEY_CashierPayApplyReq);
            // The pay dialog needs both parcelables; with either missing this branch is skipped
            // silently.
            if (payWaySelectData != null && cashierPayApplyReq != null) {
                CashierDialogManager.getIntense().showPayDialog(PayDialogActivity.this, data,
                        payWaySelectData, cashierPayApplyReq);
            }

            String payWaySelectDataListJson = intent.getStringExtra(KEY_payWaySelectDataList);
            if (!TextUtils.isEmpty(payWaySelectDataListJson)) {
                // The TypeToken keeps the generic element type so the JSON list is parsed into
                // PayWaySelectData items.
                Type type = new TypeToken<List<PayWaySelectData>>() {
                }.getType();
                List<PayWaySelectData> list = JsonUtil.fromJson(payWaySelectDataListJson, type);
                CashierDialogManager.getIntense().showChoosePayWayDialog(list, PayDialogActivity.this);
            }

            CashierRequest cashierRequest = intent.getParcelableExtra(KEY_CashierRequest);
            // Company accounts whose user is not real-name verified get the certification prompt,
            // and the return here also skips registering the order listener at the end of
            // initData.
            if (action_Open_the_cash_register.equalsIgnoreCase(action) && cashierRequest != null) {
                if (LocalUser.getLocalUser().isCompany()) {
                    User user = LocalUser.getLocalUser().getUser();
                    if (user != null && !user.isRealName()) {
                        LoadingDialog.close();
                        CertDialogManager.INSTANCE.setTradeNecessaryCondition(this);
                        return;
                    }
                }
                CashierManager.getIntense().setCashierRequest(cashierRequest, PayDialogActivity.this);
            }


            // Withdraw data is stored before the keyboard request because showInputPasswordDialog
            // reads it when the callback arrives.
            if ("passwordCheck".equalsIgnoreCase(action)) {
                mBalancePlusWithdrawData = intent.getParcelableExtra("BalancePlusWithdrawData");
                getPresenter().generate_keyboard_sequence(new NumberKeyboardReq(), false);
            }
        }
        // Registered last, so every outcome of a cashier request started above reaches one of
        // these three callbacks.
        CashierManager.getIntense().setOnOrderResultListener(new CashierManager.OnOrderResultListener() {
            @Override
            public void onOrderError(String code, String msg) {
                // The code and message are wrapped into a SystemError with an empty first argument
                // and shown on the order result page.
                SystemError systemError = new SystemError("", code, msg);
                onTradeSystemErrorCallback(systemError);
            }

            @Override
            public void onOrderResultError(SystemError systemError) {
                // Builds a failure payload with status "F" from the error's extra data. For order
                // source "__UNI__C064841" the payload is not sent; a copy carrying code, message,
                // subCode and order type opens the error page instead.
                if (systemError != null) {
                    mJsonObject = new JSONObject();
                    HashMap<String, Object> extraData = systemError.getExtraData();
                    Object tradeVoucherNo = extraData.get("tradeVoucherNo");
                    Object tradeToken = extraData.get("tradeToken");
                    Object cashierRequest = extraData.get("cashierRequest");
                    try {
                        mJsonObject.put("failReason", systemError.getMsg());
                        mJsonObject.put("tradeVoucherNo", tradeVoucherNo);
                        mJsonObject.put("status", "F");
                        mJsonObject.put("tradeToken", tradeToken);
                        if (cashierRequest instanceof CashierRequest) {
                            CashierRequest cashierRequest1 = (CashierRequest) cashierRequest;
                            if ("__UNI__C064841".equalsIgnoreCase(cashierRequest1.getOrderSource())) {
                                systemError.setOrderType("__UNI__C064841");
                                SystemError systemError2 = new SystemError();
                                systemError2.setCode(systemError.getCode());
                                systemError2.setMsg(systemError.getMsg());
                                String subCode = systemError.getSubCode();
                                systemError2.setSubCode(subCode);
                                systemError2.setOrderType(systemError.getOrderType());
                                onTradeSystemErrorCallback(systemError2);
                            } else {
                                sendUniAppPayResult(mJsonObject, cashierRequest1);
                            }
                        } else {
                            // A local variable, so the mCashierRequest field is untouched; a
                            // non-CashierRequest value is turned into one through its toString
                            // JSON, and a null value leaves it null so sendUniAppPayResult uses
                            // the default key.
                            CashierRequest mCashierRequest = null;
                            if (cashierRequest != null) {
                                mCashierRequest = JsonUtil.fromJson(cashierRequest.toString(), CashierRequest.class);
                            }
                            sendUniAppPayResult(mJsonObject, mCashierRequest);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onOrderSuccess(PayApplyResult payApplyResult, CashierRequest cashierRequest) {
                // A null result sends nothing and leaves the stored payload unchanged.
                if (payApplyResult == null) {
                    return;
                }
                mJsonObject = new JSONObject();
                mCashierRequest = cashierRequest;
                try {
                    // The request's voucher number is used unless the result has a non-empty one:
                    // request "A" with result "" gives "A", with result "B" gives "B".
                    String tradeVoucherNo = cashierRequest != null ? cashierRequest.getTradeVoucherNo() : null;
                    if (!TextUtils.isEmpty(payApplyResult.getTradeVoucherNo())) {
                        tradeVoucherNo = payApplyResult.getTradeVoucherNo();
                    }
                    mJsonObject.put("tradeVoucherNo", tradeVoucherNo);
                    mJsonObject.put("status", payApplyResult.getStatus());
                    mJsonObject.put("paymentVoucherNo", payApplyResult.getPaymentVoucherNo());
                    // Optional fields come from the serialized pay-apply request: activityType
                    // from its extension and pay_method described from its current pay way.
                    String cashierPayApplyReqJsonStr = payApplyResult.getCashierPayApplyReqJsonStr();
                    if (!TextUtils.isEmpty(cashierPayApplyReqJsonStr)) {
                        CashierPayApplyReq cashierPayApplyReq = JsonUtil.fromJson(cashierPayApplyReqJsonStr, CashierPayApplyReq.class);
                        if (cashierPayApplyReq != null) {
                            HashMap<String, String> extension = cashierPayApplyReq.getExtension();
                            if (extension != null && !extension.isEmpty()) {
                                String activityType = extension.get("activityType");
                                mJsonObject.put("activityType", activityType);
                            }

                            String currentPayWaySelectData = cashierPayApplyReq.getCurrentPayWaySelectData();
                            if (!TextUtils.isEmpty(currentPayWaySelectData)) {
                                PayWaySelectData payWaySelectData = JsonUtil.fromJson(currentPayWaySelectData, PayWaySelectData.class);
                                if (payWaySelectData != null) {
                                    String payMethodDes = getPayMethodDes(payWaySelectData);
                                    mJsonObject.put("pay_method", payMethodDes);
                                }

                            }
                        }
                    }
                    // Amount, token and order number are added only when the request exists. For
                    // order source "__UNI__C064841" the result is sent and the order result page
                    // is also opened through handleOrder.
                    if (cashierRequest != null) {
                        mJsonObject.put("payAmount", cashierRequest.getPayAmount());
                        mJsonObject.put("tradeToken", cashierRequest.getTradeToken());
                        mJsonObject.put("orderNo", cashierRequest.getPaymentVoucherNo());
                        if ("__UNI__C064841".equalsIgnoreCase(cashierRequest.getOrderSource())) {
                            sendUniAppPayResult(mJsonObject, cashierRequest);
                            handleOrder(payApplyResult, null, "__UNI__C064841");
                            return;
                        }
                    }

                    sendUniAppPayResult(mJsonObject, cashierRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns a formatted name and card mask for balance pay, the short name for FUNDSHARE_PAY or
     * for cards with both short name and mask, the pay mode name otherwise, and "" for null input.
     */
    private String getPayMethodDes(PayWaySelectData payWaySelectData) {
        if (payWaySelectData != null) {
            if (payWaySelectData.isPAY_BY_BALANCE()) {
                return getString(R.string.bank_card_and_name, payWaySelectData.getShortName(), payWaySelectData.getCardNoMask());
            } else if ("FUNDSHARE_PAY".equalsIgnoreCase(payWaySelectData.getPayMode())) {
                return payWaySelectData.getShortName();
            } else if (!TextUtils.isEmpty(payWaySelectData.getShortName()) && !TextUtils.isEmpty(payWaySelectData.getCardNoMask())) {
                String shortName = payWaySelectData.getShortName();
                if (payWaySelectData.isCreditCard()) {
                    getString(R.string.credit_card);
                } else {
                    getString(R.string.debit_card);
                }
                return shortName;
            } else {
                return payWaySelectData.getPayModeName();
            }
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; resends the stored payload only if an order callback already
     * built it, and only logs the event itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayApplyResultEvent(PayResultEvent event) {
        if (mJsonObject != null) {
            sendUniAppPayResult(mJsonObject, mCashierRequest);
        }
        if (event != null) {
            Log.d("CashierManager", "onPayApplyResultEvent:  " + event.toString());
        }

    }


    /**
     * Picks the target mini program: the default key "__UNI__FBA9D65" unless the request's order
     * source starts with "__UNI", so source "__UNI__X" is used as is while "app" falls back to the
     * default. financialTargetId from the request extension is added to the payload when present.
     */
    private void sendUniAppPayResult(JSONObject jsonObject, CashierRequest cashierRequest) {


        if (jsonObject != null) {
            Log.d(TAG, "sendUniAppPayResult " + jsonObject.toString());
        }
        String CACHE_KEY = "__UNI__FBA9D65";
        if (cashierRequest != null) {
            String orderSource = cashierRequest.getOrderSource();
            if (!TextUtils.isEmpty(orderSource) && orderSource.startsWith("__UNI")) {
                CACHE_KEY = orderSource;
            }
            HashMap<String, String> extension = cashierRequest.getExtension();
            if (extension != null && !extension.isEmpty()) {
                String financialTargetId = extension.get("financialTargetId");
                if (jsonObject != null && !TextUtils.isEmpty(financialTargetId)) {
                    try {
                        jsonObject.put("financialTargetId", financialTargetId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // With a custom event name the result is also passed to sendPayment_result for the same
        // key.
        if (!TextUtils.isEmpty(mUniEventName)) {
            UniMpManager.getInstance().sendPayment_result(CACHE_KEY, jsonObject);
        }
        IUniMP iUniMP = UniMpManager.getInstance().getIUniMP(CACHE_KEY);

        // With no cached mini program for the key, nothing more is sent and the activity stays
        // open with its dialogs.
        if (iUniMP == null) {
            return;
        }

        if (iUniMP != null) {
            Log.d(TAG, "缓存： " + iUniMP);
        }
        Log.d(TAG, "传递数据 " + jsonObject.toString());
        boolean result;
        // Without a custom name the payload goes out twice, as payment_result and pay_result, and
        // the logged result is that of payment_result; otherwise it goes out once under
        // mUniEventName.
        if (TextUtils.isEmpty(mUniEventName)) {
            result = iUniMP.sendUniMPEvent("payment_result", jsonObject);
            boolean pay_result = iUniMP.sendUniMPEvent("pay_result", jsonObject);
            Log.d(TAG, "sendEvent result1: " + pay_result);
        } else {
            result = UniMpManager.getInstance().sendEvent(CACHE_KEY, jsonObject, mUniEventName);
        }

        Log.d(TAG, "sendEvent result: " + result);
        // Every delivered result closes this activity's dialogs and loading and finishes it.
        SmartDialog.dismiss(this);
        LoadingDialog.close();
        finish();
    }

    /**
     * Closes dialogs and keyboard; a non-empty mOrderType overrides the result's type, baseBean's
     * subCode becomes the result code, and the current pay way from CashierManager is passed to
     * the result page. A null orderResult only closes the UI.
     */
    protected void handleOrder(OrderResult orderResult, BaseBean baseBean, String mOrderType) {
        SmartDialog.dismiss(this);

        KeyBoardUtils.closeKeyboard(this);
        if (orderResult != null) {
            if (TextUtils.isEmpty(mOrderType)) {
                mOrderType = orderResult.getOrderType();
            }
            orderResult.setOrderType(mOrderType);
            if (baseBean != null) {
                orderResult.setCode(baseBean.getSubCode());
            }
            PayWaySelectData currentPayWaySelectData = CashierManager.getIntense().getCurrentPayWaySelectData();
            OrderResultLocal orderResultLocal = new OrderResultLocal();
            orderResultLocal.setPayWaySelectData(currentPayWaySelectData);
            orderResultLocal.setOrderType(mOrderType);
            openOrderResultPage(orderResult, orderResultLocal);
        }

    }

    protected void openOrderResultPage(OrderResult orderResult, OrderResultLocal orderResultLocal) {
        // Started for result so onActivityResult can resend the payload when the page returns.
        OrderResultActivity.startActivityForResult(this, orderResult, orderResultLocal, Req_code_passenger);
    }

    /**
     * Started without a request code, so onActivityResult never sees this page and no payload is
     * sent back for it.
     */
    public void onTradeSystemErrorCallback(SystemError error) {
        Launcher.with(this, OrderResultActivity.class).putExtra("system_error_code", error).execute();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK resends the stored payload; any other result with this code just finishes.
        if (requestCode == Req_code_passenger) {
            if (Activity.RESULT_OK == resultCode) {
                sendUniAppPayResult(mJsonObject, mCashierRequest);
            }
            finish();
        }
    }

    @Override
    public void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult response, boolean useNumberKeyboard) {
        mNumberKeyboardResult = response;
        if (response == null) {
            return;
        }
        if (response.isOk()) {
            if (action_iban__transfer_password_dialog.equalsIgnoreCase(mEventAction)) {
                showIbanTransferInputPasswordDialog();
            }

            if ("passwordCheck".equalsIgnoreCase(mEventAction)) {
                showInputPasswordDialog();
            }

            if ("action_input_password".equalsIgnoreCase(mEventAction)) {
                showCustomPayPasswordInputDialog();
            }
        }
    }

    private void showInputPasswordDialog() {


        // The close listener is installed before the checks below, so it is set even when no
        // dialog is shown.
        CashierDialogManager.getIntense().setOnPayPasswordCloseDialogListener(smartDialog -> {

            if (smartDialog != null) {
                smartDialog.dismiss();
            }
            ActivityManager.finishActivity(LoadingDialogActivity.class);
            ActivityManager.finishActivity(PayDialogActivity.class);
        });
        if (mBalancePlusWithdrawData == null) {
            return;
        }
        // While a dialog is showing, later callbacks return here without opening another.
        if (isAlreadyShowPassDialog) {
            //正在显示中不要在打开了
            return;
        }
        isAlreadyShowPassDialog = true;
        // Full-width bottom dialog that outside touches cannot dismiss.
        mBalancePlusWithdrawAndPayPasswordController = new BalancePlusWithdrawAndPayPasswordController(this, mBalancePlusWithdrawData);
        SmartDialog.solo(this)
                .setWidthScale(1f)
                .setWindowGravity(Gravity.BOTTOM)
                .setCancelableOnTouchOutside(false)
                .setCustomViewController(mBalancePlusWithdrawAndPayPasswordController)
                .show();

        mBalancePlusWithdrawAndPayPasswordController.setOnIbanPayPassWordListener(new BalancePlusWithdrawAndPayPasswordController.OnIbanPayPassWordListener() {
            @Override
            public void onForgetPayPass() {
                ActivityManager.finishActivity(PayDialogActivity.class);
            }

            @Override
            public void onCompletePayPassWord(CharSequence editable) {
                JSONObject jsonObject = new JSONObject();
                if (mNumberKeyboardResult == null || !mNumberKeyboardResult.isOk()) {
                    return;
                }
                ResetPayPasswordReq resetPayPasswordReq = new ResetPayPasswordReq();
                if (mNumberKeyboardResult.isOk()) {

                    resetPayPasswordReq.setPaypwd(editable.toString());
                    getPresenter().update_pay_pwd_check(resetPayPasswordReq, mNumberKeyboardResult);
                }

            }

            @Override
            public void onCloseDialog(SmartDialog smartDialog) {
                if (smartDialog != null) {
                    smartDialog.dismiss();
                    finish();
                    ActivityManager.finishActivity(PayDialogActivity.class);
                }
                isAlreadyShowPassDialog = false;
            }


        });
    }

    /**
     * Runs only with an ok keyboard result: closes the cashier password input, the loading and pay
     * activities, then sends the password encoded with SafeHelper plus the serial number to the
     * fixed key "__UNI__7349F86" as cashierPasswordCompleted.
     */
    private void sendBalancePlusWithdrawPasswordCompleteToUni(CharSequence editable) {
        try {
            if (mNumberKeyboardResult != null && mNumberKeyboardResult.isOk()) {
                PayPasswordInputController payPasswordInputController = CashierDialogManager.getIntense().getPayPasswordInputController();
                if (payPasswordInputController != null) {
                    payPasswordInputController.closeDialog();
                }
                ActivityManager.finishActivity(LoadingDialogActivity.class);
                ActivityManager.finishActivity(PayDialogActivity.class);

                hideLoading();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("payPassword", SafeHelper.getSafeNumberContent(editable.toString(), mNumberKeyboardResult));
                jsonObject.put("serialNumber", mNumberKeyboardResult.getSerialNumber());
                UniMpManager.getInstance().sendEvent("__UNI__7349F86", jsonObject, "cashierPasswordCompleted");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the balance sender, but the encoded password goes to current_appId taken from
     * the Intent.
     */
    private void sendPayPasswordCompleteToUni(CharSequence editable, String appid, String description) {
        try {
            if (mNumberKeyboardResult != null && mNumberKeyboardResult.isOk()) {
                PayPasswordInputController payPasswordInputController = CashierDialogManager.getIntense().getPayPasswordInputController();
                if (payPasswordInputController != null) {
                    payPasswordInputController.closeDialog();
                }
                ActivityManager.finishActivity(LoadingDialogActivity.class);
                ActivityManager.finishActivity(PayDialogActivity.class);

                hideLoading();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("payPassword", SafeHelper.getSafeNumberContent(editable.toString(), mNumberKeyboardResult));
                jsonObject.put("serialNumber", mNumberKeyboardResult.getSerialNumber());
                UniMpManager.getInstance().sendEvent(current_appId, jsonObject, "cashierPasswordCompleted");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the IBAN transfer password dialog once per open guard; unlike the other flows the
     * entered password is sent straight to the mini program without a presenter check.
     */
    public void showIbanTransferInputPasswordDialog() {
        if (mKwikTransferData == null) {
            return;
        }
        if (isAlreadyShowPassDialog) {
            //正在显示中不要在打开了
            return;
        }
        isAlreadyShowPassDialog = true;
        Stack<Activity> activityStack = ActivityManager.getActivityStack();
        if (activityStack != null) {
            boolean empty = activityStack.isEmpty();

        }
        IbanTransferAndPayPasswordController ibanTransferAndPayPasswordController = new IbanTransferAndPayPasswordController(this, mKwikTransferData);
        ibanTransferAndPayPasswordController.setKwikTransferData(mKwikTransferData);
        SmartDialog.solo(this).setWidthScale(1f).setWindowGravity(Gravity.BOTTOM)
                .setCancelableOnTouchOutside(false).setCustomViewController(ibanTransferAndPayPasswordController).show();

        ibanTransferAndPayPasswordController.setOnIbanPayPassWordListener(new IbanTransferAndPayPasswordController.OnIbanPayPassWordListener() {
            @Override
            public void onForgetPayPass() {

            }

            @Override
            public void onCompletePayPassWord(CharSequence editable) {

                JSONObject jsonObject = new JSONObject();
                if (mNumberKeyboardResult == null || !mNumberKeyboardResult.isOk()) {
                    return;
                }
                try {
                    SmartDialog smartDialog = ibanTransferAndPayPasswordController.getSmartDialog();
                    if (smartDialog != null) {
                        smartDialog.dismiss();
                    }
                    ActivityManager.finishActivity(LoadingDialogActivity.class);
                    ActivityManager.finishActivity(PayDialogActivity.class);

                    hideLoading();
                    jsonObject.put("password", SafeHelper.getSafeNumberContent(editable.toString(), mNumberKeyboardResult));
                    jsonObject.put("serialNumber", mNumberKeyboardResult.getSerialNumber());

                    // The default key and event are replaced when the transfer data carries an app
                    // id: with no id the event is kwikPasswordCompleted to "__UNI__8300E53", with
                    // an id it is cashierPasswordCompleted to that id.
                    String CACHE_KEY = "__UNI__8300E53";
                    String event_type = "kwikPasswordCompleted";
                    if (mKwikTransferData != null && !TextUtils.isEmpty(mKwikTransferData.getAppId())) {
                        CACHE_KEY = mKwikTransferData.getAppId();
                        event_type = "cashierPasswordCompleted";
                    }
                    UniMpManager.getInstance().sendEvent(CACHE_KEY, jsonObject, event_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCloseDialog(SmartDialog smartDialog) {
                if (smartDialog != null) {
                    smartDialog.dismiss();
                    finish();
                }
                isAlreadyShowPassDialog = false;
            }
        });
    }

    /**
     * Uses SmartDialog.with rather than solo and is not guarded by isAlreadyShowPassDialog, so
     * each ok keyboard callback for this action opens a new dialog.
     */
    private void showCustomPayPasswordInputDialog() {

        PayPasswordInputController payPasswordInputController = new PayPasswordInputController(this);
        SmartDialog smartDialog1 = SmartDialog.with(this).setWindowGravity(Gravity.BOTTOM)
                .setWidthScale(1f).setCancelableOnTouchOutside(false).setCustomViewController(payPasswordInputController);
        smartDialog1.show();
        payPasswordInputController.setOnPayPassInputListener(new PayPasswordInputController.OnPayPassInputListener() {
            @Override
            public void onForgetPayPass() {
                // Forgotten password routes to one of two account screens depending on whether the
                // user is real-name verified.
                if (LocalUser.getLocalUser().isRealName()) {
                    ARouter.getInstance().build("/account/GetCodeByIdCardOrAccountActivity").navigation();
                } else {
                    ARouter.getInstance().build("/account/CheckCodeActivity").navigation();
                }

            }

            @Override
            public void onCloseDialog() {
                if (smartDialog1 != null) {
                    smartDialog1.dismiss();
                }
            }

            @Override
            public void onPayPasswordInputComplete(CharSequence editable) {

                JSONObject jsonObject = new JSONObject();
                if (mNumberKeyboardResult == null || !mNumberKeyboardResult.isOk()) {
                    return;
                }
                ResetPayPasswordReq resetPayPasswordReq = new ResetPayPasswordReq();
                if (mNumberKeyboardResult.isOk()) {

                    resetPayPasswordReq.setPaypwd(editable.toString());
                    getPresenter().update_pay_pwd_check(resetPayPasswordReq, mNumberKeyboardResult);
                }

            }
        });
    }

    @Override
    public void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq resetPayPasswordReq, String input, boolean useNumberKeyboard, NumberKeyboardResult result) {
        if (useNumberKeyboard) {
            if ("passwordCheck".equalsIgnoreCase(mEventAction)) {
                sendBalancePlusWithdrawPasswordCompleteToUni(input);
            }
            if ("action_input_password".equalsIgnoreCase(mEventAction)) {
                sendPayPasswordCompleteToUni(input, current_appId, "");
            }

        }

    }

}
