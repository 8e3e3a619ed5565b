/*
 * Creates a MULTICAIXA Express ("MUL") payment order for a phone number and an amount. initView
 * fills the icon and hints from the cached "MUL" support-bank entry and from app properties. A
 * shared text watcher enables Pay only while the phone field is filled and the amount is non-zero.
 * A Pay tap checks the phone number and asks the presenter for an id.
 * onGet_ids_for_genericCallback uses that UUID to request the order.
 * on_create_mul_pay_order_callback opens EMISPayWaitActivity with the payment details and the
 * order, then closes this screen.
 */
package com.zs.paypay.modulecashier;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.home.HomeDialogInfo;
import com.zs.paypay.modulebase.dialog.HomeCustomDialogController;
import com.zs.paypay.modulebase.dialog.OnDialogClickListener;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.CommonMoneyInput;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.contract.CreateMulPayOrderContract;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.modulecashier.data.SystemError;
import com.zs.paypay.modulecashier.data.UUIDRes;
import com.zs.paypay.modulecashier.dataprovider.CreateMulPayOrderReq;
import com.zs.paypay.modulecashier.dataprovider.UUIdReq;
import com.zs.paypay.modulecashier.presenter.CreateMulPayOrderPresenter;
import com.zs.paypay.modulecashier.utils.PreferenceEx;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Route path that ARouter uses to open this screen.
 */
@Route(path = "/cashier/CreateMulPayOrderActivity")
public class CreateMulPayOrderActivity extends BaseNetWorkActivity<CreateMulPayOrderPresenter> implements CreateMulPayOrderContract.View {

    private ImageView mPayIcon;
    private TextView mHint;
    private TextView mPayAppHint;
    private EditText mPhoneInput;
    private TextView mTvOrderHint;
    private CommonMoneyInput mMoneyInput;
    private TextView mConfirmAmountHint;
    private TextView mError;
    private TextView mClosePage;
    private TextView mPay;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_mul_pay_order;
    }

    @Override
    protected CreateMulPayOrderPresenter createPresenter() {
        return new CreateMulPayOrderPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mPayIcon = (ImageView) findViewById(R.id.payIcon);
        mHint = (TextView) findViewById(R.id.hint);
        mPayAppHint = (TextView) findViewById(R.id.payAppHint);
        mError = (TextView) findViewById(R.id.error);
        mClosePage = (TextView) findViewById(R.id.closePage);
        mPay = (TextView) findViewById(R.id.pay);
        mPhoneInput = (EditText) findViewById(R.id.phoneInput);
        mMoneyInput = (CommonMoneyInput) findViewById(R.id.moneyInput);
        mConfirmAmountHint = (TextView) findViewById(R.id.confirmAmountHint);
        mTvOrderHint = (TextView) findViewById(R.id.tvOrderHint);

        mMoneyInput.setGravity(Gravity.CENTER);

        // The amount label gets the currency suffix "(KZ)" appended to the localized text.
        String confirmAmount = getString(R.string.confirm_amount) + "(KZ)";
        mConfirmAmountHint.setText(confirmAmount);

        // The map may be null or lack a "MUL" entry; then the icon and hint keep their layout
        // defaults.
        LinkedHashMap<String, SupportBank> supportBankMap = PreferenceEx.get().getSupportBankMap();
        if (supportBankMap != null) {
            SupportBank item = supportBankMap.get("MUL");
            if (item != null) {
                ImageLoaderUtils.loadRoundedCrop(this, item.getIconUrl(), mPayIcon, R.mipmap.ic_pay_launcher);

                String fullName = item.getFullName();

                // Fallback wallet name, used when the entry's fullName is empty.
                String wallet = "MULTICAIXA Express";
                if (!TextUtils.isEmpty(fullName)) {
                    wallet = fullName;
                }

                String hintDes = getString(R.string.请确认对方已加入MULTICAIXA_Express并在限定时间内授权购买, wallet);
                mHint.setText(hintDes);
            }
        }

        mPayAppHint.setText(R.string.user_will_pay_int_himself_mul_app);

        String customMulFrozenDay = AppPropertiesPacking.getInstance().getCustomMulFrozenDay();
        String customMulFee = AppPropertiesPacking.getInstance().getCustomMulFee();
        String customMulRate = AppPropertiesPacking.getInstance().getCustomMulRate();
        // The arguments go in the order frozen days, rate, fee, which must match the placeholders
        // of create_mul_pay_hint.
        String orderHintText = getString(R.string.create_mul_pay_hint, customMulFrozenDay, customMulRate, customMulFee);
        mTvOrderHint.setText(orderHintText);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mPhoneInput.addTextChangedListener(mTextChangedWatcher);
        mMoneyInput.getMoneyInput().addTextChangedListener(mTextChangedWatcher);
        // throttleFirst drops further taps for one second after a tap, so a quick double tap does
        // not request two ids.
        RxView.clicks(mPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Editable phone = mPhoneInput.getText();
            if (phone == null) {
                return;
            }

            String s = phone.toString();
            if (TextUtils.isEmpty(s)) {
                return;
            }

            // A number needs at least 9 characters and a leading 9. For example, "912345678"
            // passes, "812345678" fails and "91234" fails. An empty field returns earlier without
            // a toast.
            boolean isLegalMobile = s.length() >= 9 && s.startsWith("9");
            if (!isLegalMobile) {
                ToastUtils.show(R.string.please_input_legal_mobile_number);
                return;
            }

            // The order is not created here. Creation waits for the id callback, and the amount is
            // not checked at this point beyond the button's enabled state.
            getPresenter().get_ids_for_generic(new UUIdReq());

        });

        RxView.clicks(mClosePage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }

    /**
     * The same watcher serves both inputs; any text change in either one re-evaluates the Pay
     * button.
     */
    private TextChangedWatcher mTextChangedWatcher = new TextChangedWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkButtonEnable();
        }
    };

    @Override
    protected void onDestroy() {

        if (mPhoneInput != null) {
            mPhoneInput.removeTextChangedListener(mTextChangedWatcher);
        }

        if (mMoneyInput != null) {
            mMoneyInput.getMoneyInput().removeTextChangedListener(mTextChangedWatcher);
        }

        // The watcher is removed from both inputs before the field is cleared, because removal
        // needs the same instance that was added.
        mTextChangedWatcher = null;

        super.onDestroy();
    }

    /**
     * Pay is enabled only for a non-empty phone and an amount that parses to a non-zero value. For
     * example, "0.00" parses to 0 and disables the button. setEnabled is called only when the
     * state actually changes.
     */
    private void checkButtonEnable() {
        Editable text = mPhoneInput.getText();
        String money = mMoneyInput.getMoney();
        double strToDouble = NumberUtils.strToDouble(money);
        boolean enable = (!TextUtils.isEmpty(text)) && (strToDouble != 0);

        if (mPay.isEnabled() != enable) {
            mPay.setEnabled(enable);
        }
    }

    /**
     * Builds a titled dialog with no image and empty content; both buttons only dismiss it.
     */
    private void showMulPayProtocolDialog() {
        HomeDialogInfo dialogInfo = new HomeDialogInfo();
        dialogInfo.setShowImage(false);
        dialogInfo.setTitle(getString(R.string.warm_hint));

        dialogInfo.setContent("");

        HomeCustomDialogController controller = new HomeCustomDialogController(this, dialogInfo);

        controller.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onPositive(Object tag, SmartDialog dialog) {

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onNegative(Object tag, SmartDialog dialog) {

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        SmartDialog.solo(this)
                .setCustomViewController(controller)
                .show();
    }

    @Override
    public void on_create_mul_pay_order_callback(OrderResult orderResult) {
        // If the "MUL" entry is missing, the pay-way data goes out with its fields unset, but
        // navigation still happens.
        PayWaySelectData payWaySelectData = new PayWaySelectData();
        LinkedHashMap<String, SupportBank> supportBankMap = PreferenceEx.get().getSupportBankMap();
        if (supportBankMap != null) {
            SupportBank item = supportBankMap.get("MUL");
            if (item != null) {
                payWaySelectData.setIconUrl(item.getIconUrl());
                payWaySelectData.setPayMode(item.getInstCode());
                payWaySelectData.setBankCode("MUL");
                payWaySelectData.setPayModeName(item.getFullName());
            }
        }

        if (orderResult != null) {
            // The order is tagged "create_mul_pay" before it is passed on; a null order is
            // forwarded as is.
            orderResult.setOrderType("create_mul_pay");
        }

        ARouter.getInstance().build("/cashier/EMISPayWaitActivity")
                .withParcelable("payWaySelectData", payWaySelectData)
                .withParcelable("ORDER_RESULT", orderResult)
                .navigation();

        // Finishing after navigation removes this screen, so going back from the wait screen does
        // not return to the form.
        closeLoadingDialog();
        finish();
    }

    @Override
    public void onGet_ids_for_genericCallback(boolean baseCallbackSuccess, UUIDRes uuidRes) {
        // A failed call or a missing UUID ends the flow silently; the user can tap Pay again.
        if (!baseCallbackSuccess) {
            return;
        }

        if (uuidRes == null || TextUtils.isEmpty(uuidRes.getUUid())) {
            return;
        }

        // The phone and amount are read again at callback time, so any edit made after the tap's
        // validation is what gets sent.
        String phone = mPhoneInput.getText().toString();
        String idAmount = mMoneyInput.getMoney();
        CreateMulPayOrderReq createMulPayOrderReq = new CreateMulPayOrderReq(phone, idAmount, uuidRes.getUUid());

        getPresenter().create_mul_pay_order(createMulPayOrderReq);
    }

    @Override
    public void onTradeSystemErrorCallback(SystemError systemError) {
        // Errors without a message are ignored. Once shown, the error view stays visible. The text
        // is "subCode:msg", e.g. subCode "E01" and msg "Timeout" give "E01:Timeout".
        if (systemError == null || TextUtils.isEmpty(systemError.getMsg())) {
            return;
        }

        mError.setVisibility(View.VISIBLE);
        String errorBuffer = systemError.getSubCode() +
                ":" +
                systemError.getMsg();

        mError.setText(errorBuffer);
    }
}
