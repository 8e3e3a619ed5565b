/*
 * Lets the user view and upload the selfie image needed for level-1 account proof. newInstance
 * packs the account info and an action string into arguments, which initView reads back. In the
 * show-user-info action the upload view is made visible, each stored file of type "11" is fetched
 * under the selfie event, and getFileCallback draws the returned bytes. The next button opens the
 * camera-or-gallery picker for the same event, leaving compression and upload to the base class.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.data.CertFile;
import com.zs.paypay.moduleaccount.databinding.FragmentLv1AccountCertBinding;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.utils.StrUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * LV1 鉴权
 */
public class LV1AccountProveFragment extends BaseUploadNetWorkFragment {

    private FragmentLv1AccountCertBinding mFragmentLv1AccountCertBinding;
    private AccountInfo mAccountInfo;
    private File mUploadFile;
    private String mAction;

    /**
     * Arguments are used instead of constructor parameters so they survive the system recreating
     * the fragment.
     */
    public static LV1AccountProveFragment newInstance(AccountInfo accountInfo, String action) {
        Bundle args = new Bundle();
        args.putParcelable("AccountInfo", accountInfo);
        args.putString("ACTION", action);

        LV1AccountProveFragment fragment = new LV1AccountProveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_lv1_account_cert;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter of its own is made; file requests go through the album presenter that the
        // base class registers.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because initView, initListener and getFileCallback all
        // reach views through it.
        mFragmentLv1AccountCertBinding = FragmentLv1AccountCertBinding.inflate(getLayoutInflater(), container, false);
        return mFragmentLv1AccountCertBinding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle arguments = getArguments();

        // Without arguments the action and account info stay null, so only the upload caption is
        // set.
        if (arguments != null) {
            mAction = arguments.getString("ACTION");
            mAccountInfo = arguments.getParcelable("AccountInfo");
        }

        // Builds a caption of a plus sign followed, on a new line, by the upload text.
        SpannableString spannableString = StrUtil.mergeTextWithRatio("+", "\n" + getString(R.string.upload_picture), 0.5f);
        mFragmentLv1AccountCertBinding.uploadImageView.setUpload_picture_title(spannableString);

        // Matching ignores case; any other action leaves the view as laid out, without fetching
        // stored files.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            mFragmentLv1AccountCertBinding.uploadImageView.showView();
            //从服务器获取图片
            if (mAccountInfo != null) {
                List<CertFile> certFileList = mAccountInfo.getCertFileList();
                if (certFileList != null) {
                    for (int i = 0; i < certFileList.size(); i++) {
                        CertFile certFile = certFileList.get(i);
                        String certFileType = certFile.getCertFileType();
                        String key = certFile.getFilePath();
                        // Files with a null type are skipped, and only type "11" is requested; all
                        // other types are ignored.
                        if (certFileType != null) {
                            switch (certFileType) {
                                case "11":
                                    getFile("Action_select_selfie_img", key);
                                    break;
                            }
                        }

                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mFragmentLv1AccountCertBinding.next).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The event name matches the one used when fetching stored selfies in initView.
            showTakePickerDialog("Action_select_selfie_img");
        });
    }

    @Override
    protected void getFile(String albumEvent, String fileName) {
        super.getFile(albumEvent, fileName);
    }

    @Override
    public void getFileCallback(byte[] bytes, GetFileRequest getFileRequest) {
        super.getFileCallback(bytes, getFileRequest);
        // The base implementation does nothing, so this line is what puts the downloaded image on
        // screen.
        mFragmentLv1AccountCertBinding.uploadImageView.setImageRes(bytes);
    }

    @Override
    protected void onGetFile(boolean isSuccess, Bitmap bitmap, File file, String albumEvent, String fileName) {
    }
}
