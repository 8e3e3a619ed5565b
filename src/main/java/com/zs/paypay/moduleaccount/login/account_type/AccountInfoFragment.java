/*
 * Drives a personal-details form used during unified account registration and in a read-only "show
 * user info" mode. initView reads the action and an AccountInfo from the arguments, fills the
 * rows, and picks a step string that updateView turns into visible sections. Each row click opens
 * another screen through the router, with mAccountInfo attached. The private setters update both a
 * row's text and the shared mAccountInfo, so they must run after initView has made mAccountInfo
 * non-null. The Next button is enabled by updateNetBtnEnable, and presenter callbacks refill the
 * rows and notify the host activity.
 */
package com.zs.paypay.moduleaccount.login.account_type;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.data.Query_tax_info_by_no_result;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_tax_info_by_no_request;
import com.zs.paypay.moduleaccount.contract.setting.EditAccountInfoContract;
import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.data.register.Nationality;
import com.zs.paypay.moduleaccount.login.OnNextActionListener;
import com.zs.paypay.moduleaccount.login.account_type.level.BaseUploadNetWorkFragment;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryRealNameByNifPresenter;
import com.zs.paypay.moduleaccount.presenter.setting.EditAccountInfoPresenter;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.UploadImageView;
import com.zs.zszf.utils.UserStatusManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

//个人资料填写界面
//统一账户注册的时候
public class AccountInfoFragment extends BaseUploadNetWorkFragment<EditAccountInfoPresenter> implements EditAccountInfoContract.AccountInfoView {

    /**
     * Request codes passed to navigation(activity, code); every row except country uses
     * REQ_CODE_EDIT_ACCOUNT_INFO, and the country row uses REQ_CODE_NATIONALITY.
     */
    public final static int REQ_CODE_CROW_CODE = 131;
    public final static int REQ_CODE_NATIONALITY = 141;
    public static final int REQ_CODE_EDIT_ACCOUNT_INFO = 111;


    protected IconTextRow mRealNameCode;


    private EditText mNifInput;
    private LinearLayout mNifContainer;
    private UploadImageView mUploadImageView;
    private ViewGroup mPersonalPictureContainer;
    private AccountInfo mAccountInfo;
    private IconTextRow mCity;
    private IconTextRow mProvince;
    private IconTextRow mAddress;
    private IconTextRow mRealNameCheck;
    private IconTextRow mCountry;
    private IconTextRow mBirthDate;
    private IconTextRow mGender;
    private IconTextRow mAccount;
    private IconTextRow mMarriageStatus;
    private TextView mNext;
    private ViewGroup mAllNameContainer;
    private ViewGroup mContent_container;
    private TextView mNameCheck;
    private TextView mShowName;
    private FlexboxLayout mCompleteNameContainer;

    /**
     * Step values compared case-insensitively by updateView, updateNetBtnEnable and the Next
     * handler to decide which sections show and what enables Next.
     */
    private final static String STEP_OTHER_WITHOUT_NIF = "step_other_without_nif";
    private final static String STEP_OTHER = "step_other";
    private final static String STEP_INPUT_NIF = "step_input_nif";
    private final static String STEP_ONLY_SHOW = "step_only_show";
    /**
     * splt is the regex form of splt_, with each asterisk escaped so String.split matches the
     * literal three-asterisk sequence.
     */
    private static final String splt = "\\*\\*\\*";
    private static final String splt_ = "***";

    /**
     * Stays STEP_OTHER when initView matches no action; that step is the only one that shows the
     * name container.
     */
    private String mStep = STEP_OTHER;
    private QueryRealNameByNifPresenter mQueryRealNameByNifPresenter;
    private Query_tax_info_by_no_result mQuery_tax_info_by_no_result;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_edit_account_info;
    }

    @Override
    protected EditAccountInfoPresenter createPresenter() {
        return new EditAccountInfoPresenter(this);
    }

    /**
     * Action string from the "ACTION" argument; it selects register-edit or show-only behaviour
     * here, in onResume and in getEditAction.
     */
    private String mAction;


    /**
     * Packs the action and AccountInfo under the same "ACTION" and "AccountInfo" keys that
     * initView reads back, and attaches them to a new EditAccountInfoFragment.
     */
    public static EditAccountInfoFragment newInstance(AccountInfo accountInfo, String action) {

        Bundle args = new Bundle();
        args.putString("ACTION", action);
        args.putParcelable("AccountInfo", accountInfo);
        EditAccountInfoFragment fragment = new EditAccountInfoFragment();


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the host as the listener only if it implements OnNextActionListener; otherwise
     * mOnNextListener stays null and onUpdate_member_base_Info_callback does nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnNextActionListener) {
            mOnNextListener = (OnNextActionListener) context;
        }
    }

    private OnNextActionListener mOnNextListener;

    /**
     * Binds every view field; initView, updateView and the listeners dereference these fields, so
     * the bindings must exist before those methods run.
     */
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
        mRealNameCode = view.findViewById(R.id.realNameCode);
    }


    /**
     * Builds the starting state from the arguments and the logged-in user, makes sure mAccountInfo
     * is non-null, and then applies the chosen step to the layout.
     */
    @Override
    protected void initView() {
        super.initView();
        Log.d(TAG, "initView ");
        Bundle arguments = getArguments();
        if (arguments != null) {
            mAction = arguments.getString("ACTION");
            mAccountInfo = arguments.getParcelable("AccountInfo");
            // Register-edit mode: rows are filled only when an AccountInfo was passed, because the
            // setters write into mAccountInfo.
            if ("action_register_edit_general".equalsIgnoreCase(mAction)) {

                if (mAccountInfo != null) {
                    // The local user's stored values go in first; the AccountInfo values below run
                    // afterwards, and each setter skips empty input, so any non-empty argument
                    // value replaces the user's value and an empty one leaves it.
                    User user = LocalUser.getLocalUser().getUser();
                    if (user != null) {

                        setBirthDay(user.getBirthDay());
                        setMarriageStatus(user.getMaritalStatus());
                        setGender(user.getGender());

                        setProvince(user.getProvince(), user.getProvinceId());

                        setCity(user.getCity(), user.getCityId());

                        setAddress(user.getResidentialAddress());
                        setCountry(user.getNationality(), user.getNationalityId());
                    }

                    setBirthDay(mAccountInfo.getBirthDay());
                    setGender(mAccountInfo.getGender());
                    setCountry(mAccountInfo.getNationality(), mAccountInfo.getNationalityId());
                    setProvince(mAccountInfo.getProvince(), mAccountInfo.getProvinceId());
                    setCity(mAccountInfo.getCity(), mAccountInfo.getCityId());
                    setAddress(mAccountInfo.getResidentialAddress());
                    setMarriageStatus(mAccountInfo.getMaritalStatus());

                    // A level above 2 (for example 3) starts at the NIF entry step and locks the
                    // real-name row; level 2 or lower skips NIF and shows a right arrow on that
                    // row.
                    if (mAccountInfo.getLevelNum() > 2) {
                        mStep = STEP_INPUT_NIF;
                        mRealNameCheck.setEnabled(false);
                    } else {
                        mStep = STEP_OTHER_WITHOUT_NIF;
                        mRealNameCheck.setRightFontText(R.string.font_arrow_right);
                    }
                }

                // Builds the upload tile title as a "+" above the prompt text, with a size ratio
                // of 0.4, and reveals the selfie container, which is shown only in register-edit
                // mode.
                SpannableString upload_picture_title = StrUtil.mergeTextWithRatio("+", "\n" + getString(R.string.upload_your_picture)
                        , 0.4f);
                mUploadImageView.setUpload_picture_title(upload_picture_title);
                mPersonalPictureContainer.setVisibility(View.VISIBLE);
            }
        }
        // Show-only mode is checked after the arguments block, so it overrides any step set above
        // and hides Next.
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            mNext.setVisibility(View.GONE);
            mStep = STEP_ONLY_SHOW;

        }

        // For any logged-in user, company accounts relabel the certification row and the member
        // identity is shown in the account row.
        if (LocalUser.getLocalUser().isLogin()) {
            if (LocalUser.getLocalUser().isCompany()) {
                mRealNameCheck.setLeftText(R.string.Enterprise_Certification);
            }
            User user = LocalUser.getLocalUser().getUser();
            if (user != null) {
                mAccount.setRightText(user.getMemberIdentity());
            }
        }

        // Guarantees a non-null mAccountInfo for the setters and click handlers, which call its
        // methods without checking it.
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();
        }

        // Must come last so the final value of mStep decides the layout.
        updateView();

    }

    /**
     * Maps each step to the visibility of the NIF box, the name container, the main content and
     * Next. For example, STEP_INPUT_NIF shows only the NIF box and Next, while STEP_ONLY_SHOW
     * shows only the content. The checks are separate ifs, but only one can match.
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
            mAllNameContainer.setVisibility(View.GONE);
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }
        if (STEP_OTHER.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.GONE);
            mAllNameContainer.setVisibility(View.VISIBLE);
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }
        if (STEP_ONLY_SHOW.equalsIgnoreCase(mStep)) {
            mNifContainer.setVisibility(View.GONE);
            mAllNameContainer.setVisibility(View.GONE);
            mContent_container.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.GONE);
        }

    }

    /**
     * Wires input and click handlers. Each click stream uses throttleFirst(1, SECONDS), so only
     * the first tap in any one-second window acts; this stops a double tap from opening a screen
     * twice.
     */
    @Override
    protected void initListener() {
        super.initListener();

        // Re-evaluates Next on every keystroke, which only matters in the NIF step, where
        // enablement depends on this field.
        mNifInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNetBtnEnable();
            }
        });


        // Opens the name editor with the current name as "ergs1"; the result returns to the
        // activity under REQ_CODE_EDIT_ACCOUNT_INFO.
        RxView.clicks(mRealNameCheck)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    ARouter.getInstance()
                            .build("/account/EditAccountNameActivity")
                            .withString("ergs1", mAccountInfo.getName())
                            .withParcelable("AccountInfo", mAccountInfo)
                            .withString("ACTION", "action_edit_name")
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });


        // The general-info editor gets the field action plus getEditAction() as "ergs1", which is
        // empty in show-only mode; province, city, gender and marital status follow the same
        // pattern.
        RxView.clicks(mBirthDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ergs1", getEditAction())
                            .withString("ACTION", "action_edit_birthDate")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });

        RxView.clicks(mProvince)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_province")
                            .withString("ergs1", getEditAction())
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });

        RxView.clicks(mCity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_city")
                            .withString("ergs1", getEditAction())
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });

        // The address reuses the name editor, and it sends the current address text rather than
        // the edit action.
        RxView.clicks(mAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance()
                            .build("/account/EditAccountNameActivity")
                            .withString("ergs1", mAccountInfo.getResidentialAddress())
                            .withString("ACTION", "action_edit_address")
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });


        RxView.clicks(mGender)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_gender")
                            .withString("ergs1", getEditAction())
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });

        RxView.clicks(mMarriageStatus)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    ARouter.getInstance()
                            .build("/account/EditGeneralInfoActivity")
                            .withString("ACTION", "action_edit_marriage_Status")
                            .withString("ergs1", getEditAction())
                            .withParcelable("AccountInfo", mAccountInfo)
                            .navigation(getActivity(), REQ_CODE_EDIT_ACCOUNT_INFO);
                });

        // Opens the nationality picker with the current selection, or with null when there is
        // none.
        RxView.clicks(mCountry)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    // A preselected Nationality is built only when both the name and the id are
                    // non-empty; the name fills both areaName and shortName, and the id is parsed
                    // to int.
                    Nationality nationality = null;
                    if (mAccountInfo != null
                            && !TextUtils.isEmpty(mAccountInfo.getNationality())
                            && !TextUtils.isEmpty(mAccountInfo.getNationalityId())) {
                        nationality = new Nationality();
                        nationality.setAreaName(mAccountInfo.getNationality());
                        nationality.setShortName(mAccountInfo.getNationality());
                        nationality.setAreaId(NumberUtils.strToInt(mAccountInfo.getNationalityId()));
                    }
                    ARouter.getInstance()
                            .build("/account/SelectNationalityActivity")
                            .withParcelable("nationality", nationality)
                            .navigation(getActivity(), REQ_CODE_NATIONALITY);
                });


        // Tapping the upload title opens the photo picker for the selfie action.
        RxView.clicks(mUploadImageView.getUpload_picture_title())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    showTakePickerDialog("Action_select_selfie_img");
                });

        // Deleting the image clears both the file and the upload result. Since updateNetBtnEnable
        // requires a non-null upload result, Next is disabled again outside the NIF step.
        mUploadImageView.setOnDeleteImgListener(new UploadImageView.OnDeleteImgListener() {
            @Override
            public void onDeleteImg(File file) {
                mUploadImageView.setFile(null);
                mUploadImageView.setUploadFileResult(null);
                updateNetBtnEnable();
            }
        });

        // Next only acts here in the NIF step; in the other steps a tap does nothing in this
        // handler.
        RxView.clicks(mNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (STEP_INPUT_NIF.equalsIgnoreCase(mStep)) {
                        //进入步骤一,输入NIF

                        String nif = mNifInput.getText().toString();
                        // An empty NIF shows a prompt toast and sends no request.
                        if (TextUtils.isEmpty(nif)) {
                            ToastUtils.show(R.string.please_input);
                            return;
                        }
                        Query_tax_info_by_no_request query_tax_info_by_no_request = new Query_tax_info_by_no_request(nif);
                        mQueryRealNameByNifPresenter.query_tax_info_by_no(query_tax_info_by_no_request);
                    }
                });
    }

    /**
     * Returns "action_register_edit_general" unless the fragment is in show-only mode, where it
     * returns an empty string. The value is sent to the editors and to the next-step listener.
     */
    public String getEditAction() {
        String edit_action = "action_register_edit_general";
        if ("action_show_uer_info".equalsIgnoreCase(mAction)) {
            edit_action = "";
        }
        return edit_action;
    }


    /**
     * Refreshes the certification row and the basic rows from a User; a null user changes nothing.
     * Each setRightText replaces the previous text, so the row ends up showing the user-status
     * text for a company and the cert name otherwise, not the real-name status set first.
     */
    public void updateUserCheckedStatus(User user) {
        if (user == null) {
            return;
        }
        if (user.isRealName()) {
            mRealNameCheck.setRightText(getString(R.string.already_check_real_name));
        } else {
            mRealNameCheck.setRightText(getString(R.string.not_check_real_name));
        }

        // Company accounts take their status text from UserStatusManager for the current activity.
        if (LocalUser.getLocalUser().isCompany()) {
            String userStatus = UserStatusManager.INSTANCE.getUserStatus(getActivity());
            mRealNameCheck.setRightText(userStatus);
            mRealNameCheck.setRightText(userStatus);

        } else {
            mRealNameCheck.setRightText(user.getCertName());
        }
        // The country here comes from getCountry and getCountryCode, not the nationality fields
        // used elsewhere. Marital status and address are not refreshed.
        setBirthDay(user.getBirthDay());

        setCountry(user.getCountry(), user.getCountryCode());
        setProvince(user.getProvince(), user.getProvinceId());
        setCity(user.getCity(), user.getCityId());
        setGender(user.getGender());
    }

    /**
     * On each resume in show-only mode with a logged-in user, it hides Next and requests fresh
     * data. Base info is fetched only for personal accounts, and cert info for every logged-in
     * account; the matching callbacks fill the rows.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Applies an edited AccountInfo into the rows and mAccountInfo, skipping empty fields and
     * nationality, then re-checks Next; a null argument changes nothing.
     */
    public void setAccountInfo(AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        setBirthDay(accountInfo.getBirthDay());
        setMarriageStatus(accountInfo.getMaritalStatus());
        setGender(accountInfo.getGender());
        setProvince(accountInfo.getProvince(), accountInfo.getProvinceId());
        setCity(accountInfo.getCity(), accountInfo.getCityId());
        setAddress(accountInfo.getResidentialAddress());
        setName(accountInfo.getName());
        updateNetBtnEnable();

    }

    /**
     * Computes whether Next is enabled; in the NIF step only a non-empty NIF matters. In any other
     * step it needs all seven AccountInfo fields plus an uploaded selfie.
     */
    private void updateNetBtnEnable() {


        if (STEP_INPUT_NIF.equalsIgnoreCase(mStep)) {

            boolean enable = !TextUtils.isEmpty(mNifInput.getText().toString());
            // setEnabled is called only when the state actually changes, so repeated keystrokes do
            // not touch the view.
            if (mNext.isEnabled() != enable) {
                mNext.setEnabled(enable);
            }
        } else {

            AccountInfo accountInfo = mAccountInfo;
            if (accountInfo == null) {
                return;
            }
            String name = accountInfo.getName();
            String birthDay = accountInfo.getBirthDay();
            String maritalStatus = accountInfo.getMaritalStatus();
            Long gender = accountInfo.getGender();
            String province = accountInfo.getProvince();
            String city = accountInfo.getCity();
            String residentialAddress = accountInfo.getResidentialAddress();

            // Valid only when name, birthday, marital status, province, city and address are
            // non-empty and gender is non-null and non-zero. For example, gender 0 with every text
            // filled still leaves Next disabled.
            boolean accountInfoValid = false;
            if (
                    !TextUtils.isEmpty(name) &&
                            !TextUtils.isEmpty(birthDay) &&
                            !TextUtils.isEmpty(maritalStatus) &&
                            gender != null && gender != 0L &&
                            !TextUtils.isEmpty(province) &&
                            !TextUtils.isEmpty(city) &&
                            !TextUtils.isEmpty(residentialAddress)
            ) {
                accountInfoValid = true;
            }
            boolean enable = accountInfoValid;
            UploadFileResult uploadFileResult = mUploadImageView.getUploadFileResult();

            // the selfie must be uploaded as well
            if (enable) {

                // An upload result is required as well; a chosen but not yet uploaded image does
                // not count.
                if (uploadFileResult == null) {
                    enable = false;
                }
            }

            if (mNext.isEnabled() != enable) {
                mNext.setEnabled(enable);
            }
        }


    }

    /**
     * Returns the live instance that the setters modify, not a copy.
     */
    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    /**
     * Like the other setters below, it ignores empty input, so an empty value never clears a row
     * or the stored field.
     */
    private void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mRealNameCheck.setRightText(name);
            mAccountInfo.setName(name);
        }
    }

    /**
     * The id is stored only together with a non-empty name, so a lone id is dropped.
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

    /**
     * The province id is stored only together with a non-empty name, so a null id with a non-empty
     * name overwrites an earlier id.
     */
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
     * 1 shows the boy label and 2 the girl label. Any other non-zero code is stored without
     * changing the text, and 0 is neither shown nor stored, which keeps the Next check failing.
     */
    private void setGender(Long gender) {
        if (gender == null) {
            return;
        }
        if (1 == gender) {//男
            String boy = getString(R.string.boy);
            mGender.setRightText(boy);

        } else if (2 == gender) {//女
            String boy = getString(R.string.girl);
            mGender.setRightText(boy);
        }
        if (gender != 0L) {
            mAccountInfo.setGender(gender);
        }
    }

    /**
     * The string is parsed to an int: 1 shows married, 2 unmarried and 3 divorced. Other values
     * leave the text unchanged, but any non-empty string is still stored.
     */
    private void setMarriageStatus(String marriageStatus) {
        if (marriageStatus == null) {
            return;
        }
        int strToInt = NumberUtils.strToInt(marriageStatus);
        switch (strToInt) {
            case 1: {
                String married = getString(R.string.married);
                mMarriageStatus.setRightText(married);
            }
            break;
            case 2: {
                String married = getString(R.string.unmarried);
                mMarriageStatus.setRightText(married);
            }
            break;
            case 3: {
                String married = getString(R.string.divorce);
                mMarriageStatus.setRightText(married);

            }
            break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(marriageStatus)) {
            mAccountInfo.setMaritalStatus(marriageStatus);
        }

    }

    /**
     * This is the only setter that checks mAccountInfo for null, so it alone can run before
     * initView creates one.
     */
    private void setBirthDay(String birthDay) {
        if (!TextUtils.isEmpty(birthDay)) {
            mBirthDate.setRightText(birthDay);

            if (mAccountInfo != null) {
                mAccountInfo.setBirthDay(birthDay);
            }
        }
    }

    /**
     * Sets only the nationality name from a CrownCode, leaving the stored nationality id
     * unchanged.
     */
    public void setCrownCode(CrownCode crownCode) {
        if (crownCode == null) {
            return;
        }
        mCountry.setRightText(crownCode.getAreaName());
        mAccountInfo.setNationality(crownCode.getAreaName());
    }


    @Override
    public void on_cert_apply_callback(boolean success) {

    }


    /**
     * Copies the certification result into the shared local User, saves it back to LocalUser, and
     * then redraws the certification rows; a null result or no local user changes nothing.
     */
    @Override
    public void onQuery_member_cert_InfoCallBack(CertUserInfo result) {
        if (result == null) {
            return;
        }
        User user = LocalUser.getLocalUser().getUser();
        if (user == null) {
            return;
        }
        user.setRealName(result.isCert());
        user.setCertNo(result.getCertNo());
        user.setCertName(result.getCertName());
        user.setAuthStatus(result.getAuthStatus());
        user.setFirstName(result.getFirstName());
        user.setLastName(result.getLastName());
        user.setAuthAgainStatus(result.getAuthAgainStatus());
        user.setFailReason(result.getFailReason());
        user.setValidDate(result.getValidDate());
        user.setCertLevel(result.getCertLevel());


        LocalUser.getLocalUser().setUser(user);
        updateUserCheckedStatus(user);

    }

    /**
     * Fills the rows from fetched base info using the same empty-skipping setters; a null info
     * changes nothing.
     */
    @Override
    public void onQuery_member_base_InfoCallBack(GeneralInfo info) {
        if (info != null) {
            setBirthDay(info.getBirthDay());
            setMarriageStatus(info.getMaritalStatus());
            setGender(info.getGender());
            setCountry(info.getNationality(), info.getNationalityId());
            setProvince(info.getProvince(), info.getProvinceId());
            setCity(info.getCity(), info.getCityId());
            setAddress(info.getResidentialAddress());
        }
    }

    @Override
    public void onQuery_area_list_callback(Query_area_list_request request, List<Area> areaList) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getFileCallback(byte[] content, GetFileRequest getFileRequest) {
        super.getFileCallback(content, getFileRequest);
    }

    @Override
    protected void onGetFile(boolean isSuccess, Bitmap bt, File file, String eFileId, String requestMD5) {

    }

    @Override
    public void onUploadFile(UploadFileResult uploadResult, File file, String fileId) {
        super.onUploadFile(uploadResult, file, fileId);
    }

    /**
     * Once base info has been saved, it tells the host to move on, passing getEditAction() so the
     * host can tell the register flow from show-only mode.
     */
    @Override
    public void onUpdate_member_base_Info_callback() {
        if (mOnNextListener != null) {
            mOnNextListener.onNext(getEditAction());
        }
    }

    @Override
    public void onLoginOutCallback(boolean success) {
    }

    /**
     * Converts the picker result for setCountry, turning the int area id into a string; for
     * example, area id 5 is stored as "5" with the short name as the label.
     */
    public void setNationality(Nationality nationality) {
        if (nationality == null) {
            return;
        }
        setCountry(nationality.getShortName(), String.valueOf(nationality.getAreaId()));
    }
}
