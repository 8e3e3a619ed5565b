/*
 * Shows the account certification levels above the user's current one and sends the chosen level
 * on to a registration or upgrade screen. initView builds or reuses an AccountInfo, then asks the
 * presenter for data. If the level is below 1 and there is no RegisterData, it first fetches the
 * member's cert info, stores it on the cached User, and then fetches the level config. Otherwise
 * it fetches the config directly. The config callback drops levels the account already holds
 * before filling the adapter. A click on an enabled row routes to EditRegisterActivity or, in the
 * OCR upgrade case, to the NIF upload screen.
 */
package com.zs.paypay.moduleaccount.login.account_type;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.ChooseAccountLevelContract;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.register.AccountLevel;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.presenter.account_cert.ChooseAccountLevelPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.service.NotificationService;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.Iterator;
import java.util.List;

@Route(path = "/account/ChooseAccountLevelActivity")
public class ChooseAccountLevelActivity
        extends BaseNetWorkActivity<ChooseAccountLevelPresenter> implements ChooseAccountLevelContract.View {

    /**
     * Read by initView, the click handler and both presenter callbacks; initView fills it with a
     * new instance when it is null, seeded from mRegisterData if that is present.
     */
    AccountInfo mAccountInfo;

    RegisterData mRegisterData;

    String mAction;

    /**
     * When this equals "canGoBack", ignoring case, the title bar's left view is blanked and
     * disabled, and back uses the double-press rule in onBackPressed.
     */
    String mCanGoBack;
    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 means the first
     * press always shows the hint.
     */
    private long mLastTime = 0L;
    private RecyclerView mRecyclerView;
    private TitleBar mTitleBar;

    private AccountLevelAdapter mAccountLevelAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choose_account_level;
    }

    @Override
    protected ChooseAccountLevelPresenter createPresenter() {
        return new ChooseAccountLevelPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Log.d(TAG, "initView");
        mRecyclerView = findViewById(R.id.recycleView);
        mTitleBar = findViewById(R.id.titleBar);

        mAccountLevelAdapter = new AccountLevelAdapter();
        mRecyclerView.setAdapter(mAccountLevelAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Blanking and disabling the left view removes the title bar's own way back, so
        // onBackPressed is the only exit in this mode.
        if ("canGoBack".equalsIgnoreCase(mCanGoBack)) {
            TextView textView = mTitleBar.getLeftView();
            textView.setText("");
            textView.setEnabled(false);
        }

        // Copies serial number, account, login password, area name and auth code from the
        // registration data so later screens get them through the single AccountInfo parcel.
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();
            if (mRegisterData != null) {
                mAccountInfo.setSerialNo(mRegisterData.getSerialNo());
                mAccountInfo.setRegisterNum(mRegisterData.getAccount());
                mAccountInfo.setLoginPass(mRegisterData.getLoginPass());
                mAccountInfo.setNationality(mRegisterData.getAreaName());
                mAccountInfo.setNationalityId(mRegisterData.getAuthCode());
            }
        }

        // With no level and no registration data, the current cert level is unknown, so it is
        // fetched first. Its callback then calls query_cert_config, so both branches end with the
        // level list being loaded.
        if (mAccountInfo.getLevelNum() < 1 && mRegisterData == null) {
            getPresenter().query_member_cert_Info();
        } else {
            getPresenter().query_cert_config();
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        mAccountLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            @SuppressWarnings("unchecked")
            final BaseQuickAdapter<AccountLevel, BaseViewHolder> mAdapter = (BaseQuickAdapter<AccountLevel, BaseViewHolder>) adapter;

            final AccountLevel data = mAdapter.getData().get(position);
            // Disabled rows are drawn at half opacity by the adapter and ignore taps here.
            if (!data.isEnable()) {
                return;
            }

            if (mAccountInfo != null) {
                mAccountInfo.setLevel(data.getCertLevel());
            }

            // Defaults to the general registration-edit action. EditRegisterActivity hides its
            // back button for that value unless another action was passed in.
            String action = "action_register_edit_general";
            if (!TextUtils.isEmpty(mAction)) {
                action = mAction;
            }

            // The level checked here is read after setLevel above, so it reflects the row just
            // chosen.
            if (mAccountInfo.getLevelNum() == 2) {
                openOldImproveLevelPage(action);
            } else {
                int localUserLevel = LocalUser.getLocalUser().getLevel();
                boolean registNeedOCR = AppPropertiesPacking.getInstance().isRegistNeedOCR();
                // Only for a local user at level 1 or 2 when the app requires OCR at registration:
                // level 4 is refused with a toast, and any other level goes to the NIF upload
                // screen with a fresh RegisterData (hasNif = 1) instead of the AccountInfo.
                if ((localUserLevel == 1 || localUserLevel == 2) && registNeedOCR) {
                    if (data.getLevel() == 4) {
                        ToastUtils.show(R.string.必须升级成为LV3才能成为LV4);
                        return;
                    }
                    RegisterData registerData = new RegisterData();
                    registerData.setHasNif(1);
                    ARouter.getInstance().build("/account/EditUserInfoAndUploadNifActivity")
                            .withParcelable("RegisterData", registerData)
                            .withString("ACTION", "action_improve_level")
                            .navigation();
                } else {
                    openOldImproveLevelPage(action);
                }
            }

        });
    }

    private void openOldImproveLevelPage(String action) {
        ARouter.getInstance().build("/account/EditRegisterActivity")
                .withParcelable("AccountInfo", mAccountInfo)
                .withString("ACTION", action).navigation();
    }

    private void onLoginOutCallback() {
        LocalUser.getLocalUser().loginOut();
        ARouter.getInstance().build("/account/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        NotificationService.stopService(this);
    }

    /**
     * In canGoBack mode a press more than 2000 ms after the last hint shows the hint again. A
     * second press inside that window sends the task to the background instead of closing the
     * screen. Example: with mLastTime 0, a press at 10000 shows the hint and stores 10000; a press
     * at 11500 (gap 1500) moves the task back.
     */
    @Override
    public void onBackPressed() {
        if ("canGoBack".equalsIgnoreCase(mCanGoBack)) {
            long netLastTime = System.currentTimeMillis();
            if (netLastTime - mLastTime > 2000) {
                mLastTime = System.currentTimeMillis();
                showToast(R.string.Press_again_to_return_to_the_desktop);
                mLastTime = System.currentTimeMillis();
            } else {
                // Any exception from moveTaskToBack is swallowed, so the second press then does
                // nothing.
                try {
                    moveTaskToBack(true);
                } catch (Exception ignored) {
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Removes, in place from the passed list, every level at or below the account's current level
     * number. Example: current level 2 and levels 1, 2, 3, 4 leave 3 and 4. A null list leaves the
     * adapter unchanged. A null AccountInfo skips filtering.
     */
    @Override
    public void on_query_cert_config_callback(List<AccountLevel> data) {
        if (data != null) {
            if (mAccountInfo != null) {
                int checkLevel = mAccountInfo.getLevelNum();
                if (!data.isEmpty()) {
                    Iterator<AccountLevel> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        AccountLevel temp = iterator.next();
                        if (checkLevel >= temp.getLevel()) {
                            iterator.remove();
                        }
                    }
                }
            }

            mAccountLevelAdapter.setList(data);
        }
    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo data) {
        // Returning early on null data or no cached user also skips query_cert_config, so the
        // level list stays empty in those cases.
        if (data == null) return;

        User mUser = LocalUser.getLocalUser().getUser();
        if (mUser == null) return;
        mUser.setRealName(data.isCert());
        mUser.setCertNo(data.getCertNo());
        mUser.setCertName(data.getCertName());
        mUser.setAuthStatus(data.getAuthStatus());
        mUser.setFirstName(data.getFirstName());
        mUser.setLastName(data.getLastName());
        mUser.setAuthAgainStatus(data.getAuthAgainStatus());
        mUser.setFailReason(data.getFailReason());
        mUser.setValidDate(data.getValidDate());
        mUser.setCertLevel(data.getCertLevel());
        // Setting the level on mAccountInfo lets the following config callback filter out levels
        // the member already has.
        mAccountInfo.setLevel(data.getCertLevel());
        // Writes the updated user back so the new cert fields are visible to other code that reads
        // LocalUser.
        LocalUser.getLocalUser().setUser(mUser);
        getPresenter().query_cert_config();
    }

    /**
     * Binds one AccountLevel per row of row_account_level, rendering enabled and disabled levels
     * differently.
     */
    private class AccountLevelAdapter extends
            BaseQuickAdapter<AccountLevel, BaseViewHolder> {

        public AccountLevelAdapter() {
            super(R.layout.row_account_level);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountLevel data) {
            TextView title = helper.getView(R.id.title);
            TextView level = helper.getView(R.id.level);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvHint = helper.getView(R.id.tvHint);
            ViewGroup ll_container = helper.getView(R.id.rootView);

            title.setText(data.getTitle());
            // Shows the numeric level with an "LV" prefix, e.g. level 3 shows "LV3".
            level.setText("LV" + data.getLevel());
            tvHint.setText(data.getRemark());
            tvContent.setText(data.getContent());
            // Enabled rows are fully opaque with the primary-line background. Disabled rows get
            // 0.5 alpha on the container and title and the content-line background.
            if (data.isEnable()) {
                ll_container.setAlpha(1);
                title.setAlpha(1);
                ll_container.setBackgroundResource(R.drawable.bg_color_primary_line_white_five_radius);
            } else {
                ll_container.setAlpha(0.5f);
                title.setAlpha(0.5f);
                ll_container.setBackgroundResource(R.drawable.bg_color_content_line_white_five_radius);
            }
        }
    }
}
