/*
 * Collects a reference account and a name for a level-two certification request, or, in a
 * read-only mode, shows data that was already submitted along with its selfie image. The arguments
 * given to newInstance set the mode and the AccountInfo, and initView fills the form from them.
 * The account field's text watcher and the upload callback keep the next button enabled only while
 * an account is typed. A throttled click either finishes the activity or builds a cert apply
 * request and sends it through the presenter. On a successful callback the locally stored user is
 * marked LV2 before the success screen opens.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.contract.setting.EditAccountInfoContract;
import com.zs.paypay.moduleaccount.data.CertFile;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.databinding.FragmentLv2AccountBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.presenter.setting.EditAccountInfoPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.moduleaccount.utils.CertApplyFileFilterUtils;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LV2AccountProveFragment extends BaseUploadNetWorkFragment<EditAccountInfoPresenter> implements EditAccountInfoContract.AccountInfoView {
    /**
     * Starts as an empty instance so the field is non-null before initView runs; initView replaces
     * it with the argument, which can be null.
     */
    private AccountInfo mAccountInfo = new AccountInfo();

    /**
     * The keys "AccountInfo" and "ACTION" are read back in initView. The action
     * "action_show_uer_info" selects read-only display, and submitInfo checks the other action
     * values.
     */
    public static LV2AccountProveFragment newInstance(AccountInfo accountInfo, String action) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("AccountInfo", accountInfo);
        bundle.putString("ACTION", action);
        LV2AccountProveFragment fragment = new LV2AccountProveFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private String mAction;

    private FragmentLv2AccountBinding mFragmentLv2AccountBinding;

    @Override
    protected EditAccountInfoPresenter createPresenter() {
        return new EditAccountInfoPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later method reaches views through it, so
        // none of them may run before onCreateView.
        mFragmentLv2AccountBinding = FragmentLv2AccountBinding.inflate(getLayoutInflater(), container, false);
        return mFragmentLv2AccountBinding.getRoot();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_lv2_account;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle args = getArguments();
        if (args != null) {
            mAction = args.getString("ACTION");
            // If the arguments hold no parcelable under this key, mAccountInfo becomes null, which
            // is why later code checks it before use.
            mAccountInfo = args.getParcelable("AccountInfo");
        }


        // Builds the upload prompt as a plus sign followed by the localized text on a new line,
        // with 0.5f passed as the ratio between the two parts.
        SpannableString text = StrUtil.mergeTextWithRatio("+", "\n" + getString(R.string.upload_your_picture_), 0.5f);
        mFragmentLv2AccountBinding.uploadImageView.setUpload_picture_title(text);

        mFragmentLv2AccountBinding.title.setText(R.string.prove_account_must_is_lv3);

        if (mAccountInfo != null) {
            mFragmentLv2AccountBinding.etName.setText(mAccountInfo.getName());
        }
        mFragmentLv2AccountBinding.etNameTitle.setText(R.string.please_input_your_name);
        // In read-only mode the title, the input containers and the next button are hidden, and
        // both fields are disabled. The stored account is still written into the hidden account
        // field.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            mFragmentLv2AccountBinding.title.setVisibility(View.GONE);
            mFragmentLv2AccountBinding.etAccountContainer.setVisibility(View.GONE);
            mFragmentLv2AccountBinding.etNameContainer.setVisibility(View.GONE);
            mFragmentLv2AccountBinding.title.setVisibility(View.GONE);

            mFragmentLv2AccountBinding.next.setText(R.string.confirm);
            mFragmentLv2AccountBinding.next.setVisibility(View.GONE);

            mFragmentLv2AccountBinding.uploadImageView.showView();

            mFragmentLv2AccountBinding.etAccount.setEnabled(false);
            mFragmentLv2AccountBinding.etAccountTitle.setText(R.string.please_input_reference_account);

            mFragmentLv2AccountBinding.etNameTitle.setText(R.string.please_input_your_name);
            mFragmentLv2AccountBinding.etName.setEnabled(false);

            if (null != mAccountInfo) {
                mFragmentLv2AccountBinding.etAccount.setText(mAccountInfo.getProveMemberIdentity());
            }

            if (null != mAccountInfo) {
                List<CertFile> certFileList = mAccountInfo.getCertFileList();
                // Returning here ends initView early; no other work follows in this branch, so
                // nothing is skipped.
                if (null == certFileList) return;
                for (int i = 0; i < certFileList.size(); i++) {
                    CertFile certFile = certFileList.get(i);
                    String certFileType = certFile.getCertFileType();
                    String filePath = certFile.getFilePath();
                    if (!TextUtils.isEmpty(certFileType)) {
                        // type "11" is loaded as the selfie image
                        switch (certFileType) {
                            case "11":
                                // The fetched bytes arrive later in getFileCallback, which puts
                                // them in the upload view and makes it visible.
                                getFile("Action_select_selfie_img", filePath);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFragmentLv2AccountBinding.etAccount.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextBtnEnable();
            }
        });

        // throttleFirst drops any click within one second of an accepted click, so quick double
        // taps cannot send two requests or finish twice.
        RxView.clicks(mFragmentLv2AccountBinding.next).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
                FragmentActivity activity = getActivity();
                if (null != activity) activity.finish();
            } else {
                submitInfo();
            }
        });

    }

    private void updateNextBtnEnable() {
        // Only the account field decides the button state; an empty name does not disable it.
        boolean enable = !TextUtils.isEmpty(mFragmentLv2AccountBinding.etAccount.getText().toString());

        // setEnabled is called only when the state actually changes.
        if (mFragmentLv2AccountBinding.next.isEnabled() != enable) {
            mFragmentLv2AccountBinding.next.setEnabled(enable);
        }
    }

    private void submitInfo() {

        // With no AccountInfo the click does nothing, and no request is sent.
        if (null != mAccountInfo) {
            String account = mFragmentLv2AccountBinding.etAccount.getText().toString();
            String name = mFragmentLv2AccountBinding.etName.getText().toString();

            Cert_apply_request cert_apply_request = AccountInfo.getCert_apply_request(mAccountInfo);

            // "action_improve_level" sets CertLevelUp to "Y" and "action_old_User_supplement" sets
            // it to "F". Any other action leaves the value built by getCert_apply_request.
            if ("action_improve_level".equalsIgnoreCase(mAction)) {
                cert_apply_request.setCertLevelUp("Y");
            }

            if ("action_old_User_supplement".equalsIgnoreCase(mAction)) {
                cert_apply_request.setCertLevelUp("F");
            }


            cert_apply_request.setCertName(name);
            // The certificate number is always sent as null in this flow, whatever the AccountInfo
            // held.
            cert_apply_request.setCertNo(null);
            cert_apply_request.setProveMemberIdentity(account);

            // The request is passed through removeEmptyFile before the presenter sends it; the
            // presenter answers in on_cert_apply_callback.
            Cert_apply_request requestWithFile = CertApplyFileFilterUtils.removeEmptyFile(cert_apply_request);
            getPresenter().cert_apply(requestWithFile);

        }
    }


    @Override
    protected void onGetFile(boolean isSelfLoad, Bitmap bitmap, File file, String certFileType, String title) {

    }

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File file, String action) {
        super.onUploadFile(uploadFileResult, file, action);

        // Re-checks the button after the base class handles an upload.
        updateNextBtnEnable();

    }

    private File mUploadFile;

    @Override
    public void getFileCallback(byte[] bytes, GetFileRequest getFileRequest) {
        super.getFileCallback(bytes, getFileRequest);

        // Receives the selfie bytes requested in initView's read-only branch.
        mFragmentLv2AccountBinding.uploadImageView.setImageRes(bytes);

        mFragmentLv2AccountBinding.uploadImageView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onQuery_area_list_callback(Query_area_list_request query_area_list_request, List<Area> areas) {

    }

    @Override
    public void on_cert_apply_callback(boolean isSuccess) {
        // On failure nothing changes and the screen stays open.
        if (!isSuccess) return;
        User user = LocalUser.getLocalUser().getUser();
        if (null != user) {
            // The cached user is updated in place and stored back through setUser, so the level
            // reads "LV2" locally after a successful submit.
            user.setCertLevel("LV2");
            LocalUser.getLocalUser().setUser(user);
        }

        // The success screen opens first, then this activity finishes, so the user cannot go back
        // to the submitted form.
        ARouter.getInstance().build("/account/RegisterSuccessActivity").withString("ACTION", "action_lv2_submit_info_success").navigation();
        FragmentActivity activity = getActivity();
        if (null != activity) activity.finish();
    }
    @Override
    public void onUpdate_member_base_Info_callback() {

    }

    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo generalInfo) {

    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo) {

    }

    @Override
    public void onLoginOutCallback(boolean isSuccess) {

    }

    /**
     * Returns the argument object after initView, which may be null, or the default empty instance
     * before initView.
     */
    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }
}
