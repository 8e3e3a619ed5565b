/*
 * Extends the level-three account proof screen with level-four extras: a business-purpose picker
 * filled from a dictionary query, and three upload slots for a law document and two
 * temporary-document pictures. Tapping a slot opens the inherited picker dialog tagged with an
 * action string. That same string comes back through onGetFile, getFileCallback or onUploadFile
 * and sends the result to the matching slot view. Upload results are kept on the slot views
 * themselves, and crateCert_apply_request reads them back to add file entries to the parent's
 * request. Every change to a slot or to the purpose calls updateConfirmBtnEnable.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.QueryBusinessPurposeListContract;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_dictionary_data_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryBusinessPurposePresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.moduleaccount.setting.picker.SelectDataService;
import com.zs.paypay.moduleaccount.setting.picker.SingleSelectPicker;
import com.zs.paypay.moduleaccount.utils.CertApplyFileFilterUtils;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.StrUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LV4AccountProveFragment extends LV3AccountProveFragment implements QueryBusinessPurposeListContract.View {


    private QueryBusinessPurposePresenter mQueryBusinessPurposePresenter;


    /**
     * Options handed to each new business-purpose picker; empty until
     * on_query_dictionary_data_callback runs.
     */
    private List<SelectDataService> mSelectBusinessPurposeDataService = new ArrayList<>();
    /**
     * Index of the last choice, starting at 0, handed back to show the next time the picker opens.
     */
    private int mSelectBusinessPurposePosition;
    private SingleSelectPicker mBusinessPurposeSelectPicker;
    /**
     * The chosen purpose. Its id goes into the request, and whether it is set is one of the
     * conditions in confirmBtnEnable.
     */
    private SelectDataService mSelectBusinessPurpose;

    private UploadFileResult mLawUploadFileResult;


    public LV4AccountProveFragment() {
    }

    /**
     * Arguments go into a Bundle rather than through the constructor, so they survive the system
     * recreating the fragment.
     */
    public static LV4AccountProveFragment newInstance(AccountInfo accountInfo, String action) {
        Bundle args = new Bundle();
        args.putString("ACTION", action);
        args.putParcelable("AccountInfo", accountInfo);

        LV4AccountProveFragment fragment = new LV4AccountProveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // Level-three setup runs first, and the rest of this method only adjusts it for level
        // four.
        super.initView();

        String uploadPicture = getString(R.string.upload_picture);
        String uploadFile = getString(R.string.upload_file);

        // Each title is "+" followed by a line break and the localized label, merged by StrUtil at
        // ratio 0.4f. The picture title is shared by both temporary slots.
        SpannableString idTitle = StrUtil.mergeTextWithRatio("+", "\n" + uploadPicture, 0.4f);
        SpannableString uploadLawTitle = StrUtil.mergeTextWithRatio("+", "\n" + uploadFile, 0.4f);

        mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setUpload_picture_title(idTitle);
        mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setUpload_picture_title(idTitle);
        mFragmentLv3AccountCertBinding.uploadLawImageView.setUpload_picture_title(uploadLawTitle);

        mFragmentLv3AccountCertBinding.lv4Container.setVisibility(View.VISIBLE);

        // The law title and law slot are revealed only when an account was supplied.
        if (mAccountInfo != null) {
            mFragmentLv3AccountCertBinding.lawTitle.setVisibility(View.VISIBLE);
            mFragmentLv3AccountCertBinding.uploadLawImageView.setVisibility(View.VISIBLE);
        }

        // In show-user-info mode the screen only displays data: the "one or more" hint is hidden,
        // each slot is switched with showView, and the purpose row shows the stored value and is
        // disabled.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {

            mFragmentLv3AccountCertBinding.lv4Container.setVisibility(View.VISIBLE);
            mFragmentLv3AccountCertBinding.mustUploadOneOrMoreTitle.setVisibility(View.GONE);
            mFragmentLv3AccountCertBinding.businessPurpose.setRightText("");
            mFragmentLv3AccountCertBinding.uploadLawImageView.showView();
            mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.showView();
            mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.showView();
            mFragmentLv3AccountCertBinding.businessPurpose.setRightText("");
            // Without an account, the row keeps the empty text set above.
            if (mAccountInfo != null) {
                String businessPurpose = mAccountInfo.getBusinessPurpose();
                mFragmentLv3AccountCertBinding.businessPurpose.setRightText(businessPurpose);
            }
            mFragmentLv3AccountCertBinding.businessPurpose.setEnabled(false);
        }

        if ("action_improve_level".equalsIgnoreCase(mAction)) {
            showIdAndNifImage();
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The presenter reports back through on_query_dictionary_data_callback on this fragment,
        // which fills the picker options.
        mQueryBusinessPurposePresenter = new QueryBusinessPurposePresenter(this);

        Query_dictionary_data_request query_dictionary_data_request = new Query_dictionary_data_request();
        // Purpose options are looked up under the dictionary code "businessPurpose".
        query_dictionary_data_request.setCode("businessPurpose");
        mQueryBusinessPurposePresenter.query_dictionary_data(query_dictionary_data_request);

    }

    @Override
    protected void initListener() {
        super.initListener();

        // Each slot's title opens the picker dialog tagged with its own action string, which later
        // picks the slot that receives the file. throttleFirst drops further taps within one
        // second, so a burst of taps opens one dialog.
        RxView.clicks(mFragmentLv3AccountCertBinding.uploadLawImageView.getUpload_picture_title())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    showTakePickerDialog("Action_select_law_img");
                });


        RxView.clicks(mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.getUpload_picture_title())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    showTakePickerDialog("Action_select_TemporaryPicture_img");
                });


        RxView.clicks(mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.getUpload_picture_title())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    showTakePickerDialog("Action_select_TemporaryBlockPicture_img");
                });


        // Deleting clears both the file and the upload result. The result is what counts, since
        // confirmBtnEnable and crateCert_apply_request read only getUploadFileResult.
        mFragmentLv3AccountCertBinding.uploadLawImageView.setOnDeleteImgListener(file -> {

            mFragmentLv3AccountCertBinding.uploadLawImageView.setFile(null);
            mFragmentLv3AccountCertBinding.uploadLawImageView.setUploadFileResult(null);

            updateConfirmBtnEnable();

        });

        mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setOnDeleteImgListener(file -> {

            mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setFile(null);
            mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setUploadFileResult(null);

            updateConfirmBtnEnable();

        });

        mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setOnDeleteImgListener(file -> {

            mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setFile(null);
            mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setUploadFileResult(null);

            updateConfirmBtnEnable();
        });

        RxView.clicks(mFragmentLv3AccountCertBinding.businessPurpose).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    selectBusinessPurpose();
                });


    }

    /**
     * Any earlier picker is dismissed and dropped before a new one is built, so only one exists at
     * a time. The new one gets the current options and the last chosen position.
     */
    private void selectBusinessPurpose() {
        if (mBusinessPurposeSelectPicker != null) {
            mBusinessPurposeSelectPicker.dismiss();
            mBusinessPurposeSelectPicker = null;
        }

        mBusinessPurposeSelectPicker = new SingleSelectPicker(mSelectBusinessPurposeDataService);
        mBusinessPurposeSelectPicker.show(getActivity(), mSelectBusinessPurposePosition);

        // A selection stores the position for the next open and the item itself. The item's name
        // is shown in the row, and its id later goes into the request.
        mBusinessPurposeSelectPicker.setOnSelectColorListener((selectBusinessPurpose, selectBusinessPurposePosition) -> {

            mSelectBusinessPurposePosition = selectBusinessPurposePosition;
            mSelectBusinessPurpose = selectBusinessPurpose;

            mFragmentLv3AccountCertBinding.businessPurpose.setRightText(selectBusinessPurpose.getName());

            updateConfirmBtnEnable();

        });

    }


    @Override
    protected Cert_apply_request crateCert_apply_request() {
        // If the parent returns null, the request is returned as null. The level-four files are
        // added only when the parent's request already has a certificate file list.
        Cert_apply_request cert_apply_request = super.crateCert_apply_request();
        CertApplyFileFilterUtils certApplyFileFilterUtils = new CertApplyFileFilterUtils();

        if (cert_apply_request != null) {

            // 经营范围
            if (mSelectBusinessPurpose != null) {
                // The request carries the dictionary id, not the displayed name.
                cert_apply_request.setBusinessPurpose(mSelectBusinessPurpose.getId());
            }

            if (cert_apply_request.getCertFileList() != null) {
                // 法律
                UploadFileResult uploadFileResult = mFragmentLv3AccountCertBinding.uploadLawImageView.getUploadFileResult();

                // Each slot adds one entry, only when it has an upload result, tagged with its own
                // certificate file type: "12" for the law slot, "13" for the temporary picture and
                // "14" for the temporary block picture.
                Cert_apply_request.CertFileInfoRequest certFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
                if (uploadFileResult != null) {
                    certFileInfoRequest.setFileName(uploadFileResult.getFileName());
                    certFileInfoRequest.setFilePath(uploadFileResult.getUploadUrl());
                    certFileInfoRequest.setCertFileType("12");
                    certFileInfoRequest.setFileType(uploadFileResult.getFileType());

                    // addAndFilter returns the request to use from here on, so it is reassigned
                    // and later slots build on the filtered list.
                    cert_apply_request = certApplyFileFilterUtils.addAndFilter(cert_apply_request, certFileInfoRequest);

                }

                // 临时证件
                UploadFileResult temporaryUploadFileResult = mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.getUploadFileResult();

                Cert_apply_request.CertFileInfoRequest temporaryCertFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
                if (temporaryUploadFileResult != null) {
                    temporaryCertFileInfoRequest.setFileName(temporaryUploadFileResult.getFileName());
                    temporaryCertFileInfoRequest.setFilePath(temporaryUploadFileResult.getUploadUrl());
                    temporaryCertFileInfoRequest.setCertFileType("13");
                    temporaryCertFileInfoRequest.setFileType(temporaryUploadFileResult.getFileType());

                    cert_apply_request = certApplyFileFilterUtils.addAndFilter(cert_apply_request, temporaryCertFileInfoRequest);

                }

                // 临时证件,阻止
                UploadFileResult temporaryBlockUploadFileResult = mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.getUploadFileResult();

                Cert_apply_request.CertFileInfoRequest temporaryBlockCertFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
                if (temporaryBlockUploadFileResult != null) {
                    temporaryBlockCertFileInfoRequest.setFileName(temporaryBlockUploadFileResult.getFileName());
                    temporaryBlockCertFileInfoRequest.setFilePath(temporaryBlockUploadFileResult.getUploadUrl());
                    temporaryBlockCertFileInfoRequest.setCertFileType("14");
                    temporaryBlockCertFileInfoRequest.setFileType(temporaryBlockUploadFileResult.getFileType());

                    cert_apply_request = certApplyFileFilterUtils.addAndFilter(cert_apply_request, temporaryBlockCertFileInfoRequest);

                }
            }

        }
        return cert_apply_request;
    }


    @Override
    protected boolean confirmBtnEnable() {

        // On top of the parent's conditions, level four needs a chosen purpose, an uploaded law
        // document and at least one temporary picture. For example, with a purpose and a law file
        // but both temporary slots empty, b1 is true and uploadResult is false, so the button
        // stays disabled. Uploading either picture turns it on.
        boolean uploadLawResult;

        UploadFileResult lawUploadFileResult = mFragmentLv3AccountCertBinding.uploadLawImageView.getUploadFileResult();

        UploadFileResult uploadFileResult = mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.getUploadFileResult();
        UploadFileResult uploadFileResult1 = mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.getUploadFileResult();

        boolean b1 = uploadFileResult == null && uploadFileResult1 == null;

        boolean uploadResult = !b1;

        boolean businessPurposeSResult = mSelectBusinessPurpose != null;

        if (businessPurposeSResult && lawUploadFileResult != null && uploadResult) {
            uploadLawResult = true;
        } else {
            uploadLawResult = false;
        }

        // Both parts must hold, and the parent's check is evaluated first.
        return super.confirmBtnEnable() && uploadLawResult;
    }

    @Override
    protected void onGetFile(boolean result, Bitmap finalBitmap, File imageFile, String filePath, String type) {
        // The parent handles the picked file first. The type string set when the dialog opened
        // then chooses which slot shows the local file, and any other type changes no slot.
        super.onGetFile(result, finalBitmap, imageFile, filePath, type);

        if ("Action_select_law_img".equalsIgnoreCase(type)) {

            mFragmentLv3AccountCertBinding.uploadLawImageView.setFile(imageFile);

        } else if ("Action_select_TemporaryPicture_img".equalsIgnoreCase(type)) {

            mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setFile(imageFile);


        } else if ("Action_select_TemporaryBlockPicture_img".equalsIgnoreCase(type)) {

            mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setFile(imageFile);

        }

    }

    @Override
    public void getFileCallback(byte[] result, GetFileRequest getFileRequest) {
        // Image bytes go to the slot whose action matches the request's type. A null request or an
        // empty type leaves every slot unchanged.
        super.getFileCallback(result, getFileRequest);

        if (getFileRequest != null) {
            String type = getFileRequest.getType();

            if (!TextUtils.isEmpty(type)) {
                if ("Action_select_law_img".equalsIgnoreCase(type)) {

                    mFragmentLv3AccountCertBinding.uploadLawImageView.setImageRes(result);

                } else if ("Action_select_TemporaryPicture_img".equalsIgnoreCase(type)) {

                    mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setImageRes(result);

                } else if ("Action_select_TemporaryBlockPicture_img".equalsIgnoreCase(type)) {

                    mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setImageRes(result);

                }

            }

        }

    }

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File imageFile, String filePath) {
        // Here the slot is chosen from mEventAction, the action recorded when the picker opened,
        // not from a passed type. Only the law slot also gets the bg_file placeholder drawable.
        super.onUploadFile(uploadFileResult, imageFile, filePath);

        if (!TextUtils.isEmpty(mEventAction)) {
            if ("Action_select_law_img".equalsIgnoreCase(mEventAction)) {
                mFragmentLv3AccountCertBinding.uploadLawImageView.setFile(imageFile);
                mFragmentLv3AccountCertBinding.uploadLawImageView.setUploadFileResult(uploadFileResult);

                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.bg_file);
                mFragmentLv3AccountCertBinding.uploadLawImageView.setPlaceHolderImg(drawable);

            } else if ("Action_select_TemporaryPicture_img".equalsIgnoreCase(mEventAction)) {

                mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setFile(imageFile);
                mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setUploadFileResult(uploadFileResult);
            } else if ("Action_select_TemporaryBlockPicture_img".equalsIgnoreCase(mEventAction)) {

                mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setFile(imageFile);
                mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setUploadFileResult(uploadFileResult);
            }

        }

        // Runs after every upload, whether or not a slot matched, so the button reflects the
        // latest upload state.
        updateConfirmBtnEnable();


    }


    @Override
    public void on_query_dictionary_data_callback(List<BusinessPurpose> list) {
        // Appends without clearing, so each callback adds to any options already listed.
        mSelectBusinessPurposeDataService.addAll(list);
    }
}
