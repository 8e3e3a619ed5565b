/*
 * Hosts the account-level proof screen at the "/account/LevelMainActivity" route. It titles the
 * bar from the account's level and chooses one of four level fragments by the account's level
 * number, passing on the account and action. It keeps the created fragment so that successful
 * activity results can be forwarded to it. onNext ends the flow by opening the registration
 * success screen.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.OnNextActionListener;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.view.TitleBar;

@Route(path = "/account/LevelMainActivity")
public class LevelMainActivity extends BaseActivity implements OnNextActionListener {

    private TitleBar mTitleBar;

    // Filled from the intent by LevelMainActivity$$ARouter$$Autowired
    AccountInfo mAccountInfo;

    /**
     * Launch action, passed unchanged to the chosen fragment.
     */
    String mAction;

    /**
     * Level number as a string, set only in initView from the account, so it stays null when no
     * account was supplied.
     */
    private String mLevel;

    private LV1AccountProveFragment mLV1AccountCertFragment;
    private LV2AccountProveFragment mLV2AccountProveFragment;
    private LV3AccountProveFragment mLV3AccountCertFragment;
    private LV4AccountProveFragment mLV4AccountCertFragment;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_level_main;
    }


    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);

        if (mAccountInfo != null) {
            // Title is the account's level text followed by the localized account label.
            String s = mAccountInfo.getLevel() + getString(R.string.account);
            mTitleBar.setTitle(s);

            // The number is turned into a string so the switch can match it. For example, a level
            // number of 4 gives "4" and selects the level-four fragment.
            mLevel = String.valueOf(mAccountInfo.getLevelNum());

        }

        if (!TextUtils.isEmpty(mLevel)) {
            // Any value other than "1" to "4" adds no fragment, and the container stays empty.
            switch (mLevel) {
                case "1":
                    mLV1AccountCertFragment = LV1AccountProveFragment.newInstance(mAccountInfo, mAction);
                    // replace swaps out any fragment already in the container.
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, mLV1AccountCertFragment).commit();
                    break;
                case "2":
                    mLV2AccountProveFragment = LV2AccountProveFragment.newInstance(mAccountInfo, mAction);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, mLV2AccountProveFragment).commit();
                    break;
                case "3":
                    mLV3AccountCertFragment = LV3AccountProveFragment.newInstance(mAccountInfo, mAction);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, mLV3AccountCertFragment).commit();
                    break;
                case "4":
                    mLV4AccountCertFragment = LV4AccountProveFragment.newInstance(mAccountInfo, mAction);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, mLV4AccountCertFragment).commit();
                    break;
            }

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult " + resultCode + " " + data);

        // Only successful results are forwarded, and only to the fragment created for the current
        // level. The null checks cover a level whose fragment was never built.
        if (resultCode == RESULT_OK) {

            switch (mLevel) {
                case "1":
                    if (mLV1AccountCertFragment != null) {
                        mLV1AccountCertFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case "2":
                    if (mLV2AccountProveFragment != null) {
                        mLV2AccountProveFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case "3":
                    if (mLV3AccountCertFragment != null) {
                        mLV3AccountCertFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case "4":
                    if (mLV4AccountCertFragment != null) {
                        mLV4AccountCertFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }

        }

    }


    @Override
    public void onNext(String action) {
        // Only the general-register-edit action moves on. It opens the success screen with action
        // "submit_info_success" and finishes this activity, so going back skips it. Other actions
        // are ignored.
        if ("action_register_edit_general".equalsIgnoreCase(action)) {
            ARouter.getInstance().build("/account/RegisterSuccessActivity")
                    .withString("ACTION", "submit_info_success").navigation();

            finish();
        }
    }
}
