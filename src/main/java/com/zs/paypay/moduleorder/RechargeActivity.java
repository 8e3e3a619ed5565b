/*
 * Shows an amount-entry screen that either recharges the wallet, forwards the amount to a
 * transfer, or returns it to the caller as a chosen payment amount. On start it can query IBAN and
 * reference-account info through RechargePresenter, whose on_query_* callbacks show or hide the
 * matching views. A recharge runs as a chain: the confirm tap calls get_ids_for_generic,
 * onGet_ids_for_genericCallback fills mCreateOrderReq and calls create_deposit_order, and
 * onCreate_deposit_orderCallback builds mCashierReq and opens the cashier. mAction carries a
 * pending "open the uni-app" request across the asynchronous IBAN query. onResultError routes two
 * server codes to their own dialogs.
 */
package com.zs.paypay.moduleorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.arouter.IProvider.UniAppControlIProvider;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.dialog.CustomDialogController;
import com.zs.paypay.modulebase.dialog.OnDialogClickListener;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.uni.RefreshIbanEvent;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.ClipboardManagerUtils;
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.StrFormatter;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.cashier.CashierRequest;
import com.zs.paypay.moduleorder.contract.RechargeContract;
import com.zs.paypay.moduleorder.data.ConfirmQRCodeResult;
import com.zs.paypay.moduleorder.data.CreateOrderRes;
import com.zs.paypay.moduleorder.data.UUIDRes;
import com.zs.paypay.moduleorder.data.recharge.ReferenceInfo;
import com.zs.paypay.moduleorder.dataprovider.CashierReq;
import com.zs.paypay.moduleorder.dataprovider.CreateOrderReq;
import com.zs.paypay.moduleorder.dataprovider.UUIdReq;
import com.zs.paypay.moduleorder.dataprovider.recharge.Query_reference_info_request;
import com.zs.paypay.moduleorder.presenter.OrderPresenter;
import com.zs.paypay.moduleorder.presenter.RechargePresenter;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.moduleorder.transfer.TransferActivity;
import com.zs.paypay.moduleorder.utils.FindNumberFromStrUtils;
import com.zs.paypay.moduleorder.view.MoneyInput;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/RechargeActivity")
public class RechargeActivity extends OrderActivity implements RechargeContract.RechargeView {


    /**
     * Screen modes compared against mType; only TYPE_SET_PAY_MONEY changes behaviour, through
     * isSetPayMoney.
     */
    public static final int TYPE_RECHARGE = 0;
    public static final int TYPE_SET_PAY_MONEY = 1;

    /**
     * With the default TYPE_RECHARGE the confirm button runs the deposit-order chain unless a QR
     * result was passed in.
     */
    int mType = TYPE_RECHARGE;
    /**
     * Marker stored in mAction when the STI row is tapped before mIban is loaded;
     * on_query_iban_info_callback checks it, clears it and replays the tap.
     */
    private static final String ACTION_open_kwik_uni = "open_kwik_uni";
    private String mAction = "";
    TitleBar mTitleBar;
    MoneyInput mMoneyInput;
    TextView mRecharge;
    TextView mTitle;
    /**
     * Created in initView and filled in onGet_ids_for_genericCallback; showCashierDialog reads its
     * amount, so it must be filled before the cashier opens.
     */
    protected CreateOrderReq mCreateOrderReq;
    /**
     * Read from the "Parcelable" intent extra; when present, the confirm button hands the amount
     * to TransferActivity and skips every other branch.
     */
    private ConfirmQRCodeResult mConfirmQRCodeResult;
    private RechargePresenter mRechargePresenter;
    TextView tvTitle,
            tvContent,
            tvIban,
            tvArrowRight,
            tvRefId,
            tvEntityId,
            create_fixed_ref_account,
            tvActiveKWIK;
    /**
     * Cached by on_query_iban_info_callback; the STI click handler opens the uni-app directly only
     * when this is non-null.
     */
    private Iban mIban;
    /**
     * Cached by on_query_reference_info_callback; the container and copy handlers do nothing while
     * it is null.
     */
    private ReferenceInfo mReferenceInfo;
    ViewGroup refContainer;
    View mStiRechargeContainer;
    TextView tvCopyRefId, tvCopyEntityId;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mMoneyInput = findViewById(R.id.moneyInput);
        mRecharge = findViewById(R.id.recharge);
        mTitle = findViewById(R.id.title);
        mStiRechargeContainer = findViewById(R.id.stiRechargeContainer);
        tvTitle = findViewById(R.id.tvTitle);
        tvIban = findViewById(R.id.tvIban);
        tvContent = findViewById(R.id.tvContent);
        tvIban = findViewById(R.id.tvIban);
        tvActiveKWIK = findViewById(R.id.tvActiveKWIK);

        refContainer = findViewById(R.id.refContainer);

        create_fixed_ref_account = findViewById(R.id.create_fixed_ref_account);
        tvRefId = findViewById(R.id.tvRefId);
        tvEntityId = findViewById(R.id.tvEntityId);
        tvCopyRefId = findViewById(R.id.tvCopyRefId);
        tvCopyEntityId = findViewById(R.id.tvCopyEntityId);
        tvArrowRight = findViewById(R.id.tvArrowRight);
        // The presenter is registered before the queries below, because those queries report back
        // through this view's callbacks.
        mRechargePresenter = new RechargePresenter(this);
        addPresenter(mRechargePresenter);
        mTitleBar.showBack();
        mCreateOrderReq = new CreateOrderReq();
        mConfirmQRCodeResult = getIntent().getParcelableExtra("Parcelable");
        // Default heading; set-pay-money mode overrides it and the button text just below.
        mTitle.setText(getString(R.string.recharge_money, "KZ"));
        if (isSetPayMoney()) {
            mTitleBar.setTitle(R.string.set_pay_money);
            mTitle.setText(getString(R.string.receive_money_number, "KZ"));
            mRecharge.setText(R.string.next);
        }
        mMoneyInput.openKeyBoard();
        // The IBAN row starts hidden and is shown only when the STI service flag is on and the
        // screen is not in set-pay-money mode.
        mStiRechargeContainer.setVisibility(View.GONE);
        // 是否开启sti 提交
        boolean sti_IBAN_ServiceAvailable = AppPropertiesPacking.getInstance().isSTI_IBAN_ServiceAvailable();

        // 是否开通ref 功能
        boolean refIbanSupportEnable = AppPropertiesPacking.getInstance().refIbanSupportEnable();

        // 是否实名认证成功
        LocalUser.getLocalUser().isRealName();

        // 请求 iban信息 开关开启的时候请求
        if (sti_IBAN_ServiceAvailable && !isSetPayMoney()) {
            // The query runs with false here, and with true from the click handler when the IBAN
            // is still missing.
            mStiRechargeContainer.setVisibility(View.VISIBLE);
            mRechargePresenter.query_iban_info(false);
        }

        // Reference info is loaded whenever the feature flag is on, whatever the screen mode; its
        // callback makes refContainer visible.
        if (refIbanSupportEnable) {
            mRechargePresenter.query_reference_info(new Query_reference_info_request(false), false);
        }

    }


    @Override
    protected void initListener() {
        super.initListener();
        // Each change to the input re-evaluates whether the confirm button may be pressed.
        mMoneyInput.setOnInputMoneyListener(sequence -> {
            checkConfirmEnable(sequence);
        });
        // throttleFirst keeps only the first tap in each one-second window, so a double tap cannot
        // start two orders or two launches. The branches are checked in order: a passed-in QR
        // result wins over set-pay-money mode, and the generic-id request runs only when neither
        // applies.
        RxView.clicks(mRecharge).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mConfirmQRCodeResult != null) {
                        mConfirmQRCodeResult.setAmount(mMoneyInput.getMoney());
                        Launcher.with(this, TransferActivity.class)
                                .putExtra("Parcelable", mConfirmQRCodeResult)
                                .execute();
                        finish();
                    } else if (isSetPayMoney()) {
                        // Set-pay-money mode returns the typed amount to the caller under the key
                        // "data" with RESULT_OK and closes the keyboard before finishing.
                        Intent intent = new Intent();
                        intent.putExtra("data", mMoneyInput.getMoney());
                        setResult(Activity.RESULT_OK, intent);
                        closeMoneyInput();
                        finish();
                    } else {
                        ((OrderPresenter) getPresenter()).get_ids_for_generic(new UUIdReq());
                    }
                });
        RxView.clicks(mStiRechargeContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    // With the IBAN loaded, the account, member type and IBAN (as JSON) go into a
                    // BaseBody, which is serialised and passed to the uni-app launcher. Otherwise
                    // the IBAN is queried first and mAction makes the callback reopen this
                    // handler.
                    if (mIban != null) {
                        UniAppControlIProvider control = ((UniAppControlIProvider)
                                ARouter.getInstance().build("/service/control_service").navigation());
                        BaseBody baseBody = new BaseBody();
                        baseBody.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
                        baseBody.setUserType(LocalUser.getLocalUser().getMemberType());
                        baseBody.setIbanInfo(JsonUtil.toJson(mIban));
                        String json = JsonUtil.toJson(baseBody);
                        UniHelper.getInstance().initUniApp("__UNI__8300E53", "uni-app-kwik", this, json);


                    } else {
                        // 先查询 iban，回调后再打开
                        mAction = ACTION_open_kwik_uni;
                        mRechargePresenter.query_iban_info(true);
                    }
                });
        RxView.clicks(refContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Tapping acts only when reference info is loaded and not yet created; the
                    // query is then reissued with both flags true, and the callback redraws the
                    // row from the new answer.
                    if (mReferenceInfo != null) {
                        if (!mReferenceInfo.isCreated()) {
                            mRechargePresenter.query_reference_info(new Query_reference_info_request(true), true);
                        }
                    }

                });
        // Copy buttons copy the raw reference and entity ids, not the spaced form shown in the
        // text views.
        RxView.clicks(tvCopyRefId).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mReferenceInfo != null) {
                        ClipboardManagerUtils.copy(mReferenceInfo.getReferenceId());
                    }

                });
        RxView.clicks(tvCopyEntityId).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mReferenceInfo != null) {
                        ClipboardManagerUtils.copy(mReferenceInfo.getEntityId());
                    }

                });

        // The title bar's right-hand text opens the help chat for the recharge tag.
        mTitleBar.setRightText(R.string.帮助);
        mTitleBar.setRightVisible(true);
        RxView.clicks(mTitleBar.getRightView()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    FreshChatHelper.openFreshChatPageByTag(FreshChatHelper.TAG_RECHARGE);
                });

    }

    private void checkConfirmEnable(CharSequence sequence) {
        // The input text is parsed to a number, and the button is enabled only for non-empty text
        // whose value is above zero. For example, "0.00" gives 0 and disables it, while "12.5"
        // enables it.
        double money = NumberUtils.strToDouble(sequence.toString());
        boolean enable = !TextUtils.isEmpty(sequence) && money > 0;
        // setEnabled is called only when the state actually changes, so repeated keystrokes with
        // the same validity do nothing.
        if (mRecharge.isEnabled() != enable) {
            mRecharge.setEnabled(enable);
        }

    }

    public boolean isSetPayMoney() {
        return mType == TYPE_SET_PAY_MONEY;
    }

    @Override
    public String getOrderMoney() {
        return mMoneyInput.getMoney();
    }

    @Override
    public void onBackPressed() {
        // The soft keyboard is closed before the activity goes back, so it does not stay open over
        // the previous screen.
        closeMoneyInput();
        super.onBackPressed();
    }

    @Override
    protected void onBindBankCardSuccess() {
        // After a bank card is bound, the cashier reopens only if a deposit order already produced
        // mCashierReq.
        if (mCashierReq != null) {
            showCashierDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup releases the keyboard, the chat unread-count receiver and the uni-app helper
        // before the superclass tears down.
        closeMoneyInput();
        FreshChatHelper.unregisterFreshchatUnreadCountBroadcastReceiver();
        UniHelper.getInstance().onDestroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefEvent(RefreshIbanEvent event) {

        if (event != null && mRechargePresenter != null) {
            mRechargePresenter.query_iban_info(false);

        }
    }

    private void closeMoneyInput() {
        if (mMoneyInput != null) {
            AppCompatEditText moneyInput = mMoneyInput.getMoneyInput();
            if (moneyInput != null) {
                closeKeyBoard(moneyInput);
            }
        }
    }

    @Override
    public void onGet_ids_for_genericCallback(boolean is, UUIDRes uuidRes) {
        super.onGet_ids_for_genericCallback(is, uuidRes);
        if (is && uuidRes != null && !TextUtils.isEmpty(uuidRes.getUUid())) {
            mCreateOrderReq.setAmout(mMoneyInput.getMoney());
            mCreateOrderReq.setSrcTradeVoucherNo(uuidRes.getUUid());
            mRechargePresenter.create_deposit_order(mCreateOrderReq);
        }
    }

    @Override
    public void onCreate_deposit_orderCallback(boolean is, CreateOrderRes createOrderRes) {

        if (is) {
            this.mCreateOrderRes = createOrderRes;
            mCashierReq = new CashierReq();
            mCashierReq.setTradeToken(createOrderRes.getTradeToken());
            showCashierDialog();
        }

    }

    @Override
    public void on_query_iban_info_callback(Iban iban) {
        // A null result is ignored, so the views keep their previous state.
        if (iban != null) {
            this.mIban = iban;
            closeLoadingDialog();
            // A pending open request is cleared first and then replayed with performClick; the STI
            // handler now finds mIban set and launches the uni-app instead of querying again.
            if (ACTION_open_kwik_uni.equalsIgnoreCase(mAction)) {
                mAction = "";
                mStiRechargeContainer.performClick();

            }

            // Status -1 shows only the activation prompt. Any other status shows the title and the
            // card number formatted by StrFormatter.
            if (-1 == iban.getStatus()) {
                tvActiveKWIK.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                tvIban.setVisibility(View.GONE);
            } else {
                tvActiveKWIK.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                tvIban.setVisibility(View.VISIBLE);
                String bankCardNo = iban.getBankCardNo();
                String formatBankCardNumber = StrFormatter.INSTANCE
                        .getFormatBankCardNumber(bankCardNo);
                tvIban.setText(formatBankCardNumber);

            }

        }
    }

    @Override
    public void on_query_reference_info_callback(ReferenceInfo referenceInfo) {
        // The loading dialog closes even when the result is null, and in that case refContainer
        // keeps its earlier visibility.
        closeLoadingDialog();
        if (referenceInfo != null) {
            this.mReferenceInfo = referenceInfo;
            refContainer.setVisibility(View.VISIBLE);
            if (referenceInfo.isCreated()) {
                create_fixed_ref_account.setVisibility(View.GONE);
                tvArrowRight.setVisibility(View.GONE);

                tvRefId.setVisibility(View.VISIBLE);
                tvEntityId.setVisibility(View.VISIBLE);

                String referenceId = referenceInfo.getReferenceId();
                // The reference id is reformatted with formatStrByTag, using a space separator and
                // a group value of 3, before display.
                referenceId = String.valueOf(StrFormatter.INSTANCE.formatStrByTag(referenceId.toString(), " ", 3));
                int bgColor90 = ContextCompat.getColor(this, R.color.bg_90);
                SpannableString spannableString = StrUtil.mergeTextWithColor("Reference ID:", "  " + referenceId, bgColor90);
                // The bold span covers only the label: "Reference ID:" is 13 characters, so the
                // range is 0–13; the entity label "EntityId ID:" gives 0–12. The same StyleSpan
                // object is attached to both strings.
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, "Reference ID:".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvRefId.setText(spannableString);

                SpannableString spannableString2M = StrUtil.mergeTextWithColor("EntityId ID:", "  " + referenceInfo.getEntityId(), bgColor90);
                spannableString2M.setSpan(styleSpan, 0, "EntityId ID:".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvEntityId.setText(spannableString2M);
                tvCopyEntityId.setVisibility(View.VISIBLE);
                tvCopyRefId.setVisibility(View.VISIBLE);
            } else {
                // An uncreated reference shows the create prompt and arrow and hides both id rows;
                // the copy buttons keep whatever visibility they had.
                create_fixed_ref_account.setVisibility(View.VISIBLE);
                tvArrowRight.setVisibility(View.VISIBLE);
                tvRefId.setVisibility(View.GONE);
                tvEntityId.setVisibility(View.GONE);

            }
        }
    }

    private void showCashierDialog() {
        // The cashier request carries the order's trade token, the "recharge" type from
        // getOrderType and the amount stored in mCreateOrderReq.
        if (mCashierReq != null) {
            CashierRequest cashierRequest = new CashierRequest(mCashierReq.getTradeToken());
            cashierRequest.setOrderType(getOrderType());
            cashierRequest.setPayAmount(mCreateOrderReq.getAmount());
            CashierManager.getIntense().setCashierRequest(cashierRequest, this);
        }
    }

    @Override
    public void onResultError(String failureStr, String code) {
        closeLoadingDialog();
        if ("F41236".equalsIgnoreCase(code)) {
            CertDialogManager.INSTANCE.setTradeNecessaryCondition(false, this);
        } else if ("F41254".equalsIgnoreCase(code)) {
            showRealNameDialog(failureStr);
        } else {
            super.onResultError(failureStr, code);
        }


    }

    /**
     * FindNumberFromStrUtils splits the server message into segments. With five or more, segments
     * 0–3 are taken as text, number, text, number, and every segment from index 4 on is joined
     * into str3; for example, 6 segments give str3 = segment 4 + segment 5. These are merged with
     * size ratios 1.3, 1 and 1.3 and the accent, black and accent colours; with fewer segments the
     * message stays plain.
     */
    private void showRealNameDialog(String text) {
        CustomDialogController kController = new CustomDialogController(this)
                .setTitleImgResId(R.drawable.ic_order_fail);
        kController.setMessageText(text);
        int accentColor = ContextCompat.getColor(this, R.color.colorAccent);

        FindNumberFromStrUtils findNumberFromStrUtils = new FindNumberFromStrUtils();
        ArrayList<FindNumberFromStrUtils.MsgData> findNumberByStringStr = findNumberFromStrUtils.findNumberByStringStr(text);
        SpannableString spannableString = new SpannableString(text);
        if (findNumberByStringStr != null && !findNumberByStringStr.isEmpty()) {

            for (int i = 0; i < findNumberByStringStr.size(); i++) {
                // Each segment is logged for debugging only; the loop does not change the text.
                Log.d(TAG, "格式化 " + findNumberByStringStr.get(i));
            }
            if (findNumberByStringStr.size() >= 5) {
                String str1 = findNumberByStringStr.get(0).getContent();
                String number1 = findNumberByStringStr.get(1).getContent();
                String str2 = findNumberByStringStr.get(2).getContent();
                String number2 = findNumberByStringStr.get(3).getContent();
                String str3 = "";
                for (int i = 0; i < findNumberByStringStr.size(); i++) {
                    if (i > 3) {
                        str3 = String.format("%s%s", str3, findNumberByStringStr.get(i).getContent());
                    }
                }
                spannableString = StrUtil.mergeTextWithRatioColor2(str1, number1, str2, number2, str3,
                        1.3f, 1f, 1.3f,
                        accentColor, Color.BLACK, accentColor);

            }


        }


        kController.setPositiveChars(R.string.go_to_check_real_name);
        kController.setNegativeChars(R.string.cancel);
        kController.setMessageText(spannableString);
        kController.setMessageSize(13);
        // LinkMovementMethod lets any clickable spans in the message respond to taps.
        kController.setMessageMovement(LinkMovementMethod.getInstance());
        SmartDialog smartDialog = SmartDialog.solo(this).setCustomViewController(kController);
        smartDialog.show();
        // The listener is attached after show(): the positive button dismisses the dialog and
        // opens the certification page, and the negative button only dismisses it.
        kController.setOnDialogClickListener(new OnDialogClickListener<Object, Object>() {
            @Override
            public void onPositive(Object o, SmartDialog smartDialog) {
                smartDialog.dismiss();
                EnterpriseCertCheckUtils checkUtils = new EnterpriseCertCheckUtils();
                checkUtils.openCertPage(RechargeActivity.this);

            }

            @Override
            public void onNegative(Object o, SmartDialog smartDialog) {
                smartDialog.dismiss();
            }
        });
    }

    @Override
    public String getOrderType() {
        return "recharge";
    }
}
