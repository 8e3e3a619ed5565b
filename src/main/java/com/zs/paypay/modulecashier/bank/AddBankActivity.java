/*
 * Collects a bank card number for the logged-in user and sends the matched card to a follow-up
 * verification page. On start it shows the user's masked name, asks the presenter for the
 * supported-bank map and opens the keyboard. A text watcher reformats the number as it is typed
 * and toggles the Next button. Next validates the number, then either asks the presenter for
 * card-bin data or, if the bank map has not arrived, fetches the map again with isSecondRequest
 * set so the list callback continues into the card-bin query. onQuery_card_bin_InfoCallback
 * matches the returned bank code against the map and opens one of two pages with the filled
 * BankCard.
 */
package com.zs.paypay.modulecashier.bank;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.StrFormatter;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.contract.AddBackContract;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.bank.dataprovider.CheckBankInfoCodeReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryBankCardReq;
import com.zs.paypay.modulecashier.bank.presenter.AddBankPresenter;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 添加银行卡
 */
@Route(path = "/cashier/AddBankActivity")
public class AddBankActivity extends BaseNetWorkActivity<AddBankPresenter> implements AddBackContract.AddBackView {

    TitleBar mTitleBar;
    TextView mBankCardPeople;
    EditText mBankCardNumberInput;
    TextView mSupportBank;
    TextView mNext;
    /**
     * A single space; it is stripped from the input before formatting and before every request,
     * because the formatter puts spaces into the displayed number.
     */
    private static final String NONE = " ";
    private static final String DEFAULT_BANK_CARD_NUMBER_START = "AO60";
    TextView mBank;
    LinearLayout mBankContainer;
    /**
     * Maps bank code to supported bank and is filled by onQuery_bank_Info_listCallback; while it
     * is null or empty, card-bin results end in the error toast instead of navigation.
     */
    private LinkedHashMap<String, SupportBank> mSupportBankHashMap;
    /**
     * Card returned by the card-bin query; the card number and the bank's short name are added
     * before it is passed on as the "bank_card" parcelable.
     */
    private BankCard mBankCard;
    /**
     * Read once in initView; checkNextBtnEnable compares it with the displayed text length, which
     * counts the formatter's spaces.
     */
    private int mBankCardNoLengthMin;
    private static final int REQ_CODE_SUPPORT_BANK = 2756;
    /**
     * Set when Next is tapped with no bank map, so the list callback goes on to the card-bin query
     * instead of only storing the map.
     */
    private boolean isSecondRequest = false;
    /**
     * Used for both verification pages; an OK result under this code finishes this page with OK.
     */
    private static final int REQ_CODE_CHECK_BANK_INFO = 276;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mBankCardPeople = findViewById(R.id.bankCardPeople);
        mBankCardNumberInput = findViewById(R.id.bankCardNumberInput);
        mSupportBank = findViewById(R.id.supportBank);
        mNext = findViewById(R.id.next);
        mBank = findViewById(R.id.bank);
        mBankContainer = findViewById(R.id.bankContainer);
        String hideName = LocalUser.getLocalUser().getHideNameNoSplit();
        mBankCardPeople.setText(hideName);
        //查询支持的银行卡列表
        getPresenter().query_bank_Info_list();
        mBankCardNoLengthMin = AppPropertiesPacking.getInstance().getBankCardNoLengthMin();
        openKeyBoard(mBankCardNumberInput);
        mBankContainer.setVisibility(View.GONE);
        int maxLength = AppPropertiesPacking.getInstance().getBankCardNoLengthMax();
        if (maxLength > 0) {
            int spaceCount = maxLength / 4;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A one-element array lets the anonymous watcher change the flag. It blocks re-entry,
        // because setText inside onTextChanged fires this watcher again.
        final boolean[] stopChange = {false};
        mBankCardNumberInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    if (stopChange[0]) {
                        stopChange[0] = false;
                        return;
                    }
                    stopChange[0] = true;
                    // The space-free digits are compared with the formatted text. The field is
                    // rewritten only when formatting changed something, or when the raw text is
                    // exactly 5 characters long, even if the formatted text matches.
                    String originStr = content.replaceAll(NONE, "").trim();
                    String newTxt = StrFormatter.INSTANCE.getFormatBankCardNumber(originStr).trim();
                    int cursorIndex = mBankCardNumberInput.getSelectionStart();
                    boolean cursorEmptyFlag = s.length() == 5;
                    if ((!originStr.equalsIgnoreCase(newTxt) && !TextUtils.isEmpty(newTxt)) || cursorEmptyFlag) {
                        mBankCardNumberInput.setText(newTxt);
                        int max = mBankCardNumberInput.getText().length();
                        // Cursor rule, with the new length max = 10: an old index of 9, 10 or 12
                        // moves to 10, and an index of 4 stays at 4. Clamping matters because
                        // setSelection throws on an index past the end.
                        if (cursorIndex == max) {
                            mBankCardNumberInput.setSelection(max);
                        } else if (cursorIndex == max - 1 || cursorIndex > max) {
                            mBankCardNumberInput.setSelection(max);
                        } else {
                            mBankCardNumberInput.setSelection(cursorIndex);
                        }
                    }
                    stopChange[0] = false;
                }
                // Runs on every change, empty text included, so clearing the field disables Next.
                checkNextBtnEnable();
            }
        });
        // throttleFirst ignores further taps for one second after the first.
        RxView.clicks(mNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String cardNo = mBankCardNumberInput.getText().toString().trim().replaceAll(NONE, "");
                    QueryBankCardReq request = new QueryBankCardReq();
                    request.setCardNo(cardNo);
                    // An invalid number only shows a toast. With the map loaded, the card-bin
                    // query runs with true; otherwise the map is fetched again and the query
                    // follows in the list callback.
                    if (!RuleCheckUtils.checkBankCard(cardNo)) {
                        showToast(R.string.please_check_bank_card);
                    } else if (mSupportBankHashMap != null && !mSupportBankHashMap.isEmpty()) {
                        getPresenter().query_card_bin_Info(request, true);
                    } else {
                        isSecondRequest = true;
                        getPresenter().query_bank_Info_list();
                    }
                });
        RxView.clicks(mSupportBank)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> ARouter.getInstance().build("/cashier/SupportBankActivity")
                        .navigation(AddBankActivity.this, REQ_CODE_SUPPORT_BANK));
    }

    /**
     * 查询银行卡卡bin信息
     */
    private void query_card_bin_Info() {
        String cardNo = mBankCardNumberInput.getText().toString().trim().replaceAll(NONE, "");
        QueryBankCardReq request = new QueryBankCardReq();
        request.setCardNo(cardNo);
        getPresenter().query_card_bin_Info(request, false);
    }

    /**
     * 检测下一步按钮是否为启用状态
     */
    private void checkNextBtnEnable() {
        // The text still holds the formatter's spaces, so the minimum is checked against the
        // displayed length, not the digit count.
        String cardNum = mBankCardNumberInput.getText().toString();
        boolean enableNext = !TextUtils.isEmpty(LocalUser.getLocalUser().getUserRealName())
                && !TextUtils.isEmpty(cardNum) && cardNum.length() >= mBankCardNoLengthMin;
        // setEnabled is called only when the state actually changes.
        if (mNext.isEnabled() != enableNext) {
            mNext.setEnabled(enableNext);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK from a verification page passes OK back and closes this page. OK from the
        // supported-bank list only sets the result and keeps the page open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE_CHECK_BANK_INFO) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (requestCode == REQ_CODE_SUPPORT_BANK) {
                setResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    protected AddBankPresenter createPresenter() {
        return new AddBankPresenter(this);
    }

    @Override
    public void onQuery_card_bin_InfoCallback(BankCard bankCard, QueryBankCardReq request) {
        // A null card ends the callback with no toast and no navigation.
        if (bankCard == null) {
            return;
        }

        mBankCard = bankCard;
        if (mSupportBankHashMap != null && !mSupportBankHashMap.isEmpty()) {
            // A bank code that is missing from the map gets the same error toast as a missing map.
            SupportBank supportBank = mSupportBankHashMap.get(bankCard.getBankCode());
            if (supportBank != null) {
                mBankContainer.setVisibility(View.VISIBLE);
                mBank.setText(supportBank.getFullName());
                CheckBankInfoCodeReq req = new CheckBankInfoCodeReq();
                String bankCardNum = mBankCardNumberInput.getText().toString().trim().replaceAll(NONE, "");
                req.setBankAcctNum(bankCardNum);
                //查询卡bin的时候已经确定了银行简码和银行卡类型
                req.setBankCode(bankCard.getBankCode());
                req.setBankName(supportBank.getShortName());
                req.setCardType(bankCard.getCardType());
                mBankCard.setBankCardNum(bankCardNum);
                mBankCard.setBankName(supportBank.getShortName());
                // A supported card type of "1" or "3" leads to CheckBankInfoActivity and keeps
                // this page open. Any other value, null included, leads to
                // PaymentVerificationBankCardActivity.
                if ("1".equalsIgnoreCase(supportBank.getBankSupportCardType())
                        || "3".equalsIgnoreCase(supportBank.getBankSupportCardType())) {
                    ARouter.getInstance()
                            .build("/cashier/CheckBankInfoActivity")
                            .withParcelable("bank_card", mBankCard)
                            .navigation(this, REQ_CODE_CHECK_BANK_INFO);
                } else {
                    ARouter.getInstance()
                            .build("/cashier/PaymentVerificationBankCardActivity")
                            .withParcelable("bank_card", mBankCard)
                            .navigation(this, REQ_CODE_CHECK_BANK_INFO);
                    // The verification page returns no result, so this page closes right after
                    // starting it and is not left in the back stack. It stays under
                    // CheckBankInfoActivity, whose success onActivityResult hands on to the caller.
                    finish();
                }

            } else {
                showErrorHint();
            }

        } else {
            showErrorHint();
        }
    }

    /**
     * A single message covers a missing map, an unknown bank and a failed refetch.
     */
    private void showErrorHint() {
        showToast(R.string.not_suppotr_bank_please_confirm_support_bank);
    }

    @Override
    public void onQuery_bank_Info_listCallback(LinkedHashMap<String, SupportBank> hashMap) {
        mSupportBankHashMap = hashMap;
        // A null map always shows the toast. An empty map shows it only after a Next-triggered
        // refetch; on the first load it is stored quietly, and a later tap on Next fetches it
        // again.
        if (mSupportBankHashMap == null || (mSupportBankHashMap.isEmpty() && isSecondRequest)) {
            showErrorHint();
        } else if (isSecondRequest) {
            // Cleared before the query, so a later list response does not start another card-bin
            // query.
            isSecondRequest = false;
            query_card_bin_Info();
        }
    }
}
