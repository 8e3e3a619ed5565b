/*
 * Collects identity details and photos for account certification, then sends one of two apply
 * requests through the presenter. When RegisterData reports a NIF, the user uploads the front and
 * back NIF photos. Once an auth order exists, each upload triggers an OCR call whose callback
 * prefills the form, and a face liveness session started from the front photo yields
 * mVerifyFaceResult; submit then sends an LV3 request. Without a NIF, a single personal image plus
 * the form fields makes an LV1 request. Picked images go onActivityResult → compressFile →
 * BaseAlbumPresenter.uploadFile → onUploadFile, and mAction, set when the picker opened, decides
 * which slot the upload fills. Values edited on other screens return through onActivityResult into
 * mAccountInfo, which submit validates and the apply builders read.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.moduleaccount.account.data.Query_tax_info_by_no_result;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_tax_info_by_no_request;
import com.zs.paypay.moduleaccount.contract.account_prove.QueryRealNameByNifContract;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_create_liveness_session_result;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_create_order_result;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_query_liveness_result;
import com.zs.paypay.moduleaccount.data.register.Nationality;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.databinding.FragmentEditUserInfoAndUploadNifBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.contract.EditUserInfoAndUploadNifContract;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.data.Cert_ocr_id_back_result;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.data.Cert_ocr_id_front_result;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_apply_new_request;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_create_liveness_session_req;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_ocr_id_back_req;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_ocr_id_front_req;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.presenter.EditUserInfoAndUploadNifPresenter;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryRealNameByNifPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulecashier.utils.PreferenceEx;
import com.zs.paypay.modulebase.arouter.IProvider.WXFaceVerifyProvider;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.bean.face_liveness.FaceLivenessSessionResult;
import com.zs.paypay.modulebase.camera.Camera2Activity;
import com.zs.paypay.modulebase.file.BaseAlbumPresenter;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.file.IBaseAlbumContract;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.MultimediaIntent;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.utils.image.ImageCacheManager;
import com.zs.paypay.modulebase.utils.image.ImageUtils;
import com.zs.paypay.modulebase.view.UploadImageView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.view.dialog.TakePictureController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/account/EditUserInfoAndUploadNifActivity")
public class EditUserInfoAndUploadNifActivity extends BaseNetWorkActivity<EditUserInfoAndUploadNifPresenter> implements
        EditUserInfoAndUploadNifContract.View, IBaseAlbumContract.IBaseAlbumView, QueryRealNameByNifContract.View {
    /**
     * Set in setViewBindView; every view access in this class goes through it, so it must be
     * assigned before initView and initListener run.
     */
    private FragmentEditUserInfoAndUploadNifBinding mBinding;
    /**
     * Temporary file written from a decoded bitmap for request codes 338 and 339; it is deleted
     * before the next one is written, so this screen keeps at most one.
     */
    private File mCashFile;
    /**
     * Request codes passed to ARouter navigation(this, code) and matched again in
     * onActivityResult.
     */
    private final static int REQ_CODE_EDIT_ACCOUNT_INFO = 3122;
    private final static int REQ_CODE_NATIONALITY = 3123;

    private final static String KEY_has_nif = "has_nif";
    /**
     * Filled from the "RegisterData" extra by the ARouter injector; only its hasNif flag is read,
     * in initView.
     */
    RegisterData mRegisterData;
    /**
     * Filled from the "ACTION" extra. The value "action_improve_level" loads member base info in
     * initView, marks the LV3 request as a level-up, and sends the user straight to the success
     * page after a successful apply.
     */
    String mEventAction;
    /**
     * Created in initView and filled field by field by the setters below; it is passed to each
     * edit screen as a parcelable, and it is the source for submit validation and for both apply
     * requests.
     */
    private AccountInfo mAccountInfo;
    /**
     * Chooses between the NIF flow (true) and the personal-image flow (false). It is set only in
     * initView, and stays false when mRegisterData is null.
     */
    private boolean hasNif;
    private BaseAlbumPresenter mBaseAlbumPresenter;
    private QueryRealNameByNifPresenter mQueryRealNameByNifPresenter;
    /**
     * Picker tags stored in mAction by showTakePickerDialog; onUploadFile and certImage switch on
     * them.
     */
    private static final String action_personal_img = "action_personal_img";
    private static final String action_nif_font = "action_nif_font";
    private static final String action_nif_back = "action_nif_back";
    /**
     * Holds the tag of the picker opened last. There is a single field, so an upload finishing
     * after another picker was opened goes to the newer slot.
     */
    private String mAction;
    // 上传成功后返回的身份证 （反） 人像面 地址
    private UploadFileResult mUploadFileNifFontResult;
    /**
     * Back-side upload result. Both this and the front result must be set before the info views
     * reappear, before liveness can start, and before an LV3 submit.
     */
    private UploadFileResult mUploadFileNifBackResult;

    // 人脸识别 结果 照片
    private UploadFileResult mVerifyFaceResult;

    private Cert_ocr_id_front_result  mCertOcrIdFrontResult ;
    private Cert_ocr_id_back_result mCertOcrIdBackResult ;

    // 申请  开通 KWik 的是否 优先开通
    boolean activateKWIkFirst = false;
    // 银行信息
    private Iban mIban;

    /**
     * Set by the face verify listener: "200" on success, "-2" for the error code
     * WBFaceErrorDomainCompareServer, and "-1" for any other failure.
     */
    private String mVerifyFaceStatus;


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_edit_user_info_and_upload_nif;
    }

    /**
     * Replaces the content view with the binding root, so the views on screen are those that
     * mBinding refers to.
     */
    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mBinding = FragmentEditUserInfoAndUploadNifBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        super.initView();
        mAccountInfo = new AccountInfo();
        if (mRegisterData != null) {
            // Only a value of exactly 1 counts as having a NIF; any other value selects the
            // personal-image flow.
            hasNif = 1 == mRegisterData.getHasNif();
        }
        // Cached here for the click handlers; cert_apply_success reads the flag again from
        // AppPropertiesPacking instead of using this field.
        activateKWIkFirst = AppPropertiesPacking.getInstance().isActivateKWIkFirst();

        // Registered with addPresenter and also kept in fields, because uploads and tax queries
        // call these two presenters directly rather than going through getPresenter.
        BaseAlbumPresenter baseAlbumPresenter = new BaseAlbumPresenter(this);
        addPresenter(baseAlbumPresenter);
        mBaseAlbumPresenter = baseAlbumPresenter;

        QueryRealNameByNifPresenter queryRealNameByNifPresenter = new QueryRealNameByNifPresenter(this);
        addPresenter(queryRealNameByNifPresenter);
        mQueryRealNameByNifPresenter = queryRealNameByNifPresenter;

        // Builds the upload title from "+" and a new line followed by the upload string, combined
        // by StrUtil.mergeTextWithRatio with ratio 0.4.
        SpannableString mergeTextWithRatio = StrUtil.mergeTextWithRatio("+",
                "\n" + getString(R.string.upload_picture), 0.4f);
        mBinding.uploadNifImageView.setUpload_picture_title(mergeTextWithRatio);
        // Must run after hasNif is set: NIF photos, NIF input and liveness views show only with a
        // NIF, and the personal image views show only without one.
        updateNifViewStatus();

        String faceLivenessStatus = getString(R.string.face_liveness_status) + ":";
        mBinding.tvFaceLivenessStatus.setText(faceLivenessStatus);
        String paypay将 = getString(R.string.paypay将);
        String 保护您的数据安全 = " " + getString(R.string.保护您的数据安全);
        String 不会与第三方共享 = "," + getString(R.string.不会与第三方共享);
        //合并不同SpannableString，赋值给文本
        SpannableString hint = StrUtil.mergeTextWithColor
                (paypay将, 保护您的数据安全, ContextCompat.getColor(this, R.color.colorPrimary), 不会与第三方共享);
        mBinding.hint.setText(hint);

        String upload_nif_picture = getString(R.string.upload_nif_picture);
        String personal_phone = getString(R.string.personal_phone);
        String full_name = getString(R.string.full_name);
        String birthDate = getString(R.string.birthDate);
        String gender = getString(R.string.gender);
        String marriageStatus = getString(R.string.marriageStatus);
        String provinceOfResidence = getString(R.string.provinceOfResidence);
        String cityOfResidence = getString(R.string.cityOfResidence);
        String addressOfResidence = getString(R.string.addressOfResidence);
        String nationality = getString(R.string.nationality);
        String 人脸识别 = getString(R.string.人脸识别);
        String registrationSource = getString(R.string.registrationSource);

        setText(mBinding.titlePicture, upload_nif_picture);
        setText(mBinding.titleNif, "Nif");
        setText(mBinding.titlePersonalImage, personal_phone);

        setText(mBinding.titleName, full_name);
        setText(mBinding.titleBirthDate, birthDate);
        setText(mBinding.titleGender, gender);

        setText(mBinding.titleMarriageStatus, marriageStatus);
        setText(mBinding.titleProvince, provinceOfResidence);
        setText(mBinding.titleCity, cityOfResidence);
        setText(mBinding.titleAddress, addressOfResidence);
        setText(mBinding.titleNational, nationality);
        setText(mBinding.titleFaceLiveness, 人脸识别);
        setText(mBinding.titleKnowWhere, registrationSource);

        // With a NIF the personal fields start hidden; updateInfoView shows them again once both
        // NIF photos are uploaded.
        if (hasNif) {
            // 隐藏 个人信息
            showInfoView(View.GONE);
        }
        // 缺省 国家
        Nationality nationality1 = new Nationality();
        // Area id 1 with the name "Angola" is the default. setNationality stores the id as the
        // string "1", so submit's nationality check passes unless the user picks another value.
        nationality1.setAreaId(1);
        nationality1.setAreaName("Angola");
        nationality1.setShortName("Angola");
        setNationality(nationality1);

        // For a level-up, the current member data prefills the form through
        // onQuery_member_base_InfoCallBack. IBAN info is fetched only when activateKWIkFirst is
        // set, because only cert_apply_success reads mIban.
        if ("action_improve_level".equalsIgnoreCase(mEventAction)) {
            // 获取 账户的基础信息
            getPresenter().query_member_base_Info();
            if (activateKWIkFirst) {
                // 获取 账户的银行信息
                getPresenter().query_iban_info(false);
            }
        }
        // The button stays enabled; every requirement is checked when submit is clicked.
        mBinding.submit.setEnabled(true);
    }


    @Override
    protected void initListener() {

        super.initListener();
        mBinding.nameInput.addTextChangedListener(new TextChangedWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNetBtnEnable();
            }
        });
        // 上传 资料图片
        RxView.clicks(mBinding.uploadNifImageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // throttleFirst(1, SECONDS) drops repeat taps within one second. When the
                    // activate-first flag is on and no IBAN has arrived yet, the fetch is retried
                    // here, since cert_apply_success relies on mIban.
                    showTakePickerDialog(action_personal_img, true, true);
                    if (mIban == null && activateKWIkFirst) {
                        getPresenter().query_iban_info(false);
                    }
                });
        // Taps on the title view inside the upload view get the same handling as the view itself.
        RxView.clicks(mBinding.uploadNifImageView.getUpload_picture_title())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showTakePickerDialog(action_personal_img, true, true);
                    if (mIban == null && activateKWIkFirst) {
                        getPresenter().query_iban_info(false);
                    }
                });
        // 取消 上传 照片
        mBinding.uploadNifImageView.setOnDeleteImgListener(new UploadImageView.OnDeleteImgListener() {
            @Override
            public void onDeleteImg(File image) {
                // Clearing the upload result as well as the file matters: the no-NIF submit check
                // and cert_apply both read getUploadFileResult, so submit stays blocked until a
                // new upload finishes.
                mBinding.uploadNifImageView.setFile(null);
                mBinding.uploadNifImageView.setUploadFileResult(null);
                updateNetBtnEnable();
            }
        });
        RxView.clicks(mBinding.ivNifFont)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Front side; once uploaded it goes to front OCR through setImage and
                    // certImage.
                    showTakePickerDialog(action_nif_font, true, true);
                    if (mIban == null && activateKWIkFirst) {
                        getPresenter().query_iban_info(false);
                    }
                });
        RxView.clicks(mBinding.ivNifBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Back side; unlike the other pickers, this one does not retry the IBAN fetch.
                    showTakePickerDialog(action_nif_back, true, true);
                });

        RxView.clicks(mBinding.birthDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Each edit route passes the current mAccountInfo and "ergs1"; the edited
                    // AccountInfo comes back under REQ_CODE_EDIT_ACCOUNT_INFO and setAccountInfo
                    // merges it in.
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ergs1", "action_register_edit_general")
                            .withString("ACTION", "action_edit_birthDate")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(this, REQ_CODE_EDIT_ACCOUNT_INFO);
                });
        RxView.clicks(mBinding.province)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_province")
                            .withString("ergs1", "action_register_edit_general")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(this, REQ_CODE_EDIT_ACCOUNT_INFO);
                });
        RxView.clicks(mBinding.city)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_city")
                            .withString("ergs1", "action_register_edit_general")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(this, REQ_CODE_EDIT_ACCOUNT_INFO);
                });
        RxView.clicks(mBinding.gender)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_gender")
                            .withString("ergs1", "action_register_edit_general")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(this, REQ_CODE_EDIT_ACCOUNT_INFO);

                });

        RxView.clicks(mBinding.marriageStatus)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_marriage_Status")
                            .withString("ergs1", "action_register_edit_general")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(this, REQ_CODE_EDIT_ACCOUNT_INFO);

                });
        mBinding.addressInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNetBtnEnable();
            }
        });

        RxView.clicks(mBinding.national)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // A preselection is sent only when both the nationality name and its id are
                    // non-empty; for the default this becomes areaId 1 with the name "Angola".
                    // Otherwise null is passed.
                    Nationality nationality = null;
                    if (mAccountInfo != null) {
                        String nationality1 = mAccountInfo.getNationality();
                        if (!TextUtils.isEmpty(nationality1) && !TextUtils.isEmpty(mAccountInfo.getNationalityId())) {
                            nationality = new Nationality();
                            nationality.setAreaName(mAccountInfo.getNationality());
                            nationality.setShortName(mAccountInfo.getNationality());
                            nationality.setAreaId(NumberUtils.strToInt(mAccountInfo.getNationalityId()));
                        }
                    }
                    ARouter.getInstance()
                            .build("/account/SelectNationalityActivity")
                            .withParcelable("nationality", nationality)
                            .navigation(this, REQ_CODE_NATIONALITY);

                });

        RxView.clicks(mBinding.knowWhere)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_know_where")
                            .withString("ergs1", "action_register_edit_general")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(this, REQ_CODE_EDIT_ACCOUNT_INFO);

                });
        RxView.clicks(mBinding.faceLiveness)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Liveness needs both NIF photos uploaded. It also needs the auth order id,
                    // which exists only after on_cert_create_order_callback; without it the tap
                    // returns silently.
                    if (mUploadFileNifFontResult == null || mUploadFileNifBackResult == null) {
                        ToastUtils.show(R.string.upload_nif_picture);
                        return;
                    }
                    if (mCertCreateOrderResult == null || TextUtils.isEmpty(mCertCreateOrderResult.getAuthOrderId())) {
                        return;
                    }
                    // The front photo's upload URL is attached as the session image path when it
                    // is non-empty.
                    String fileName = null;
                    if (mUploadFileNifFontResult != null) {
                        fileName = mUploadFileNifFontResult.getUploadUrl();
                    }
                    Cert_create_liveness_session_req req = new Cert_create_liveness_session_req(mCertCreateOrderResult.getAuthOrderId());
                    if (!TextUtils.isEmpty(fileName)) {
                        req.setImagePath(fileName);
                    }
                    getPresenter().cert_create_liveness_session(req);
                });
        RxView.clicks(mBinding.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The checks run in a fixed order and the first failure shows a toast and
                    // stops. With a NIF they cover back photo, front photo and NIF text; without
                    // one, the personal image. Then come name, birthday, gender, marital status,
                    // province, city, address and nationality. The face result is checked only
                    // with a NIF, and the registration source last.
                    Editable nif = mBinding.nifInput.getText();
                    Editable name = mBinding.nameInput.getText();
                    Editable address = mBinding.addressInput.getText();
                    if (hasNif) {
                        if (mUploadFileNifBackResult == null) {
                            // 请上传身份证下面的照片
                            ToastUtils.show(R.string.upload_back_picture);
                            return;
                        }
                        if (mUploadFileNifFontResult == null) {
                            // 请上传身份证上面的照片
                            ToastUtils.show(R.string.upload_font_picture);
                            return;
                        }
                        if (TextUtils.isEmpty(nif)) {
                            ToastUtils.show(R.string.请补充完整nif信息);
                            return;
                        }
                    } else if (mBinding.uploadNifImageView.getUploadFileResult() == null) {
                        ToastUtils.show(R.string.upload_your_picture);
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show(R.string.Please_fill_in_your_name);
                        return;
                    }
                    if (TextUtils.isEmpty(mAccountInfo.getBirthDay())) {
                        ToastUtils.show(R.string.Please_select_your_birthday);
                        return;
                    }
                    if (mAccountInfo.getGender() == null) {
                        ToastUtils.show(R.string.Please_select_gender);
                        return;
                    }
                    if (TextUtils.isEmpty(mAccountInfo.getMaritalStatus())) {
                        ToastUtils.show(R.string.Please_select_marital_status);
                        return;
                    }
                    if (TextUtils.isEmpty(mAccountInfo.getProvince())) {
                        ToastUtils.show(R.string.Please_select_your_province_of_residence);
                        return;
                    }
                    if (TextUtils.isEmpty(mAccountInfo.getCity())) {
                        ToastUtils.show(R.string.Please_select_your_city_of_residence);
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        ToastUtils.show(R.string.Please_select_your_residential_address);
                        return;
                    }
                    if (TextUtils.isEmpty(mAccountInfo.getNationality())) {
                        ToastUtils.show(R.string.Please_select_nationality);
                        return;
                    }
                    if (hasNif) {
                        if (mVerifyFaceResult == null) {
                            // 请尝试人脸验证
                            ToastUtils.show(R.string.Please_try_facial_verification);
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(mAccountInfo.getKnowWhereId())) {
                        ToastUtils.show(R.string.请选择来源);
                        return;
                    }
                    // The flag chosen in initView picks the request: LV3 with the NIF number, the
                    // three files and full fields, or LV1 built from AccountInfo with the personal
                    // image.
                    if (hasNif) {
                        cert_apply_new(name, nif, address);
                    } else {
                        cert_apply(name, address);
                    }

                });
    }

    /**
     * Prefixes every field title with "*  " through StrUtil.mergeTextWithColor with Color.BLACK.
     */
    private void setText(TextView textView, String string) {
        textView.setText(StrUtil.mergeTextWithColor("*  ", string, Color.BLACK));
    }

    private void cert_apply(Editable name, Editable address) {
        // The LV1 request starts from AccountInfo.getCert_apply_request; the name and address then
        // come from the live inputs rather than from mAccountInfo.
        Cert_apply_request cert_apply_request = AccountInfo.getCert_apply_request(mAccountInfo);
        cert_apply_request.setCertName(name.toString());
        cert_apply_request.setCertLevel("LV1");
        cert_apply_request.setResidentialAddress(address.toString());
        UploadFileResult uploadFileResult = mBinding.uploadNifImageView.getUploadFileResult();
        // Submit has already required this result in the no-NIF branch; if it is missing here,
        // nothing is sent.
        if (uploadFileResult == null) {
            return;
        }
        Cert_apply_request.CertFileInfoRequest certFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
        certFileInfoRequest.setFilePath(uploadFileResult.getUploadUrl());
        // The type is the text after the last "." anywhere in the URL, so "…/img/a.png" gives
        // "png". A URL with no dot keeps "jpeg", and one whose last dot is earlier, for example in
        // the host, yields whatever follows that dot.
        String fileType = "jpeg";
        if (!TextUtils.isEmpty(uploadFileResult.getUploadUrl())) {
            String[] split = uploadFileResult.getUploadUrl().split("\\.");
            if (split.length > 1) {
                fileType = split[split.length - 1];
            }
        }
        // The id has the literal "registrationSource" removed and is trimmed before parsing, so
        // "registrationSource 3" becomes 3. A parsed value of 0 leaves the registration source
        // unset.
        String knowWhereId = mAccountInfo.getKnowWhereId();
        if (!TextUtils.isEmpty(knowWhereId)) {
            knowWhereId = knowWhereId.replace("registrationSource", "");
            knowWhereId = knowWhereId.trim();
            int i = NumberUtils.strToInt(knowWhereId);
            if (i != 0) {
                cert_apply_request.setRegistrationSource(i);
            }
        }
        certFileInfoRequest.setFileName(uploadFileResult.getFileName());
        certFileInfoRequest.setFileType(fileType);
        certFileInfoRequest.setCertFileType("11");
        certFileInfoRequest.setFacade("0");
        List<Cert_apply_request.CertFileInfoRequest> certFileList = new ArrayList<>();
        certFileList.add(certFileInfoRequest);
        cert_apply_request.setCertFileList(certFileList);
        getPresenter().cert_apply(cert_apply_request);
    }

    /**
     * Reads mUploadFileNifFontResult, mUploadFileNifBackResult and mVerifyFaceResult without null
     * checks; the NIF-branch checks in submit make sure all three are set first.
     */
    private void cert_apply_new(Editable name, Editable nif, Editable address) {
        Cert_apply_new_request cert_apply_request = new Cert_apply_new_request();
        cert_apply_request.setCertName(name.toString());
        cert_apply_request.setCertNo(nif.toString());
        cert_apply_request.setCertLevel("LV3");
        cert_apply_request.setBirthDay(mAccountInfo.getBirthDay());
        cert_apply_request.setMaritalStatus(mAccountInfo.getMaritalStatus());
        cert_apply_request.setGender(mAccountInfo.getGender());
        cert_apply_request.setProvince(mAccountInfo.getProvince());
        cert_apply_request.setProvinceId(mAccountInfo.getProvinceId());
        cert_apply_request.setCity(mAccountInfo.getCity());
        cert_apply_request.setCityId(mAccountInfo.getCityId());
        cert_apply_request.setResidentialAddress(address.toString());
        cert_apply_request.setNationality(mAccountInfo.getNationality());
        cert_apply_request.setNationalityId(mAccountInfo.getNationalityId());
        // Only the level-up action marks the request with certLevelUp "Y".
        if ("action_improve_level".equalsIgnoreCase(mEventAction)) {
            cert_apply_request.setCertLevelUp("Y");
        }
        // Three entries in a fixed order: front (facade "1"), back (facade "2"), then the face
        // image (facade "0"). The NIF photos use each upload's own file type, while the face
        // image's type is derived from its URL below.
        List<Cert_apply_new_request.CertFileInfoRequest> certFileList = new ArrayList<>();
        /**
         * 正面照片
         */
        Cert_apply_new_request.CertFileInfoRequest certFileInfoRequest = new Cert_apply_new_request.CertFileInfoRequest();
        certFileInfoRequest.setFileName(mUploadFileNifFontResult.getFileName());
        certFileInfoRequest.setFilePath(mUploadFileNifFontResult.getUploadUrl());
        certFileInfoRequest.setFileType(mUploadFileNifFontResult.getFileType());
        certFileInfoRequest.setCertFileType("00");
        certFileInfoRequest.setFacade("1");
        certFileList.add(certFileInfoRequest);
        /**
         * 反面照片
         */
        Cert_apply_new_request.CertFileInfoRequest certFileInfoRequest1 = new Cert_apply_new_request.CertFileInfoRequest();
        certFileInfoRequest1.setFileName(mUploadFileNifBackResult.getFileName());
        certFileInfoRequest1.setFilePath(mUploadFileNifBackResult.getUploadUrl());
        certFileInfoRequest1.setFileType(mUploadFileNifBackResult.getFileType());
        certFileInfoRequest1.setCertFileType("00");
        certFileInfoRequest1.setFacade("2");
        certFileList.add(certFileInfoRequest1);
        /**
         * 人脸识别的 照片
         */
        Cert_apply_new_request.CertFileInfoRequest certFileInfoRequest3 = new Cert_apply_new_request.CertFileInfoRequest();
        certFileInfoRequest3.setFilePath(mVerifyFaceResult.getUploadUrl());
        String fileType = "jpeg";
        String filename = mVerifyFaceResult.getFileName();
        // mVerifyFaceResult is built in on_cert_query_liveness_result_callback with only its URL
        // set. The type follows the last-dot rule, and when no file name is set, the last "/"
        // segment is used if it ends with "g". For "…/face/abc.jpg" this gives type "jpg" and name
        // "abc.jpg", while "abc.webp" leaves the name empty.
        if (!TextUtils.isEmpty(mVerifyFaceResult.getUploadUrl())) {
            String[] split = mVerifyFaceResult.getUploadUrl().split("\\.");
            if (split.length > 1) {
                fileType = split[split.length - 1];
            }
            if (TextUtils.isEmpty(filename)) {
                String uploadUrl = mVerifyFaceResult.getUploadUrl();
                String[] split1 = uploadUrl.split("/");
                if (split1.length > 1) {
                    String s = split1[split1.length - 1];
                    if (!TextUtils.isEmpty(s) && s.endsWith("g")) {
                        filename = s;
                    }
                }
            }
        }
        certFileInfoRequest3.setFileName(filename);
        certFileInfoRequest3.setFileType(fileType);
        certFileInfoRequest3.setCertFileType("11");
        certFileInfoRequest3.setFacade("0");
        certFileList.add(certFileInfoRequest3);
        // Same registration-source parsing as in cert_apply: strip "registrationSource", trim,
        // parse, and skip a result of 0.
        String knowWhereId = mAccountInfo.getKnowWhereId();
        if (!TextUtils.isEmpty(knowWhereId)) {
            knowWhereId = knowWhereId.replace("registrationSource", "");
            knowWhereId = knowWhereId.trim();
            int i = NumberUtils.strToInt(knowWhereId);
            if (i != 0) {
                cert_apply_request.setRegistrationSource(i);
            }
        }
        cert_apply_request.setCertFileList(certFileList);
        getPresenter().cert_apply_new(cert_apply_request);
        // Logs the request as JSON after it has been handed to the presenter.
        Log.d(TAG, "cert_apply_request: " + JsonUtil.toJson(cert_apply_request));
    }


    /**
     * v and nv are always opposite, so exactly one of the NIF group and the personal-image group
     * is shown.
     */
    private void updateNifViewStatus() {
        int v = hasNif ? View.VISIBLE : View.GONE;
        int nv = hasNif ? View.GONE : View.VISIBLE;
        mBinding.titlePicture.setVisibility(v);
        mBinding.ivNifFont.setVisibility(v);
        mBinding.ivNifBack.setVisibility(v);
        mBinding.titleNif.setVisibility(v);
        mBinding.nifInput.setVisibility(v);
        mBinding.titleFaceLiveness.setVisibility(v);
        mBinding.faceLiveness.setVisibility(v);
        mBinding.tvFaceLivenessStatus.setVisibility(v);
        mBinding.titlePersonalImage.setVisibility(nv);
        mBinding.uploadNifImageView.setVisibility(nv);
    }


    /**
     * Toggles the personal fields together with the NIF title and input. In the NIF flow these
     * stay hidden from initView until updateInfoView sees both photos uploaded.
     */
    private void showInfoView(int visibility) {
        mBinding.titleNif.setVisibility(visibility);
        mBinding.nifInput.setVisibility(visibility);
        mBinding.titleName.setVisibility(visibility);
        mBinding.nameInput.setVisibility(visibility);
        mBinding.birthDate.setVisibility(visibility);
        mBinding.titleBirthDate.setVisibility(visibility);
        mBinding.titleMarriageStatus.setVisibility(visibility);
        mBinding.marriageStatus.setVisibility(visibility);
        mBinding.titleGender.setVisibility(visibility);
        mBinding.gender.setVisibility(visibility);
        mBinding.titleProvince.setVisibility(visibility);
        mBinding.province.setVisibility(visibility);
        mBinding.titleCity.setVisibility(visibility);
        mBinding.city.setVisibility(visibility);
        mBinding.addressInput.setVisibility(visibility);
        mBinding.titleAddress.setVisibility(visibility);
        mBinding.titleNational.setVisibility(visibility);
        mBinding.national.setVisibility(visibility);
        mBinding.hintRed.setVisibility(visibility);
    }


    /**
     * Updates only the model, not nameInput; an empty name leaves the previous value.
     */
    private void setName(String name) {
        if (TextUtils.isEmpty(name)) return;
        mAccountInfo.setName(name);
    }

    /**
     * Stores only the area name as nationality; the nationality id and the national view are left
     * unchanged.
     */
    public void setCrownCode(CrownCode areaBean) {
        if (areaBean == null) return;
        mAccountInfo.setNationality(areaBean.getAreaName());
    }

    public void setNationality(Nationality nationality) {
        if (nationality == null) return;
        // The int area id becomes the string nationality id, for example 1 → "1".
        setCountry(nationality.getShortName(), String.valueOf(nationality.getAreaId()));
    }

    private void setCountry(String shortName, String nationalityId) {
        // An empty short name is ignored entirely, so the id is not stored on its own either.
        if (!TextUtils.isEmpty(shortName)) {
            mBinding.national.setLeftText(shortName);
            mBinding.national.setLeftTextColor(Color.BLACK);
            mAccountInfo.setNationality(shortName);
            mAccountInfo.setNationalityId(nationalityId);
        }
    }

    private void setAddress(String realAddress) {
        if (TextUtils.isEmpty(realAddress)) return;
        mBinding.addressInput.setText(realAddress);
        mAccountInfo.setResidentialAddress(realAddress);
    }

    /**
     * An empty name leaves both the label and the stored id unchanged, even when an id is given.
     */
    private void setProvince(String mProvince, Long provinceId) {
        if (TextUtils.isEmpty(mProvince)) return;
        mBinding.province.setLeftText(mProvince);
        mBinding.province.setLeftTextColor(Color.BLACK);
        mAccountInfo.setProvinceId(provinceId);
        mAccountInfo.setProvince(mProvince);
    }

    private void setCity(String city, Long cityId) {
        if (TextUtils.isEmpty(city)) return;
        mBinding.city.setLeftText(city);
        mBinding.city.setLeftTextColor(Color.BLACK);
        mAccountInfo.setCity(city);
        mAccountInfo.setCityId(cityId);
    }

    /**
     * The label is updated even if mAccountInfo is null; the model is written only when it exists.
     */
    private void setBirthDay(String enterDate) {
        if (TextUtils.isEmpty(enterDate)) return;
        mBinding.birthDate.setLeftText(enterDate);
        mBinding.birthDate.setLeftTextColor(Color.BLACK);
        if (mAccountInfo != null) {
            mAccountInfo.setBirthDay(enterDate);
        }
    }

    /**
     * 1 shows the "boy" label and 2 shows "girl". Any other non-zero value is stored without
     * changing the label, 0 is not stored, and null does nothing.
     */
    private void setGender(Long gender) {
        if (gender != null) {
            if (1L == gender) {
                String boy = getString(R.string.boy);
                mBinding.gender.setLeftText(boy);
                mBinding.gender.setLeftTextColor(Color.BLACK);
            } else if (2L == gender) {
                String girl = getString(R.string.girl);
                mBinding.gender.setLeftText(girl);
                mBinding.gender.setLeftTextColor(Color.BLACK);
            }

            if (gender != 0) {
                mAccountInfo.setGender(gender);
            }
        }
    }

    private void setMarriageStatus(String mMaritalStatus) {
        if (mMaritalStatus != null) {
            // "1", "2" and "3" map to married, unmarried and divorce. For any other number the
            // label stays unchanged but is still drawn in black, and any non-empty string is
            // stored as given.
            int status = NumberUtils.strToInt(mMaritalStatus);
            switch (status) {
                case 1:
                    String familyStatus = getString(R.string.married);
                    mBinding.marriageStatus.setLeftText(familyStatus);
                    break;
                case 2:
                    String unmarried = getString(R.string.unmarried);
                    mBinding.marriageStatus.setLeftText(unmarried);
                    break;
                case 3:
                    String divorce = getString(R.string.divorce);
                    mBinding.marriageStatus.setLeftText(divorce);
                    break;
            }
            mBinding.marriageStatus.setLeftTextColor(Color.BLACK);
            if (!TextUtils.isEmpty(mMaritalStatus)) {
                mAccountInfo.setMaritalStatus(mMaritalStatus);
            }
        }

    }

    /**
     * Name and id are stored together only when the name is non-empty; submit then checks the id.
     */
    private void setKnowWhere(String mKnowWhere, String mKnowWhereId) {
        if (!TextUtils.isEmpty(mKnowWhere)) {
            mBinding.knowWhere.setLeftText(mKnowWhere);
            mBinding.knowWhere.setLeftTextColor(Color.BLACK);
            mAccountInfo.setKnowWhere(mKnowWhere);
            mAccountInfo.setKnowWhereId(mKnowWhereId);
        }
    }

    /**
     * Every setter ignores empty values, so a returned AccountInfo overwrites only the fields it
     * carries. Nationality is not copied here; it comes back through REQ_CODE_NATIONALITY.
     */
    public void setAccountInfo(AccountInfo accountInfo) {
        if (accountInfo != null) {
            setBirthDay(accountInfo.getBirthDay());
            setMarriageStatus(accountInfo.getMaritalStatus());
            setGender(accountInfo.getGender());
            setProvince(accountInfo.getProvince(), accountInfo.getProvinceId());
            setCity(accountInfo.getCity(), accountInfo.getCityId());
            setAddress(accountInfo.getResidentialAddress());
            setName(accountInfo.getName());
            setKnowWhere(accountInfo.getKnowWhere(), accountInfo.getKnowWhereId());
        }
    }

    /**
     * 打开拍照获取图片dialog
     */
    protected void showTakePickerDialog(String action, boolean hasCamera, boolean hasAlbum) {
        // mAction must be set before the dialog opens, because the upload that follows is routed
        // by this value.
        this.mAction = action;
        TakePictureController mTakePictureController = new TakePictureController(this, false, hasAlbum);
        SmartDialog.solo(this)
                .setCustomViewController(mTakePictureController)
                .setCancelableOnTouchOutside(false).show();
        mTakePictureController.setOnTakePictureListener(new TakePictureController.OnTakePictureListener() {
            @Override
            public void openCamera() {
                RxPermissions rxPermissions = new RxPermissions(EditUserInfoAndUploadNifActivity.this);
                // The camera opens only after the CAMERA permission is granted; a denial leaves
                // the dialog action with no effect.
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {//检查权限 与 权限的动态申请
                            if (granted) {
                                Camera2Activity.openCertificateCamera(EditUserInfoAndUploadNifActivity.this, 3);
                            }
                        });
            }

            @Override
            public void openGallery() {
                openGalleryGetImage();
            }

            @Override
            public void openGalleryOrFilePage() {

            }
        });
    }

    /**
     * 打开相册 获取图片
     */
    private void openGalleryGetImage() {
        MultimediaIntent.openGallery(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, " requestCode  " + requestCode + " resultCode " + resultCode + " DATA " + data);
        // Any non-OK result is dropped before the switch, so cancelled pickers leave existing
        // state unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQ_CODE_NATIONALITY:
                Nationality nationality = data.getParcelableExtra("nationality");
                if (nationality == null) return;
                setNationality(nationality);
                break;
            case REQ_CODE_EDIT_ACCOUNT_INFO:
                // A null extra is passed on, and setAccountInfo ignores it.
                AccountInfo accountInfo = data.getParcelableExtra("AccountInfo");
                setAccountInfo(accountInfo);
                break;
            case 338:
            case 339:
                if (data == null) return;
                ImageCacheManager imageCacheManager = new ImageCacheManager();
                // For 338 and 339 the returned Uri is decoded to a bitmap, and the previous
                // temporary file is deleted before a new one is written. Only a non-empty file is
                // compressed and uploaded.
                imageCacheManager.getBitmapByUri(data.getData(), this, (resource, bitmap1, file) -> {
                    Log.d(TAG, "onResourceReady " + resource);
                    if (bitmap1 != null) {
                        deleteCashFile();
                        mCashFile = ImageUtils.bitmap2File(App.getAppContext(), null, bitmap1, true);
                        if (mCashFile != null && mCashFile.length() > 0 && !TextUtils.isEmpty(mCashFile.getPath())) {
                            compressFile(mCashFile.getPath());
                        }
                    }
                });
                break;
            case 337:
                // For 337 the image is read from MultimediaIntent.sCaptureFile, not from the
                // intent; an empty or missing file is skipped.
                File file = MultimediaIntent.sCaptureFile;
                if (file != null && file.length() > 0) {
                    compressFile(file.getPath());
                }
                break;
            case 19:
                // For 19 the image path comes from the "result" string extra.
                String path = data.getStringExtra("result");
                if (!TextUtils.isEmpty(path)) {
                    compressFile(path);
                }
                break;

        }
    }

    private void deleteCashFile() {
        if (mCashFile != null) {
            mCashFile.delete();
        }
    }

    /**
     * Luban's ignoreBy(200) skips compression for files under 200 KB. A successful compression
     * uploads the output, while an empty output or an error reloads the original path through
     * getLocalFile and uploads that instead.
     */
    private void compressFile(String path) {
        Luban.with(this)
                .load(path)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.d(TAG, "onStart ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d(TAG, "file " + file.toString());
                        if (file == null || file.length() <= 0) {
                            getLocalFile(path, "");
                        } else {
                            mBaseAlbumPresenter.uploadFile(file);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error falls back to loading and uploading the original path.
                        Log.d(TAG, "onError ");
                        e.printStackTrace();
                        getLocalFile(path, "");
                    }
                }).launch();
    }

    /**
     * 获取本地 照片
     */
    private void getLocalFile(String path, String nickName) {
        ImageCacheManager imageCacheManager = new ImageCacheManager();
        imageCacheManager.getFile(path, this, new ImageCacheManager.OnGlideRequestListener() {
            @Override
            public void onResourceReady(boolean resource, Bitmap bitmap1, File file) {
                if (resource) {
                    if (file != null) {
                        Log.d(TAG, "文件 " + file.toString() + " 文件大小: " + file.length() + "__" + file.getName());
                    }
                    if (file != null && file.length() > 0) {
                        mBaseAlbumPresenter.uploadFile(file);
                    }
                }
            }
        });
    }

    /**
     * The preview is skipped once the activity is destroyed, but OCR still goes ahead. The first
     * upload creates the auth order; later uploads reuse it, and on_cert_create_order_callback
     * runs certImage with whatever mAction holds by then.
     */
    private void setImage(File file, ImageView imageView) {
        if (!isDestroyed()) {
            GlideApp.with(this)
                    .load(file)
                    .into(imageView);
        }
        if (mCertCreateOrderResult != null) {
            certImage(mCertCreateOrderResult.getAuthOrderId());
        } else {
            getPresenter().cert_create_order();
        }
    }

    /**
     * Only the front and back tags start OCR, each with the current auth order id and that side's
     * upload URL; the personal image does not.
     */
    private void certImage(String authOrderId) {
        if (!TextUtils.isEmpty(mAction)) {
            switch (mAction) {
                /**
                 * 身份证 正面
                 */
                case action_nif_font:
                    if (mUploadFileNifFontResult != null) {
                        Cert_ocr_id_front_req cert_ocr_id_front_req = new Cert_ocr_id_front_req(authOrderId, mUploadFileNifFontResult.getUploadUrl());
                        getPresenter().cert_ocr_id_front(cert_ocr_id_front_req);
                    }
                    break;
                /**
                 * 身份证 反面
                 */
                case action_nif_back:
                    if (mUploadFileNifBackResult != null) {
                        Cert_ocr_id_back_req cert_ocr_id_back_req = new Cert_ocr_id_back_req(authOrderId, mUploadFileNifBackResult.getUploadUrl());
                        getPresenter().cert_ocr_id_back(cert_ocr_id_back_req);
                    }
                    break;
            }

        }
    }

    /**
     * The personal fields reappear only when both NIF sides have upload results; upload and OCR
     * callbacks call this again.
     */
    private void updateInfoView() {
        if (mUploadFileNifBackResult != null && mUploadFileNifFontResult != null) {
            showInfoView(View.VISIBLE);
        }
    }

    /**
     * Created once by the first setImage and reused for all later OCR calls and for liveness
     * sessions.
     */
    private Cert_create_order_result mCertCreateOrderResult;
    private FaceLivenessSessionResult mFaceLivenessSessionResult;

    @Override
    public void on_cert_create_order_callback(Cert_create_order_result cert_create_order_result) {
        // A null result leaves the order unset, so the next photo upload requests an order again.
        if (cert_create_order_result != null) {
            mCertCreateOrderResult = cert_create_order_result;
            certImage(cert_create_order_result.getAuthOrderId());
        }

    }

    /**
     * 创建 人脸识别 返回的 结果
     */
    @Override
    public void on_cert_create_liveness_session_callback(Cert_create_liveness_session_result cert_create_liveness_session_result, Cert_create_liveness_session_req cert_create_liveness_session_req) {
        // Each field of the session data is copied into the result handed to the verify page; an
        // empty face id stops here, so the page never opens.
        if (cert_create_liveness_session_result == null || cert_create_liveness_session_result.getData() == null) {
            return;
        }
        Cert_create_liveness_session_result.DataDTO data = cert_create_liveness_session_result.getData();

        FaceLivenessSessionResult faceLivenessSessionResult = new FaceLivenessSessionResult();
        faceLivenessSessionResult.setAppId(data.getAppId());
        faceLivenessSessionResult.setNonce(data.getNonce());
        faceLivenessSessionResult.setSign(data.getSign());
        faceLivenessSessionResult.setVersion(data.getVersion());
        faceLivenessSessionResult.setOrderNo(data.getOrderNo());
        faceLivenessSessionResult.setUserId(data.getUserId());
        faceLivenessSessionResult.setFaceId(data.getFaceId());
        if (TextUtils.isEmpty(data.getFaceId())) {
            return;
        }
        openFaceLivenessPage(faceLivenessSessionResult, cert_create_liveness_session_result.getAuthOrderId());
    }

    /**
     * 获取 人脸识别 结果 的 回调
     */
    @Override
    public void on_cert_query_liveness_result_callback(Cert_query_liveness_result cert_query_liveness_result) {
        // The URL is stored as mVerifyFaceResult whenever data is present, including a result of
        // "N", so submit can still proceed after a failed check; only the status text shows the
        // failure. The image bytes are then fetched for the preview.
        if (cert_query_liveness_result == null) {
            return;
        }
        Cert_query_liveness_result.DataDTO data = cert_query_liveness_result.getData();
        if (data == null) {
            return;
        }

        String resultImage = data.getResultImage();
        UploadFileResult uploadFileResult = new UploadFileResult();
        uploadFileResult.setUploadUrl(resultImage);
        mVerifyFaceResult = uploadFileResult;
        /**
         * 获取 图片内容
         */
        GetFileRequest getFileRequest = new GetFileRequest(resultImage);
        getPresenter().getFile(getFileRequest);
        String failed = getString(R.string.人脸核身失败_你可以重试_或直接下一步进入人工审核流程);

        if ("N".equalsIgnoreCase(cert_query_liveness_result.getResult())) {
            String s = getString(R.string.face_liveness_status) + ":" + failed;
            mBinding.tvFaceLivenessStatus.setText(s);
        }

    }

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File file, String fullUrl) {
        // The result goes to the slot named by mAction: the personal image view, or the front or
        // back result followed by the preview and OCR.
        if (mAction != null) {
            switch (mAction) {
                case action_personal_img:
                    mBinding.uploadNifImageView.setFile(file);
                    mBinding.uploadNifImageView.setUploadFileResult(uploadFileResult);
                    break;
                case action_nif_font:
                    mUploadFileNifFontResult = uploadFileResult;
                    setImage(file, mBinding.ivNifFont);
                    break;
                case action_nif_back:
                    mUploadFileNifBackResult = uploadFileResult;
                    setImage(file, mBinding.ivNifBack);
                    break;

            }
        }
        updateInfoView();
    }

    @Override
    public void getFileCallback(byte[] bytes, GetFileRequest getFileRequest) {
        // The face image is loaded from the fetched bytes and shown as a 150 dp square.
        GlideApp.with(this).load(bytes).into(mBinding.ivFaceLiveness);
        ViewGroup.LayoutParams layoutParams = mBinding.ivFaceLiveness.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = layoutParams.width = (int) Display.dp2Px(150, getResources());
            mBinding.ivFaceLiveness.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onQuery_tax_info_by_noCallback(Query_tax_info_by_no_result query_tax_info_by_no_result) {
        // When the trimmed name equals the masked real name, ignoring case, both the name and NIF
        // inputs are locked.
        if (!TextUtils.isEmpty(query_tax_info_by_no_result.getReaNameWithUtMaSK())) {
            String trim = mBinding.nameInput.getText().toString();
            if (!TextUtils.isEmpty(trim)) {
                trim = trim.trim();
                if (trim.equalsIgnoreCase(query_tax_info_by_no_result.getReaNameWithUtMaSK())) {
                    mBinding.nameInput.setEnabled(false);
                    mBinding.nifInput.setEnabled(false);
                }
            }
        }

    }


    @Override
    public void on_cert_ocr_id_front_callback(Cert_ocr_id_front_result cert_ocr_id_front_result) {

        // The result is stored even without data. NIF and name are filled only when a NIF was
        // read, and the name only when both parts are present, for example "Ana" and "Silva" →
        // "Ana Silva". Both inputs are enabled again before the tax check, so a new front photo
        // unlocks them until the tax callback decides.
        if (cert_ocr_id_front_result != null) {
            mCertOcrIdFrontResult = cert_ocr_id_front_result;
            Cert_ocr_id_front_result.DataDTO data = cert_ocr_id_front_result.getData();
            if (data != null) {
                String nif = data.getNif();
                if (!TextUtils.isEmpty(nif)) {
                    mBinding.nifInput.setText(nif);
                    String firstName = data.getFirstName();
                    String lastName = data.getLastName();
                    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                        String name = firstName + " " + lastName;
                        mBinding.nameInput.setText(name);
                    }
                    /**
                     * 查询 这个 nif 的纳税信息
                     */
                    Query_tax_info_by_no_request query_tax_info_by_no_request = new Query_tax_info_by_no_request(nif);
                    mQueryRealNameByNifPresenter.query_tax_info_by_no(query_tax_info_by_no_request);
                    mBinding.nameInput.setEnabled(true);
                    mBinding.nifInput.setEnabled(true);
                }

            }
            updateInfoView();
        }


    }

    @Override
    public void on_cert_ocr_id_back_call_back(Cert_ocr_id_back_result cert_ocr_id_back_result) {
        // Each back-side value is applied only when non-empty, and province and city only when
        // both name and id are present; ids are parsed with strToLong. The address fills the input
        // only, not mAccountInfo; submit reads the input.
        if (cert_ocr_id_back_result != null) {
            mCertOcrIdBackResult = cert_ocr_id_back_result;
            Cert_ocr_id_back_result.DataDTO data = cert_ocr_id_back_result.getData();
            if (data != null) {
                String birthday = data.getBirthday();
                if (!TextUtils.isEmpty(birthday)) {
                    setBirthDay(birthday);

                }
                String gender = data.getGender();
                if (!TextUtils.isEmpty(gender)) {
                    setGender(NumberUtils.strToLong(gender));
                }
                String address = data.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    mBinding.addressInput.setText(address);
                }

                String provinceName = data.getAddressProvinceName();
                String province = data.getAddressProvinceId();
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(province)) {
                    setProvince(provinceName, NumberUtils.strToLong(province));
                }

                String cityName = data.getAddressCityName();
                String cityId = data.getAddressCityId();
                if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(cityId)) {
                    setCity(cityName, NumberUtils.strToLong(cityId));
                }

            }
            updateInfoView();

        }
    }

    /**
     * 申请 LV3 认证 的 callback
     */
    @Override
    public void on_cert_apply_new_callback(boolean result) {
        // Stores level LV3 on the locally cached user and then runs the shared success flow.
        User user = LocalUser.getLocalUser().getUser();
        user.setCertLevel("LV3");
        LocalUser.getLocalUser().setUser(user);
        cert_apply_success();
    }

    private void cert_apply_success() {
        // A level-up always ends on the success page. Otherwise, with the activate flag on, an
        // IBAN with status 0 also goes there; a missing IBAN or any other status records
        // activation status "0" and opens the activation route with the current name copied into
        // AccountInfo.
        if ("action_improve_level".equalsIgnoreCase(mEventAction)) {
            goToRegisterSuccessPage();
            return;
        }
        // 记录 开通 kwik 开关  待激活
        if (AppPropertiesPacking.getInstance().isActivateKWIkFirst()) {
            /**
             * 有账户信息 直接跳过 激活步骤
             */
            if (mIban != null && mIban.getStatus() != null && mIban.getStatus() == 0) {
                goToRegisterSuccessPage();
                return;
            }
            String trims = mBinding.nameInput.getText().toString();
            mAccountInfo.setName(trims);
            PreferenceEx.getPreferenceEx().setUserRegisterActiveKWiKStatus("0");
            ARouter.getInstance()
                    .build("/account/ActivateKWIkActivity")
                    .withParcelable("AccountInfo", mAccountInfo)
                    .withString("ACTION", "action_register_new_activate_kwik")
                    .navigation();
        } else {
            goToRegisterSuccessPage();
        }
    }


    /**
     * Forwards mEventAction, so the success page receives the same ACTION this screen was started
     * with.
     */
    private void goToRegisterSuccessPage() {
        ARouter.getInstance()
                .build("/account/RegisterSuccessActivity")
                .withString("ACTION", mEventAction)
                .navigation();
    }

    /**
     * 请求开通 普通账户的 callback
     */
    @Override
    public void on_cert_apply_callback(boolean result) {
        // A false result leaves everything unchanged; on success the cached user, if any, is set
        // to LV1 before the shared success flow.
        if (!result) {
            return;
        }
        User user = LocalUser.getLocalUser().getUser();
        if (user != null) {
            user.setCertLevel("LV1");
            LocalUser.getLocalUser().setUser(user);
        }
        cert_apply_success();
    }

    @Override
    public void onQuery_area_list_callback(Query_area_list_request query_area_list_request, List<Area> areaList) {

    }

    /**
     * 获取 会员基本信息
     *
     * @param generalInfo 会员基本信息
     */
    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo generalInfo) {

        // Prefills every field except name and registration source; setCountry also stores the
        // nationality id. Setters ignore empty values, so defaults such as Angola remain when the
        // member has none.
        if (generalInfo != null) {
            setBirthDay(generalInfo.getBirthDay());
            setMarriageStatus(generalInfo.getMaritalStatus());
            setGender(generalInfo.getGender());
            setCountry(generalInfo.getNationality(), generalInfo.getNationalityId());
            setProvince(generalInfo.getProvince(), generalInfo.getProvinceId());
            setCity(generalInfo.getCity(), generalInfo.getCityId());
            setAddress(generalInfo.getResidentialAddress());
        }
    }

    @Override
    public void on_query_iban_info_callback(Iban iban) {
        // A null result keeps any earlier IBAN, and while mIban is null the click handlers may
        // fetch it again.
        if (iban != null) {
            this.mIban = iban;
        }
    }


    /**
     * 开启 人脸识别
     */
    private void openFaceLivenessPage(FaceLivenessSessionResult faceLivenessSessionResult, String authOrderId) {
        // The verify provider comes from the "/service/WXOcrVerify" route. Both outcomes query the
        // result with the auth order id and the session order number, so a failed check still
        // produces a face image.
        WXFaceVerifyProvider navigation = (WXFaceVerifyProvider) ARouter.getInstance().build("/service/WXOcrVerify").navigation();

        navigation.startWbFaceVerifySdk(this, faceLivenessSessionResult, new WXFaceVerifyProvider.OnWXFaceVerifyResultListener() {
            @Override
            public void onSuccess() {
                queryResult(faceLivenessSessionResult, authOrderId);
                mVerifyFaceStatus = "200";
            }

            @Override
            public void onFail(String errorCode, String errorDesc) {
                if ("WBFaceErrorDomainCompareServer".equalsIgnoreCase(errorCode)) {
                    EditUserInfoAndUploadNifActivity.this.mVerifyFaceStatus = "-2";
                } else {
                    EditUserInfoAndUploadNifActivity.this.mVerifyFaceStatus = "-1";
                }
                queryResult(faceLivenessSessionResult, authOrderId);
            }
        });

    }

    /**
     * 获取 人脸识别 结果
     */
    private void queryResult(FaceLivenessSessionResult faceLivenessSessionResult, String authOrderId) {
        // Pairs the auth order id with the session's order number; the answer arrives in
        // on_cert_query_liveness_result_callback.
        getPresenter().cert_query_liveness_result(authOrderId, faceLivenessSessionResult.getOrderNo());
    }

    @Override
    protected EditUserInfoAndUploadNifPresenter createPresenter() {
        return new EditUserInfoAndUploadNifPresenter(this);
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }


    private void updateNetBtnEnable() {
    }


}
