/*
 * Shows a bank card's verification state and drives the next step of adding it as a withdrawal
 * card. initView fills the name, bank and card rows from whichever injected model is present,
 * settles on a status string, and updateVerificationStatus maps that string to the icon, hint,
 * button text and amount input visibility. The sure button routes through sureBtnClick by mStatus
 * to one of three presenter requests or to finish. The presenter callbacks write a new mStatus and
 * re-render, so mStatus is shared state read by the click handler, the amount watcher and every
 * callback. Both model fields must be injected before initView runs, since it reads them.
 */
package com.zs.paypay.modulecashier.bank;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.StrFormatter;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardHelper;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.contract.PaymentVerificationBankCardContact;
import com.zs.paypay.modulecashier.bank.data.Add_withdraw_card_apply_result;
import com.zs.paypay.modulecashier.bank.data.Add_withdraw_card_confirm_result;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.dataprovider.Add_withdraw_card_apply_request;
import com.zs.paypay.modulecashier.bank.dataprovider.Add_withdraw_card_comfirm_request;
import com.zs.paypay.modulecashier.bank.dataprovider.Finish_add_withdraw_card_request;
import com.zs.paypay.modulecashier.bank.presenter.PaymentVerificationBankCardPresenter;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/cashier/PaymentVerificationBankCardActivity")
public class PaymentVerificationBankCardActivity extends BaseNetWorkActivity<PaymentVerificationBankCardPresenter>
        implements PaymentVerificationBankCardContact.View {
    TitleBar mTitleBar;
    ImageView mBankCardStatusIcon;
    TextView mBankCardResultHint;
    LinearLayout mBankCardResultHintContainer;
    View mSplit;
    IconTextRow mName;
    IconTextRow mBankName;
    IconTextRow mBankCard;
    LinearLayout mInputContainer;
    EditText mAmountInput;
    TextView mSure;
    /**
     * Filled from the "bank_card" extra; when it is present and mBindBankCard is not, the screen
     * starts in status "_1" and the sure button sends an apply request built from it.
     */
    BankCard mBankCardModel;

    /**
     * Filled from the "bindBankCard" extra; it is applied after mBankCardModel, so its bank name,
     * number and status win when both are present.
     */
    BindBankCard mBindBankCard;
    ViewGroup mBottom;
    private KeyBoardHelper mKeyBoardHelper;
    /**
     * Measured height of mBottom, read in a posted runnable after layout; it stays 0 until then,
     * so a keyboard pop before that takes the negative-margin branch.
     */
    private int bottomHeight;
    ViewGroup mScrollView;

    //银行卡状态
    private String mStatus = "_1";
    /**
     * Formatted form of the latest amount text, written by onTextChanged and pushed back into the
     * field by afterTextChanged whenever the two differ.
     */
    private String numberStr;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payment_verification_bank_card;
    }

    @Override
    protected PaymentVerificationBankCardPresenter createPresenter() {
        return new PaymentVerificationBankCardPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mBankCardStatusIcon = findViewById(R.id.bankCardStatusIcon);
        mBankCardResultHint = findViewById(R.id.bankCardResultHint);
        mBankCardResultHintContainer = findViewById(R.id.bankCardResultHintContainer);
        mSplit = findViewById(R.id.split);
        mName = findViewById(R.id.name);
        mBankName = findViewById(R.id.bankName);
        mBankCard = findViewById(R.id.bankCard);
        mInputContainer = findViewById(R.id.inputContainer);
        mBottom = findViewById(R.id.bottom);
        mScrollView = findViewById(R.id.topContainer);
        mAmountInput = findViewById(R.id.amountInput);
        mSure = findViewById(R.id.sure);

        mAmountInput.setLongClickable(false);
        if (mBankCardModel != null) {
            String bankCardNum = mBankCardModel.getBankCardNum();
            // The full number from mBankCardModel is shown through StrFormatter, unlike the bound
            // card below, which is masked by formatBankCard.
            String cardTrimmed = StrFormatter.INSTANCE.getFormatBankCardNumber(bankCardNum);
            mBankName.setRightText(mBankCardModel.getBankName());
            mBankCard.setRightText(cardTrimmed);
            mStatus = "_1";
        }
        if (mBindBankCard != null) {
            String bankCardNo = mBindBankCard.getBankCardNo();
            bankCardNo = formatBankCard(bankCardNo);
            mBankName.setRightText(mBindBankCard.getShortName());
            mBankCard.setRightText(bankCardNo);
        }

        String localUserName = LocalUser.getLocalUser().getHideNameNoSplit();
        mName.setRightText(localUserName);

        if (TextUtils.isEmpty(mStatus)) {
            mStatus = "0";
        }

        // The bound card's status replaces the default; if it is null or empty,
        // updateVerificationStatus keeps only the blue icon and default hint, and a tap on sure
        // just finishes.
        if (mBindBankCard != null) {
            mStatus = mBindBankCard.getStatus();
        }
        updateVerificationStatus(mStatus);

        setKeyboardHelper();

        // In status "4" the button starts disabled; the amount watcher re-enables it whenever the
        // field holds text.
        if ("4".equalsIgnoreCase(mStatus)) {
            mSure.setEnabled(false);
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Taps within one second of an accepted tap are dropped, so a quick double tap sends a
        // single request.
        RxView.clicks(mSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (TextUtils.isEmpty(mStatus)) {
                        finish();
                    } else {
                        sureBtnClick();
                    }
                });

        // One-element array so the anonymous watcher can change it. It is set only when a rewrite
        // will follow: that call formats, the rewrite's call is skipped and only clears the flag.
        final boolean[] stopChange = {false};
        mAmountInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (stopChange[0]) {
                    stopChange[0] = false;
                    return;
                }
                numberStr = NumberUtils.formatMoney(s.toString());
                stopChange[0] = !TextUtils.isEmpty(s) && !s.toString().equals(numberStr);
                // Only in status "4" does the field's emptiness drive the button; the text read
                // here already holds the new input, and comparing first avoids redundant
                // setEnabled calls.
                if ("4".equalsIgnoreCase(mStatus)) {
                    boolean enabled = !TextUtils.isEmpty(mAmountInput.getText().toString());
                    if (mSure.isEnabled() != enabled) {
                        mSure.setEnabled(enabled);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                Editable text = mAmountInput.getText();
                if (text != null) {
                    String numberStr = text.toString();
                    Log.d("Sun", "afterTextChanged: " + numberStr);
                    // Writes the formatted value back and moves the cursor to its end; that
                    // setText re-enters the watcher, where the stopChange flag skips the second
                    // format. When the text already equals the formatted value nothing is written,
                    // which ends the loop.
                    if (!TextUtils.isEmpty(numberStr)
                            && !numberStr.equals(PaymentVerificationBankCardActivity.this.numberStr)) {
                        mAmountInput.setText(PaymentVerificationBankCardActivity.this.numberStr);
                        mAmountInput.setSelection(PaymentVerificationBankCardActivity.this.numberStr.length());
                    }
                }
            }
        });
        // Setting "0" runs the watcher once, seeding numberStr and, in status "4", enabling the
        // button because the field is no longer empty.
        mAmountInput.setText("0");
    }

    /**
     * Keeps only the last four characters behind three masked groups, e.g. "1234567890123456"
     * becomes "****     ****     ****     3456"; null, empty or inputs of four or fewer characters
     * are returned unchanged.
     */
    private String formatBankCard(String bankCardNo) {
        String resultNo = bankCardNo;
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
            resultNo = "****     ****     ****     " + bankCardNo.substring(bankCardNo.length() - 4);
        }
        return resultNo;
    }

    private void checkMoneyLegal(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        String amount = s.toString();
        if (amount.startsWith(".")) {
            mAmountInput.setText("");
        } else if (amount.contains(".")) {
            int i = amount.indexOf(".");
            if (i < (amount.length() - 3)) {
                String substring = amount.substring(0, i + 3);
                mAmountInput.setText(substring);
                mAmountInput.setSelection(getSelection());
            }
        } else if (amount.startsWith("0") && amount.length() > 1 &&
                !".".equalsIgnoreCase(amount.substring(1, 2))) {
            String substring = amount.substring(0, 1);
            mAmountInput.setText(substring);
            mAmountInput.setSelection(getSelection());
        }
    }

    private int getSelection() {
        return (mAmountInput.getText() != null) ? mAmountInput.getText().length() : 0;
    }

    private void sureBtnClick() {
        if (TextUtils.isEmpty(mStatus)) {
            return;
        }
        switch (mStatus) {
            // Sends the bank code and account number from mBankCardModel; without that model the
            // tap does nothing. The reply arrives in on_add_withdraw_card_apply_callback.
            case "_1":
                Add_withdraw_card_apply_request apply_request = new Add_withdraw_card_apply_request();
                if (mBankCardModel != null) {
                    apply_request.setBankCode(mBankCardModel.getBankCode());
                    apply_request.setBankAcctNum(mBankCardModel.getBankCardNum());
                    getPresenter().add_withdraw_card_apply(apply_request);
                }
                break;
            case "S":
                finish();
                break;
            case "0":
                finish();
                break;
            // With a bound card, asks the presenter to finish adding it by token; its callback
            // closes the screen whatever the outcome.
            case "1":
                if (mBindBankCard != null) {
                    Finish_add_withdraw_card_request request = new Finish_add_withdraw_card_request(mBindBankCard.getTokenId());
                    getPresenter().finish_add_withdraw_card(request);
                } else {
                    finish();
                }

                break;
            // Strips special symbols from the typed amount and sends it with the card's token; an
            // empty amount or a missing bound card sends nothing and the screen stays open.
            case "4":
                Add_withdraw_card_comfirm_request comfirm_request = new Add_withdraw_card_comfirm_request();
                String moneyStr = NumberUtils.removeSpecialSymbol(mAmountInput.getText().toString());
                if (!TextUtils.isEmpty(moneyStr) && mBindBankCard != null) {
                    comfirm_request.setAmount(moneyStr.trim());
                    comfirm_request.setTokenId(mBindBankCard.getTokenId());
                    getPresenter().add_withdraw_card_confirm(comfirm_request);
                }
                break;
            case "-1":
                finish();
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * The posted runnable defers reading mBottom's height until after layout, when getHeight
     * returns a real value instead of 0.
     */
    private void setKeyboardHelper() {
        mKeyBoardHelper = new KeyBoardHelper(this);
        mKeyBoardHelper.onCreate();
        mKeyBoardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        mBottom.post(new Runnable() {
            @Override
            public void run() {
                bottomHeight = mBottom.getHeight();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on setKeyboardHelper having run in initView, since that is where the helper is
        // assigned.
        mKeyBoardHelper.onDestroy();

    }


    /**
     * Each call first resets to the blue icon and default hint, overridden by the wait hint when
     * mBankCardModel's needBindCardConfirm is "Y" in any case. An empty status stops there without
     * touching mStatus; an unknown status keeps these defaults and leaves the input container as
     * it was.
     */
    private void updateVerificationStatus(String status) {
        mBankCardStatusIcon.setImageResource(R.drawable.img_bank_result_blue);
        mBankCardResultHint.setText(R.string.请确认银行信息);

        if (mBankCardModel != null && "Y".equalsIgnoreCase(mBankCardModel.getNeedBindCardConfirm())) {
            mBankCardResultHint.setText(R.string.请等待银行验证);
        }

        if (TextUtils.isEmpty(status)) {
            return;
        }
        mStatus = status;
        switch (status) {
            // "0" and "S" both show the green icon and the complete label; a tap then finishes
            // through sureBtnClick.
            case "0":
            case "S":
                mInputContainer.setVisibility(View.GONE);
                mBankCardStatusIcon.setImageResource(R.drawable.img_bank_result_green);
                mBankCardResultHint.setText(R.string.银行卡验证成功);
                mSure.setText(R.string.complete);
                break;
            // The hint is the bound card's result message, which
            // on_add_withdraw_card_confirm_callback stores before switching to this status.
            case "1":
                mInputContainer.setVisibility(View.GONE);
                mBankCardStatusIcon.setImageResource(R.drawable.img_bank_result_red);
                if (mBindBankCard != null) {
                    mBankCardResultHint.setText(mBindBankCard.getResultMessage());
                }
                mSure.setText(R.string.complete);
                break;
            // The only status that shows the amount input, pairing it with the submit label that
            // sureBtnClick turns into a confirm request.
            case "4":
                mInputContainer.setVisibility(View.VISIBLE);
                String hint = getString(R.string.工作人员已转账请查看银行收到的金额填入输入框);
                mBankCardStatusIcon.setImageResource(R.drawable.img_bank_result_yellow);
                mBankCardResultHint.setText(hint);
                mSure.setText(R.string.确认并提交);
                break;
            // Hides the sure button as well as the input, so no tap can be made in this state; the
            // hint joins two strings, the second on a new line in the input_hint color.
            case "-1":
                mInputContainer.setVisibility(View.GONE);
                mSure.setVisibility(View.GONE);
                SpannableString spannableString = StrUtil.mergeTextWithColor(
                        getString(R.string.银行卡信息已提交请等待工作人员转账),
                        "\n" + getString(R.string.将在1_2个工作日内向您提交的银行卡转账一笔小金额),
                        ContextCompat.getColor(this, R.color.input_hint));
                mBankCardResultHint.setText(spannableString);
                mBankCardStatusIcon.setImageResource(R.drawable.img_bank_result_yellow);
                break;
            case "_1":
                //隐藏金额输入
                mInputContainer.setVisibility(View.GONE);
                mSure.setText(R.string.确认并提交);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the layout so the input stays above the keyboard: the bottom area is hidden when it is
     * taller than the keyboard, otherwise the scroll view is pulled up.
     */
    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {

        @Override
        public void OnKeyBoardPop(int keyboardheight) {
            if (bottomHeight > keyboardheight) {
                //键盘高度小于底部高度时隐藏底部
                mBottom.setVisibility(View.GONE);
            } else {
                //系统键盘弹出高度超过了下屏幕高度
                int height = bottomHeight - keyboardheight;
                // height is zero or negative here, e.g. bottomHeight 200 and keyboard 600 give
                // topMargin -400; equal heights give 0.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getLayoutParams();
                layoutParams.topMargin = height;
                mScrollView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void OnKeyBoardClose(int oldKeyboardheight) {
            // Restores the bottom area and zeroes the margin, reassigning the params only when the
            // margin changed to avoid a needless relayout.
            mBottom.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getLayoutParams();
            if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                mScrollView.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    public void on_add_withdraw_card_apply_callback(Add_withdraw_card_apply_result resp) {
        // A null reply or one with an empty status falls back to "-1".
        if (resp != null && !TextUtils.isEmpty(resp.getStatus())) {
            mStatus = resp.getStatus();
            updateVerificationStatus(mStatus);
        } else {
            mStatus = "-1";
            updateVerificationStatus(mStatus);
        }
    }

    @Override
    public void on_add_withdraw_card_confirm_callback(boolean success, Add_withdraw_card_confirm_result fail) {
        if (success) {
            mStatus = "S";
            updateVerificationStatus(mStatus);
        } else if (fail != null && "F41226".equalsIgnoreCase(fail.getCode())) {
            mStatus = "1";
            if (mBindBankCard != null) {
                mBindBankCard.setResultMessage(fail.getFail());
            }
            updateVerificationStatus(mStatus);
        }
    }

    @Override
    public void on_finish_add_withdraw_card_callback(boolean success) {
        // Closes the screen on both success and failure.
        finish();
    }
}
