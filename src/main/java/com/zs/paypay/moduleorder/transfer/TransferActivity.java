/*
 * Runs a two-step money transfer screen. The user types or picks a payee account, the presenter
 * looks it up, and a second panel takes the amount and memo; then an order is created and the
 * cashier opens with its trade token. A scanned QR result, passed as a Parcelable or JSON extra,
 * skips the lookup and may fix the amount, and a trade token extra goes straight to the cashier.
 * Clicking transfer first fetches a UUID, which becomes the voucher number of either the QR-code
 * order or the normal transfer order. When the lookup fails, a phone-or-email IBAN query runs
 * under a loading dialog with a tick-count timeout, which leads to an offer to transfer through a
 * uni-app page or to invite the payee by SMS.
 */
package com.zs.paypay.moduleorder.transfer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.dialog.LoadingDialogController;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.cashier.CashierManager;
import com.zs.paypay.modulecashier.cashier.CashierRequest;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.moduleorder.OrderActivity;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.contract.TransferContract;
import com.zs.paypay.moduleorder.data.ConfirmQRCodeResult;
import com.zs.paypay.moduleorder.data.CreateOrderRes;
import com.zs.paypay.moduleorder.data.OrderResultLocal;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.data.TransferFriend;
import com.zs.paypay.moduleorder.data.UUIDRes;
import com.zs.paypay.moduleorder.dataprovider.CashierReq;
import com.zs.paypay.moduleorder.dataprovider.CreateTransferByQRCodeOrderReq;
import com.zs.paypay.moduleorder.dataprovider.CreateTransferOrderReq;
import com.zs.paypay.moduleorder.dataprovider.QueryTransferAccountInfoReq;
import com.zs.paypay.moduleorder.dataprovider.UUIdReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.QueryIbanInfoByPhoneOrEmailReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.Send_invite_register_sms_req;
import com.zs.paypay.moduleorder.presenter.OrderPresenter;
import com.zs.paypay.moduleorder.presenter.TransferPresenter;
import com.zs.paypay.moduleorder.utils.PreferenceEx;
import com.zs.paypay.moduleorder.view.MoneyInput;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

@Route(path = "/order/TransferActivity")
public class TransferActivity extends OrderActivity implements TransferContract.View {

    TitleBar mTitleBar;
    LinearLayout mFirstStepContainer;
    LinearLayout mSecondContainer;
    AppCompatEditText mOtherAccountInput;
    LinearLayout mNormalTransferAccountContainer;
    LinearLayout mScanTransferAccountContainer;
    ImageView mHeadPortrait;
    TextView mScanOtherAccount;
    TextView mNext;
    TextView mTitle;
    TextView mOtherAccountName;
    TextView mOtherAccount;
    MoneyInput mMoneyInput;
    EditText mRemarks;
    TextView mTransfer;
    ImageView mFriend;
    View mBottomContainer;
    /**
     * Request code for TransferFriendActivity; onActivityResult reads the chosen friend only when
     * the returned code matches it.
     */
    private static final int REQ_CODE_SELECT_TRANSFER_ACCOUNT = 2000;
    /**
     * Non-null only in the scan flow. Its presence makes the transfer click and the UUID callback
     * take the QR-code order path instead of createTransferOrder.
     */
    private CreateTransferByQRCodeOrderReq mCreateTransferByQRCodeOrderReq;
    private CreateTransferOrderReq mCreateTransferOrderReq;
    /**
     * Reused for every lookup: the Next click overwrites its member identity with the typed text,
     * and the scan flow fills it from the QR member info.
     */
    private QueryTransferAccountInfoReq mQueryTransferAccountInfoReq;
    private ConfirmQRCodeResult mConfirmQRCodeResult;
    /**
     * Filled by the generated ARouter injector. When non-empty, initView parses it and the result
     * replaces any Parcelable QR result.
     */
    @Autowired(name = "key_ConfirmQRCodeResult_json")
    String mConfirmQRCodeResult_json;
    private TransferPresenter mTransferPresenter;
    private String moneySymbol;
    /**
     * The payee currently selected. While it is null the transfer click does nothing; it is also
     * read by createTransferOrder and attached to the order result item.
     */
    private QueryTransferAccountResult mQueryTransferAccountResult ;
    private int count;
    /**
     * 最近转账列表
     */
    private ArrayList<QueryTransferAccountResult> mLocalTransferList;
    /**
     * Cleared when the IBAN query starts and set when its callback arrives, so onTimeUp shows the
     * not-exist dialog only if no answer came back in time.
     */
    private boolean hasIbanResult;
    /**
     * Sent to the cashier through getOrderType; createScanTransfer switches it to "barcode" when
     * the QR result carries a payee.
     */
    private String mOrderType = "transfer";
    /**
     * Filled only when the QR special attributes have trade type "trade" (any case); otherwise
     * getProductDes returns null.
     */
    private String mProductDes;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mOtherAccountInput = findViewById(R.id.otherAccountInput);
        mNext = findViewById(R.id.next);
        mTitle = findViewById(R.id.title);
        mFirstStepContainer = findViewById(R.id.firstStepContainer);
        mOtherAccountName = findViewById(R.id.otherAccountName);
        mOtherAccount = findViewById(R.id.otherAccount);
        mMoneyInput = findViewById(R.id.moneyInput);
        mRemarks = findViewById(R.id.remarks);
        mTransfer = findViewById(R.id.transfer);
        mFriend = findViewById(R.id.friend);
        mSecondContainer = findViewById(R.id.secondContainer);
        mBottomContainer = findViewById(R.id.bottomContainer);
        mNormalTransferAccountContainer = findViewById(R.id.normalTransferAccountContainer);
        mHeadPortrait = findViewById(R.id.headPortrait);
        mScanOtherAccount = findViewById(R.id.scanOtherAccount);
        mScanTransferAccountContainer = findViewById(R.id.scanTransferAccountContainer);
        mTitleBar.setTitle(R.string.transfer);
        moneySymbol = getString(R.string.money_symbol);
        mTitle.setText(getString(R.string.transfer_money, moneySymbol));
        // A non-empty JSON extra takes precedence over this Parcelable extra.
        mConfirmQRCodeResult = getIntent().getParcelableExtra("Parcelable");
        if (!TextUtils.isEmpty(mConfirmQRCodeResult_json)) {
            mConfirmQRCodeResult = JsonUtil.fromJson(mConfirmQRCodeResult_json, ConfirmQRCodeResult.class);
        }
        //已有交易令牌时直接打开收银台
        String tradeToken = getIntent().getStringExtra("tradeToken");
        mCreateTransferOrderReq = new CreateTransferOrderReq();
        mQueryTransferAccountInfoReq = new QueryTransferAccountInfoReq();
        mTransferPresenter = new TransferPresenter(this);
        addPresenter(mTransferPresenter);
        // Returns after the requests and the presenter are built; this path opens the cashier
        // with mCashierReq.
        if (!TextUtils.isEmpty(tradeToken)) {
            mCashierReq = new CashierReq();
            mCashierReq.setTradeToken(tradeToken);
            showCashierDialog();
            return;
        }
        // With a QR result the screen goes straight to the amount step. Otherwise the keyboard
        // opens on the account field and the saved recent-payee list is loaded, so later lookups
        // can update it.
        if (mConfirmQRCodeResult != null) {
            createScanTransfer();
        } else {
            openKeyBoard(mOtherAccountInput);
            initRecentTransferList();
        }
    }

    private void createScanTransfer() {
        // A QR result that is also a payee is the only way this flow fills
        // mQueryTransferAccountResult; for any other result it stays null and the transfer click
        // does nothing.
        if (mConfirmQRCodeResult instanceof QueryTransferAccountResult) {
            mQueryTransferAccountResult = mConfirmQRCodeResult;
            //扫码转账视为已实名
            mConfirmQRCodeResult.setRealName(true);
            QueryTransferAccountResult.MemberInfoBean memberInfo = mQueryTransferAccountResult.getMemberInfo();
            if (memberInfo != null) {
                mQueryTransferAccountInfoReq.setMemberIdentity(memberInfo.getMemberIdentity());
                //nameMask取memberNameMask，identityMask取memberIdentityMask
                mQueryTransferAccountResult.setNameMask(memberInfo.getMemberNameMask());
                mQueryTransferAccountResult.setIdentityMask(memberInfo.getMemberIdentityMask());
                // Scanning one's own code shows a toast and returns before the scan layout and
                // amount are set up. Ids are compared case-insensitively, and only when the local
                // id is non-empty.
                String memberId = LocalUser.getLocalUser().getMemberId();
                if (!TextUtils.isEmpty(memberId) && memberId.equalsIgnoreCase(memberInfo.getMemberId())) {
                    showToast(R.string.not_transfer_mineself);
                    return;
                } else {
                    // Because setRealName(true) was applied above, the real-name check in
                    // submitTransferAccount passes here and the amount step is shown.
                    submitTransferAccount(mQueryTransferAccountResult);
                }
            }
            // These run even when member info is null; in that case submitTransferAccount is not
            // called and the amount panel is not switched in.
            mNormalTransferAccountContainer.setVisibility(View.GONE);
            mScanTransferAccountContainer.setVisibility(View.VISIBLE);
            mScanOtherAccount.setText(getTransferNameMask(mQueryTransferAccountResult));
            mHeadPortrait.setImageResource(R.drawable.ic_default_head);
            mTransfer.setText(R.string.immediately_pay);
            mTitleBar.setTitle(R.string.pay_detail);
            mOrderType = "barcode";

            mTitle.setText(getString(R.string.trade_money, moneySymbol));

            ConfirmQRCodeResult.specialAttributes specialAttributes = mConfirmQRCodeResult.getSpecialAttributes();
            if (specialAttributes != null) {
                if ("trade".equalsIgnoreCase(specialAttributes.getTradeType())) {
                    mProductDes = specialAttributes.getProductDesc();
                }
            }
        }
        // A fixed amount from the QR code disables editing and is shown formatted. With no amount
        // the input starts at "0" and the user types the value.
        if (!TextUtils.isEmpty(mConfirmQRCodeResult.getAmount())) {
            mMoneyInput.getMoneyInput().setEnabled(false);
            String formattedAmount = FinanceUtil.formatMoneyDecimalPlace(mConfirmQRCodeResult.getAmount());
            mMoneyInput.setMoney(formattedAmount);
        } else {
            mMoneyInput.setMoney("0");
        }
        // The order request keeps the raw QR amount and token id; the transfer click later
        // overwrites the amount with whatever the money input holds.
        mCreateTransferByQRCodeOrderReq = new CreateTransferByQRCodeOrderReq();
        mCreateTransferByQRCodeOrderReq.setAmount(mConfirmQRCodeResult.getAmount());
        mCreateTransferByQRCodeOrderReq.setQrCodeId(mConfirmQRCodeResult.getTokenId());
        // When the QR code carries an amount, Transfer is enabled here directly because the
        // disabled field cannot be edited to enable it.
        if (!TextUtils.isEmpty(mCreateTransferByQRCodeOrderReq.getAmount())) {
            mMoneyInput.getMoneyInput().setSelection(mCreateTransferByQRCodeOrderReq.getAmount().length());
            mTransfer.setEnabled(true);
        }
    }

    /**
     * Loads the stored recent-payee JSON into mLocalTransferList. It falls back to an empty list
     * when nothing is stored or parsing yields null, so updateLocalTransferList finds a non-null
     * list once this has run.
     */
    private void initRecentTransferList() {
        String json = PreferenceEx.get().getRecentTransfer();
        if (!TextUtils.isEmpty(json)) {
            ArrayList<QueryTransferAccountResult> listBean = JsonUtil.fromJson(json, new TypeToken<ArrayList<QueryTransferAccountResult>>() {
            }.getType());
            if (listBean != null) {
                mLocalTransferList = listBean;
            } else {
                mLocalTransferList = new ArrayList<>();
            }
        } else {
            mLocalTransferList = new ArrayList<>();
        }
    }

    /**
     * Prepares memo text for an order request and URL-decodes it. Each '%' first becomes a
     * full-width '％', so "50%" ends up as "50％". '+' is encoded as %2B so that decoding turns it
     * back into '+' instead of a space, e.g. "a+b" → "a%2Bb" → "a+b". If anything throws, the
     * string built so far is returned with every "%25" removed; a null input leaves it empty and
     * returns "".
     */
    private String replacer(String result) {
        String outstr = "";
        try {
            // 将%替换为全角％
            result = result.replaceAll("%", "％");
            // 利用预判断，将后面不跟两位十六进制数的%换成%25
            String reg = "%(?![0-9a-fA-F]{2})";
            outstr = result.replaceAll(reg, "%25");
            outstr = outstr.replaceAll("\\+", "%2B");

            outstr = URLDecoder.decode(outstr, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
            outstr = outstr.replaceAll("%25", "");
        }
        return outstr;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setRightText(R.string.帮助);
        mTitleBar.setRightVisible(true);
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // cannot fire the action twice. The same guard is used on Next, the friend picker and
        // Transfer.
        RxView.clicks(mTitleBar.getRightView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    FreshChatHelper.openFreshChatPageByTag(FreshChatHelper.TAG_TRANSFER);
                });

        // Next is enabled exactly when the account field is non-empty, and setEnabled is called
        // only when that state changes.
        RxTextView.textChanges(mOtherAccountInput)
                .subscribe(charSequence -> {
                    boolean enable = !TextUtils.isEmpty(charSequence);
                    if (mNext.isEnabled() != enable) {
                        mNext.setEnabled(enable);
                    }
                });
        RxView.clicks(mNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String input = mOtherAccountInput.getText().toString();
                    // Input with special characters is rejected before any request is made.
                    // Otherwise the typed text becomes the member identity, and the answer arrives
                    // in onQuery_member_infoCallback.
                    if (RegularExpUtils.hasSpecialCharacters(input)) {
                        showToast(R.string.please_input_legal_account);
                    } else {
                        mQueryTransferAccountInfoReq.setMemberIdentity(input);
                        mTransferPresenter.query_member_info(mQueryTransferAccountInfoReq);
                    }
                });
        RxView.clicks(mFriend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The picked friend comes back in onActivityResult under
                    // REQ_CODE_SELECT_TRANSFER_ACCOUNT.
                    Launcher.with(this, TransferFriendActivity.class)
                            .executeForResult(REQ_CODE_SELECT_TRANSFER_ACCOUNT);
                });
        RxView.clicks(mTransfer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // With no payee selected, which includes a QR result without payee data, the
                    // click is ignored.
                    if(mQueryTransferAccountResult == null)
                        return;
                    // In the QR flow the amount and memo are copied into the QR request now; the
                    // normal flow copies them in createTransferOrder once the UUID arrives.
                    if (mCreateTransferByQRCodeOrderReq != null) {
                        mCreateTransferByQRCodeOrderReq.setAmount(getOrderMoney());
                        String s = replacer(mRemarks.getText().toString());
                        mCreateTransferByQRCodeOrderReq.setMemo(s);
                    }
                    // Both flows first ask for a generic id, and onGet_ids_for_genericCallback
                    // uses it as the voucher number. The cast requires the activity's presenter to
                    // be an OrderPresenter.
                    OrderPresenter presenter = (OrderPresenter) getPresenter();
                    presenter.get_ids_for_generic(new UUIdReq());
                });
        // Each change to the amount re-checks whether Transfer may be enabled.
        mMoneyInput.setOnInputMoneyListener(charSequence -> {
            checkTransferEnable(charSequence);
        });
    }

    @Override
    public void onBackPressed() {
        // Hides the amount keyboard before back is handled.
        closeMoneyInput();
        super.onBackPressed();
    }

    private void closeMoneyInput() {
        if (mMoneyInput != null) {
            final AppCompatEditText moneyInput = mMoneyInput.getMoneyInput();
            if (moneyInput != null) {
                closeKeyBoard(moneyInput);
            }
        }
    }

    /**
     * Enables Transfer only for non-empty text that parses above zero, e.g. "12.5" enables it and
     * "0.00" disables it.
     */
    private void checkTransferEnable(CharSequence charSequence) {
        final double v = NumberUtils.strToDouble(charSequence.toString());
        final boolean enabled = !TextUtils.isEmpty(charSequence) && v > 0;
        if (mTransfer.isEnabled() != enabled) {
            mTransfer.setEnabled(enabled);

        }
    }

    /**
     * Moves to the amount step unless the payee is not real-name verified and the app property
     * forbids such transfers. An empty property counts as allowed, "Y" in any case allows, and any
     * other value forbids. A verified payee always passes.
     */
    private void submitTransferAccount(QueryTransferAccountResult queryTransferAccountResult) {
        final String noRealNameSupportTransfer = AppPropertiesPacking.getInstance().getNoRealNameSupportTransfer();
        boolean supportTransfer = false;
        if (!TextUtils.isEmpty(noRealNameSupportTransfer)) {
            if ("Y".equalsIgnoreCase(noRealNameSupportTransfer)) {
                supportTransfer = true;
            }
        } else {
            //默认支持非实名认证用户转账
            supportTransfer = true;
        }
        if (!queryTransferAccountResult.isRealName() && !supportTransfer) {
            showToast(R.string.other_account_not_real);
        } else {
            mFirstStepContainer.setVisibility(View.GONE);
            mSecondContainer.setVisibility(View.VISIBLE);
            mTitleBar.setTitle(R.string.transter_to_zs_account);
            final String transferName = getTransferNameMask(queryTransferAccountResult);
            mOtherAccountName.setText(transferName);
            mOtherAccount.setText(queryTransferAccountResult.getIdentityMask());
            openKeyBoard(mMoneyInput.getMoneyInput());
        }
    }

    /**
     * Returns the payee's masked name with each '$' turned into a space, e.g. "A$B" → "A B". A
     * null result gives "", and a null or empty mask is returned unchanged.
     */
    public String getTransferNameMask(QueryTransferAccountResult queryTransferAccountResult) {
        if (queryTransferAccountResult == null) {
            return "";
        }
        String nameMask = queryTransferAccountResult.getNameMask();
        if (!TextUtils.isEmpty(nameMask)) {
            nameMask = nameMask.replaceAll("\\$", " ");
        }
        return nameMask;
    }

    @Override
    public String getOrderMoney() {
        // Read at call time, so the amount used is whatever the money input shows when the
        // transfer click, createTransferOrder or showCashierDialog runs.
        return mMoneyInput.getMoney();
    }

    @Override
    public String getOrderType() {
        return mOrderType;
    }

    @Override
    public String getProductDes() {
        return mProductDes;
    }

    /**
     * An existing cashier request is reused, reopening the cashier with its trade token. Only when
     * there is none is mCreateTransferOrderReq sent again as last filled.
     */
    @Override
    protected void onBindBankCardSuccess() {
        //绑定银行卡成功后重新创建支付订单
        if (mCashierReq != null) {
            showCashierDialog();
        } else {
            mTransferPresenter.create_transfer_order(mCreateTransferOrderReq);
        }
    }

    @Override
    protected void openOrderResultPage(OrderResult result, OrderResultLocal orderResultItem) {
        // Attaches the selected payee to the result item so the result page can show who was paid;
        // a null item is passed on unchanged.
        if (orderResultItem != null) {
            orderResultItem.setQueryTransferAccountResult(mQueryTransferAccountResult);
        }
        super.openOrderResultPage(result, orderResultItem);
    }

    @Override
    public void onGet_ids_for_genericCallback(boolean success, UUIDRes uuidRes) {
        super.onGet_ids_for_genericCallback(success, uuidRes);
        // Failure or a missing id does nothing. A non-null QR request means the scan flow, which
        // takes the id as voucher number and calls create_order_by_code; otherwise the normal
        // transfer order is built.
        if (success && uuidRes != null && !TextUtils.isEmpty(uuidRes.getUUid())) {
            if (mCreateTransferByQRCodeOrderReq != null) {
                mCreateTransferByQRCodeOrderReq.setSrcTradeVoucherNo(uuidRes.getUUid());
                mTransferPresenter.create_order_by_code(mCreateTransferByQRCodeOrderReq);
            } else {
                createTransferOrder(uuidRes);
            }
        }
    }

    private void createTransferOrder(UUIDRes uuidRes) {
        // Fills the normal order from the payee's member identity, the current amount and the
        // processed memo, with the UUID as source voucher number. Without member info no order is
        // sent.
        final QueryTransferAccountResult.MemberInfoBean memberInfo = mQueryTransferAccountResult.getMemberInfo();
        if (mQueryTransferAccountInfoReq != null && memberInfo != null) {
            mCreateTransferOrderReq.setPayeeIdentity(memberInfo.getMemberIdentity());
            mCreateTransferOrderReq.setAmout(getOrderMoney());
            String memo = replacer(mRemarks.getText().toString());
            mCreateTransferOrderReq.setMemo(memo);
            mCreateTransferOrderReq.setSrcTradeVoucherNo(uuidRes.getUUid());
            mTransferPresenter.create_transfer_order(mCreateTransferOrderReq);
        }
    }

    @Override
    public void onResultError(String resultMsg, String resultCode) {
        closeLoadingDialog();
        // This result code goes to CertDialogManager instead of the base error handling; the
        // loading dialog is closed first in every case.
        if ("F41236".equalsIgnoreCase(resultCode)) {
            CertDialogManager.INSTANCE.setTradeNecessaryCondition(false, this);
            return;
        }
        super.onResultError(resultMsg, resultCode);
    }

    @Override
    public void onQuery_member_infoCallback(QueryTransferAccountResult item, boolean success) {
        closeLoadingDialog();
        // A successful lookup becomes the selected payee. For the user's own account a toast is
        // shown; otherwise the amount step opens and the payee is saved to the recent list.
        // Nothing happens when member info or the local member id is missing.
        if (success && item != null) {
            mQueryTransferAccountResult = item;
            if (mQueryTransferAccountResult != null) {
                String memberId = LocalUser.getLocalUser().getMemberId();
                QueryTransferAccountResult.MemberInfoBean memberInfo = item.getMemberInfo();
                if (memberInfo != null && !TextUtils.isEmpty(memberId)) {
                    if (memberId.equalsIgnoreCase(memberInfo.getMemberId())) {
                        showToast(R.string.not_transfer_mineself);
                    } else {
                        submitTransferAccount(item);
                        updateLocalTransferList(item);
                    }
                }
            }
        }
        // A failed lookup falls back to an IBAN query by phone or email on the typed account. An
        // empty account field skips it, and without a presenter the not-exist dialog is shown.
        if (!success) {
            if (mTransferPresenter != null) {
                String account = mOtherAccountInput.getText().toString();
                if (!TextUtils.isEmpty(account)) {
                    QueryIbanInfoByPhoneOrEmailReq req = new QueryIbanInfoByPhoneOrEmailReq();
                    req.setValue(account);
                    //手机号还是邮箱
                    req.setType(1);
                    if (account.contains("@")) {
                        req.setType(2);
                    }
                    // The query runs with its own loading dialog and a scheduled job whose ticks
                    // reach onTimeUp; hasIbanResult is cleared so a timeout can be told apart from
                    // an answer.
                    mTransferPresenter.on_query_iban_info_by_phone_or_emil(req);
                    final SmartDialog solo = SmartDialog.solo(this);
                    solo.setCustomViewController(new LoadingDialogController(this))
                            .show();
                    hasIbanResult = false;
                    startScheduleJob(1000);
                }
                return;
            } else{
                closeLoadingDialog();
                showAccountNotExistDialog();
            }
        }
    }

    @Override
    public void on_query_iban_info_by_phone_or_emil_callback(QueryIbanInfoByPhoneOrEmailReq req, boolean success) {
        // Stops the timer and loading dialog first so onTimeUp cannot also react. Success offers
        // the uni-app transfer for the queried value; failure shows the not-exist dialog.
        stopScheduleJob();
        SmartDialog.dismiss(this);
        count = 0;
        hasIbanResult = true;
        if (success) {
            showUseKwikTransferDialog(req.getValue());
        } else {
            showAccountNotExistDialog();
        }
    }

    @Override
    public void onTimeUp(int time) {
        super.onTimeUp(time);
        // From tick 30 onward (time + 1 > 30) the job stops. If the IBAN answer has not arrived,
        // the not-exist dialog appears and the loading dialog is closed.
        if (time + 1 > 30) {
            stopScheduleJob();
            if (!hasIbanResult) {
                showAccountNotExistDialog();
                SmartDialog.dismiss(this);
            }
        }
    }

    /**
     * Confirming sends an invite-to-register SMS to the current text of the account field.
     */
    private void showAccountNotExistDialog() {
        final SmartDialog dialog = SmartDialog.solo(this);
        dialog.setTitle(R.string.账号不存在)
                .setMessage(R.string.对方未注册)
                .setPositive(R.string.confirm, di -> {
                    if (mTransferPresenter != null) {
                        String account = mOtherAccountInput.getText().toString();
                        Send_invite_register_sms_req req = new Send_invite_register_sms_req(account);
                        mTransferPresenter.send_invite_register_sms(req);
                    }
                    di.dismiss();
                }).setNegative(R.string.cancel, di -> {
                    di.dismiss();
                }).show();
    }

    /**
     * Declining this offer falls through to the not-exist dialog, so the user can still send an
     * invite.
     */
    private void showUseKwikTransferDialog(String account) {
        final SmartDialog dialog = SmartDialog.solo(this);
        dialog.setTitle(R.string.warm_hint)
                .setMessage(R.string.是否使用kwik转账)
                .setPositive(R.string.confirm, di -> {
                    di.dismiss();
                    openKWiKUniPage(account);
                }).setNegative(R.string.cancel, di -> {
            di.dismiss();
            showAccountNotExistDialog();
        }).show();
    }

    /**
     * Opens a uni-app page, passing the local user's account and member type as JSON and the payee
     * account in the page path's transferAccount query parameter.
     */
    private void openKWiKUniPage(String account){
        BaseBody baseBody = new BaseBody();
        baseBody.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
        baseBody.setUserType(LocalUser.getLocalUser().getMemberType());
        KWiKTransferAccount transferAccount = new KWiKTransferAccount(account);
        String json = JsonUtil.toJson(baseBody);
        String path = "pages/defaultPage?purpose=transfer&transferAccount=" + account;
        UniHelper.getInstance().initUniApp("__UNI__APP_ID", "uni-app-kwik", this, json, path);
    }

    private static class KWiKTransferAccount {
        private String transferAccount;

        public KWiKTransferAccount(String account) {
            this.transferAccount = account;
        }
    }

    @Override
    protected void handleOrder(OrderResult orderResult, BaseBean mBaseBean) {
        super.handleOrder(orderResult, mBaseBean);
    }

    /**
     * Keeps up to five real-name payees, newest first. An entry with the same member identity
     * (case-insensitive) is removed before the new one goes to the front. If the size then passes
     * five, the last entry is dropped, and the list is saved as JSON. Example: [A,B,C,D,E] plus a
     * new F gives [F,A,B,C,D]; plus B again gives [B,A,C,D,E]. An empty list takes the item
     * without any check.
     */
    private void updateLocalTransferList(QueryTransferAccountResult item) {
        if (mLocalTransferList != null && item != null && item.isRealName()) {
            final QueryTransferAccountResult.MemberInfoBean memberInfo = item.getMemberInfo();
            if (memberInfo != null) {
                if (mLocalTransferList.isEmpty()) {
                    mLocalTransferList.add(item);
                } else {
                    Iterator<QueryTransferAccountResult> iterator = mLocalTransferList.iterator();
                    while (iterator.hasNext()) {
                        //通过账号判断是否重复
                        final QueryTransferAccountResult next = iterator.next();
                        if (next != null && next.getMemberInfo() != null) {
                            final QueryTransferAccountResult.MemberInfoBean memberInfoBean = next.getMemberInfo();
                            // A payee with an empty identity removes nothing, so it is added on
                            // top of the existing entries.
                            if (!TextUtils.isEmpty(memberInfo.getMemberIdentity())) {
                                if (memberInfo.getMemberIdentity().equalsIgnoreCase(memberInfoBean.getMemberIdentity())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    mLocalTransferList.add(0, item);
                }
                // One removal suffices when the list held at most five before, since each call
                // adds one item.
                if (mLocalTransferList.size() > 5) {
                    mLocalTransferList.remove(mLocalTransferList.size() - 1);
                }
                String json = JsonUtil.toJson(mLocalTransferList);
                PreferenceEx.get().addRecentTransfer(json);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful friend pick is used. Its identity has all spaces removed and is put in
        // the account field with the cursor at the end; the text change then enables Next.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_SELECT_TRANSFER_ACCOUNT) {
                if (data != null) {
                    final TransferFriend transferFriend = data.getParcelableExtra("transfer_friend");
                    if (transferFriend != null) {
                        final String replaced = transferFriend.getContactMemberIdentity();
                        final String transferAccount = replaced.replaceAll(" ", "");
                        mOtherAccountInput.setText(transferAccount.trim());
                        Editable editText = mOtherAccountInput.getText();
                        if (editText != null) {
                            mOtherAccountInput.setSelection(editText.length());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void on_send_invite_register_sms_callback(boolean success) {
        ToastUtils.show(R.string.已发送邀请);
        closeLoadingDialog();
    }


    @Override
    public void onCreate_transfer_orderCallback(boolean success, CreateOrderRes res) {
        // A created order's trade token opens the cashier; a failure or null response does nothing
        // here.
        if (success && res != null) {
            mCreateOrderRes = res;
            mCashierReq = new CashierReq();
            mCashierReq.setTradeToken(res.getTradeToken());
            showCashierDialog();
        }
    }

    /**
     * Builds the cashier request from the trade token, the current order type and the money
     * input's amount; without mCashierReq it does nothing.
     */
    private void showCashierDialog() {
        if (mCashierReq != null) {
            CashierRequest request = new CashierRequest(mCashierReq.getTradeToken());
            request.setOrderType(getOrderType());
            request.setPayAmount(getOrderMoney());
            CashierManager.getIntense().setCashierRequest(request, this);
        }
    }

    /**
     * QR-code orders are handled the same way as normal transfer orders.
     */
    @Override
    public void onCreate_order_by_codeCallback(boolean success, CreateOrderRes res) {
        onCreate_transfer_orderCallback(success, res);
    }
}
