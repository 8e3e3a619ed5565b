/*
 * Collects and submits personal certification details: birth date, gender, nationality, province,
 * city, address, marital status, a full name and a selfie image. The launch action and the account
 * level choose a step in mStep, and updateView shows the containers that belong to that step.
 * Tapping a row opens another screen through ARouter. Values that come back are written to the row
 * label and to mAccountInfo by the set* helpers. In the NIF step, Next sends a tax-number query; a
 * returned real name with "***" gaps is rebuilt as fixed text plus edit boxes, a second query
 * carries the completed name, and its callback calls submitAccountInfo, while updateNetBtnEnable
 * re-decides after each change whether Next is enabled.
 */
package com.zs.paypay.moduleaccount.login.account_type;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.data.Query_tax_info_by_no_result;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_tax_info_by_no_request;
import com.zs.paypay.moduleaccount.contract.account_prove.QueryRealNameByNifContract;
import com.zs.paypay.moduleaccount.data.CertFile;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.data.register.Nationality;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.login.OnNextActionListener;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryRealNameByNifPresenter;
import com.zs.paypay.moduleaccount.presenter.setting.EditAccountInfoPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.moduleaccount.utils.CertApplyFileFilterUtils;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.UploadImageView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Serves as the view for the presenter returned by createPresenter and for the tax lookup
 * presenter created in initData; callbacks such as on_cert_apply_callback and
 * onQuery_tax_info_by_noCallback update the fields and drive navigation.
 */
public class EditAccountInfoFragment extends AccountInfoFragment implements QueryRealNameByNifContract.View {
    /**
     * Request code for every row editor opened in initListener; the nationality picker uses
     * REQ_CODE_NATIONALITY instead.
     */
    public static final int REQ_CODE_EDIT_ACCOUNT_INFO = 111;
    /**
     * Values of mStep: STEP_INPUT_NIF shows only the tax number input, the two without-NIF steps
     * show the detail rows, STEP_OTHER follows a successful tax lookup and STEP_ONLY_SHOW is
     * read-only. They are compared with equalsIgnoreCase, so they must stay distinct ignoring
     * case.
     */
    private static final String STEP_INPUT_NIF = "step_input_nif";
    private static final String STEP_OTHER_WITHOUT_NIF = "step_other_without_nif";
    private static final String step_other_without_nif_and_inputNif = "step_other_without_nif_and_inputNif";
    private static final String STEP_OTHER = "step_other";
    public static final int REQ_CODE_CROW_CODE = 131;
    public static final int REQ_CODE_NATIONALITY = 141;
    private IconTextRow mBirthDate, mAddress, mCountry, mProvince, mCity, mMarriageStatus, mGender, mAccount;
    private TextView mNext;
    private AccountInfo mAccountInfo;
    private String mAction;
    private UploadImageView mUploadImageView;
    private ViewGroup mAllNameContainer;
    private FlexboxLayout mCompleteNameContainer;
    /**
     * Holds the name that setName() assembles from the completion boxes; once
     * mQuery_tax_info_by_no_result is set, the Next handler, submitAccountInfo and
     * updateNetBtnEnable all read it.
     */
    private StringBuilder mStringBuilder;
    /**
     * Marks a missing name part: inputAllName splits the looked-up name at it, and setName writes
     * it back for each empty box; splt is the same text escaped for String.split, because * is a
     * regex quantifier.
     */
    private static final String splt_ = "***";
    private static final String splt = "\\*\\*\\*";
    /**
     * Set in onAttach only when the host activity implements the interface; while it is null, the
     * onNext hand-offs are skipped.
     */
    private OnNextActionListener mOnNextListener;
    private ViewGroup mContent_container, mPersonalPictureContainer;
    private IconTextRow mRealNameCheck;
    /**
     * Starts as STEP_OTHER; initView may replace it, and onQuery_tax_info_by_noCallback moves it
     * back to STEP_OTHER once a real name arrives.
     */
    private String mStep = STEP_OTHER;
    private LinearLayout mNifContainer;
    private TextView mNameCheck;
    private EditText mNifInput;
    private TextView mShowName, mShowNameHint;
    private QueryRealNameByNifPresenter mQueryRealNameByNifPresenter;
    /**
     * Last tax query sent; a non-empty tax name on it marks the second, name-confirming round in
     * onQuery_tax_info_by_noCallback.
     */
    private Query_tax_info_by_no_request mQuery_tax_info_by_no_request;
    private static final String STEP_ONLY_SHOW = "step_only_show";

    /**
     * Created once per instance; setName clears and refills this builder rather than replacing it.
     */
    public EditAccountInfoFragment() {
        mStringBuilder = new StringBuilder();
    }

    /**
     * Stores the action and the account info under "ACTION" and "AccountInfo"; onViewCreated and
     * initView read these exact keys back.
     */
    public static EditAccountInfoFragment newInstance(AccountInfo accountInfo, String accountActionStr) {
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", accountActionStr);
        bundle.putParcelable("AccountInfo", accountInfo);
        EditAccountInfoFragment editAccountInfoFragment = new EditAccountInfoFragment();
        editAccountInfoFragment.setArguments(bundle);
        return editAccountInfoFragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_edit_account_info;
    }

    @Override
    protected EditAccountInfoPresenter createPresenter() {
        return new EditAccountInfoPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, mOnNextListener stays null.
        if (context instanceof OnNextActionListener) {
            mOnNextListener = (OnNextActionListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated ");
        mRealNameCheck = view.findViewById(R.id.realNameCheck);
        mBirthDate = view.findViewById(R.id.birthDate);
        mCountry = view.findViewById(R.id.country);
        mProvince = view.findViewById(R.id.province);
        mAddress = view.findViewById(R.id.address);
        mMarriageStatus = view.findViewById(R.id.marriageStatus);
        mCity = view.findViewById(R.id.city);
        mGender = view.findViewById(R.id.gender);
        mAccount = view.findViewById(R.id.account);
        mNext = view.findViewById(R.id.next);
        mContent_container = view.findViewById(R.id.content_container);
        mAllNameContainer = view.findViewById(R.id.allNameContainer);
        mPersonalPictureContainer = view.findViewById(R.id.personalPictureContainer);

        mUploadImageView = view.findViewById(R.id.uploadImageView);

        mNameCheck = view.findViewById(R.id.nameCheck);
        mShowName = view.findViewById(R.id.showName);
        mCompleteNameContainer = view.findViewById(R.id.completeNameContainer);
        mNifContainer = view.findViewById(R.id.nifContainer);
        mNifInput = view.findViewById(R.id.nifInput);
        mShowNameHint = view.findViewById(R.id.showNameHint);


        // An empty action or a null account info leaves the current field values in place;
        // initView reads the same arguments again with the same rule.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String action = arguments.getString("ACTION");
            AccountInfo accountInfo = arguments.getParcelable("AccountInfo");
            if (!TextUtils.isEmpty(action)) {
                mAction = action;
            }
            if (accountInfo != null) {
                mAccountInfo = accountInfo;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Log.d(TAG, "initView ");
        Bundle arguments = getArguments();
        if (arguments != null) {
            String action = arguments.getString("ACTION");
            AccountInfo accountInfo = arguments.getParcelable("AccountInfo");
            if (!TextUtils.isEmpty(action)) {
                mAction = action;
            }
            if (accountInfo != null) {
                mAccountInfo = accountInfo;
            }

            // Registration edit: fields are copied from the cached user first, then shown.
            // Example: level 3 or higher starts at the NIF step with the name row disabled, level
            // 2 shows the rows together with the name row, and level 1 or lower shows the rows
            // without NIF.
            if ("action_register_edit_general".equalsIgnoreCase(mAction)) {
                if (mAccountInfo != null) {
                    setAccountInfoByUser();
                    updateViewByAccountInfo();
                    int accountLevel = mAccountInfo.getLevelNum();
                    if (accountLevel > 2) {
                        mStep = STEP_INPUT_NIF;
                        mRealNameCheck.setEnabled(false);
                    } else {
                        if (accountLevel == 2) {
                            mStep = step_other_without_nif_and_inputNif;
                        } else {
                            mStep = STEP_OTHER_WITHOUT_NIF;
                        }
                        mRealNameCheck.setRightFontText(R.string.font_arrow_right);
                    }
                }

                // Builds the image title as "+" above the translated prompt, using the 0.4f ratio
                // of StrUtil.mergeTextWithRatio; the other two editing branches repeat the same
                // call.
                SpannableString spannableString = StrUtil.mergeTextWithRatio("+", "\n" + getString(R.string.upload_your_picture), 0.4f);
                mUploadImageView.setUpload_picture_title(spannableString);
            }
        }

        // Level upgrade. The step is chosen in passes that overwrite each other: level 2 gives the
        // without-NIF step with the name row, every other level the plain without-NIF step, and
        // then 3 and 4 override that. Example: level 3 becomes STEP_OTHER_WITHOUT_NIF first, then
        // STEP_INPUT_NIF.
        if ("action_improve_level".equalsIgnoreCase(mAction)) {
            if (mAccountInfo != null) {
                updateViewByAccountInfo();
                int accountLevel = mAccountInfo.getLevelNum();
                if (accountLevel == 2) {
                    mStep = step_other_without_nif_and_inputNif;
                } else {
                    mStep = STEP_OTHER_WITHOUT_NIF;
                }
                if (accountLevel == 3) {
                    mStep = STEP_INPUT_NIF;
                }
                if (accountLevel == 4) {
                    int localLevel = LocalUser.getLocalUser().getLevel();
                    // Example: target level 4 with a cached local level of 3 shows mAccountInfo's
                    // name without a lookup, locks the name row and uses the without-NIF step; any
                    // other cached level goes to the NIF step.
                    if (localLevel == 3) {
                        //只有这种情况不能再自动监测到  名字了。直接调用
                        mShowNameHint.setVisibility(View.GONE);
                        mStringBuilder.append(mAccountInfo.getName());
                        mShowName.setText(mStringBuilder.toString());
                        mRealNameCheck.setEnabled(false);
                        mStep = step_other_without_nif_and_inputNif;
                    } else {
                        mStep = STEP_INPUT_NIF;
                    }
                }

                SpannableString spannableString = StrUtil.mergeTextWithRatio("+", "\n" + getString(R.string.upload_your_picture), 0.4f);
                mUploadImageView.setUpload_picture_title(spannableString);
                // These visibility changes come after the step is chosen, but updateView at the
                // end of initView runs later: it hides mAllNameContainer in the NIF step and in
                // the with-name step, and it shows mRealNameCheck again in the with-name step.
                mPersonalPictureContainer.setVisibility(View.VISIBLE);
                mAllNameContainer.setVisibility(View.VISIBLE);
                mRealNameCheck.setVisibility(View.GONE);

                // Finds the first certificate file of type "11", the type submitAccountInfo gives
                // the selfie. It starts fetching that file's image for display and gives the view
                // the stored upload result, so the image counts as already uploaded.
                List<CertFile> certFileList = mAccountInfo.getCertFileList();
                if (certFileList != null && !certFileList.isEmpty()) {
                    for (CertFile certFile : certFileList) {
                        if ("11".equalsIgnoreCase(certFile.getCertFileType())) {
                            String filePath = certFile.getFilePath();
                            if (!TextUtils.isEmpty(filePath)) {
                                getFile("Action_select_selfie_img", certFile.getFilePath());
                                String certFileType = certFile.getCertFileType();
                                String fileUrl = certFile.getFilePath();
                                String fileType = certFile.getFileType();
                                String fileName = certFile.getFileName();
                                UploadFileResult uploadFileResult = new UploadFileResult();
                                uploadFileResult.setUploadUrl(fileUrl);
                                uploadFileResult.setFileType(fileType);
                                uploadFileResult.setFileName(fileName);
                                mUploadImageView.setUploadFileResult(uploadFileResult);
                                // The entry is removed while the enhanced for loop is still
                                // running; the break right after it keeps the iterator from
                                // advancing again, which on a list such as ArrayList would throw
                                // ConcurrentModificationException.
                                certFileList.remove(certFile);
                                break;
                            }
                        }
                    }
                }

                // Runs after the upload result is set, so a stored selfie already meets the image
                // requirement for Next.
                updateNetBtnEnable();
            }
        }

        // Supplement for older users: the stored tax number goes into the NIF field and the stored
        // name is shown directly, while the name boxes stay hidden and the name row stays visible.
        if ("action_old_User_supplement".equalsIgnoreCase(mAction)) {
            mAllNameContainer.setVisibility(View.GONE);
            mRealNameCheck.setVisibility(View.VISIBLE);
            if (mAccountInfo != null) {
                updateViewByAccountInfo();
                mNifInput.setText(mAccountInfo.getCertNo());
                int accountLevel = mAccountInfo.getLevelNum();

                //只有这种情况不能再自动监测到  名字了。直接调用
                mShowNameHint.setVisibility(View.GONE);
                // The name goes through mStringBuilder, so mShowName and the builder hold the same
                // text.
                mStringBuilder.append(mAccountInfo.getName());
                mShowName.setText(mStringBuilder.toString());


                SpannableString spannableString = StrUtil.mergeTextWithRatio("+", "\n" + getString(R.string.upload_your_picture), 0.4f);
                mUploadImageView.setUpload_picture_title(spannableString);
                mPersonalPictureContainer.setVisibility(View.VISIBLE);
                updateNetBtnEnable();
            }
        }

        // Read-only display: the Next button is hidden, STEP_ONLY_SHOW keeps it hidden in
        // updateView, and onResume reloads the data through the presenter.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            mNext.setVisibility(View.GONE);
            mStep = STEP_ONLY_SHOW;
            mRealNameCheck.setVisibility(View.VISIBLE);
            // mRealNameCode is inherited; it is shown only in this mode, and
            // onQuery_member_cert_InfoCallBack fills it with the certificate number.
            mRealNameCode.setVisibility(View.VISIBLE);
            mAllNameContainer.setVisibility(View.GONE);
        }

        // Company accounts relabel the name row, and the account row shows the logged-in member's
        // identity.
        if (LocalUser.getLocalUser().isLogin()) {
            if (LocalUser.getLocalUser().isCompany()) {
                mRealNameCheck.setLeftText(R.string.Enterprise_Certification);
            }
            User user = LocalUser.getLocalUser().getUser();
            if (user != null) {
                mAccount.setRightText(user.getMemberIdentity());
            }
        }
        // Must come before updateView, whose STEP_OTHER branch calls mAccountInfo.getName()
        // without a null check, and before the set* helpers, which write into mAccountInfo.
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();
        }
        updateView();
        // A user who has both a certificate number and real-name status cannot open the name
        // editor, whatever the action.
        User user = LocalUser.getLocalUser().getUser();
        if (user != null) {
            boolean realName = user.isRealName();
            String certNo = user.getCertNo();
            if (!TextUtils.isEmpty(certNo) && realName) {
                mRealNameCheck.setEnabled(false);
            }
        }
    }

    /**
     * Copies the cached user's general fields into mAccountInfo, which must be non-null. The name
     * is replaced only when the user has a non-empty certificate name; otherwise the existing name
     * is kept.
     */
    private void setAccountInfoByUser() {
        User user = LocalUser.getLocalUser().getUser();
        if (user != null) {
            mAccountInfo.setBirthDay(user.getBirthDay());
            mAccountInfo.setMaritalStatus(user.getMaritalStatus());
            mAccountInfo.setGender(user.getGender());
            mAccountInfo.setProvince(user.getProvince());
            mAccountInfo.setProvinceId(user.getProvinceId());
            mAccountInfo.setCity(user.getCity());
            mAccountInfo.setCityId(user.getCityId());
            mAccountInfo.setResidentialAddress(user.getResidentialAddress());
            mAccountInfo.setNationality(user.getNationality());
            mAccountInfo.setNationalityId(user.getNationalityId());
            String certName = user.getCertName();
            if (!TextUtils.isEmpty(certName)) {
                mAccountInfo.setName(certName);
            }
        }
    }

    /**
     * 根据accountinfo 设置每一个item的显示
     */
    private void updateViewByAccountInfo() {
        // Each set* helper ignores empty values and writes non-empty ones back into mAccountInfo,
        // so this mainly refreshes labels; unlike setAccountInfo, it also refreshes the country
        // row.
        if (mAccountInfo != null) {
            setBirthDay(mAccountInfo.getBirthDay());
            setGender(mAccountInfo.getGender());
            setCountry(mAccountInfo.getNationality(), mAccountInfo.getNationalityId());
            setProvince(mAccountInfo.getProvince(), mAccountInfo.getProvinceId());
            setCity(mAccountInfo.getCity(), mAccountInfo.getCityId());
            setAddress(mAccountInfo.getResidentialAddress());
            setMarriageStatus(mAccountInfo.getMaritalStatus());
            setName(mAccountInfo.getName());
            updateNetBtnEnable();
        }
    }

    /**
     * Shows the containers for mStep; only one branch matches, because the step values differ.
     * STEP_OTHER keeps the name boxes visible for level upgrades and otherwise shows them only
     * while mAccountInfo has no name.
     */
    private void updateView() {
        if (STEP_INPUT_NIF.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.VISIBLE);
            mAllNameContainer.setVisibility(View.GONE);
            mContent_container.setVisibility(View.GONE);
            mNext.setVisibility(View.VISIBLE);
        }
        if (STEP_OTHER_WITHOUT_NIF.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.GONE);
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }
        if (step_other_without_nif_and_inputNif.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.GONE);
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
            mAllNameContainer.setVisibility(View.GONE);
            mRealNameCheck.setVisibility(View.VISIBLE);
        }
        if (STEP_OTHER.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.GONE);

            if ("action_improve_level".equalsIgnoreCase(mAction)) {
                mAllNameContainer.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(mAccountInfo.getName())) {
                    mAllNameContainer.setVisibility(View.VISIBLE);
                } else {
                    mAllNameContainer.setVisibility(View.GONE);
                }
            }
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }
        if (STEP_ONLY_SHOW.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.GONE);
            mAllNameContainer.setVisibility(View.GONE);
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.GONE);
            mUploadImageView.showView();
            mRealNameCheck.setEnabled(false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The tax lookup presenter is kept apart from the one returned by createPresenter; the
        // Next handler calls it, so it must exist before Next can be tapped.
        mQueryRealNameByNifPresenter = new QueryRealNameByNifPresenter(this);
        addPresenter(mQueryRealNameByNifPresenter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // This matters only in the NIF step, where Next is enabled exactly when this field is
        // non-empty.
        mNifInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNetBtnEnable();
            }
        });

        // Each row tap uses throttleFirst, so only the first tap in any one-second window opens a
        // screen and later taps in that window are dropped. Each editor receives the current
        // mAccountInfo and returns under REQ_CODE_EDIT_ACCOUNT_INFO.
        RxView.clicks(mRealNameCheck).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditAccountNameActivity")
                    .withString("ergs1", mAccountInfo.getName())
                    .withParcelable("AccountInfo", mAccountInfo)
                    .withString("ACTION", "action_edit_name")
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });
        // The "ergs1" extra carries getEditAction(): empty in read-only mode, the registration
        // action everywhere else.
        RxView.clicks(mBirthDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditGeneralInfoActivity")
                    .withString("ergs1", getEditAction())
                    .withString("ACTION", "action_edit_birthDate")
                    .withParcelable("AccountInfo", mAccountInfo)
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });
        RxView.clicks(mProvince).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditGeneralInfoActivity")
                    .withString("ACTION", "action_edit_province")
                    .withString("ergs1", getEditAction())
                    .withParcelable("AccountInfo", mAccountInfo)
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });

        RxView.clicks(mCity).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditGeneralInfoActivity")
                    .withString("ACTION", "action_edit_city")
                    .withString("ergs1", getEditAction())
                    .withParcelable("AccountInfo", mAccountInfo)
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });
        // The address and name rows go to the text editor with the current value in "ergs1"
        // instead of the edit action.
        RxView.clicks(mAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditAccountNameActivity")
                    .withString("ergs1", mAccountInfo.getResidentialAddress())
                    .withString("ACTION", "action_edit_address")
                    .withParcelable("AccountInfo", mAccountInfo)
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });
        RxView.clicks(mGender).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditGeneralInfoActivity")
                    .withString("ACTION", "action_edit_gender")
                    .withString("ergs1", getEditAction())
                    .withParcelable("AccountInfo", mAccountInfo)
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });
        RxView.clicks(mMarriageStatus).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance().build("/account/EditGeneralInfoActivity")
                    .withString("ACTION", "action_edit_marriage_Status")
                    .withString("ergs1", getEditAction())
                    .withParcelable("AccountInfo", mAccountInfo)
                    .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
        });
        // A preselected nationality is passed only when both its name and its id are set: the name
        // fills both area name and short name, and the id is parsed to an int. Otherwise null is
        // passed. The picker answers under REQ_CODE_NATIONALITY.
        RxView.clicks(mCountry).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Nationality nationality = null;
            if (mAccountInfo != null) {
                if (!TextUtils.isEmpty(mAccountInfo.getNationality()) && !TextUtils.isEmpty(mAccountInfo.getNationalityId())) {
                    nationality = new Nationality();
                    nationality.setAreaName(mAccountInfo.getNationality());
                    nationality.setShortName(mAccountInfo.getNationality());
                    nationality.setAreaId(NumberUtils.strToInt(mAccountInfo.getNationalityId()));
                }
            }
            ARouter.getInstance().build("/account/SelectNationalityActivity").withParcelable("nationality", nationality).navigation(getActivity(), REQ_CODE_NATIONALITY);
        });

        // Opens the picker for the selfie action; initView uses the same action string when it
        // fetches a stored selfie.
        RxView.clicks(mUploadImageView.getUpload_picture_title()).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            showTakePickerDialog("Action_select_selfie_img", false, true);
        });
        // Deleting clears both the local file and the upload result; outside the NIF step Next
        // requires an upload result, so this disables Next there.
        mUploadImageView.setOnDeleteImgListener(new UploadImageView.OnDeleteImgListener() {
            @Override
            public void onDeleteImg(File file) {
                mUploadImageView.setFile(null);
                mUploadImageView.setUploadFileResult(null);
                updateNetBtnEnable();
            }
        });
        // Next takes one of three paths depending on state. In the NIF step it sends the first tax
        // query with the number only. After a lookup has returned a name, it checks the assembled
        // name and sends a second query carrying it. In every other case it submits directly.
        RxView.clicks(mNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (STEP_INPUT_NIF.equalsIgnoreCase(mStep)) {
                    String taxNo = mNifInput.getText().toString();
                    if (TextUtils.isEmpty(taxNo)) {
                        ToastUtils.show(R.string.please_input);
                        return;
                    }

                    // The request has no tax name, which tells onQuery_tax_info_by_noCallback that
                    // this is the first round.
                    mQuery_tax_info_by_no_request = new Query_tax_info_by_no_request(taxNo);
                    mQueryRealNameByNifPresenter.query_tax_info_by_no(mQuery_tax_info_by_no_request);
                } else if (mQuery_tax_info_by_no_result != null) {
                    //需要补充真实姓名
                    User user = LocalUser.getLocalUser().getUser();
                    if (user != null) {
                        String certNo = user.getCertNo();
                        boolean realName = user.isRealName();
                        // The second query is sent only when the cached user has no certificate
                        // number; if the user has one, this branch sends nothing.
                        if (TextUtils.isEmpty(certNo)) {
                            //不存在realName
                            String certName = mStringBuilder.toString();
                            // The assembled name is rejected when it is empty, when
                            // RegularExpUtils reports special characters, or when it contains "$";
                            // all three cases show the same message.
                            String special = getString(R.string.no_contains_Special_symbol);
                            String errorStr = getString(R.string.nameCheck) + " " + special;
                            if (TextUtils.isEmpty(certName)) {
                                ToastUtils.show(errorStr);
                                return;
                            }

                            if (RegularExpUtils.hasSpecialCharacters(certName)) {
                                ToastUtils.show(errorStr);
                                return;
                            }
                            if (certName.contains("$")) {
                                ToastUtils.show(errorStr);
                                return;
                            }
                            // mNifInput is hidden after the first lookup, so this re-sends the
                            // number typed in the NIF step, now together with the name.
                            String taxNo = mNifInput.getText().toString();
                            mQuery_tax_info_by_no_request = new Query_tax_info_by_no_request(taxNo);
                            mQuery_tax_info_by_no_request.setTaxName(certName);
                            mQueryRealNameByNifPresenter.query_tax_info_by_no(mQuery_tax_info_by_no_request);
                        }
                    }
                } else {
                    //直接提交
                    submitAccountInfo();
                }
            }
        });
    }

    /**
     * Builds a certification request from mAccountInfo plus the selfie upload and copies the
     * selfie entry into mAccountInfo's file list. Level 1 then sends the request; every other
     * level hands mAccountInfo to the level screen.
     */
    private void submitAccountInfo() {
        //提交认证信息
        if (mAccountInfo != null) {
            Cert_apply_request cert_apply_request = new Cert_apply_request();
            cert_apply_request.setCertLevel(mAccountInfo.getLevel());
            cert_apply_request.setCertName(mAccountInfo.getName());
            cert_apply_request.setBirthDay(mAccountInfo.getBirthDay());
            cert_apply_request.setMaritalStatus(mAccountInfo.getMaritalStatus());
            cert_apply_request.setGender(mAccountInfo.getGender());
            cert_apply_request.setProvince(mAccountInfo.getProvince());
            cert_apply_request.setProvinceId(mAccountInfo.getProvinceId());
            cert_apply_request.setCity(mAccountInfo.getCity());
            cert_apply_request.setCityId(mAccountInfo.getCityId());
            cert_apply_request.setResidentialAddress(mAccountInfo.getResidentialAddress());
            cert_apply_request.setNationality(mAccountInfo.getNationality());
            cert_apply_request.setNationalityId(mAccountInfo.getNationalityId());

            // One file entry is always added, and it carries no values when there is no upload
            // result. The level 1 path passes the request through
            // CertApplyFileFilterUtils.removeEmptyFile before sending; the level screen path does
            // not use the request.
            Cert_apply_request.CertFileInfoRequest certFile = new Cert_apply_request.CertFileInfoRequest();
            UploadFileResult uploadFileResult = mUploadImageView.getUploadFileResult();
            if (uploadFileResult != null) {
                certFile.setFileName(uploadFileResult.getFileName());
                certFile.setFilePath(uploadFileResult.getUploadUrl());
                certFile.setCertFileType("11");
                certFile.setFileType(uploadFileResult.getFileType());
                certFile.setFacade("0");
            }
            List<Cert_apply_request.CertFileInfoRequest> cert_file_list = new ArrayList<>();
            cert_file_list.add(certFile);

            //这个要同步给AccountInfoData更新
            cert_apply_request.setCertFileList(cert_file_list);
            // cert_file_list always holds the single entry added above, so this block always runs.
            if (mAccountInfo != null) {
                if (!cert_file_list.isEmpty()) {
                    List<CertFile> certFileList = mAccountInfo.getCertFileList();
                    if (certFileList == null) {
                        certFileList = new ArrayList<>();
                    }
                    // Removes old entries of type "11" by walking backwards, so removing index j
                    // does not shift entries that are still to be checked. Example: types [11, 12,
                    // 11] lose index 2, then index 0, leaving [12].
                    for (int j = certFileList.size() - 1; j >= 0; j--) {
                        if ("11".equalsIgnoreCase(certFileList.get(j).getCertFileType())) {
                            certFileList.remove(j);
                        }
                    }
                    // Copies each request entry into a CertFile, so the level screen, which
                    // receives mAccountInfo, sees the new selfie.
                    for (int i = 0; i < cert_file_list.size(); i++) {
                        Cert_apply_request.CertFileInfoRequest certFileInfoRequest = cert_file_list.get(i);
                        CertFile certFile1 = new CertFile();
                        certFile1.setCertFileType(certFileInfoRequest.getCertFileType());
                        certFile1.setFileName(certFileInfoRequest.getFileName());
                        certFile1.setFilePath(certFileInfoRequest.getFilePath());
                        certFile1.setFileType(certFileInfoRequest.getFileType());
                        certFile1.setFacade(certFileInfoRequest.getFacade());
                        certFileList.add(certFile1);
                    }
                    mAccountInfo.setCertFileList(certFileList);
                }
                // The tax number is set even when the field is empty, for example when the NIF
                // step was never shown.
                String taxNo = mNifInput.getText().toString();
                cert_apply_request.setCertNo(taxNo);
                //如果是补全名字，则设置请求的名字
                if (mQuery_tax_info_by_no_result != null) {
                    // This overrides the name taken from mAccountInfo at the top, so the completed
                    // name is the one sent.
                    String certName = mStringBuilder.toString();
                    cert_apply_request.setCertName(certName);
                    if (mAccountInfo != null) {
                        //更新mAccountInfo
                        mAccountInfo.setName(certName);
                        mAccountInfo.setCertNo(taxNo);
                    }
                }
            }

            //这里根据等级去判断需不需要直接提交
            if (mAccountInfo != null) {
                // Level 1 is sent here and answered in on_cert_apply_callback; other levels carry
                // mAccountInfo, including the selfie entry synced above, to the level screen with
                // the same action.
                if (mAccountInfo.getLevelNum() == 1) {
                    Cert_apply_request cert_apply_request1 = CertApplyFileFilterUtils.removeEmptyFile(cert_apply_request);
                    getPresenter().cert_apply(cert_apply_request1);
                } else {
                    ARouter.getInstance().build("/account/LevelMainActivity")
                            .withString("ACTION", mAction)
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation();
                }
            }
        }
    }

    @Override
    public String getEditAction() {
        //信息展示的时候不允许修改，其余的地方都允许修改
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            // The row editors receive this empty string in "ergs1", and
            // onUpdate_member_base_Info_callback passes it to onNext.
            return "";
        }
        return "action_register_edit_general";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only read-only mode refreshes on resume: personal accounts reload base info, and every
        // logged-in account reloads certificate info; the two query callbacks below receive the
        // answers.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            mNext.setVisibility(View.GONE);
            if (LocalUser.getLocalUser().isLogin()) {
                if (LocalUser.getLocalUser().isCompany()) {
                    mRealNameCheck.setLeftText(R.string.Enterprise_Certification);
                }
                User user = LocalUser.getLocalUser().getUser();
                if (user != null) {
                    mAccount.setRightText(user.getMemberIdentity());
                }
                if (LocalUser.getLocalUser().isPersonal()) {
                    getPresenter().query_member_base_Info();
                }
                getPresenter().query_member_cert_Info();
            }
        }
    }

    @Override
    public void setAccountInfo(AccountInfo accountInfo) {
        // Applies the values through the set* helpers, which copy non-empty ones into mAccountInfo
        // instead of replacing the object; nationality is not applied here.
        if (accountInfo != null) {
            setBirthDay(accountInfo.getBirthDay());
            setMarriageStatus(accountInfo.getMaritalStatus());
            setGender(accountInfo.getGender());
            setProvince(accountInfo.getProvince(), accountInfo.getProvinceId());
            setCity(accountInfo.getCity(), accountInfo.getCityId());
            setAddress(accountInfo.getResidentialAddress());
            setName(accountInfo.getName());
            updateNetBtnEnable();
        }
    }

    /**
     * In the NIF step only a non-empty tax number is needed. Example: typing "1" enables Next and
     * clearing the field disables it again. Otherwise Next needs a name, birth date, marital
     * status, non-zero gender, province, city, address and upload result; nationality is not
     * checked. The button is changed only when its state differs.
     */
    private void updateNetBtnEnable() {
        if (STEP_INPUT_NIF.equalsIgnoreCase(mStep)) {
            String taxNo = mNifInput.getText().toString();
            boolean isEnabled = !TextUtils.isEmpty(taxNo);
            if (mNext.isEnabled() != isEnabled) {
                mNext.setEnabled(isEnabled);
            }
        } else {
            if (mAccountInfo != null) {
                boolean isEnabled;
                String maritalStatus = mAccountInfo.getMaritalStatus();
                Long gender = mAccountInfo.getGender();
                if (mQuery_tax_info_by_no_result != null) {
                    //存在nif查询结果时，以补全的姓名为准
                    String certName = mStringBuilder.toString();
                    // Writes into mAccountInfo as a side effect of the check, so the stored name
                    // follows every edit of the boxes. Example: "JO", an empty box and "N SILVA"
                    // store "JO***N SILVA", which counts as a non-empty name.
                    mAccountInfo.setName(certName);
                }
                isEnabled = !TextUtils.isEmpty(mAccountInfo.getName())
                        && !TextUtils.isEmpty(mAccountInfo.getBirthDay())
                        && !TextUtils.isEmpty(maritalStatus)
                        && gender != null && gender != 0
                        && !TextUtils.isEmpty(mAccountInfo.getProvince())
                        && !TextUtils.isEmpty(mAccountInfo.getCity())
                        && !TextUtils.isEmpty(mAccountInfo.getResidentialAddress())
                        && mUploadImageView.getUploadFileResult() != null;

                if (mNext.isEnabled() != isEnabled) {
                    mNext.setEnabled(isEnabled);
                }
            }
        }

    }

    @Override
    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    /**
     * Empty names are ignored, so a stored name is never cleared. mAccountInfo must be non-null
     * here, as in the other set* helpers except setBirthDay.
     */
    private void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mRealNameCheck.setRightText(name);
            mAccountInfo.setName(name);
        }
    }

    /**
     * The id is stored as passed, even when null, but only when the name is non-empty.
     */
    private void setCountry(String nationality, String nationalityId) {
        if (!TextUtils.isEmpty(nationality)) {
            mCountry.setRightText(nationality);
            mAccountInfo.setNationality(nationality);
            mAccountInfo.setNationalityId(nationalityId);
        }
    }

    private void setAddress(String residentialAddress) {
        if (!TextUtils.isEmpty(residentialAddress)) {
            mAddress.setRightText(residentialAddress);
            mAccountInfo.setResidentialAddress(residentialAddress);

        }
    }

    private void setProvince(String province, Long provinceId) {
        if (!TextUtils.isEmpty(province)) {
            mProvince.setRightText(province);
            mAccountInfo.setProvinceId(provinceId);
            mAccountInfo.setProvince(province);
        }
    }

    private void setCity(String city, Long cityId) {
        if (!TextUtils.isEmpty(city)) {
            mCity.setRightText(city);
            mAccountInfo.setCity(city);
            mAccountInfo.setCityId(cityId);
        }

    }

    /**
     * Code 1 shows the male label and code 2 the female label. Other non-zero codes are stored
     * without a label change, and 0 is neither shown nor stored.
     */
    private void setGender(Long gender) {
        if (gender != null) {
            if (1L == gender) {
                String boy = getString(R.string.boy);
                mGender.setRightText(boy);
            } else if (2L == gender) {
                String girl = getString(R.string.girl);
                mGender.setRightText(girl);
            }
            if (gender != null && gender != 0) {
                mAccountInfo.setGender(gender);
            }
        }

    }

    /**
     * Parses the status with NumberUtils.strToInt: 1, 2 and 3 pick the married, unmarried and
     * divorced labels, other numbers leave the label unchanged, and any non-empty string is
     * stored. Example: "2" shows the unmarried label and stores "2".
     */
    private void setMarriageStatus(String maritalStatus) {
        if (maritalStatus != null) {
            int maritalStatusInt = NumberUtils.strToInt(maritalStatus);
            switch (maritalStatusInt) {
                case 1:
                    String married = getString(R.string.married);
                    mMarriageStatus.setRightText(married);
                    break;
                case 2:
                    String unmarried = getString(R.string.unmarried);
                    mMarriageStatus.setRightText(unmarried);
                    break;
                case 3:
                    String divorce = getString(R.string.divorce);
                    mMarriageStatus.setRightText(divorce);
                    break;
            }

            if (!TextUtils.isEmpty(maritalStatus)) {
                mAccountInfo.setMaritalStatus(maritalStatus);
            }
        }

    }


    /**
     * The only set* helper that checks mAccountInfo for null.
     */
    private void setBirthDay(String dateStr) {
        if (!TextUtils.isEmpty(dateStr)) {
            mBirthDate.setRightText(dateStr);
            if (mAccountInfo != null) {
                mAccountInfo.setBirthDay(dateStr);
            }
        }

    }

    @Override
    public void setCrownCode(CrownCode crownCode) {
        // Only the nationality name is stored; the id in mAccountInfo is left unchanged.
        if (crownCode != null) {
            mCountry.setRightText(crownCode.getAreaName());
            mAccountInfo.setNationality(crownCode.getAreaName());
        }
    }

    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo certUserInfo) {
        // Copies the certificate details into the cached user, saves it, refreshes the checked
        // state, then shows the certificate name and number. Returns early when the result is null
        // or no user is cached.
        if (certUserInfo == null) {
            return;
        }
        User user = LocalUser.getLocalUser().getUser();
        if (user == null) {
            return;
        }
        user.setRealName(certUserInfo.isCert());
        user.setCertNo(certUserInfo.getCertNo());
        user.setCertName(certUserInfo.getCertName());
        user.setAuthStatus(certUserInfo.getAuthStatus());
        user.setFirstName(certUserInfo.getFirstName());
        user.setLastName(certUserInfo.getLastName());
        user.setAuthAgainStatus(certUserInfo.getAuthAgainStatus());
        user.setFailReason(certUserInfo.getFailReason());
        user.setValidDate(certUserInfo.getValidDate());
        user.setCertLevel(certUserInfo.getCertLevel());
        LocalUser.getLocalUser().setUser(user);
        updateUserCheckedStatus(user);
        mRealNameCheck.setRightText(certUserInfo.getCertName());
        mRealNameCode.setRightText(certUserInfo.getCertNo());
    }


    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo generalInfo) {
        // Fills the rows from the returned general info through the set* helpers, so empty fields
        // keep their current values; the name is not part of this data.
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
    public void on_cert_apply_callback(boolean isSuccess) {
        // On success, a level 1 user goes either to activation, with the cached level set to "LV1",
        // or to the register success screen. Other levels pass control back to the host through onNext.
        boolean isLv1Register = mAccountInfo != null && mAccountInfo.getLevelNum() == 1;
        if (isLv1Register) {
            if (!isSuccess) {
                return;
            }
            //个人从这里直接跳到Lv1
            boolean allowActivateKwIkFirst = AppPropertiesPacking.getInstance().isActivateKWIkFirst();
            if (allowActivateKwIkFirst) {
                ARouter.getInstance().build("/account/ActivateKWIkActivity")
                        .withParcelable("AccountInfo", mAccountInfo)
                        .navigation();
                // The cached level becomes "LV1" only on the activation path, after navigation to
                // that screen has started.
                User user = LocalUser.getLocalUser().getUser();
                if (user != null) {
                    user.setCertLevel("LV1");
                    LocalUser.getLocalUser().setUser(user);
                }
            } else {
                ARouter.getInstance()
                        .build("/account/RegisterSuccessActivity")
                        .withString("ACTION", "action_lv1_submit_info_success")
                        .navigation();
            }
        } else {
            // This hand-off happens whatever the value of isSuccess.
            if (mOnNextListener != null) {
                mOnNextListener.onNext("submit_info_success");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing to the base handling; results for REQ_CODE_EDIT_ACCOUNT_INFO and
        // REQ_CODE_NATIONALITY are not read here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onGetFile(boolean isSuccess, Bitmap bitmap, File file, String fileName, String fileType) {
        // Only the local file is set on success; Next also checks getUploadFileResult, which
        // onUploadFile sets.
        if (isSuccess) {
            mUploadImageView.setFile(file);
            updateNetBtnEnable();
        }
    }

    @Override
    public void getFileCallback(byte[] imgBytes, GetFileRequest getFileRequest) {
        super.getFileCallback(imgBytes, getFileRequest);
        // Shows fetched image bytes, such as the stored selfie that initView requests.
        mUploadImageView.setImageRes(imgBytes);
    }

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File file, String actionStr) {
        super.onUploadFile(uploadFileResult, file, actionStr);
        // Both the result and the file must be present; the view then holds both, and Next is
        // re-evaluated.
        if (uploadFileResult != null && file != null) {
            mUploadImageView.setFile(file);
            mUploadImageView.setUploadFileResult(uploadFileResult);
            updateNetBtnEnable();
        }
    }

    @Override
    public void onLoginOutCallback(boolean isSuccess) {

    }

    @Override
    public void onUpdate_member_base_Info_callback() {
        // Hands off with getEditAction(), so in read-only mode the host receives an empty string.
        if (mOnNextListener != null) {
            mOnNextListener.onNext(getEditAction());
        }
    }

    @Override
    public void onQuery_area_list_callback(Query_area_list_request request, List<Area> arealist) {

    }

    /**
     * Turns a looked-up name with "***" gaps into fixed text and edit boxes. Each split segment is
     * followed by an empty slot, and the last slot is then dropped. Example: "JO***N SILVA" splits
     * into "JO" and "N SILVA", gives ["JO", "", "N SILVA", ""], loses the last slot, and becomes a
     * text, a box and a text.
     */
    private void inputAllName(String certNamestr) {
        String[] splitArr = certNamestr.split(splt);
        mAllNameContainer.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        if (splitArr != null) {
            for (int i = 0; i < splitArr.length; i++) {
                String temp2 = splitArr[i];
                list.add(temp2);
                list.add("");
            }
        }

        // Removes only the slot added after the last segment.
        if (!list.isEmpty()) {
            String element = list.get(list.size() - 1);
            if (TextUtils.isEmpty(element)) {
                list.remove(list.size() - 1);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            if (!TextUtils.isEmpty(str)) {
                createTextView(str);
            } else {
                createEditTextView(str);
            }
        }
        // Builds the first version of the name right away, so mStringBuilder holds the text with
        // "***" for each empty box.
        setName();
    }


    /**
     * Adds a single-line box for one missing part, 40dp wide and limited to 10 characters, and
     * rebuilds the name on every edit.
     */
    private void createEditTextView(String str) {
        EditText editText = new EditText(getActivity());
        editText.setSingleLine(true);
        editText.setTextSize(14);
        ContextCompat.getDrawable(getActivity(), R.drawable.bg_currsor);
        // Sets the cursor drawable through reflection on TextView's private mCursorDrawableRes
        // field; any failure is ignored and the default cursor stays.
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText, R.drawable.bg_currsor);
        } catch (Exception ignored) {
        }


        editText.setPadding(0, 15, 0, 15);
        int width = (int) Display.dp2Px(40, getResources());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the text.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(width, -2);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 15;
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(10);
        InputFilter[] filter = {lengthFilter};
        editText.setFilters(filter);
        mCompleteNameContainer.addView(editText, layoutParams);
        editText.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setName();
            }
        });
    }

    /**
     * Rebuilds mStringBuilder from the children in order: each child adds its text upper-cased,
     * and an empty edit box adds "***" so the gap stays marked. Example: "JO", a box holding "a"
     * and then "N SILVA" give "JOAN SILVA".
     */
    private void setName() {
        int count = mCompleteNameContainer.getChildCount();
        if (mStringBuilder.length() > 0) {
            mStringBuilder.delete(0, mStringBuilder.length());
        }
        for (int i = 0; i < count; i++) {
            View view = mCompleteNameContainer.getChildAt(i);
            // EditText extends TextView, so the boxes pass this check too, and the inner check
            // picks out the empty ones.
            if (view instanceof TextView) {
                String str = ((TextView) view).getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    String upString = str.toUpperCase();
                    str = upString;
                }
                mStringBuilder.append(str);
                if (view instanceof EditText) {
                    if (TextUtils.isEmpty(str)) {
                        mStringBuilder.append(splt_);
                    }
                }


            }
        }
        // With no children the builder stays empty and nothing is refreshed.
        if (mStringBuilder.length() > 0) {
            updateNetBtnEnable();
            mShowName.setText(mStringBuilder.toString());
            mRealNameCheck.setRightText(mStringBuilder.toString());
        }
    }

    /**
     * Adds a fixed, wrap-sized label for one known part of the name.
     */
    private void createTextView(String str) {
        TextView textView = new TextView(getActivity());
        textView.setText(str);
        textView.setPadding(0, 15, 0, 15);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = 15;
        mCompleteNameContainer.addView(textView, layoutParams);
    }

    /**
     * Non-null once the first tax lookup has returned a real name. From then on Next checks and
     * sends the assembled name, and updateNetBtnEnable copies that name into mAccountInfo.
     */
    private Query_tax_info_by_no_result mQuery_tax_info_by_no_result;

    @Override
    public void onQuery_tax_info_by_noCallback(Query_tax_info_by_no_result result) {
        // Both rounds share this callback. If the last request carried a tax name, it is the
        // confirming round and the details are submitted whatever the result holds. Otherwise a
        // result with a real name is kept, the name boxes are built and the step moves to
        // STEP_OTHER; a result without a name leaves the NIF step as it is.
        if (mQuery_tax_info_by_no_request != null && !TextUtils.isEmpty(mQuery_tax_info_by_no_request.getTaxName())) {
            submitAccountInfo();
        } else {
            if (result != null && !TextUtils.isEmpty(result.getRealName())) {
                mQuery_tax_info_by_no_result = result;
                String certName = mQuery_tax_info_by_no_result.getRealName();
                inputAllName(certName);
                // Set after inputAllName, whose setName call may already have enabled Next, so the
                // user starts from a disabled button.
                mNext.setEnabled(false);
                mStep = STEP_OTHER;
                updateView();
            }
        }
    }

    @Override
    public void setNationality(Nationality arrayItem) {
        if (arrayItem == null) {
            return;
        }
        // The numeric area id is stored in string form, which the country row click later parses
        // back with NumberUtils.strToInt.
        setCountry(arrayItem.getShortName(), String.valueOf(arrayItem.getAreaId()));
    }
}
