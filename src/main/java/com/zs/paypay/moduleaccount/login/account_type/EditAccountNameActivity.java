/*
 * Single-field editor that returns either a full name or a residential address, depending on
 * mAction, to the screen that started it. The Next button stays enabled only while the field has
 * text. Pressing it packs the text into a new AccountInfo under the "AccountInfo" extra, sets
 * RESULT_OK and finishes. The soft keyboard is closed on submit, on back and on stop.
 */
package com.zs.paypay.moduleaccount.login.account_type;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/EditAccountNameActivity")
public class EditAccountNameActivity extends BaseActivity {
    /**
     * Initial text for the field; a non-empty value enables Next straight away.
     */
    String mName;

    /**
     * Expected to be "action_edit_address" or "action_edit_name", compared ignoring case; it picks
     * both the field title and which AccountInfo field receives the text.
     */
    String mAction;


    private EditText mEditText;
    private TextView mNext;
    private TextView mEtTitle;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_account_name;
    }

    @Override
    protected void initView() {
        super.initView();
        mEditText = findViewById(R.id.etView);
        mNext = findViewById(R.id.next);
        mEtTitle = findViewById(R.id.etTitle);
        mEditText.setText(mName);
        if (!TextUtils.isEmpty(mName)) {
            mNext.setEnabled(true);
        }
        if ("action_edit_address".equalsIgnoreCase(mAction)) {
            mEtTitle.setText(R.string.addressOfResidence);
        }
        if ("action_edit_name".equalsIgnoreCase(mAction)) {
            mEtTitle.setText(R.string.full_name);
        }

        mEditText.performClick();
        mEditText.requestFocus();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap cannot send two results.
        RxView.clicks(mNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            String text = mEditText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                AccountInfo mAccountInfo = new AccountInfo();
                // With any other action the returned AccountInfo carries neither a name nor an
                // address.
                if ("action_edit_address".equalsIgnoreCase(mAction)) {
                    mAccountInfo.setResidentialAddress(text);
                } else if ("action_edit_name".equalsIgnoreCase(mAction)) {
                    mAccountInfo.setName(text);
                }
                closeKeyBoard(mEditText);
                Intent intent = new Intent();
                intent.putExtra("AccountInfo", mAccountInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mEditText.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Enables Next only while there is text; the setter is skipped when the state
                // already matches.
                boolean enabled = !TextUtils.isEmpty(s);
                if (enabled != mNext.isEnabled()) {
                    mNext.setEnabled(enabled);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        closeKeyBoard(mEditText);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        closeKeyBoard(mEditText);
    }


}
