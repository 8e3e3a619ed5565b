/*
 * Screen where the user types another member's account to add them as a transfer contact. Tapping
 * complete rejects input that has special characters, then asks the presenter to look the account
 * up. The lookup callback refuses the user's own member id and otherwise sends an add-contact
 * request built from the returned member info. A successful add sets RESULT_OK and closes the
 * screen, which the contact list treats as a cue to reload. The complete button is enabled only
 * while the input is non-empty.
 */
package com.zs.paypay.moduleorder.transfer;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.contract.QueryTransferInfoContract;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.dataprovider.QueryTransferAccountInfoReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.AddTransferReq;
import com.zs.paypay.moduleorder.presenter.QueryTransferInfoPresenter;

import java.util.concurrent.TimeUnit;

/**
 * FUNCTION    : 增加转出好友的界面
 */
@Route(path = "/order/AddTransferActivity")
public class AddTransferActivity extends BaseNetWorkActivity<QueryTransferInfoPresenter> implements QueryTransferInfoContract.QueryTransferInfoView {
    private EditText mOtherAccountInput;
    private TextView mComplete;
    /**
     * Both request objects are reused for every tap; each tap overwrites their fields before the
     * presenter call.
     */
    private AddTransferReq mAddTransferReq = new AddTransferReq();
    private QueryTransferAccountInfoReq mQueryTransferAccountInfoReq = new QueryTransferAccountInfoReq();

    @Override
    protected QueryTransferInfoPresenter createPresenter() {
        return new QueryTransferInfoPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_transfer;
    }

    @Override
    protected void initView() {
        super.initView();
        mOtherAccountInput = (EditText) findViewById(R.id.otherAccountInput);
        mComplete = (TextView) findViewById(R.id.complete);

        // The keyboard opens on the account field right away, since typing is the only thing to do
        // here.
        openKeyBoard(mOtherAccountInput);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes only the first tap in each one-second window, so fast repeat taps
        // do not send duplicate lookups.
        RxView
                .clicks(mComplete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    String input = mOtherAccountInput.getText().toString();
                    if (RegularExpUtils.hasSpecialCharacters(input)) {
                        showToast(R.string.please_input_legal_account);
                        return;
                    }
                    // The raw input goes into the lookup as the member identity, untrimmed, once
                    // the special-character check has passed.
                    mQueryTransferAccountInfoReq.setMemberIdentity(input);
                    getPresenter().query_member_info(mQueryTransferAccountInfoReq);
                });
        mOtherAccountInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled exactly when the text is non-empty. Whitespace alone
                // counts as non-empty here.
                boolean isEnabled = true;
                if (TextUtils.isEmpty(s)) {
                    isEnabled = false;
                }
                //避免重复设置，因为onTextChanged会不停输入文字调用
                if (mComplete.isEnabled() != isEnabled) {
                    mComplete.setEnabled(isEnabled);
                }
            }
        });
    }

    @Override
    public void onQuery_member_infoCallback(QueryTransferAccountResult data) {
        QueryTransferAccountResult.MemberInfoBean memberInfo = data.getMemberInfo();
        // With no member info in the reply, nothing further happens: no toast and no add request.
        if (null != memberInfo) {
            String memberId = LocalUser
                    .getLocalUser()
                    .getMemberId();
            // The self-check needs a local member id. If that id is empty, the comparison is
            // skipped and the add goes ahead.
            if (!TextUtils.isEmpty(memberId) && memberId.equals(memberInfo.getMemberId())) {
                showToast(R.string.not_transfer_mineself);
                return;
            }
            // The contact is added by the id and identity the server returned, not by the raw text
            // typed.
            mAddTransferReq.setContactMemberId(memberInfo.getMemberId());
            mAddTransferReq.setContactMemberIdentity(memberInfo.getMemberIdentity());
            getPresenter().add_contact(mAddTransferReq);
        }
    }

    @Override
    public void add_contactCallback(boolean isSuccess) {
        // On failure the screen stays open, so the user can edit the account and retry.
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
