/*
 * Runs a two-step real-name check. The user types an ID number and taps next, which first asks the
 * presenter for the tax record of that number. The callback fills in the known name parts, adds
 * input boxes for the gaps and shows a details fragment. A second tap checks the assembled name
 * and submits a ConfirmRealNameReq. After the presenter confirms, the cert info is fetched and
 * cached on the local user, and RealNameCheckCompleteActivity is started with showNextBtn passed
 * on.
 */
package com.zs.paypay.moduleaccount.account;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.contract.ConfirmRealNameContract;
import com.zs.paypay.moduleaccount.account.data.Query_tax_info_by_no_result;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_tax_info_by_no_request;
import com.zs.paypay.moduleaccount.account.presenter.ConfirmRealNamePresenter;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.dataprovider.setting.ConfirmRealNameReq;
import com.zs.paypay.moduleaccount.dataprovider.setting.Update_member_base_Info_request;
import com.zs.paypay.moduleaccount.setting.fragment.EditInfoFragment;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.AppEventsLoggerManager;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.web.WebActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/ConfirmRealNameActivity")
public class ConfirmRealNameActivity extends BaseNetWorkActivity<ConfirmRealNamePresenter> implements ConfirmRealNameContract.ConfirmRealNameView {

    TitleBar mTitleBar;
    TextView mName;
    EditText mNameInput;
    LinearLayout mNameContainer;
    TextView mSurname;
    EditText mSurnameInput;
    LinearLayout mSurnameContainer;
    EditText mIdCardInput;
    TextView mShowName;
    FlexboxLayout mCompleteNameContainer;
    LinearLayout mAllNameContainer;
    TextView mNext;
    TextView mProtocol;
    ViewGroup mContent_container;

    /**
     * Regex form of the three-asterisk gap marker, used to split the tax record's name; splt_ is
     * the literal form, appended once for each gap that is still empty.
     */
    private static final String splt = "\\*\\*\\*";
    private static final String splt_ = "***";
    /**
     * Holds the upper-case full name rebuilt by setName. The next-button handler reads it as the
     * cert name, so it must be current before submission.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    /**
     * Stays null until a tax lookup returns a non-empty real name. Once it is set, the next button
     * submits instead of looking up.
     */
    private Query_tax_info_by_no_result mQuery_tax_info_by_no_result;
    /**
     * Filled from the launch Intent and passed on to the completion screen.
     */
    boolean showNextBtn;
    private ConfirmRealNameReq mConfirmRealNameReq;
    /**
     * Created after a successful lookup. When it is present, its request supplies gender, birthday
     * and location for the submission.
     */
    private EditInfoFragment mEditInfoFragment;
    private boolean hasCert;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_real_name_check;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);
        mName = findViewById(R.id.name);
        mNameInput = findViewById(R.id.nameInput);
        mNameContainer = findViewById(R.id.nameContainer);
        mSurname = findViewById(R.id.surname);
        mSurnameInput = findViewById(R.id.surnameInput);
        mSurnameContainer = findViewById(R.id.surnameContainer);
        mIdCardInput = findViewById(R.id.idCardInput);
        mShowName = findViewById(R.id.showName);
        mCompleteNameContainer = findViewById(R.id.completeNameContainer);
        mAllNameContainer = findViewById(R.id.allNameContainer);
        mNext = findViewById(R.id.next);
        mProtocol = findViewById(R.id.protocol);
        mContent_container = findViewById(R.id.content_container);
        // Created once and reused, so fields set on an earlier submission remain unless they are
        // overwritten.
        mConfirmRealNameReq = new ConfirmRealNameReq();
        createProtocolSpan();

        if (getIntent() != null){
            // Reads the same extra as the injector, with false as the default here.
            showNextBtn = getIntent().getBooleanExtra("show_nex_btn",false);
        }
    }

    /***
     * 收集到的全名使用
     */
    private void inputAllName(String allName) {
        // Example: "JOHN***DOE" splits to [JOHN, DOE] and the loop makes [JOHN, "", DOE, ""]. The
        // trailing "" is dropped, so the views become the text JOHN, an input box, then the text
        // DOE. Because split drops trailing empty strings but keeps leading ones, "***DOE" gives
        // ["", DOE] and two input boxes before DOE.
        String[] splitName = allName.split(splt);
        mAllNameContainer.setVisibility(View.VISIBLE);

        List<String> splitNameList = new ArrayList<>();
        if (splitName != null) {
            for (int i = 0; i < splitName.length; i++) {
                splitNameList.add(splitName[i]);
                // The empty entry after each part marks a gap for the user to type in; it becomes
                // an EditText below.
                splitNameList.add("");
            }
        }
        //每次都要删最后一个空字符串
        if (!splitNameList.isEmpty() && TextUtils.isEmpty(splitNameList.get(splitNameList.size() - 1))) {
            splitNameList.remove(splitNameList.size() - 1);
        }

        for (int i = 0; i < splitNameList.size(); i++) {
            String nameItem = splitNameList.get(i);
            if (!TextUtils.isEmpty(nameItem)) {
                createTextView(nameItem);
            } else {
                createEditTextView(nameItem);
            }
        }
        // Shows the starting name, with "***" for each unfilled gap.
        setName();
    }

    private void createEditTextView(String nameItem) {
        EditText editTextView = new EditText(this);
        editTextView.setSingleLine(true);
        editTextView.setTextSize(14);
        ContextCompat.getDrawable(this, R.drawable.bg_currsor);
        // Sets the private cursor drawable through reflection. Any failure is swallowed and the
        // default cursor stays.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editTextView, R.drawable.bg_currsor);    //设置光标drawable
        } catch (Exception ignored) {
        }

        // Each gap box has a fixed width of 40dp; the padding and margins below are raw pixels.
        int dp10 = (int) Display.dp2Px(40f, getResources());
        editTextView.setPadding(0, 15, 0, 15);
        FlexboxLayout.LayoutParams layoutParam = new FlexboxLayout.LayoutParams(dp10, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.leftMargin = 0;
        layoutParam.rightMargin = 0;
        layoutParam.topMargin = 15;
        // At most 10 characters can be typed into one gap.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        editTextView.setFilters(filters);
        mCompleteNameContainer.addView(editTextView, layoutParam);
        // Each change to the gap text rebuilds the full name and its display.
        editTextView.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setName();
            }
        });
    }

    /**
     * Rebuilds mStringBuilder by walking the container's children in order and joining each
     * TextView's text in upper case (EditTexts included). An EditText that is still empty adds
     * "***" instead. Example: children JOHN, an empty box and DOE give "JOHN***DOE"; typing "a"
     * into the box gives "JOHNADOE".
     */
    private void setName() {
        int childCount = mCompleteNameContainer.getChildCount();
        if (mStringBuilder.length() > 0) {
            // Clearing first stops repeated calls from appending to the old name.
            mStringBuilder.delete(0, mStringBuilder.length());
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = mCompleteNameContainer.getChildAt(i);
            if (childAt instanceof TextView) {
                final String name = (TextView) childAt instanceof EditText ? ((TextView) childAt).getText().toString() : ((TextView) childAt).getText().toString();
                boolean empty = TextUtils.isEmpty(name);
                String nameUp = empty ? name : name.toUpperCase();
                mStringBuilder.append(nameUp);
                if (childAt instanceof EditText && empty) {
                    mStringBuilder.append(splt_);
                }
            }
        }

        // When the rebuilt name is empty, the previous display text is left unchanged.
        if (mStringBuilder.length() > 0) {
            mShowName.setText(mStringBuilder.toString());
        }
    }

    private void createTextView(String nameItem) {
        TextView textView = new TextView(this);
        textView.setText(nameItem);
        textView.setPadding(0, 15, 0, 15);
        FlexboxLayout.LayoutParams layoutParam = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.topMargin = 15;
        mCompleteNameContainer.addView(textView, layoutParam);
    }


    @Override
    protected void initListener() {
        super.initListener();
        /**
         * 控制确定按钮状态
         */
        RxTextView.textChanges(mNameInput).subscribe(charSequence -> {
            checkConfirmBtnEnable();
            updateAllName();
        });
        RxTextView.textChanges(mSurnameInput).subscribe(charSequence -> {
            updateAllName();
        });
        RxTextView.textChanges(mIdCardInput).subscribe(charSequence -> {
            checkConfirmBtnEnable();
        });

        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // send two requests.
        RxView.clicks(mNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            String IdCardInput = mIdCardInput.getText().toString();
            int idCardNoLengthMax = AppPropertiesPacking.getInstance().getIdCardNoLengthMax();
            int idCardNoLengthMin = AppPropertiesPacking.getInstance().getIdCardNoLengthMin();
            RuleCheckUtils.checkStrLength(IdCardInput, idCardNoLengthMin, idCardNoLengthMax);
            //判断身份证是否为空
            if (TextUtils.isEmpty(IdCardInput)) {
                return;
            }
            // First phase: with no tax record yet, a tap only looks up the trimmed ID. The
            // callback fills in the name, and the user must tap again to submit.
            if (mQuery_tax_info_by_no_result == null) {
                String corrected_idCardNo = IdCardInput.trim();
                Query_tax_info_by_no_request mQuery_tax_info_by_no_request = new Query_tax_info_by_no_request(corrected_idCardNo);
                getPresenter().query_tax_info_by_no(mQuery_tax_info_by_no_request);
                return;
            }
            String nameInput = mNameInput.getText().toString();
            String surnameInput = mSurnameInput.getText().toString();
            // The name assembled from the gap views, not the separate name inputs, becomes the
            // cert name.
            String nameFinal = mStringBuilder.toString();

            // Each of these checks shows the same message and stops. An empty name, or one
            // containing "$", is rejected in the same way as other special characters.
            if (TextUtils.isEmpty(nameFinal)) {
                showToast(R.string.no_contains_Special_symbol);
                return;
            }
            if (RegularExpUtils.hasSpecialCharacters(nameFinal)) {
                showToast(R.string.no_contains_Special_symbol);
                return;
            }
            if (nameFinal.contains("$")) {
                showToast(R.string.no_contains_Special_symbol);
                return;
            }
            if (mEditInfoFragment != null) {
                Update_member_base_Info_request update_member_base_Info_request = mEditInfoFragment.getUpdate_member_base_Info_request();
                if (update_member_base_Info_request == null) {
                    // If the fragment gives no request, submission stops here and nothing is sent.
                    return;
                }
                mConfirmRealNameReq.setGender(update_member_base_Info_request.getGender());
                mConfirmRealNameReq.setBirthDay(update_member_base_Info_request.getBirthDay());
                mConfirmRealNameReq.setCity(update_member_base_Info_request.getCity());
                mConfirmRealNameReq.setCityId(update_member_base_Info_request.getCityId());
                mConfirmRealNameReq.setProvince(update_member_base_Info_request.getProvince());
                mConfirmRealNameReq.setProvinceId(update_member_base_Info_request.getProvinceId());
            }
            nameInput = nameInput.toUpperCase();
            surnameInput = surnameInput.toUpperCase();
            // The names and the ID are upper-cased before sending, but only the full name is
            // trimmed.
            nameFinal = nameFinal.toUpperCase().trim();
            mConfirmRealNameReq.setFirstName(nameInput);
            mConfirmRealNameReq.setLastName(surnameInput);
            mConfirmRealNameReq.setCertName(nameFinal);
            mConfirmRealNameReq.setCertNo(IdCardInput.toUpperCase());
            getPresenter().confirmRealName(mConfirmRealNameReq);
        });
    }

    /**
     * name和surname 在用户输入后实时获取
     */
    private void updateAllName() {
        String name = mNameInput.getText().toString();
        String surNameStr = mSurnameInput.getText().toString();
        name = !TextUtils.isEmpty(name) ? name.trim() : name;
        surNameStr = !TextUtils.isEmpty(surNameStr) ? surNameStr.trim() : surNameStr;
    }

    private void checkConfirmBtnEnable() {
        boolean enable = !TextUtils.isEmpty(mIdCardInput.getText().toString());
        // Changes the button only when its state actually differs.
        if (mNext.isEnabled() != enable) {
            mNext.setEnabled(enable);
        }
    }

    /**
     * Builds the agreement text with the protocol title appended as a coloured, non-underlined
     * link that opens the protocol URL in WebActivity.
     */
    private void createProtocolSpan() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.By_confirm_name_you_agree));
        int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorAccent);
        String protocol = getString(R.string.real_name_protocol);
        SpannableString protocolSpan = new SpannableString(protocol);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String realNameProtocol = URLFactory.getRealNameProtocol();
                Launcher.with(ConfirmRealNameActivity.this, WebActivity.class)
                        .putExtra("url", realNameProtocol)
                        .execute();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        protocolSpan.setSpan(clickableSpan, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolSpan.setSpan(colorSpan, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(protocolSpan);
        mProtocol.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected ConfirmRealNamePresenter createPresenter() {
        return new ConfirmRealNamePresenter(this);
    }

    @Override
    public void onConfirmRealNameCallback(boolean result) {
        AppEventsLoggerManager.INSTANCE.logEvent("Android user real name event");
        // The cert info is fetched next, and its callback moves on to the completion screen.
        getPresenter().query_member_cert_Info();

    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo ret) {
        // Copies the server's cert fields onto the cached user and stores it back. If ret is
        // non-null but there is no local user, the method returns before navigating and the screen
        // stays open. A null ret skips the copy but still navigates.
        if (ret != null) {
            User user = LocalUser.getLocalUser().getUser();
            if (user == null) {
                return;
            }
            user.setNeedComplement(false);
            user.setRealName(ret.isCert());
            //身份证编号
            user.setCertNo(ret.getCertNo());
            //真实姓名
            user.setCertName(ret.getCertName());
            //表示用户身份认证的状态
            user.setAuthStatus(ret.getAuthStatus());
            user.setFirstName(ret.getFirstName());
            user.setLastName(ret.getLastName());
            //表示用户重新身份认证的状态
            user.setAuthAgainStatus(ret.getAuthAgainStatus());
            //身份认证（失败）原因
            user.setFailReason(ret.getFailReason());
            //用户身份认证通过后有效期
            user.setValidDate(ret.getValidDate());
            user.setCertLevel(ret.getCertLevel());
            LocalUser.getLocalUser().setUser(user);
        }
        // Passes showNextBtn on so the completion screen can decide whether to offer pay-password
        // setup.
        Launcher.with(this,RealNameCheckCompleteActivity.class)
                .putExtra("show_nex_btn",this.showNextBtn)
                .execute();
        finish();

    }


    @Override
    public void onQuery_tax_info_by_noCallback(Query_tax_info_by_no_result result) {
        // Only a record with a non-empty real name is accepted. Otherwise nothing changes, and the
        // next tap repeats the lookup.
        if (result != null && !TextUtils.isEmpty(result.getRealName())) {
            mQuery_tax_info_by_no_result = result;
            String name = result.getRealName();
            // Disabling the ID field keeps the submitted number the same as the one looked up.
            mIdCardInput.setEnabled(false);
            inputAllName(name);
            mEditInfoFragment = EditInfoFragment.newInstance("");
            mContent_container.setVisibility(View.VISIBLE);
            // replace swaps out any fragment already in the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, mEditInfoFragment).commit();
        }
    }
}
