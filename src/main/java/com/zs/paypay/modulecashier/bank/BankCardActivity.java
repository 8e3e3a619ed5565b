/*
 * Lists the user's bank cards in one of two modes chosen by intent extras: all bound cards, or
 * only withdrawal cards when "request_withdraw_bank_card" is true. The list is loaded through the
 * presenter in initData, and again on each onResume, pull-to-refresh, successful unbind and OK
 * result from the add or pending-card pages. The callbacks fill the adapter and put the repackaged
 * list into the result under "bind_bank_card". If the caller passed a "data" list, tapping a card
 * returns it. Otherwise a card with status "0" starts the unbind flow: dialog, keyboard-sequence
 * request, pay-password dialog, then the unbind call. Any other card opens the pending
 * verification page.
 */
package com.zs.paypay.modulecashier.bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.contract.BankCardContract;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult;
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryUserBindBankCardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryWithdrawBankCardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.UnBindBankCardReq;
import com.zs.paypay.modulecashier.bank.dialog.UnbindBankDialogController;
import com.zs.paypay.modulecashier.bank.presenter.BankCardPresenter;
import com.zs.paypay.modulecashier.bank.view.BankCardLayout;
import com.zs.paypay.modulecashier.dialog.PayPasswordInputController;
import com.zs.paypay.modulecashier.utils.BankCardUtils;
import com.zs.paypay.modulecashier.utils.SafeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡页面
 */
@Route(path = "/cashier/BankCardActivity")
public class BankCardActivity extends BaseNetWorkActivity<BankCardPresenter> implements BankCardContract.BankCardView {

    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Non-null only when the caller passed "data". Its presence turns taps into pick-and-return
     * and limits bound-card queries to card type "DC".
     */
    ArrayList<BindBankCard> mBindBankCardList;
    private BankAdapter mBankAdapter;
    /**
     * Inflated without a parent and holds the add-bank container; it becomes the adapter's empty
     * view after each load.
     */
    private View mEmptyView;
    private static final int REQ_CODE_ADD_BANK_CARD = 3297;
    private static final int REQ_CODE_PROCESS_BANK_CARD = 3217;
    private View mAddBankContainer;
    /**
     * Set by the unbind dialog listener and read once the pay password has been entered.
     */
    private BindBankCard mUnBindBankCard;
    TitleBar mTitleBar;
    RecyclerView mRecycleView;
    /**
     * Read from the intent; decides which query requestData sends.
     */
    private boolean isOnlyRequestWithdrawCard = false;
    /**
     * Minimum number of milliseconds between two taps that open the pending-card page.
     */
    public static final int BACK_PRESSED_STAY_TIME = 1000;
    /**
     * 0 means that page has not been opened yet.
     */
    private long mLastTime = 0;

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty_bank, null);
        mAddBankContainer = mEmptyView.findViewById(R.id.addBankContainer);
        mBankAdapter = new BankAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mBankAdapter);
        // Registration lets the @Subscribe method receive posted card lists on the main thread;
        // onDestroy unregisters it.
        EventBusUtils.register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mBindBankCardList = getIntent().getParcelableArrayListExtra("data");
        isOnlyRequestWithdrawCard = getIntent().getBooleanExtra("request_withdraw_bank_card", false);
        // In withdrawal mode, a non-empty list from the caller is shown at once with no request;
        // in the other mode a bound-card query is always sent.
        if (isOnlyRequestWithdrawCard) {
            if (mBindBankCardList != null && !mBindBankCardList.isEmpty()) {
                mBankAdapter.setNewInstance(mBindBankCardList);
            } else {
                requestAccountWithdrawBankCardList();
            }
        } else {
            requestAccountBindBankCardList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyBoardUtils.forceCloseKeyBoard(mTitleBar);
        // Reloads every time the page comes back into view, so changes made on pages opened from
        // here show up.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setOnRightViewClickListener(view -> openAddBankPage());
        RxView.clicks(mAddBankContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> openAddBankPage());
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is turned off just below; this only ends that state if it is ever
                // entered.
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once instead of waiting for the request to
                // finish.
                mSmartRefreshLayout.finishRefresh();
                requestData();
            }
        });
        mSmartRefreshLayout.setEnableLoadMore(false);
        mBankAdapter.setOnItemClickListener((adapter, view, position) -> {
            BindBankCard bankCard = (BindBankCard) adapter.getData().get(position);
            if (bankCard != null) {
                // Pick mode: the tapped card goes back to the caller under "Parcelable" with OK.
                if (mBindBankCardList != null) {
                    Intent intent = new Intent();
                    intent.putExtra("Parcelable", bankCard);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if ("0".equalsIgnoreCase(bankCard.getStatus())) {
                        showUnbindBankDialog(bankCard);
                    } else {
                        long currentTime = System.currentTimeMillis();
                        // With a first tap at 5000 ms, a tap at 5600 ms is ignored (600 < 1000)
                        // and a tap at 6100 ms opens the page. mLastTime moves only when
                        // navigation happens.
                        if (mLastTime != 0 && currentTime - mLastTime < BACK_PRESSED_STAY_TIME) {
                            return;
                        }
                        //待审核银行卡跳转
                        ARouter.getInstance()
                                .build("/cashier/PaymentVerificationBankCardActivity")
                                .withParcelable("bindBankCard", bankCard)
                                .navigation(this, REQ_CODE_PROCESS_BANK_CARD);
                        mLastTime = currentTime;
                    }
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        if (isOnlyRequestWithdrawCard) {
            requestAccountWithdrawBankCardList();
        } else {
            requestAccountBindBankCardList();
        }
    }

    /**
     * 显示支付密码对话框
     */
    protected void showPayPasswordDialog() {
        // Only the keyboard sequence is requested here; the dialog itself appears in
        // onGenerate_keyboard_sequenceCallback.
        NumberKeyboardReq request = new NumberKeyboardReq();
        getPresenter().generate_keyboard_sequence(request);
    }

    /**
     * The typed password is turned into its safe form with the keyboard result, and the serial
     * number links the request to that sequence. Nothing is sent if no card was chosen or the
     * sequence is missing.
     */
    private void onConfirmPayPassword(CharSequence result, NumberKeyboardResult numberKeyboardResult) {
        if (mUnBindBankCard != null && numberKeyboardResult != null) {
            UnBindBankCardReq request = new UnBindBankCardReq();
            request.setTokenId(mUnBindBankCard.getTokenId());
            request.setPayPassword(SafeHelper.getSafeNumberContent(result.toString(), numberKeyboardResult));
            request.setSerialNumber(numberKeyboardResult.getSerialNumber());
            getPresenter().un_bind_card(request);
        }
    }

    /**
     * 显示银行解绑定定对话宽
     *
     * @param bankCard
     */
    private void showUnbindBankDialog(BindBankCard bankCard) {
        // The listener is attached after show(), so it must be set before the user can tap in the
        // dialog.
        UnbindBankDialogController controller = new UnbindBankDialogController(bankCard, this);
        SmartDialog.with(this)
                .setWindowGravity(Gravity.BOTTOM)
                .setCustomViewController(controller)
                .show();

        controller.setOnUnbindBankListener(new UnbindBankDialogController.OnUnbindBankListener() {
            @Override
            public void onUnbind(BindBankCard bankCard) {
                mUnBindBankCard = bankCard;
                showPayPasswordDialog();
            }

            @Override
            public void onCancel() {
                SmartDialog.dismiss(BankCardActivity.this);
            }
        });
    }

    /**
     * 查询用户绑定银行卡列表
     */
    private void requestAccountBindBankCardList() {
        QueryUserBindBankCardReq request = new QueryUserBindBankCardReq();
        // In pick mode only cards of type "DC" are requested.
        if (mBindBankCardList != null) {
            request.setCardType("DC");
        }
        getPresenter().query_member_card_tokens(request);
    }

    /**
     * 查询出金银行卡
     */
    private void requestAccountWithdrawBankCardList() {
        QueryWithdrawBankCardReq request = new QueryWithdrawBankCardReq();
        getPresenter().query_withdraw_card(request);
    }

    /**
     * 打开添加银行卡页面
     */
    private void openAddBankPage() {
        ARouter.getInstance()
                .build("/cashier/AddBankActivity")
                .navigation(this, REQ_CODE_ADD_BANK_CARD);
    }

    @Override
    public void onQuery_member_card_tokensCallback(List<BindBankCard> bankCardList) {
        // The repackaged list is both shown and set as the OK result, so the caller gets the
        // latest bound list when this page closes.
        List<BindBankCard> newBankCardList = BankCardUtils.packingBindBankCardList(bankCardList);
        mBankAdapter.setNewInstance(newBankCardList);
        Intent intent = new Intent();
        intent.putExtra("bind_bank_card", (ArrayList<BindBankCard>) newBankCardList);
        setResult(RESULT_OK, intent);
        // The empty view is set only after data arrives, so the empty layout does not appear
        // before the first load ends.
        mBankAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onUn_bind_cardCallback() {
        showToast(R.string.unbind_bank_card_success);
        // Reloads the list for the current mode after unbinding.
        requestData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuery_withdraw_cardCallback(List<BindBankCard> bankCardList) {
        List<BindBankCard> newBanbCardList = BankCardUtils.packingBindBankCardList(bankCardList);
        // The result is updated only when the raw response size differs from the adapter's count
        // before the update. With 2 cards shown, a response of 3 sets the result and a response of
        // 2 leaves it as it was.
        if (newBanbCardList != null && mBankAdapter.getItemCount() != bankCardList.size()) {
            Intent intent = new Intent();
            intent.putExtra("bind_bank_card", (ArrayList<BindBankCard>) newBanbCardList);
            setResult(RESULT_OK, intent);
        }
        mBankAdapter.setNewInstance(newBanbCardList);
        mBankAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Other request codes and non-OK results are ignored here.
            switch (requestCode) {
                case REQ_CODE_ADD_BANK_CARD:
                case REQ_CODE_PROCESS_BANK_CARD:
                    requestData();
                    break;
            }
        }
    }

    @Override
    public void onGenerate_keyboard_sequenceCallback(NumberKeyboardResult numberKeyboardResult) {
        // A null or failed sequence shows nothing and ends the unbind flow silently.
        if (numberKeyboardResult != null && numberKeyboardResult.isOk()) {
            PayPasswordInputController controller = new PayPasswordInputController(this);
            SmartDialog.with(BankCardActivity.this)
                    .setWindowGravity(Gravity.BOTTOM)
                    .setWidthScale(1f)
                    .setCustomViewController(controller)
                    .show();
            controller.setOnPayPassInputListener(new PayPasswordInputController.OnPayPassInputListener() {
                @Override
                public void onForgetPayPass() {
                    // Opens the account page and leaves the password dialog open.
                    ARouter.getInstance().build("/account/GetCodeByIdCardOrAccountActivity").navigation();
                }

                @Override
                public void onCloseDialog() {
                    SmartDialog.dismiss(BankCardActivity.this);
                }

                @Override
                public void onPayPasswordInputComplete(CharSequence result) {
                    // The dialog closes before the unbind request is built.
                    SmartDialog.dismiss(BankCardActivity.this);
                    onConfirmPayPassword(result, numberKeyboardResult);
                }
            });
        }
    }

    /**
     * 银行卡列表 Adapter
     */
    private static class BankAdapter extends BaseQuickAdapter<BindBankCard, BaseViewHolder> {

        public BankAdapter() {
            super(R.layout.row_bank);
        }

        @Override
        protected void convert(BaseViewHolder bankCardHolder, BindBankCard bindBankCard) {
            // A card's own bgColorValue comes first. Without one, status "0" gets white and any
            // other status gets the fixed ARGB color.
            BankCardLayout bankCardLayout = bankCardHolder.getView(R.id.bankLayout);
            bankCardLayout.setBank(bindBankCard);
            String colorValue = bindBankCard.getBgColorValue();
            int bgColor;
            if (TextUtils.isEmpty(colorValue)) {
                if (!"0".equalsIgnoreCase(bindBankCard.getStatus())) {
                    bgColor = Color.parseColor("#82000000");
                } else {
                    bgColor = Color.WHITE;
                }
            } else {
                bgColor = getBackColor(colorValue);
            }
            bankCardLayout.setViewBackgroundColor(bgColor);
        }

        /**
         * A "0x" prefix is rewritten to "#", so "0xFF112233" becomes "#FF112233". Color.parseColor
         * throws on any form it does not accept, and that exception falls back to white.
         */
        private int getBackColor(String colorValue) {
            int bgColor;
            try {
                if (!TextUtils.isEmpty(colorValue) && colorValue.startsWith("0x")) {
                    String colorTemp = "#" + colorValue.substring(2);
                    bgColor = Color.parseColor(colorTemp);
                } else {
                    bgColor = Color.parseColor(colorValue);
                }
            } catch (Exception e) {
                bgColor = Color.WHITE;
            }

            return bgColor;
        }
    }
}
