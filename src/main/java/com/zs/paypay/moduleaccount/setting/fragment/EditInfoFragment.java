/*
 * Lets a member view and edit profile fields (birth date, gender, marital status, province and
 * city, and how they heard of the service), showing only the rows that the launch action asks for.
 * initView builds the fixed choice lists and pre-fills the rows from the arguments and from the
 * stored user, then decides which rows to show and which lookups to start. Click handlers open
 * single-choice pickers or the date picker, and each selection is kept in shared fields. Province
 * and city lists arrive through the presenter callbacks, and city lists are cached per province.
 * On submit, the visible rows are checked and turned into an update request, which either goes to
 * the server or is handed back to the host as an AccountInfo when the event action says not to
 * submit.
 */
package com.zs.paypay.moduleaccount.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.contract.account_prove.QueryBusinessPurposeListContract;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_dictionary_data_request;
import com.zs.paypay.moduleaccount.dataprovider.setting.Update_member_base_Info_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryBusinessPurposePresenter;
import com.zs.paypay.moduleaccount.setting.contract.EditUserInfoContract;
import com.zs.paypay.moduleaccount.setting.inter.OnUpdateGeneralSuccessListener;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.moduleaccount.setting.picker.Gender;
import com.zs.paypay.moduleaccount.setting.picker.KnowWhere;
import com.zs.paypay.moduleaccount.setting.picker.MarriageStatus;
import com.zs.paypay.moduleaccount.setting.picker.SelectDataService;
import com.zs.paypay.moduleaccount.setting.picker.SingleSelectPicker;
import com.zs.paypay.moduleaccount.setting.presenter.EditUserInfoPresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.picker.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 编辑用户信息
 */
public class EditInfoFragment extends BaseNetWorkFragment<EditUserInfoPresenter> implements EditUserInfoContract.View, QueryBusinessPurposeListContract.View {
    /**
     * Row text views and their containers are bound in onViewCreated, and initView and
     * initListener read them, so they need to be bound before those run.
     */
    TextView mBirthDate;
    TextView mSex;
    TextView mProvince;
    TextView mCity;
    TextView mMarriage_Status;
    /**
     * 你是在哪里知道我们的？
     **/
    TextView mKnowWhere;

    ViewGroup mSexContainer;
    ViewGroup mProvinceContainer;
    ViewGroup mCityContainer;
    ViewGroup mBirthDateContainer;
    ViewGroup mMarriage_StatusContainer;
    ViewGroup mKnowWhereContainer;
    View mSubmit;

    /**
     * Created only for the "action_know_where" action, where it loads the source choices through
     * on_query_dictionary_data_callback.
     */
    private QueryBusinessPurposePresenter mQueryBusinessPurposePresenter;
    private TimePicker mTimePicker;
    /**
     * 编辑类型
     **/
    private String mAction;
    /**
     * Set from outside through setAction and read only by submitInfo, where
     * "action_only_select_not_submit" hands the data back to the host instead of calling the
     * server; this is separate from mAction, which comes from the arguments and picks the visible
     * rows.
     */
    private String mEventAction;
    /**
     * Epoch milliseconds of the chosen birth date; -1 means none has been chosen yet, which the
     * date click handler and the request builder both check.
     */
    private long mBirthDateTime = -1;

    private OnUpdateGeneralSuccessListener mOnUpdateGeneralSuccessListener;
    private SingleSelectPicker mGenderSelectPicker;
    private SingleSelectPicker mMarriageStatusSelectPicker;
    private SingleSelectPicker mProvinceSelectPicker;
    private SingleSelectPicker mCitySelectPicker;
    /**
     * Caches city lists by province Area; an entry is added once in onQuery_area_list_callback and
     * is never replaced, so each province's cities are fetched at most once while the fragment
     * lives.
     */
    private HashMap<Area, List<Area>> mAreaListHashMap = new HashMap<>();
    /**
     * Current selections; they stay null until something is chosen or pre-filled, and
     * getUpdate_member_base_Info_request treats null on a visible row as missing input.
     */
    private SelectDataService mSelectProvince;
    private SelectDataService mSelectCity;
    private SelectDataService mSelectGender;
    private SelectDataService mSelectMarriageStatus;
    /**
     * Index of the last item chosen in each picker, passed to show() so a reopened picker starts
     * on the previous choice; it stays 0 for values that were only pre-filled.
     */
    private int mSelectProvincePosition;
    private int mSelectCityPosition;
    private int mSelectGenderPosition;
    private int mSelectMarriageStatusPosition;
    private List<Area> mProvinceAreaList;
    /**
     * One list shared by the province and city pickers; each create method clears it and refills
     * it with the list it is about to show.
     */
    private List<SelectDataService> mSelectProvinceDataService = new ArrayList<>();
    private List<SelectDataService> mSelectGenderDataService = new ArrayList<>();
    private List<SelectDataService> mSelectMarriageStatusDataService = new ArrayList<>();
    private List<SelectDataService> mSelectKnowWhereDataService = new ArrayList<>();
    private SingleSelectPicker mKnowWhereSelectPicker;
    private SelectDataService mSelectKnowWhere;
    private int mSelectKnowWherePosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity does not have to implement the listener; when it doesn't, success and
        // submit callbacks are simply skipped.
        if (context instanceof OnUpdateGeneralSuccessListener) {
            mOnUpdateGeneralSuccessListener = (OnUpdateGeneralSuccessListener) context;
        }
    }

    @Override
    protected EditUserInfoPresenter createPresenter() {
        return new EditUserInfoPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_edit_info;
    }

    public static EditInfoFragment newInstance(String action) {
        return newInstance(action, null);
    }

    /**
     * The "ACTION" and "AccountInfo" keys written here are the ones initView reads back, and
     * accountInfo may be null.
     */
    public static EditInfoFragment newInstance(String action, AccountInfo accountInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", action);
        bundle.putParcelable("AccountInfo", accountInfo);
        EditInfoFragment editInfoFragment = new EditInfoFragment();
        editInfoFragment.setArguments(bundle);
        return editInfoFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBirthDate = view.findViewById(R.id.birthDate);
        mSex = view.findViewById(R.id.sex);
        mProvince = view.findViewById(R.id.province);
        mCity = view.findViewById(R.id.city);
        mSexContainer = view.findViewById(R.id.sexContainer);
        mProvinceContainer = view.findViewById(R.id.provinceContainer);
        mCityContainer = view.findViewById(R.id.cityContainer);
        mBirthDateContainer = view.findViewById(R.id.birthDateContainer);
        mMarriage_StatusContainer = view.findViewById(R.id.marriage_StatusContainer);
        mMarriage_Status = view.findViewById(R.id.marriage_Status);
        mKnowWhere = view.findViewById(R.id.knowWhere);
        mKnowWhereContainer = view.findViewById(R.id.knowWhereContainer);
        mSubmit = view.findViewById(R.id.btnSubmit);
    }

    @Override
    protected void initView() {
        super.initView();
        {
            // The ids 1 and 2 are the gender codes that setGender compares against, and the choice
            // lists are filled before the arguments are read because setGender and
            // setMarriageStatus search these lists to pre-select an item.
            Gender b = new Gender(1, getString(R.string.boy));
            Gender g = new Gender(2, getString(R.string.girl));
            mSelectGenderDataService.add(b);
            mSelectGenderDataService.add(g);
        }

        {
            // Ids 1 to 3 match the codes switched on in setMarriageStatus.
            MarriageStatus married = new MarriageStatus(1, getString(R.string.married));
            MarriageStatus unmarried = new MarriageStatus(2, getString(R.string.unmarried));
            MarriageStatus divorce = new MarriageStatus(3, getString(R.string.divorce));
            mSelectMarriageStatusDataService.add(married);
            mSelectMarriageStatusDataService.add(unmarried);
            mSelectMarriageStatusDataService.add(divorce);
        }

        {
            Bundle arguments = getArguments();
            if (arguments != null) {
                mAction = arguments.getString("ACTION");
                AccountInfo accountInfo = arguments.getParcelable("AccountInfo");
                if (accountInfo != null) {
                    // Pre-fills the rows from the passed AccountInfo; when an action is set, the
                    // stored user's birth date, province, city and gender are applied afterwards
                    // and replace these texts when present.
                    setBirthDay(accountInfo.getBirthDay());
                    setMarriageStatus(accountInfo.getMaritalStatus());
                    setGender(accountInfo.getGender());
                    setProvince(accountInfo.getProvince(), accountInfo.getProvinceId());
                    setCity(accountInfo.getCity());
                }
            }

            // The time picker is built whatever the action, because the birth date click handler
            // uses it.
            initTimePicker();
        }
        // With no action, every row keeps its layout visibility, the submit button is left
        // unchanged and only the province list is loaded.
        if (TextUtils.isEmpty(mAction)) {
            query_area_list(null);
        } else {
            // Everything is hidden first, then the switch shows just the rows for this action, so
            // an unknown action ends up with only the submit button showing.
            mSubmit.setVisibility(View.VISIBLE);
            mSexContainer.setVisibility(View.GONE);
            mProvinceContainer.setVisibility(View.GONE);
            mCityContainer.setVisibility(View.GONE);
            mBirthDateContainer.setVisibility(View.GONE);
            mMarriage_StatusContainer.setVisibility(View.GONE);
            mKnowWhereContainer.setVisibility(View.GONE);
            switch (mAction) {
                case "action_edit_all":
                    mBirthDateContainer.setVisibility(View.VISIBLE);
                    mProvinceContainer.setVisibility(View.VISIBLE);
                    mCityContainer.setVisibility(View.VISIBLE);
                    mSexContainer.setVisibility(View.VISIBLE);
                    mMarriage_StatusContainer.setVisibility(View.VISIBLE);
                    break;
                case "action_know_where":
                    mKnowWhereContainer.setVisibility(View.VISIBLE);
                    // The dictionary presenter is added to the base fragment only for this action,
                    // and the source list is requested straight away.
                    mQueryBusinessPurposePresenter = new QueryBusinessPurposePresenter(this);
                    addPresenter(mQueryBusinessPurposePresenter);
                    query_dictionary_data();
                    break;
                // Province and city are edited together, so both actions load the province list
                // and show both rows.
                case "action_edit_province":
                case "action_edit_city":
                    query_area_list(null);
                    mProvinceContainer.setVisibility(View.VISIBLE);
                    mCityContainer.setVisibility(View.VISIBLE);
                    break;
                case "action_edit_birthDate":
                    mBirthDateContainer.setVisibility(View.VISIBLE);
                    break;
                case "action_edit_gender":
                    mSexContainer.setVisibility(View.VISIBLE);
                    break;
                case "action_edit_marriage_Status":
                    mMarriage_StatusContainer.setVisibility(View.VISIBLE);
                    break;
            }
            // Without a stored user, the method stops after the rows are set up and the rows keep
            // whatever the arguments supplied.
            User user = LocalUser.getLocalUser().getUser();
            if (user == null) {
                return;
            }
            setBirthDay(user.getBirthDay());
            setProvince(user.getProvince(), user.getProvinceId());
            setCity(user.getCity());
            setGender(user.getGender());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each throttleFirst drops taps that come within one second of the first, so a double tap
        // can't open two pickers or send two requests.
        RxView.clicks(mBirthDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // With no birth date known the picker keeps its own date, which starts at 1
                    // January 1995.
                    if (mBirthDateTime != -1) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(mBirthDateTime);
                        mTimePicker.setDate(calendar);
                    }
                    mTimePicker.show();
                });

        RxView.clicks(mSex)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> createGenderSelectPicker(mSelectGenderDataService));
        RxView.clicks(mMarriage_Status)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> createMarriage_StatusSelectPicker(mSelectMarriageStatusDataService));

        RxView.clicks(mKnowWhereContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // If the source choices have not arrived yet, the tap asks for them again
                    // instead of opening an empty picker; the user has to tap once more after they
                    // arrive.
                    if (mSelectKnowWhereDataService != null && !mSelectKnowWhereDataService.isEmpty()) {
                        createKnowWhereSelectPicker(mSelectKnowWhereDataService);
                    } else {
                        query_dictionary_data();
                    }
                });
        RxView.clicks(mProvince)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Same idea for provinces: tapping before the list has loaded requests it
                    // again.
                    if (mProvinceAreaList != null && !mProvinceAreaList.isEmpty()) {
                        createProvinceSelectPicker(mProvinceAreaList);
                    } else {
                        query_area_list(null);
                    }
                });

        RxView.clicks(mCity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // City lists are looked up by the selected province object; mSelectProvince is
                    // replaced with the list's own Area in the province callback, so a pre-filled
                    // province can also find its cached cities.
                    if (mSelectProvince != null) {
                        List<Area> areas = mAreaListHashMap.get(mSelectProvince);
                        if (areas != null && !areas.isEmpty()) {
                            createCitySelectPicker(areas);
                        } else {
                            // No cached cities yet, so they are requested by the province id; for
                            // example, an id of "11" becomes 11 as the parent id, and the callback
                            // stores the result under that province.
                            query_area_list(NumberUtils.strToLong(mSelectProvince.getId()));
                        }
                    } else {
                        ToastUtils.show(R.string.please_select_province);
                    }
                });

        RxView.clicks(mSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> submitInfo());
    }

    /**
     * Empty values leave the existing text alone, and unlike setProvince no city selection object
     * is built, so a pre-filled city still counts as missing when the city row is validated.
     */
    private void setCity(String city) {
        if (!TextUtils.isEmpty(city)) {
            mCity.setText(city);
        }
    }

    private void setGender(Long gender) {
        if (gender == null) {
            return;
        }
        // Only codes 1 and 2 change the label; any other value leaves the text as it was.
        if (1 == gender) {
            mSex.setText(R.string.boy);
        } else if (2 == gender) {
            mSex.setText(R.string.girl);
        }
        // An existing selection is never overwritten here, so the first value applied wins; for
        // example, gender 2 becomes "2", which matches the girl entry.
        if (mSelectGenderDataService == null || mSelectGender != null) {
            return;
        }
        for (int i = 0; i < mSelectGenderDataService.size(); i++) {
            SelectDataService selectDataService = mSelectGenderDataService.get(i);
            if (String.valueOf(gender).equalsIgnoreCase(selectDataService.getId())) {
                mSelectGender = selectDataService;
                return;
            }
        }
    }

    /**
     * A province counts as selected only when both its name and its id are present; a name alone
     * just sets the label.
     */
    private void setProvince(String province, Long id) {
        if (!TextUtils.isEmpty(province)) {
            mProvince.setText(province);
            if (id != null) {
                Area area = new Area();
                area.setAreaName(province);
                area.setAreaId(id);
                mSelectProvince = area;
            }
        }
    }

    private void setBirthDay(String birthDay) {
        if (!TextUtils.isEmpty(birthDay)) {
            mBirthDate.setText(birthDay);
            // The text must be in yyyy-MM-dd form so it can be turned into milliseconds for the
            // picker and the request.
            mBirthDateTime = DateUtil.convertString2Long(birthDay, "yyyy-MM-dd");
        }
    }

    private void setMarriageStatus(String maritalStatus) {
        if (maritalStatus != null) {
            // The code is parsed as a number for the label, but the selection is matched on the
            // raw string, and a later call replaces an earlier selection.
            switch (NumberUtils.strToInt(maritalStatus)) {
                case 1:
                    mMarriage_Status.setText(getString(R.string.married));
                    break;
                case 2:
                    mMarriage_Status.setText(getString(R.string.unmarried));
                    break;
                case 3:
                    mMarriage_Status.setText(getString(R.string.divorce));
                    break;
            }
            if (mSelectMarriageStatusDataService == null) {
                return;
            }
            for (int i = 0; i < mSelectMarriageStatusDataService.size(); i++) {
                SelectDataService selectDataService = mSelectMarriageStatusDataService.get(i);
                if (maritalStatus.equalsIgnoreCase(selectDataService.getId())) {
                    mSelectMarriageStatus = selectDataService;
                    return;
                }
            }
        }
    }

    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 1950; the end date is today's date
        // moved back 14 years, which is the latest birth date that can be chosen.
        startDate.set(1950, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 14);

        Calendar selectDate = Calendar.getInstance();
        selectDate.set(1995, 0, 1);

        mTimePicker = new TimePicker()
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setDate(selectDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOnTimeSelectListener((date, v) -> updateBirthDate(date));
        // init needs the host activity, so this must run after the fragment is attached.
        mTimePicker.init(getActivity());
    }

    private void updateBirthDate(Date date) {
        if (date == null) {
            return;
        }
        // The chosen date is kept as milliseconds for reopening the picker and as yyyy-MM-dd text
        // for the row.
        mBirthDateTime = date.getTime();
        String time = DateUtil.format(mBirthDateTime, "yyyy-MM-dd");
        mBirthDate.setText(time);
    }

    private void createGenderSelectPicker(List<SelectDataService> list) {
        // Any picker still showing is dismissed before a new one is built, so only one gender
        // picker exists at a time; the other create methods do the same.
        if (mGenderSelectPicker != null) {
            mGenderSelectPicker.dismiss();
            mGenderSelectPicker = null;
        }
        mGenderSelectPicker = new SingleSelectPicker(list);
        mGenderSelectPicker.show(getActivity(), mSelectGenderPosition);
        mGenderSelectPicker.setOnSelectColorListener((selectDataService, position) -> {
            mSelectGender = selectDataService;
            mSelectGenderPosition = position;
            updateGender(selectDataService);
        });
    }

    private void createMarriage_StatusSelectPicker(List<SelectDataService> list) {
        if (mMarriageStatusSelectPicker != null) {
            mMarriageStatusSelectPicker.dismiss();
            mMarriageStatusSelectPicker = null;
        }

        mMarriageStatusSelectPicker = new SingleSelectPicker(list);
        mMarriageStatusSelectPicker.show(getActivity(), mSelectMarriageStatusPosition);
        mMarriageStatusSelectPicker.setOnSelectColorListener((selectDataService, position) -> {
            mSelectMarriageStatus = selectDataService;
            mSelectMarriageStatusPosition = position;
            updateMarriageStatus(selectDataService);
        });
    }

    /**
     * Asks the dictionary service for the entries under the "registrationSource" code; the result
     * arrives in on_query_dictionary_data_callback.
     */
    private void query_dictionary_data() {
        Query_dictionary_data_request request = new Query_dictionary_data_request();
        request.setCode("registrationSource");
        mQueryBusinessPurposePresenter.query_dictionary_data(request);
    }

    private void createKnowWhereSelectPicker(List<SelectDataService> selectDataService) {
        if (mKnowWhereSelectPicker != null) {
            mKnowWhereSelectPicker.dismiss();
            mKnowWhereSelectPicker = null;
        }
        mKnowWhereSelectPicker = new SingleSelectPicker(selectDataService);
        mKnowWhereSelectPicker.show(getActivity(), mSelectKnowWherePosition);
        mKnowWhereSelectPicker.setOnSelectColorListener((knowWhere, position) -> {
            // An entry whose id is "-1" can't be chosen: the toast asks for a source and the
            // earlier selection and label stay as they were.
            if (knowWhere.getId().equalsIgnoreCase("-1")) {
                ToastUtils.show(R.string.请选择来源);
                return;
            }
            mSelectKnowWhere = knowWhere;
            mSelectKnowWherePosition = position;
            updateKnowWhere(knowWhere);
        });
    }

    private void createCitySelectPicker(List<Area> areas) {
        if (mCitySelectPicker != null) {
            mCitySelectPicker.dismiss();
            mCitySelectPicker = null;
        }
        // The city list goes into the shared list that the province picker also uses.
        mSelectProvinceDataService.clear();
        mSelectProvinceDataService.addAll(areas);
        mCitySelectPicker = new SingleSelectPicker(mSelectProvinceDataService);
        mCitySelectPicker.show(getActivity(), mSelectCityPosition);
        mCitySelectPicker.setOnSelectColorListener((selectDataService, position) -> {
            mSelectCityPosition = position;
            mSelectCity = selectDataService;
            updateCity(selectDataService);
        });
    }

    private void createProvinceSelectPicker(List<Area> areaList) {
        if (mProvinceSelectPicker != null) {
            mProvinceSelectPicker.dismiss();
            mProvinceSelectPicker = null;
        }
        mSelectProvinceDataService.clear();
        mSelectProvinceDataService.addAll(areaList);
        mProvinceSelectPicker = new SingleSelectPicker(mSelectProvinceDataService);
        mProvinceSelectPicker.show(getActivity(), mSelectProvincePosition);
        mProvinceSelectPicker.setOnSelectColorListener((selectDataService, position) -> {
            mSelectProvincePosition = position;
            // Choosing a different province clears the city text and selection, so a city from
            // another province can't be submitted; choosing the same province keeps the city.
            if (mSelectProvince != null && !mSelectProvince.getId().equalsIgnoreCase(selectDataService.getId())) {
                mCity.setText("");
                mSelectCity = null;
            }
            mSelectProvince = selectDataService;
            updateProvince(selectDataService);
        });
    }

    /**
     * After the label is updated, the province's cities are fetched in the background if they are
     * not cached, so the next city tap can open the picker straight away.
     */
    private void updateProvince(SelectDataService selectDataService) {
        mProvince.setText(selectDataService.getName());
        // The id is matched against the loaded province list by value, and nothing is fetched when
        // that list is empty or has no match.
        long areaId = NumberUtils.strToLong(selectDataService.getId());
        if (mProvinceAreaList == null || mProvinceAreaList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mProvinceAreaList.size(); i++) {
            Area area = mProvinceAreaList.get(i);
            if (area != null && area.getAreaId() == areaId) {
                if (!mAreaListHashMap.containsKey(area)) {
                    query_area_list(areaId);
                }
                return;
            }
        }
    }

    private void updateCity(SelectDataService selectDataService) {
        mCity.setText(selectDataService.getName());
    }

    private void updateGender(SelectDataService selectDataService) {
        mSex.setText(selectDataService.getName());
    }

    private void updateMarriageStatus(SelectDataService selectDataService) {
        mMarriage_Status.setText(selectDataService.getName());
    }

    private void updateKnowWhere(SelectDataService knowWhere) {
        mKnowWhere.setText(knowWhere.getName());
    }

    /**
     * Only visible rows are checked and copied into the request, and the first row with nothing
     * chosen shows a toast and returns null; for example, with "action_edit_birthDate" the request
     * holds only the birthday.
     */
    public Update_member_base_Info_request getUpdate_member_base_Info_request() {
        Update_member_base_Info_request request = new Update_member_base_Info_request();
        if (mBirthDateContainer.getVisibility() == View.VISIBLE) {
            if (mBirthDateTime == -1) {
                ToastUtils.show(R.string.please_select_birth_date);
                return null;
            }
            request.setBirthDay(DateUtil.format(mBirthDateTime, "yyyy-MM-dd"));
        }

        if (mSexContainer.getVisibility() == View.VISIBLE) {
            if (mSelectGender == null) {
                ToastUtils.show(R.string.please_select_sex);
                return null;
            }
            request.setGender(NumberUtils.strToLong(mSelectGender.getId()));
        }

        if (mMarriage_StatusContainer.getVisibility() == View.VISIBLE) {
            if (mSelectMarriageStatus == null) {
                ToastUtils.show(R.string.please_select_marriage_Status);
                return null;
            }
            request.setMaritalStatus(mSelectMarriageStatus.getId());
        }

        if (mProvinceContainer.getVisibility() == View.VISIBLE) {
            if (mSelectProvince == null) {
                ToastUtils.show(R.string.please_select_province);
                return null;
            }
            request.setProvinceId(NumberUtils.strToLong(mSelectProvince.getId()));
            request.setProvince(mSelectProvince.getName());
        }

        // The city row is shown together with the province row for the province and city actions,
        // so both have to be chosen before anything is sent.
        if (mCityContainer.getVisibility() == View.VISIBLE) {
            if (mSelectCity == null) {
                ToastUtils.show(R.string.please_select_city);
                return null;
            }
            request.setCityId(NumberUtils.strToLong(mSelectCity.getId()));
            request.setCity(mSelectCity.getName());
        }
        return request;
    }

    /**
     * Returns without doing anything when validation fails, because the request is null in either
     * branch.
     */
    public void submitInfo() {
        Update_member_base_Info_request request = getUpdate_member_base_Info_request();
        if ("action_only_select_not_submit".equalsIgnoreCase(mEventAction)) {
            if (request == null) {
                return;
            }
            // Copies the validated request into an AccountInfo for the host instead of sending it;
            // fields whose rows are hidden stay as the new request left them.
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setResidentialAddress(request.getResidentialAddress());
            accountInfo.setNationality(request.getNationalityId());
            accountInfo.setNationalityId(request.getNationalityId());
            accountInfo.setProvince(request.getProvince());
            accountInfo.setProvinceId(request.getProvinceId());
            accountInfo.setCity(request.getCity());
            accountInfo.setCityId(request.getCityId());
            accountInfo.setMaritalStatus(request.getMaritalStatus());
            accountInfo.setBirthDay(request.getBirthDay());
            accountInfo.setGender(request.getGender());

            // The source row is checked only in this branch, because the server request does not
            // carry it.
            if (mKnowWhereContainer.getVisibility() == View.VISIBLE) {
                if (mSelectKnowWhere == null) {
                    ToastUtils.show(R.string.please_select);
                    return;
                }
                accountInfo.setKnowWhere(mSelectKnowWhere.getName());
                accountInfo.setKnowWhereId(mSelectKnowWhere.getId());
            }

            if (mOnUpdateGeneralSuccessListener != null) {
                mOnUpdateGeneralSuccessListener.onSubmitInfo(accountInfo);
            }
        } else {
            if (request != null) {
                getPresenter().update_member_base_Info(request);
            }
        }
    }

    /**
     * A null id asks for the province list, and an id asks for the cities under that province; the
     * callback tells the two apart by the request's parent id.
     */
    private void query_area_list(Long areaId) {
        Query_area_list_request request = new Query_area_list_request();
        if (areaId == null) {
            //省份
        } else {
            //市
            request.setParentId(areaId);
        }

        getPresenter().query_area_list(request);
    }

    @Override
    public void onQuery_area_list_callback(Query_area_list_request request, List<Area> list) {
        Long parentId = request.getParentId();
        // A province list arrives: the first province's cities are prefetched, the pre-filled
        // selection is swapped for the matching Area from the list, and a logged-in user's own
        // province's cities are requested too.
        if (parentId == null) {
            mProvinceAreaList = list;
            if (mProvinceAreaList != null && !mProvinceAreaList.isEmpty()) {
                Area area = mProvinceAreaList.get(0);
                if (area != null) {
                    query_area_list(area.getAreaId());
                }
            }
            if (mSelectProvince != null) {
                if (mProvinceAreaList != null && !mProvinceAreaList.isEmpty()) {
                    for (int i = 0; i < mProvinceAreaList.size(); i++) {
                        Area area = mProvinceAreaList.get(i);
                        // mSelectProvince's id is a string, so it is turned into a number before
                        // being compared with each area's numeric id.
                        long index = NumberUtils.strToLong(mSelectProvince.getId());
                        if (area != null && area.getAreaId() == index) {
                            mSelectProvince = area;
                            break;
                        }
                    }
                }
            }
            if (LocalUser.getLocalUser().isLogin()) {
                Long provinceId = LocalUser.getLocalUser().getUser().getProvinceId();
                if (provinceId != null) {
                    //查询市
                    query_area_list(provinceId);
                }
            }
        } else {
            // A city list is stored only when its parent matches a loaded province and no list is
            // cached for it; otherwise the result is dropped.
            long areaId = request.getParentId();
            if (mProvinceAreaList == null || mProvinceAreaList.isEmpty()) {
                return;
            }
            for (int i = 0; i < mProvinceAreaList.size(); i++) {
                Area area = mProvinceAreaList.get(i);
                if (area != null && area.getAreaId() == areaId) {
                    if (!mAreaListHashMap.containsKey(area)) {
                        mAreaListHashMap.put(area, list);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onUpdate_member_base_Info_callback() {
        // After the server accepts the update, the stored user is marked as no longer needing its
        // profile completed, and only then is the host told.
        User user = LocalUser.getLocalUser().getUser();
        if (user != null) {
            user.setNeedComplement(false);
            LocalUser.getLocalUser().setUser(user);
        }
        if (mOnUpdateGeneralSuccessListener != null) {
            mOnUpdateGeneralSuccessListener.onUpdateGeneralSuccess();
        }
    }

    /**
     * Must be called before submitInfo runs for the host-only mode to take effect.
     */
    public void setAction(String action) {
        this.mEventAction = action;
    }

    @Override
    public void on_query_dictionary_data_callback(List<BusinessPurpose> businessPurposeList) {
        // The choices are rebuilt from scratch on each reply, and entries without a name are
        // skipped; this does not open the picker, so the next tap on the row does.
        mSelectKnowWhereDataService.clear();
        if (businessPurposeList != null && !businessPurposeList.isEmpty()) {
            for (int i = 0; i < businessPurposeList.size(); i++) {
                BusinessPurpose businessPurpose = businessPurposeList.get(i);
                if (TextUtils.isEmpty(businessPurpose.getName())) {
                    continue;
                }
                KnowWhere knowWhere = new KnowWhere(businessPurpose.getId(), businessPurpose.getName());
                mSelectKnowWhereDataService.add(knowWhere);
            }
        }
    }
}
