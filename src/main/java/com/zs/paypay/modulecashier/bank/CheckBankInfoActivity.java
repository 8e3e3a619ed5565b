/*
 * Lets a user with real-name verification and a payment password finish binding a bank card. It
 * shows the card passed in by the router and collects the card number, phone and SMS code, then
 * drives a presenter through three requests. Clicking get-code checks the input and asks for the
 * card's BIN info. That callback requires the bank code to match the chosen card before it
 * requests binding, and the binding callback stores a token and starts a 60-tick countdown. The
 * verify button then confirms with that token and the typed code, and success returns RESULT_OK.
 */
package com.zs.paypay.modulecashier.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.StrFormatter;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.TimePickerUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.picker.TimePicker;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.contract.CheckBankInfoContract;
import com.zs.paypay.modulecashier.bank.data.BankCard;
import com.zs.paypay.modulecashier.bank.dataprovider.BindBankCardReq;
import com.zs.paypay.modulecashier.bank.dataprovider.CheckBankInfoCodeReq;
import com.zs.paypay.modulecashier.bank.dataprovider.QueryBankCardReq;
import com.zs.paypay.modulecashier.bank.presenter.CheckBankInfoPresenter;

import java.util.concurrent.TimeUnit;

/**
 * 完善银行卡资料
 */
@Route(path = "/cashier/CheckBankInfoActivity")
public class CheckBankInfoActivity extends BaseNetWorkActivity<CheckBankInfoPresenter> implements CheckBankInfoContract.CheckBankInfoView {

    /**
     * A single space is the separator inside formatted card numbers; replaceAll with it strips
     * every space before a number is checked or sent.
     */
    private static final String NONE = " ";
    /**
     * Filled by ARouter's generated injector from the "bank_card" intent extra; when it is null,
     * initView leaves bank name, card-type rows and the request's card fields untouched.
     */
    @Autowired(name = "bank_card")
    BankCard mBankCardModel;
    TitleBar mTitleBar;
    TextView mBankCardPeople;
    TextView mBank;
    EditText mBankCardNumberInput;
    EditText mBankCardCcv2Input;
    LinearLayout mCvv2;
    TextView mBankCardTermOfValidity;
    LinearLayout mTermOfValidityContainer;
    TextView mIdCard;
    LinearLayout mIdCardContainer;
    EditText mPhone;
    EditText mPhoneCodeInput;
    TextView mGetPhoneCode;
    TextView mCheckBank;
    ImageView mNationalFlag;
    TextView mProtocol;
    /**
     * Created only for credit cards in initTimeSelectPicker, so it stays null for other cards;
     * onDestroy checks for that.
     */
    private TimePicker mTimePicker;
    /**
     * Token returned by the bind-apply request; it is null until onBind_card_applyCallback runs,
     * and the verify click refuses to confirm while it is null.
     */
    private String mTokenId;
    /**
     * Seconds left before a new code may be requested; onTimeUp decrements it once per tick.
     */
    private int mCounter;
    /**
     * One request is shared across steps: initView fills the card fields, the get-code click adds
     * phone, area code and the typed card number, and the BIN-query callback sends it.
     */
    private CheckBankInfoCodeReq mCheckBankInfoCodeReq = new CheckBankInfoCodeReq();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users without real-name verification or a payment password get the required-conditions
        // dialog, and this screen closes.
        if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
            CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, this);
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_bank_info;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mBankCardPeople = findViewById(R.id.bankCardPeople);
        mBank = findViewById(R.id.bank);
        mBankCardNumberInput = findViewById(R.id.bankCardNumberInput);
        mBankCardCcv2Input = findViewById(R.id.bankCardCcv2Input);
        mCvv2 = findViewById(R.id.cvv2);
        mBankCardTermOfValidity = findViewById(R.id.bankCardTermOfValidity);
        mTermOfValidityContainer = findViewById(R.id.termOfValidityContainer);
        mIdCard = findViewById(R.id.idCard);
        mIdCardContainer = findViewById(R.id.idCardContainer);
        mPhone = findViewById(R.id.phone);
        mPhoneCodeInput = findViewById(R.id.phoneCodeInput);
        mGetPhoneCode = findViewById(R.id.getPhoneCode);
        mCheckBank = findViewById(R.id.checkBank);
        mNationalFlag = findViewById(R.id.nationalFlag);
        mProtocol = findViewById(R.id.protocol);

        mBankCardPeople.setText(LocalUser.getLocalUser().getHideNameNoSplit());
        mIdCard.setText(LocalUser.getLocalUser().getUserIdCard());
        mPhone.setText(LocalUser.getLocalUser().getPhone());

        if (mBankCardModel != null) {

            // Card name is preferred for display and for the request, falling back to the bank
            // name when it is empty.
            String bankName = mBankCardModel.getCardName();
            if (TextUtils.isEmpty(bankName)) {
                bankName = mBankCardModel.getBankName();
            }
            mBank.setText(bankName);

            //判断获取到的银行卡是否带有卡号，没有卡号的自行输入账号
            String bankCardNum = mBankCardModel.getBankCardNum();
            // A preset number is shown formatted and locked. An empty one leaves the field
            // editable, and because the field is then still empty, initListener attaches the
            // formatting watcher.
            if (TextUtils.isEmpty(bankCardNum)) {
                mBankCardNumberInput.setEnabled(true);
            } else {
                String formatBankCardNumber = StrFormatter.INSTANCE.getFormatBankCardNumber(bankCardNum);
                mBankCardNumberInput.setText(formatBankCardNumber);
                mBankCardNumberInput.setEnabled(false);
            }


            //如果是贷记卡
            if (isCreditCard()) {
                // Credit cards need CVV2 and a validity date, so only they get the month/year
                // picker; for other cards both rows are hidden.
                initTimeSelectPicker();
            } else {
                mCvv2.setVisibility(View.GONE);
                mTermOfValidityContainer.setVisibility(View.GONE);
            }


            // The preset card number goes into the request here, but the get-code click overwrites
            // it with whatever the input field holds, spaces removed.
            mCheckBankInfoCodeReq.setBankAcctNum(mBankCardModel.getBankCardNum());
            mCheckBankInfoCodeReq.setCardType(mBankCardModel.getCardType());
            mCheckBankInfoCodeReq.setBankCode(mBankCardModel.getBankCode());
            mCheckBankInfoCodeReq.setBankName(bankName);
        }

        // Replaces the full ID number set earlier with its masked form, so only the masked one is
        // displayed.
        mIdCard.setText(LocalUser.getLocalUser().getHideIdCard());
        createProtocolSpan();
    }

    /**
     * Matches the card type against "CC" ignoring case; with no card model it returns false.
     */
    public boolean isCreditCard() {
        if (mBankCardModel != null) {
            return "CC".equalsIgnoreCase(mBankCardModel.getCardType());
        }
        return false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each change re-evaluates the verify button, though only the SMS code field's emptiness
        // decides the result.
        RxTextView.textChanges(mBankCardCcv2Input).subscribe(charSequence -> checkBtnEnable());
        RxTextView.textChanges(mBankCardTermOfValidity).subscribe(charSequence -> checkBtnEnable());
        RxTextView.textChanges(mPhoneCodeInput).subscribe(charSequence -> checkBtnEnable());

        // Clicks are throttled to one per second, so a double tap cannot open the picker twice or
        // send duplicate requests.
        RxView.clicks(mBankCardTermOfValidity).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> mTimePicker.show());
        RxView.clicks(mNationalFlag).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
        });
        RxView.clicks(mGetPhoneCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            mCheckBankInfoCodeReq.setMobileNo(mPhone.getText().toString());
            // The area code is always the fixed +244 prefix.
            mCheckBankInfoCodeReq.setAreaCode("+244");
            String bankNumber = mBankCardNumberInput.getText().toString().replaceAll(NONE, "");
            mCheckBankInfoCodeReq.setBankAcctNum(bankNumber);

            //判空
            if (TextUtils.isEmpty(mPhone.getText().toString())) {
                showToast(R.string.please_input_phone);
                return;
            }

            //判断手机号格式
            if (!RuleCheckUtils.checkMobileNumber(mPhone.getText().toString())) {
                showToast(R.string.please_input_legal_mobile_number);
                return;
            }

            //校验银行卡号
            if (!RuleCheckUtils.checkBankCard(bankNumber)) {
                showToast(R.string.please_check_bank_card);
                return;
            }

            //验证通过  查询银行卡信息
            QueryBankCardReq req = new QueryBankCardReq();
            req.setCardNo(bankNumber);
            // No code is requested directly here. The presenter's BIN lookup answers in
            // onQuery_card_bin_InfoCallback, which decides whether to apply for binding and so
            // trigger the code.
            getPresenter().query_card_bin_Info(req, true);
        });

        //验证
        RxView.clicks(mCheckBank).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Confirmation needs the token from the apply step; the code text is sent as typed.
            if (mTokenId != null) {
                BindBankCardReq req = new BindBankCardReq();
                req.setTokenId(mTokenId);
                req.setVerificationCode(mPhoneCodeInput.getText().toString());
                getPresenter().bind_card_confirm(req);
            } else {
                showToast(R.string.please_get_code_first);
            }
        });

        //如果银行卡没有带有卡号，那么卡号需要手动输入，所以加监听
        if (TextUtils.isEmpty(mBankCardNumberInput.getText())) {
            //不能写在TextWatcher里面 多次触发onTextChanged方法
            final boolean[] stopChange = {false};
            // Calling setText inside onTextChanged fires this listener again. stopChange is set
            // before each reformat attempt, so the next non-empty call only clears it and returns
            // instead of reformatting again.
            mBankCardNumberInput.addTextChangedListener(new TextChangedWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    String trim = s.toString();
                    if (!TextUtils.isEmpty(trim)) {
                        if (stopChange[0]) {
                            stopChange[0] = false;
                            return;
                        }
                        stopChange[0] = true;
                        trim = trim.replaceAll(NONE, "").trim();
                        String tempStr = StrFormatter.INSTANCE.getFormatBankCardNumber(trim).trim();
                        //代表光标的起始位置
                        int selectionStart = mBankCardNumberInput.getSelectionStart();
                        // A five-character text also forces a rewrite, even when the formatted
                        // text matches the stripped one.
                        boolean isDelete = s.length() == 5;
                        //如果空格差异的字符串 或者是空格被删除 那么就重新设置
                        if (!trim.equalsIgnoreCase(tempStr) && !TextUtils.isEmpty(tempStr) || isDelete) {
                            // After rewriting, the cursor moves to the end if it sat one before
                            // the new end or beyond it; for example, start 8 with new length 9
                            // goes to 9. Otherwise the old position is kept, so edits in the
                            // middle of the number stay in place.
                            mBankCardNumberInput.setText(tempStr);
                            int selectionEnd = mBankCardNumberInput.getText().length();
                            if (selectionStart != selectionEnd) {
                                if (selectionStart == (selectionEnd - 1) || selectionStart > selectionEnd) {
                                    mBankCardNumberInput.setSelection(selectionEnd);
                                } else {
                                    mBankCardNumberInput.setSelection(selectionStart);
                                }
                            } else {
                                mBankCardNumberInput.setSelection(selectionEnd);
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Begins the resend lock: a scheduled job ticks into onTimeUp, the counter starts at 60, and
     * the get-code button stays disabled until the counter runs out.
     */
    private void postAuthCodeRequested() {
        startScheduleJob(1000);
        mCounter = 60;
        mGetPhoneCode.setEnabled(false);
    }

    /**
     * 创建协议span
     */
    private void createProtocolSpan() {
        // Builds the agreement line from the plain lead-in text followed by the protocol name. The
        // name is tinted with the accent colour, and tapping it opens the protocol page in
        // WebActivity.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.By_bind_card_you_agree));
        int textColor = ContextCompat.getColor(this, R.color.colorAccent);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
        String itemText = getString(R.string.express_payment_service_protocol);
        SpannableString spannableString = new SpannableString(itemText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Launcher.with(CheckBankInfoActivity.this, WebActivity.class).putExtra("url", URLFactory.getExpressPaymentServiceProtocol()).execute();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the underline is removed; the link colour comes from the separate
                // ForegroundColorSpan applied over the same range.
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 0, itemText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 0, itemText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        mProtocol.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan; without it
        // the link would not respond.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onTimeUp(int tick) {
        super.onTimeUp(tick);
        // With the counter at 60, the first tick shows 59 and the sixtieth reaches 0. That tick
        // re-enables the button, restores its label and stops the job.
        mCounter--;
        if (mCounter <= 0) {
            mGetPhoneCode.setEnabled(true);
            mGetPhoneCode.setText(R.string.send_phone_code);
            stopScheduleJob();
        } else {
            mGetPhoneCode.setText(getString(R.string.n_seconds, mCounter));
        }
    }

    /**
     * Enables verify exactly when the SMS code field is non-empty, and calls setEnabled only when
     * the state actually changes.
     */
    private void checkBtnEnable() {
        String ccv = mBankCardCcv2Input.getText().toString();
        String termOfValidity = mBankCardTermOfValidity.getText().toString();
        String phone = mPhoneCodeInput.getText().toString();
        boolean enabled = true;
        if (TextUtils.isEmpty(phone)) {
            enabled = false;
        }
        if (mCheckBank.isEnabled() != enabled) {
            mCheckBank.setEnabled(enabled);
        }
    }

    /**
     * 时间选择器
     */
    private void initTimeSelectPicker() {
        TimePicker timePicker = new TimePicker();

        // The picker starts from TimePickerUtils.getEndCalendar(). A chosen date is written as
        // two-digit month, slash, two-digit year, which also runs checkBtnEnable through the
        // text-change listener.
        mTimePicker = timePicker.setStartDate(TimePickerUtils.getEndCalendar()).
                setOnTimeSelectListener((date, v) -> mBankCardTermOfValidity.setText(DateUtil.format(date.getTime(), "MM/yy")));
        mTimePicker.init(this);
    }

    @Override
    protected CheckBankInfoPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // callback methods below.
        return new CheckBankInfoPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker exists only for credit cards, hence the null check.
        if (mTimePicker != null) {
            mTimePicker.dismiss();
        }
    }

    @Override
    public void onBind_card_applyCallback(String respone) {
        postAuthCodeRequested();
        mTokenId = respone;
    }

    @Override
    public void onBind_card_confirmCallback() {
        // A successful binding reports RESULT_OK to the caller and closes the screen.
        ToastUtils.show(R.string.绑定成功);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onQuery_card_bin_InfoCallback(BankCard mBankCardModel, QueryBankCardReq req) {
        if(mBankCardModel!=null)
        {
            if (mCheckBankInfoCodeReq != null)
            {
                String bankCode = mCheckBankInfoCodeReq.getBankCode();
                if (!TextUtils.isEmpty(bankCode) && bankCode.equalsIgnoreCase(mBankCardModel.getBankCode()))
                {
                    getPresenter().bind_card_apply(mCheckBankInfoCodeReq);
                }
                else
                {
                    ToastUtils.show(R.string.IBAN与您选择的银行不匹配);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
