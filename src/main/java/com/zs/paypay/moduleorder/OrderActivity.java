/*
 * Drives the payment steps shared by order screens, from password entry to the result page.
 * Showing the password dialog asks the presenter for a keyboard sequence; a passed password check
 * builds and sends a pay-apply request; the returned status then decides whether to open a
 * phone-code dialog, query the result, or finish. Presenter callbacks and a listener on the
 * CashierManager singleton both feed the same handlers. Pay-apply, pay-confirm and result-query
 * outcomes meet in handleOrder, which opens OrderResultActivity and finishes this activity. System
 * errors go to onTradeSystemErrorCallback instead. Subclasses supply the order type and amount,
 * and fill in the empty hooks for pay-way and dialog display.
 */
package com.zs.paypay.moduleorder;

import android.content.Intent;
import android.text.TextUtils;

import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.cashier.CashierDialogManager;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.cashier.CashierRequest;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.dialog.PayMoneyDialogController;
import com.zs.paypay.modulecashier.dialog.PayPasswordInputController;
import com.zs.paypay.moduleorder.contract.OrderContract;
import com.zs.paypay.moduleorder.data.Cashier;
import com.zs.paypay.moduleorder.data.CreateOrderRes;
import com.zs.paypay.moduleorder.data.GetPayerFeeResult;
import com.zs.paypay.moduleorder.data.NumberKeyboardResult;
import com.zs.paypay.moduleorder.data.OrderResultLocal;
import com.zs.paypay.moduleorder.data.UUIDRes;
import com.zs.paypay.moduleorder.dataprovider.CashierReq;
import com.zs.paypay.moduleorder.dataprovider.GetPayerFeeReq;
import com.zs.paypay.moduleorder.dataprovider.NumberKeyboardReq;
import com.zs.paypay.moduleorder.dataprovider.PayConfirmReq;
import com.zs.paypay.moduleorder.dataprovider.QueryOrderResultReq;
import com.zs.paypay.moduleorder.dataprovider.QueryTradeInfoReq;
import com.zs.paypay.moduleorder.dataprovider.ResetPayPasswordReq;
import com.zs.paypay.moduleorder.orderresult.OrderResultActivity;
import com.zs.paypay.moduleorder.presenter.OrderPresenter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 订单相关的Activity中间类，统一处理订单问题
 * </pre>
 */
public abstract class OrderActivity extends BaseNetWorkActivity<OrderPresenter> implements OrderContract.OrderView {

    /**
     * Receives the fee in onGet_payer_feeCallback only when it is non-null, so a fee that arrives
     * before a subclass assigns the controller is not shown on it.
     */
    protected PayMoneyDialogController mPayMoneyDialogController;
    /**
     * Overwritten by every onPay_applyCallback, null included; the phone-code submit and the "P"
     * branch of onPay_confirmCallback read their trade and pay tokens from it.
     */
    protected PayApplyResult mPayApplyResult;
    protected UUIDRes mUUIDRes;
    /**
     * Holds the last fee answer until the next one replaces it; handleOrder copies its amount into
     * the order result as the fee.
     */
    protected GetPayerFeeResult mGetPayerFeeResult;
    /**
     * Must be non-null before onConfirmPayPassword, otherwise no pay-apply request is built.
     */
    protected PayWaySelectData mCurrentPayWaySelectData;
    protected List<PayWaySelectData> mPayWaySelectDataList;
    protected CreateOrderRes mCreateOrderRes;
    /**
     * Source of the trade token in requestOrderFree and onConfirmPayPassword, which dereference it
     * without a null check, so it must be assigned before either runs.
     */
    protected CashierReq mCashierReq;

    /**
     * While true, onBackPressed swallows the back key.
     */
    protected boolean isStartOrder = false;

    private static final int STAY_RESULT_TIME = 10000;

    @Override
    protected void initView() {
        // Starts the bank list query and registers one listener on the CashierManager singleton,
        // so its outcomes reach the same handlers the presenter's callbacks use.
        super.initView();
        getPresenter().query_bank_Info_list();
        CashierManager.getIntense().setOnOrderResultListener(new CashierManager.OnOrderResultListener() {
            @Override
            public void onOrderError(String message, String code) {
                // These two codes are routed to onResultError; every other code is wrapped in a
                // SystemError with an empty first argument and sent to the error page.
                if ("F41192".equalsIgnoreCase(code) || "F41056".equalsIgnoreCase(code)) {
                    onResultError(message, code);
                    return;
                }
                SystemError error = new SystemError("", message, code);
                onTradeSystemErrorCallback(error);
            }

            @Override
            public void onOrderResultError(SystemError systemError) {
                onTradeSystemErrorCallback(systemError);
            }

            @Override
            public void onOrderSuccess(PayApplyResult payApplyResult, CashierRequest request) {
                // Passes a null BaseBean, so handleOrder leaves the result's code unchanged on
                // this path.
                onPay_applyCallback(payApplyResult, null);
            }
        });
    }

    @Override
    protected void showLoadingDialog() {
        LoadingDialog.show(this, false);
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    /**
     * Empty hooks with no-op defaults, for subclasses to override as they need.
     */
    protected void getPayWaySelectDataList(Cashier cashier) {

    }

    protected void showChoosePayWayDialog(List<PayWaySelectData> payWaySelectDataList) {

    }


    protected void onPasswordDialogShow(PayPasswordInputController controller) {

    }

    protected void showPayDialog(String productDes, String payMode, PayWaySelectData data) {

    }


    protected String getProductDes() {
        return "";
    }

    /**
     * The keyboard sequence arrives in onGenerate_keyboard_sequenceCallback, which is empty here,
     * so a subclass override must act on it.
     */
    protected void showPayPasswordDialog() {
        getPresenter().generate_keyboard_sequence(new NumberKeyboardReq());
    }

    private void showInputPhoneCodeDialog(PayApplyResult result) {
        // Falls back to an empty phone number when the result or its extension is null.
        String phone = "";
        if (result != null) {
            PayApplyResult.ExtensionBean extension = result.getExtension();
            if (extension != null) {
                phone = extension.getMobileNo();
            }
        }
        CashierDialogManager.getIntense().showInputPhoneCodeDialog(this, phone);
        CashierDialogManager.getIntense().setOnInputCodeListener(new CashierDialogManager.OnInputCodeListener() {
            @Override
            public void onSubmitCode(String code, SmartDialog dialog) {
                // Only recharge orders dismiss the dialog right after the code is submitted; for
                // other types it stays open here until handleOrder or the confirm "P" branch
                // dismisses dialogs.
                if ("recharge".equalsIgnoreCase(getOrderType())) {
                    dialog.dismiss();
                }
                // Confirmation needs both tokens from the last pay-apply result; with none stored,
                // submitting a code sends nothing.
                if (mPayApplyResult != null) {
                    PayConfirmReq payConfirmReq = new PayConfirmReq();
                    payConfirmReq.setAuthCode(code);
                    payConfirmReq.setPayToken(mPayApplyResult.getPayToken());
                    payConfirmReq.setTradeToken(mPayApplyResult.getTradeToken());
                    getPresenter().pay_confirm(payConfirmReq);
                }
            }

            @Override
            public void onGetPayCode() {
                // Asking for a new code resends the last stored apply request. Its "M" answer then
                // finds the input-code controller and restarts the countdown instead of opening a
                // second dialog.
                if (mCashierPayApplyReq != null) {
                    getPresenter().pay_apply(mCashierPayApplyReq);
                }
            }
        });
    }

    protected void unAllSelect() {
        // Does nothing on a null or empty list; otherwise clears the selected flag on each entry.
        if (mPayWaySelectDataList != null && !mPayWaySelectDataList.isEmpty()) {
            for (int i = 0; i < mPayWaySelectDataList.size(); i++) {
                mPayWaySelectDataList.get(i).setSelected(false);
            }
        }
    }

    /**
     * 绑定银行卡请求码
     */
    private static final int REQ_CODE_ADD_BANK = 3271;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK return for this request code reaches onBindBankCardSuccess; other
            // results are left to the base class.
            if (requestCode == REQ_CODE_ADD_BANK) {
                onBindBankCardSuccess();
            }
        }
    }

    protected abstract void onBindBankCardSuccess();


    @Override
    public void on_query_bank_Info_list_callback(LinkedHashMap<String, SupportBank> bankMap) {

    }


    @Override
    public void onServiceError(String code, String message) {
        super.onServiceError(code, message);
        // Closes the loading dialog after the base handling, so a failed request does not leave it
        // on screen.
        LoadingDialog.close();
    }

    @Override
    public void showLoading() {
        // Avoids opening a second loading dialog while one is showing.
        if (LoadingDialog.isShowing()) return;
        LoadingDialog.show(this);
    }

    /**
     * Left empty; the loading dialog is closed by handleOrder, the "M" branch, onServiceError and
     * onDestroy.
     */
    @Override
    public void hideLoading() {

    }


    @Override
    public void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult numberKeyboardResult) {

    }

    @Override
    public void onGet_ids_for_genericCallback(boolean isCache, UUIDRes uuidRes) {
        // Stores the ids only when isCache is true; otherwise the previous value stays.
        if (isCache) {
            mUUIDRes = uuidRes;
        }
    }

    /**
     * 请求订单支付手续费（提现订单不请求）
     */
    protected void requestOrderFree(PayWaySelectData payWaySelectData) {
        String orderType = getOrderType();
        // No fee request is sent when the order type is empty or the pay way is null. A "withdraw"
        // type in any case, such as "Withdraw", also returns early.
        if (!TextUtils.isEmpty(orderType) && payWaySelectData != null) {
            if ("withdraw".equalsIgnoreCase(orderType)) {
                return;
            }
            GetPayerFeeReq payerFeeReq = new GetPayerFeeReq();
            payerFeeReq.setTradeToken(mCashierReq.getTradeToken());
            payerFeeReq.setPayChannel(payWaySelectData.getPayChannel());
            payerFeeReq.setBankCode(payWaySelectData.getBankCode());
            getPresenter().get_payer_fee(payerFeeReq);
        }
    }


    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }


    @Override
    public void onQueryTradeReqCallback(QueryTradeInfoReq queryTradeReq) {

    }


    /**
     * Built by onConfirmPayPassword and replayed by the phone-code resend in
     * showInputPhoneCodeDialog.
     */
    private CashierPayApplyReq mCashierPayApplyReq;
    @Override
    public void onPay_applyCallback(PayApplyResult result, BaseBean b) {
        // Assigned before the null check, so a null result also clears the previous one.
        mPayApplyResult = result;
        if (result != null) {
            // getStatus must not return null, because a switch on a null String throws
            // NullPointerException; statuses not listed fall through with no action and the
            // loading dialog left as is.
            switch (result.getStatus()) {
                case "F":
                case "S":
                    handleOrder(result, b);
                    break;
                // If the manager already holds an input-code controller, only its countdown
                // restarts; otherwise the dialog is opened with the mobile number from this
                // result.
                case "M":
                    CashierDialogManager manager = CashierDialogManager.getIntense();
                    if (manager != null && manager.getInputBankPhoneCodeController() != null) {
                        manager.getInputBankPhoneCodeController().startCountDown();
                    } else {
                        showInputPhoneCodeDialog(result);
                    }
                    // The loading dialog closes in this branch because the next step waits on the
                    // user's code; "F" and "S" close it inside handleOrder.
                    closeLoadingDialog();
                    break;
                case "P":
                    // The trade token and voucher both come from this result; the answer arrives
                    // in onGet_pay_resultCallback, which hands it to handleOrder.
                    QueryOrderResultReq req = new QueryOrderResultReq();
                    req.setTradeToken(result.getTradeToken());
                    req.setPaymentVoucherNo(result.getPaymentVoucherNo());
                    getPresenter().get_pay_result(req);
                    break;
            }
        }
    }

    @Override
    public void onGet_payer_feeCallback(GetPayerFeeResult payerFeeResult) {
        // A null answer is stored too, which stops handleOrder from setting a fee from an earlier
        // result.
        mGetPayerFeeResult = payerFeeResult;
        if (payerFeeResult != null) {
            if (mPayMoneyDialogController != null) {
                mPayMoneyDialogController.setPayerFee(payerFeeResult);
            }
        }
    }

    @Override
    public void onPay_confirmCallback(PayApplyResult payApplyResult, BaseBean b) {
        if (payApplyResult != null) {
            // Same final handling as pay-apply; an "M" status gets no branch here and is ignored.
            switch (payApplyResult.getStatus()) {
                case "S":
                case "F":
                    handleOrder(payApplyResult, b);
                    break;
                case "P":
                    // 处理中，查询支付结果
                    if (mPayApplyResult != null) {
                        // The voucher comes from the confirm result, but the trade token comes
                        // from the stored pay-apply result, which is why this branch needs
                        // mPayApplyResult.
                        QueryOrderResultReq req = new QueryOrderResultReq();
                        req.setPaymentVoucherNo(payApplyResult.getPaymentVoucherNo());
                        req.setTradeToken(mPayApplyResult.getTradeToken());
                        getPresenter().get_pay_result(req);
                        SmartDialog.dismiss(this);
                    }
                    break;
            }

        }
    }

    @Override
    public void onUpdate_pay_pwd_checkCallback(ResetPayPasswordReq passwordReq, boolean isSuccess, NumberKeyboardResult numberKeyboardResult) {
        // On success the password goes into a new pay-apply request; on failure the input is reset
        // first. In both cases the password dialog is then closed.
        if (isSuccess) {
            onConfirmPayPassword(passwordReq.getPaypwd(), numberKeyboardResult);
        } else {
            if (CashierDialogManager.getIntense().getPayPasswordInputController() != null) {
                CashierDialogManager.getIntense().getPayPasswordInputController().resetPayPass();
            }
        }
        if (CashierDialogManager.getIntense().getPayPasswordInputController() != null) {
            CashierDialogManager.getIntense().getPayPasswordInputController().closeDialog();
        }
    }

    @Override
    public void onGet_cashier_pageCallback(Cashier cashier) {

    }


    @Override
    public void onGet_pay_resultCallback(OrderResult result, BaseBean b) {
        // A queried result takes the same path as a final pay-apply or pay-confirm status.
        handleOrder(result, b);
    }


    protected void handleOrder(OrderResult orderResult, BaseBean b) {
        // Dialogs, keyboard and loading indicator are cleared before the null check, so a null
        // result leaves this activity open with nothing showing.
        SmartDialog.dismiss(this);
        KeyBoardUtils.closeKeyboard(this);
        closeLoadingDialog();
        if (orderResult != null) {
            String orderType = getOrderType();
            // The subclass's type wins, and the server's is used only when it is empty: with
            // getOrderType() returning "" and the result holding "transfer", the result keeps
            // "transfer". orderResultLocal still gets the raw subclass value, so it can be empty.
            if (TextUtils.isEmpty(orderType)) {
                orderType = orderResult.getOrderType();
            }
            orderResult.setOrderType(orderType);
            if (b != null) {
                // Copies the sub code from the response wrapper; the CashierManager path passes
                // null and keeps the existing code.
                orderResult.setCode(b.getSubCode());
            }
            GetPayerFeeResult getPayerFeeResult = mGetPayerFeeResult;
            if (getPayerFeeResult != null) {
                orderResult.setFee(getPayerFeeResult.getAmount());
            }
            // The pay way shown on the result page is read from the CashierManager singleton, not
            // from mCurrentPayWaySelectData.
            PayWaySelectData waySelectData = CashierManager.getIntense().getCurrentPayWaySelectData();
            OrderResultLocal orderResultLocal = new OrderResultLocal();
            orderResultLocal.setPayWaySelectData(waySelectData);
            orderResultLocal.setOrderType(getOrderType());
            openOrderResultPage(orderResult, orderResultLocal);
        }
    }

    protected void openOrderResultPage(OrderResult orderResult, OrderResultLocal orderResultLocal) {
        OrderResultActivity.startActivity(this, orderResult, orderResultLocal);
        // Finishing right after the launch takes this screen off the back stack, so back from the
        // result page does not return here.
        finish();
    }

    public abstract String getOrderType();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmartDialog.dismiss(this);
        closeLoadingDialog();
        // Also tells the CashierManager singleton, which outlives this activity and holds the
        // listener set in initView.
        CashierManager.getIntense().onDestroy();
    }

    @Override
    public void onTradeSystemErrorCallback(SystemError systemError) {
        // The passed error must be non-null; it is changed in place to carry the order type before
        // being sent under the "system_error_code" extra.
        systemError.setOrderType(getOrderType());
        Launcher.with(this, OrderResultActivity.class).putExtra("system_error_code", systemError).execute();
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isStartOrder) return;
        super.onBackPressed();
    }

    public abstract String getOrderMoney();

    private void checkPayPassword(CharSequence password, NumberKeyboardResult numberKeyboardResult) {
        ResetPayPasswordReq passwordReq = new ResetPayPasswordReq();
        // Nothing is sent unless the keyboard result exists and reports isOk; the password must
        // also be non-null for toString.
        if (numberKeyboardResult != null && numberKeyboardResult.isOk()) {
            passwordReq.setPaypwd(password.toString());
            getPresenter().update_pay_pwd_check(passwordReq, numberKeyboardResult);
        }
    }

    protected void onConfirmPayPassword(String password, NumberKeyboardResult numberKeyboardResult) {
        // Each confirmation replaces the stored apply request, so a later code resend replays the
        // newest password and serial number.
        if (mCurrentPayWaySelectData != null && numberKeyboardResult != null) {
            mCashierPayApplyReq = new CashierPayApplyReq();
            mCashierPayApplyReq.setSerialNumber(numberKeyboardResult.getSerialNumber());
            mCashierPayApplyReq.setPayChannel(mCurrentPayWaySelectData.getPayChannel());
            mCashierPayApplyReq.setPayMode(mCurrentPayWaySelectData.getPayMode());
            mCashierPayApplyReq.setPayPassword(password);
            mCashierPayApplyReq.setTradeToken(mCashierReq.getTradeToken());
            // The token id is attached only to requests that report isQPAY.
            if (mCashierPayApplyReq.isQPAY()) {
                if (mCurrentPayWaySelectData != null) {
                    mCashierPayApplyReq.setTokenId(mCurrentPayWaySelectData.getTokenId());
                }
            }
            getPresenter().pay_apply(mCashierPayApplyReq);
        }
    }


}
