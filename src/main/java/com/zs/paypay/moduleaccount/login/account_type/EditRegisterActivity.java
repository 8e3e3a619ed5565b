/*
 * Hosts EditAccountInfoFragment for editing account details at a chosen level. initView takes the
 * passed AccountInfo or builds one from the logged-in user, gives it to the fragment, and sets the
 * title from the level. onActivityResult unpacks results from picker screens by request code and
 * hands them to the fragment. onNext, called by the fragment through OnNextActionListener, moves
 * on after a successful submit.
 */
package com.zs.paypay.moduleaccount.login.account_type;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.data.register.Nationality;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.login.OnNextActionListener;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.view.TitleBar;

@Route(path = "/account/EditRegisterActivity")
public class EditRegisterActivity extends BaseActivity
        implements OnNextActionListener {

    String mAction;

    RegisterData mRegisterData;

    AccountInfo mAccountInfo;
    private FrameLayout mViewGroup;
    private TitleBar mTitleBar;
    private EditAccountInfoFragment mEditAccountInfoFragment;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_register;
    }

    @Override
    protected void initView() {
        super.initView();

        mViewGroup = findViewById(R.id.content_container);
        mTitleBar = findViewById(R.id.titleBar);

        // Without a passed AccountInfo, a logged-in user's stored profile fields, cert level and
        // cert name seed the form. For a logged-out user the AccountInfo stays empty.
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();

            if (LocalUser.getLocalUser().isLogin()) {
                final User user = LocalUser.getLocalUser().getUser();
                mAccountInfo.setBirthDay(user.getBirthDay());
                mAccountInfo.setProvince(user.getProvince());
                mAccountInfo.setProvinceId(user.getProvinceId());
                mAccountInfo.setCity(user.getCity());
                mAccountInfo.setCityId(user.getCityId());
                mAccountInfo.setGender(user.getGender());
                mAccountInfo.setMaritalStatus(user.getBirthDay());
                mAccountInfo.setNationality(user.getNationality());
                mAccountInfo.setNationalityId(user.getNationalityId());
                mAccountInfo.setMaritalStatus(user.getMaritalStatus());
                mAccountInfo.setResidentialAddress(user.getResidentialAddress());
                mAccountInfo.setLevel(user.getCertLevel());
                mAccountInfo.setName(user.getCertName());
            }
        }

        // The fragment is created from mAccountInfo after it has been filled, so it starts with
        // the seeded values. replace keeps a single form fragment in the container.
        mEditAccountInfoFragment = EditAccountInfoFragment.newInstance(mAccountInfo, mAction);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, mEditAccountInfoFragment).commit();

        // The title is the level text, a space, then the "account" string. For example, a level of
        // "LV2" gives "LV2 " followed by that string. An empty level keeps the layout's title.
        if (mAccountInfo != null && !TextUtils.isEmpty(mAccountInfo.getLevel())) {
            final String title = mAccountInfo.getLevel() + " " + getString(R.string.account);
            mTitleBar.setTitle(title);
        }

        // This is the default action sent by ChooseAccountLevelActivity, and for it the back
        // button is hidden.
        if ("action_register_edit_general".equalsIgnoreCase(mAction)) {
            mTitleBar.setBackButtonVisible(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, " requestCode  " + requestCode + " resultCode " + resultCode + " DATA " + data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // Reads the "AccountInfo" extra, the same key EditAccountNameActivity puts in its
            // result, and passes it to the fragment as is.
            case 111:
                AccountInfo accountInfo = data.getParcelableExtra("AccountInfo");
                if (mEditAccountInfoFragment != null) {
                    mEditAccountInfoFragment.setAccountInfo(accountInfo);
                }
                break;
            // A crown code or nationality result without its extra is dropped, and the fragment is
            // not called.
            case 131:
                CrownCode mCrownCode = data.getParcelableExtra("Parcelable");

                if (mCrownCode == null) {
                    return;
                }

                if (mEditAccountInfoFragment != null) {
                    mEditAccountInfoFragment.setCrownCode(mCrownCode);
                }

                break;
            case 141:
                Nationality nationality = data.getParcelableExtra("nationality");

                if (nationality == null) {
                    return;
                }

                if (mEditAccountInfoFragment != null) {
                    mEditAccountInfoFragment.setNationality(nationality);
                }

                break;
            // Other request codes go to the fragment's own onActivityResult.
            default:
                if (mEditAccountInfoFragment != null) {
                    mEditAccountInfoFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;

        }
    }

    @Override
    public void onNext(String type) {
        // Only "submit_info_success" is acted on. Level 1 goes to RegisterSuccessActivity. Any
        // other level goes to LevelMainActivity, which receives the same AccountInfo.
        if ("submit_info_success".equalsIgnoreCase(type)) {
            if (mAccountInfo == null) return;
            if (mAccountInfo.getLevelNum() == 1) {
                ARouter.getInstance()
                        .build("/account/RegisterSuccessActivity")
                        .withString("ACTION", "submit_info_success")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/account/LevelMainActivity")
                        .withString("ACTION", type)
                        .withParcelable("AccountInfo", mAccountInfo)
                        .navigation();
            }
        }
    }
}
