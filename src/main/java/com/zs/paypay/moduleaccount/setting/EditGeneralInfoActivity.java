/*
 * Hosts EditInfoFragment in the content container and returns its outcome to the caller as an
 * activity result. The injected action and account info are passed to the fragment, and in the
 * registration case marked by mEventAction the fragment is switched to select-only mode. The two
 * listener callbacks finish the activity with RESULT_OK, one with no data and one carrying the
 * chosen AccountInfo.
 */
package com.zs.paypay.moduleaccount.setting;

import android.content.Intent;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.databinding.ActivityEditGeneralBinding;
import com.zs.paypay.moduleaccount.setting.fragment.EditInfoFragment;
import com.zs.paypay.moduleaccount.setting.inter.OnUpdateGeneralSuccessListener;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/EditGeneralInfoActivity")
public class EditGeneralInfoActivity extends BaseActivity implements OnUpdateGeneralSuccessListener {

    /**
     *  传给EditInfoFragment的action，用于区分使用场景
     */
    String action;

    /** 另一场景 注册引导时跳转到此页面下一步 */
    String mEventAction;

    RegisterData mRegisterData;

    AccountInfo mAccountInfo;

    private ActivityEditGeneralBinding mBinding;
    private EditInfoFragment mEditInfoFragment;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_general;
    }

    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mBinding = ActivityEditGeneralBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        mEditInfoFragment = EditInfoFragment.newInstance(action,mAccountInfo);
        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer,mEditInfoFragment).commit();
        // The match ignores case, and the action is changed on the fragment instance after the
        // transaction is queued, overriding the action given to newInstance.
        if("action_register_edit_general".equalsIgnoreCase(mEventAction)) {
            mEditInfoFragment.setAction("action_only_select_not_submit");
        }
    }

    @Override
    public void onUpdateGeneralSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitInfo(AccountInfo mAccountInfo) {
        Intent intent = new Intent();
        // The caller gets the selected info back under the "AccountInfo" key, the same key the
        // injector reads on the way in.
        intent.putExtra("AccountInfo",mAccountInfo);
        setResult(RESULT_OK,intent);
        finish();
    }
}
