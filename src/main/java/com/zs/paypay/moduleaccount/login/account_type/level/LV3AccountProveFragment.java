/*
 * Collects a user's identity-certificate images for a level-3 certification screen and submits
 * them as a cert-apply request. initView reads the arguments, labels the three upload slots (ID
 * front, ID back, and a third "nif" slot), and preloads files already on the account through
 * getFile. Picker taps start a capture tagged with an action string. onUploadFile and
 * getFileCallback route results back to the matching slot by that string, and each route re-checks
 * whether the next button may be enabled. Pressing next builds the request from the account data
 * plus the slots' upload results and hands it to the presenter; on_cert_apply_callback then
 * updates the cached user and leaves the screen.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.zs.paypay.moduleaccount.databinding.FragmentLv3AccountCertBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.login.account_type.EditRegisterActivity;
import com.zs.paypay.moduleaccount.presenter.setting.EditAccountInfoPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.moduleaccount.utils.CertApplyFileFilterUtils;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.web.WebActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Lv3 认证
 */
public class LV3AccountProveFragment extends BaseUploadNetWorkFragment<EditAccountInfoPresenter> implements EditAccountInfoContract.AccountInfoView {


    /**
     * Inflated in onCreateView; every view access below goes through it, so no method here may run
     * before the view is created.
     */
    protected FragmentLv3AccountCertBinding mFragmentLv3AccountCertBinding;

    /**
     * Mode string taken from the "ACTION" argument; the code checks for "action_show_uer_info"
     * (read-only), "action_improve_level" and "action_old_User_supplement", and also forwards it
     * to the success screen.
     */
    protected String mAction;

    /**
     * These action strings serve both as picker tags and as GetFileRequest types; onGetFile,
     * getFileCallback and onUploadFile match them case-insensitively to pick the target view.
     */
    private static final String Action_select_id_img = "Action_select_id_img";

    private static final String Action_select_id_back_img = "Action_select_id_back_img";

    private static final String Action_select_nif_img = "Action_select_nif_img";

    private static final String Action_select_selfie_img = "Action_select_selfie_img";
    /**
     * showIdAndNifImage requests files under these tags, but getFileCallback in this class has no
     * branch for them, so their bytes are not placed in any view here.
     */
    protected static final String Action_select_TemporaryPicture_img = "Action_select_TemporaryPicture_img";
    protected static final String Action_select_TemporaryBlockPicture_img = "Action_select_TemporaryBlockPicture_img";

    protected static final String Action_select_law_img = "Action_select_law_img";

    protected AccountInfo mAccountInfo;

    private File mUploadFile;


    /**
     * The "ACTION" and "AccountInfo" keys must match the ones initView reads back; a mismatch
     * leaves both fields null.
     */
    public static LV3AccountProveFragment newInstance(AccountInfo accountInfo, String action) {
        Bundle args = new Bundle();

        args.putString("ACTION", action);
        args.putParcelable("AccountInfo", accountInfo);

        LV3AccountProveFragment fragment = new LV3AccountProveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root returned here is the same view the binding field refers to, so the fragment's
        // view and mFragmentLv3AccountCertBinding stay in step.
        mFragmentLv3AccountCertBinding = FragmentLv3AccountCertBinding.inflate(getLayoutInflater(), container, false);
        return mFragmentLv3AccountCertBinding.getRoot();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_lv3_account_cert;
    }

    @Override
    protected EditAccountInfoPresenter createPresenter() {
        // The presenter is built with this fragment as its view, so its results arrive in the
        // callback methods at the end of this class.
        return new EditAccountInfoPresenter(this);
    }

    @Override
    protected void initView() {
        // Base setup runs first, before arguments are read and slots are filled.
        super.initView();

        Bundle bundle = getArguments();
        // Without arguments, mAccountInfo and mAction stay null; no existing files are shown, and
        // crateCert_apply_request returns null, so next sends nothing.
        if (bundle != null) {
            mAccountInfo = bundle.getParcelable("AccountInfo");
            mAction = bundle.getString("ACTION");
        }

        mFragmentLv3AccountCertBinding.idTitle.setText(R.string.id_font);
        mFragmentLv3AccountCertBinding.idBackTitle.setText(R.string.id_back);

        String selfie = getString(R.string.upload_picture);//上传 自拍照
        String id = getString(R.string.upload_font_picture);//上传证件正面
        String idBack = getString(R.string.upload_back_picture);//上传证件背面
        String law_change = "";

        // Each slot title is a "+" followed by a newline and the label, merged with ratio 0.4. The
        // nif slot gets the upload_picture string, not a nif-specific one.
        SpannableString fileStr = StrUtil.mergeTextWithRatio("+", "\n" + selfie, 0.4f);

        SpannableString idStr = StrUtil.mergeTextWithRatio("+", "\n" + id, 0.4f);

        SpannableString idBackStr = StrUtil.mergeTextWithRatio("+", "\n" + idBack, 0.4f);

        StrUtil.mergeTextWithRatio("+", law_change, 0.4f);

        mFragmentLv3AccountCertBinding.uploadIdImageView.setUpload_picture_title(idStr);
        mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setUpload_picture_title(idBackStr);
        mFragmentLv3AccountCertBinding.uploadNifImageView.setUpload_picture_title(fileStr);
        // Preloading sets upload results on the slots straight away, so a returning user's next
        // button can become enabled as soon as the first getFileCallback runs.
        showIdAndNifImage();

        mFragmentLv3AccountCertBinding.protocol.setVisibility(View.VISIBLE);

        // Read-only mode shows the picture containers, hides next and the agreement text, and
        // disables the title tap targets. createProtocolSpan still runs afterwards and fills the
        // hidden view.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            mFragmentLv3AccountCertBinding.pictureContainer.setVisibility(View.VISIBLE);
            mFragmentLv3AccountCertBinding.personalPictureContainer.setVisibility(View.VISIBLE);
            mFragmentLv3AccountCertBinding.next.setVisibility(View.GONE);
            setLv3ImageShowAndNotEdit();
            mFragmentLv3AccountCertBinding.protocol.setVisibility(View.GONE);
        }

        createProtocolSpan();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // does not submit twice.
        RxView.clicks(mFragmentLv3AccountCertBinding.next).throttleFirst(1, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            crateCert_apply_request();
            submitInfo();
        });


        RxView.clicks(mFragmentLv3AccountCertBinding.uploadIdImageView.getUpload_picture_title()).throttleFirst(1, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            // Front and back captures pass extra flags (false, true); the nif slot uses the
            // single-argument overload.
            showTakePickerDialog(Action_select_id_img, false, true);
        });

        RxView.clicks(mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.getUpload_picture_title()).throttleFirst(1, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            showTakePickerDialog(Action_select_id_back_img, false, true);
        });

        RxView.clicks(mFragmentLv3AccountCertBinding.uploadNifImageView.getUpload_picture_title()).throttleFirst(1, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            showTakePickerDialog(Action_select_nif_img);
        });

        // Clearing the upload result, not just the file, is what makes confirmBtnEnable false, so
        // deleting any one image disables next.
        mFragmentLv3AccountCertBinding.uploadIdImageView.setOnDeleteImgListener((file) -> {
            mFragmentLv3AccountCertBinding.uploadIdImageView.setFile(null);
            mFragmentLv3AccountCertBinding.uploadIdImageView.setUploadFileResult(null);
            updateConfirmBtnEnable();
        });

        mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setOnDeleteImgListener((file) -> {
            mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setFile(null);
            mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setUploadFileResult(null);
            updateConfirmBtnEnable();
        });

        mFragmentLv3AccountCertBinding.uploadNifImageView.setOnDeleteImgListener((file) -> {
            mFragmentLv3AccountCertBinding.uploadNifImageView.setFile(null);
            mFragmentLv3AccountCertBinding.uploadNifImageView.setUploadFileResult(null);
            updateConfirmBtnEnable();
        });

    }

    /**
     * Fills slots from the account's saved cert files. Each entry is mapped by its type: "00" goes
     * to front when facade is "1" and to back otherwise; "04" goes to nif; "12", "13" and "14" go
     * to the law and temporary views; "11" only fetches the selfie bytes. For example, entries
     * ("00","1"), ("00","2") and ("04") set all three results, enabling next. Entries with an
     * empty or unknown type are skipped, and a later duplicate of a type overwrites the earlier
     * one in its slot.
     */
    protected void showIdAndNifImage() {
        if (mAccountInfo != null) {
            List<CertFile> certFileList = mAccountInfo.getCertFileList();
            if (certFileList != null) {
                for (int i = 0; i < certFileList.size(); i++) {
                    CertFile certFile = certFileList.get(i);
                    String certFileType = certFile.getCertFileType();
                    String filePath = certFile.getFilePath();
                    String fileType = certFile.getFileType();
                    String fileName = certFile.getFileName();
                    // The upload result reuses the saved path as its upload URL, so resubmitting
                    // without changes sends the same path back.
                    UploadFileResult uploadFileResult = new UploadFileResult();
                    uploadFileResult.setUploadUrl(filePath);
                    uploadFileResult.setFileType(fileType);
                    uploadFileResult.setFileName(fileName);
                    if (!TextUtils.isEmpty(certFileType)) {
                        switch (certFileType) {
                            case "00":
                                if ("1".equalsIgnoreCase(certFile.getFacade())) {
                                    getFile(Action_select_id_img, filePath);
                                    mFragmentLv3AccountCertBinding.uploadIdImageView.setUploadFileResult(uploadFileResult);
                                } else {
                                    getFile(Action_select_id_back_img, filePath);
                                    mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setUploadFileResult(uploadFileResult);
                                }
                                break;
                            case "04":
                                getFile(Action_select_nif_img, filePath);
                                mFragmentLv3AccountCertBinding.uploadNifImageView.setUploadFileResult(uploadFileResult);
                                break;
                            case "12":
                                getFile(Action_select_law_img, filePath);
                                mFragmentLv3AccountCertBinding.uploadLawImageView.setUploadFileResult(uploadFileResult);
                                break;
                            case "13":
                                getFile(Action_select_TemporaryPicture_img, filePath);
                                mFragmentLv3AccountCertBinding.uploadTemporaryPictureImageView.setUploadFileResult(uploadFileResult);
                                break;
                            case "14":
                                getFile(Action_select_TemporaryBlockPicture_img, filePath);
                                mFragmentLv3AccountCertBinding.uploadTemporaryBlockPictureImageView.setUploadFileResult(uploadFileResult);
                                break;
                            case "11":
                                getFile(Action_select_selfie_img, filePath);
                                break;
                        }
                    }
                }

            }
        }

    }


    /**
     * Builds the agreement line: the plain lead-in text followed by the protocol name, coloured
     * colorAccent, without underline and tappable. A tap opens WebActivity with the real-name
     * protocol URL.
     */
    private void createProtocolSpan() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        String by_confirm_name_you_agree = getString(R.string.By_confirm_name_you_agree);
        spannableStringBuilder.append(by_confirm_name_you_agree);

        // getActivity must be non-null here, which holds while initView runs on an attached
        // fragment.
        int colorAccent = ContextCompat.getColor(getActivity(), R.color.colorAccent);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorAccent);
        String real_name_protocol = getString(R.string.real_name_protocol);
        final SpannableString stringSpan = new SpannableString(real_name_protocol);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Launcher.with(getActivity(), WebActivity.class)
                        .putExtra("url", URLFactory.getRealNameProtocol())
                        .execute();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Both spans cover the whole protocol name, from index 0 to its length, and none of the
        // lead-in text.
        stringSpan.setSpan(clickableSpan, 0, real_name_protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(foregroundColorSpan, 0, real_name_protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(stringSpan);

        mFragmentLv3AccountCertBinding.protocol.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        mFragmentLv3AccountCertBinding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Disabling the title views stops the click subscriptions from initListener from firing, since
     * a disabled view receives no clicks. showView is also called on the selfie view, which has no
     * picker in this class.
     */
    protected void setLv3ImageShowAndNotEdit() {
        mFragmentLv3AccountCertBinding.uploadIdImageView.setEnabled(false);

        mFragmentLv3AccountCertBinding.uploadIdImageView.getUpload_picture_title().setEnabled(false);
        mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.getUpload_picture_title().setEnabled(false);
        mFragmentLv3AccountCertBinding.uploadNifImageView.getUpload_picture_title().setEnabled(false);

        mFragmentLv3AccountCertBinding.uploadImageView.showView();
        mFragmentLv3AccountCertBinding.uploadIdImageView.showView();
        mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.showView();
        mFragmentLv3AccountCertBinding.uploadNifImageView.showView();
    }

    //改变认证等级：action_improve_level
    //LV3已经认证信息补充：action_old_User_supplement
    protected Cert_apply_request crateCert_apply_request() {
        // Starts from a request derived from the account and adjusts it by mode. Improve-level
        // sets certLevelUp "Y"; at level 4 it clears certificate number and name, and at level 3
        // it blanks the business purpose and drops file types 12, 13 and 14. Supplement mode sets
        // "F" and clears number and name. It then merges the three slot entries through
        // addAndFilter and returns null when there is no account.
        if (mAccountInfo != null) {
            CertApplyFileFilterUtils certApplyFileFilterUtils = new CertApplyFileFilterUtils();
            Cert_apply_request cert_apply_request = AccountInfo.getCert_apply_request(mAccountInfo);
            if ("action_improve_level".equalsIgnoreCase(mAction)) {
                cert_apply_request.setCertLevelUp("Y");
                int levelNum = mAccountInfo.getLevelNum();
                if (levelNum == 4) {
                    cert_apply_request.setCertNo(null);
                    cert_apply_request.setCertName(null);
                }
                if (levelNum == 3) {
                    cert_apply_request.setBusinessPurpose("");
                    List<Cert_apply_request.CertFileInfoRequest> certFileList = cert_apply_request.getCertFileList();
                    if (certFileList != null && !certFileList.isEmpty()) {
                        // An explicit iterator is used so entries can be removed while traversing
                        // without a ConcurrentModificationException.
                        Iterator<Cert_apply_request.CertFileInfoRequest> iterator = certFileList.iterator();
                        while (iterator.hasNext()) {
                            Cert_apply_request.CertFileInfoRequest certFileInfoRequest = iterator.next();
                            if (certFileInfoRequest != null) {
                                if ("12".equalsIgnoreCase(certFileInfoRequest.getCertFileType())
                                        || "13".equalsIgnoreCase(certFileInfoRequest.getCertFileType())
                                        || "14".equalsIgnoreCase(certFileInfoRequest.getCertFileType())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            } else if ("action_old_User_supplement".equalsIgnoreCase(mAction)) {
                cert_apply_request.setCertLevelUp("F");
                cert_apply_request.setCertNo(null);
                cert_apply_request.setCertName(null);
            }
            cert_apply_request.getCertFileList();
            UploadFileResult idUploadFileResult = mFragmentLv3AccountCertBinding.uploadIdImageView.getUploadFileResult();
            // When a slot has no upload result, an entry with no fields set is still passed to
            // addAndFilter; submitInfo strips empty entries afterwards with removeEmptyFile.
            Cert_apply_request.CertFileInfoRequest idCertFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
            if (idUploadFileResult != null) {
                idCertFileInfoRequest.setFileName(idUploadFileResult.getFileName());
                idCertFileInfoRequest.setFilePath(idUploadFileResult.getUploadUrl());
                idCertFileInfoRequest.setCertFileType("00");
                idCertFileInfoRequest.setFileType(idUploadFileResult.getFileType());
                // Facade "1" marks the front side and "2" the back, matching how showIdAndNifImage
                // picks a slot for type "00" entries.
                idCertFileInfoRequest.setFacade("1");

            }

            // The request is reassigned because addAndFilter returns the request to carry forward.
            cert_apply_request = certApplyFileFilterUtils.addAndFilter(cert_apply_request, idCertFileInfoRequest);


            UploadFileResult idBackUploadFileResult = mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.getUploadFileResult();
            Cert_apply_request.CertFileInfoRequest idBackCertFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
            if (idBackUploadFileResult != null) {
                idBackCertFileInfoRequest.setFileName(idBackUploadFileResult.getFileName());
                idBackCertFileInfoRequest.setFilePath(idBackUploadFileResult.getUploadUrl());
                idBackCertFileInfoRequest.setCertFileType("00");
                idBackCertFileInfoRequest.setFileType(idBackUploadFileResult.getFileType());
                idBackCertFileInfoRequest.setFacade("2");
            }
            cert_apply_request = certApplyFileFilterUtils.addAndFilter(cert_apply_request, idBackCertFileInfoRequest);

            UploadFileResult uploadFileResult = mFragmentLv3AccountCertBinding.uploadNifImageView.getUploadFileResult();
            Cert_apply_request.CertFileInfoRequest certFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
            if (uploadFileResult != null) {
                certFileInfoRequest.setFileName(uploadFileResult.getFileName());
                certFileInfoRequest.setFilePath(uploadFileResult.getUploadUrl());
                certFileInfoRequest.setCertFileType("04");
                certFileInfoRequest.setFileType(uploadFileResult.getFileType());
            }
            cert_apply_request = certApplyFileFilterUtils.addAndFilter(cert_apply_request, certFileInfoRequest);
            return cert_apply_request;
        }
        return null;
    }

    /**
     * Rebuilds the request, removes empty file entries and sends it through the presenter; the
     * outcome arrives in on_cert_apply_callback.
     */
    private void submitInfo() {
        Cert_apply_request cert_apply_request = crateCert_apply_request();
        if (cert_apply_request != null) {
            cert_apply_request = CertApplyFileFilterUtils.removeEmptyFile(cert_apply_request);
            getPresenter().cert_apply(cert_apply_request);
        }
    }

    /**
     * Requires an upload result in all three slots; a locally picked file that has not finished
     * uploading does not count.
     */
    protected boolean confirmBtnEnable() {
        UploadFileResult idUploadFileResult = mFragmentLv3AccountCertBinding.uploadIdImageView.getUploadFileResult();
        UploadFileResult idBackUploadFileResult = mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.getUploadFileResult();
        UploadFileResult uploadFileResult = mFragmentLv3AccountCertBinding.uploadNifImageView.getUploadFileResult();
        return idUploadFileResult != null && idBackUploadFileResult != null && uploadFileResult != null;
    }

    /**
     * setEnabled is called only when the computed state differs from the button's current state.
     */
    public void updateConfirmBtnEnable() {
        boolean confirmBtnEnable = confirmBtnEnable();
        boolean enabled = mFragmentLv3AccountCertBinding.next.isEnabled();
        if (confirmBtnEnable != enabled) {
            mFragmentLv3AccountCertBinding.next.setEnabled(confirmBtnEnable);
        }
    }


    /**
     * Creates and keeps an empty AccountInfo on first call, so callers never get null, and
     * crateCert_apply_request stops returning null afterwards.
     */
    public AccountInfo getAccountInfo() {
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();
        }
        return mAccountInfo;
    }

    /**
     * Only the local file is set here, not an upload result, so the next button's state is not
     * changed by this path.
     */
    @Override
    protected void onGetFile(boolean isOk, Bitmap bitmap, File file, String path, String takePhotoEvent_action) {
        if (Action_select_id_img.equalsIgnoreCase(takePhotoEvent_action)) {
            mFragmentLv3AccountCertBinding.uploadIdImageView.setFile(file);
        } else if (Action_select_nif_img.equalsIgnoreCase(takePhotoEvent_action)) {
            mFragmentLv3AccountCertBinding.uploadNifImageView.setFile(file);
        } else if (Action_select_id_back_img.equalsIgnoreCase(takePhotoEvent_action)) {
            mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setFile(file);
        }
    }

    /**
     * Places fetched bytes into the slot named by the request type, including the selfie view for
     * the selfie tag. A null request does nothing, not even a button check.
     */
    @Override
    public void getFileCallback(byte[] bytes, GetFileRequest getFileRequest) {
        super.getFileCallback(bytes, getFileRequest);
        if (getFileRequest != null) {
            String type = getFileRequest.getType();
            if (!TextUtils.isEmpty(type)) {
                if (Action_select_id_img.equalsIgnoreCase(type)) {
                    mFragmentLv3AccountCertBinding.uploadIdImageView.setImageRes(bytes);
                } else if (Action_select_nif_img.equalsIgnoreCase(type)) {
                    mFragmentLv3AccountCertBinding.uploadNifImageView.setImageRes(bytes);
                } else if (Action_select_id_back_img.equalsIgnoreCase(type)) {
                    mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setImageRes(bytes);
                } else if (Action_select_selfie_img.equalsIgnoreCase(type)) {
                    mFragmentLv3AccountCertBinding.uploadImageView.setImageRes(bytes);
                }

            }
            // Runs for any non-null request, even when the type matched no slot.
            updateConfirmBtnEnable();
        }
    }

    /**
     * mEventAction, inherited from the base class, decides which slot receives both the file and
     * the upload result; when it is empty, only the button check runs.
     */
    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, @Nullable File file, String path) {
        super.onUploadFile(uploadFileResult, file, path);
        if (!TextUtils.isEmpty(mEventAction)) {
            if (Action_select_id_img.equalsIgnoreCase(mEventAction)) {
                mFragmentLv3AccountCertBinding.uploadIdImageView.setFile(file);
                mFragmentLv3AccountCertBinding.uploadIdImageView.setUploadFileResult(uploadFileResult);
            } else if (Action_select_nif_img.equalsIgnoreCase(mEventAction)) {
                mFragmentLv3AccountCertBinding.uploadNifImageView.setFile(file);
                mFragmentLv3AccountCertBinding.uploadNifImageView.setUploadFileResult(uploadFileResult);
            } else if (Action_select_id_back_img.equalsIgnoreCase(mEventAction)) {
                mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setFile(file);
                mFragmentLv3AccountCertBinding.uploadIdBackProofImageView.setUploadFileResult(uploadFileResult);
            }
        }
        updateConfirmBtnEnable();
    }

    /**
     * The contract's area-list, base-info update, member-info, cert-info and logout callbacks are
     * left empty; this screen acts only on the cert-apply result.
     */
    @Override
    public void onQuery_area_list_callback(Query_area_list_request query_area_list_request, List<Area> areaList) {
    }

    @Override
    public void onUpdate_member_base_Info_callback() {

    }

    @Override
    public void on_cert_apply_callback(boolean isOk) {
        // On failure the screen stays open with its inputs, so the user can resend.
        if (!isOk) {
            return;
        }
        // The success screen gets the current mode, or "submit_info_success" when no mode was
        // passed.
        String action = "submit_info_success";
        if (!TextUtils.isEmpty(mAction)) {
            action = mAction;
        }
        User user = LocalUser.getLocalUser().getUser();
        // The cached user's certification level is replaced only when a user is stored and the
        // account has a non-null level.
        if (user != null && mAccountInfo.getLevel() != null) {
            user.setCertLevel(mAccountInfo.getLevel());
            LocalUser.getLocalUser().setUser(user);
        }
        ARouter.getInstance()
                .build("/account/RegisterSuccessActivity")
                .withString("ACTION", action)
                .navigation();

        // Both the hosting activity and any open EditRegisterActivity are finished, so back
        // navigation from the success screen skips the registration flow.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        ActivityManager.finishActivity(EditRegisterActivity.class);
    }

    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo userInfo) {

    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo) {

    }

    @Override
    public void onLoginOutCallback(boolean isOk) {

    }
}
