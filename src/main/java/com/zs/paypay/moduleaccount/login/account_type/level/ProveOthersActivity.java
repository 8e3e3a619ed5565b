/*
 * Screen that collects a relationship and a known year-month for another member, who is shown by
 * name, phone and photo, and submits them through the presenter. Member data comes from a
 * notification extra or from the injected JSON. The photo and the relationship dictionary arrive
 * through presenter callbacks. Confirm opens a web page built from the chosen values. The actual
 * submission runs only when a ProveApplyEvent arrives over EventBus, after which the app routes to
 * a success screen and closes this one. mSelectDataService and mBirthDateTime are the state that
 * both paths read.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.ProveOthersContract;
import com.zs.paypay.moduleaccount.data.account_prove.ProveOthersData;
import com.zs.paypay.moduleaccount.databinding.ActivityProveOthersBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_prove_request;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_dictionary_data_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.ProveOthersPresenter;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.moduleaccount.setting.picker.SelectDataService;
import com.zs.paypay.moduleaccount.setting.picker.SingleSelectPicker;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.event.ProveApplyEvent;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.MapUtils;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.view.picker.TimePicker;
import com.zs.paypay.modulebase.web.WebActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/ProveOthersActivity")
public class ProveOthersActivity extends BaseNetWorkActivity<ProveOthersPresenter> implements ProveOthersContract.View {

    /**
     * Package-private so the generated injector in the same package can assign it directly. When
     * non-empty, it takes precedence over notification data in initView.
     */
    String mProveOthersDataJson;

    /**
     * Null until initView parses one of the two sources. While it is null, neither the confirm
     * click nor cert_prove does anything.
     */
    ProveOthersData mProveOthersData;

    private ActivityProveOthersBinding mActivityProveOthersBinding;
    /**
     * Relationship chosen in the picker. It stays null until the first selection, which keeps the
     * confirm button disabled.
     */
    private SelectDataService mSelectDataService;
    /**
     * Filled only by the dictionary callback. While it is empty, a tap on the relationship row
     * refetches the list instead of opening the picker.
     */
    private List<SelectDataService> mSelectRelationShipDataService = new ArrayList<>();
    /**
     * Index of the last chosen relationship, passed back to the picker so it reopens on the same
     * row. It starts at 0.
     */
    private int mSelectRelationShipPosition;
    private SingleSelectPicker mSelectRelationShipPicker;
    private TimePicker mTimePicker;

    /**
     * Chosen date in epoch milliseconds, where -1 means nothing has been picked yet. It gates the
     * confirm button and seeds the time picker.
     */
    private long mBirthDateTime = -1;
    String numberStr = "";


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_prove_others;
    }

    @Override
    protected ProveOthersPresenter createPresenter() {
        return new ProveOthersPresenter(this);
    }


    @Override
    protected void setViewBindView() {
        super.setViewBindView();

        // After this, all view access goes through mActivityProveOthersBinding.
        mActivityProveOthersBinding = ActivityProveOthersBinding.inflate(getLayoutInflater());
        setContentView(mActivityProveOthersBinding.getRoot());
    }


    @Override
    protected void initView() {
        super.initView();
        // Unregistered in onDestroy. Without this registration, onProveApplyEvent never fires and
        // no submission happens.
        EventBusUtils.register(this);

        // The notification payload is read first, so if injected JSON is also present, the block
        // below replaces whatever this builds.
        String extendData = getIntent().getStringExtra("NotifyOrderExtendData");

        if (!TextUtils.isEmpty(extendData)) {
            NotifyOrderExtendData notifyOrderExtendData = JsonUtil.fromJson(extendData,
                    NotifyOrderExtendData.class);
            if (notifyOrderExtendData != null) {
                mProveOthersData = new ProveOthersData();
                mProveOthersData.setProvedMemberName(notifyOrderExtendData.getProvedMemberName());
                mProveOthersData.setProvedMemberId(notifyOrderExtendData.getProvedMemberId());
                mProveOthersData.setProvedMemberPersonPhoto(
                        notifyOrderExtendData.getProvedMemberPersonPhoto());
                mProveOthersData.setProvedMemberPhone(
                        notifyOrderExtendData.getProvedMemberPhone());
            }
        }

        // Example: with both extras present, the object parsed from mProveOthersDataJson wins,
        // because this assignment runs second.
        if (!TextUtils.isEmpty(mProveOthersDataJson)) {
            mProveOthersData = JsonUtil.fromJson(mProveOthersDataJson, ProveOthersData.class);
        }

        if (mProveOthersData != null) {
            mActivityProveOthersBinding.tvNameWithProvedBy.setText(mProveOthersData.getProvedMemberName());
            mActivityProveOthersBinding.tvPhoneWithProvedBy.setText(mProveOthersData.getProvedMemberPhone());

            // The photo is requested by the value stored in provedMemberPersonPhoto, and the bytes
            // come back in getFileCallback.
            GetFileRequest fileRequest = new GetFileRequest(mProveOthersData.getProvedMemberPersonPhoto());
            getPresenter().getFile(fileRequest);
        }


        // The agreement starts selected, so confirm only needs a relationship and a date.
        mActivityProveOthersBinding.ivAgreeProtocol.setSelected(true);

        // Placeholder shown until getFileCallback loads the member photo.
        mActivityProveOthersBinding.ivPicture.setImageResource(R.mipmap.ic_pay_launcher);

        createProtocol();

        // Fetches the relationship list up front so the picker usually has data on the first tap.
        query_dictionary_data();
    }


    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mActivityProveOthersBinding.ivAgreeProtocol).
                throttleFirst(1, TimeUnit.MICROSECONDS)
                .subscribe(unit -> {
                    // Toggles the selection and swaps the checkbox image to match. The confirm
                    // click reads isSelected, not the image.
                    boolean nowState = !mActivityProveOthersBinding.ivAgreeProtocol.isSelected();
                    mActivityProveOthersBinding.ivAgreeProtocol.setSelected(nowState);
                    if (nowState) {
                        mActivityProveOthersBinding.ivAgreeProtocol.
                                setImageResource(R.drawable.ic_checkout_select);
                    } else {
                        mActivityProveOthersBinding.ivAgreeProtocol.
                                setImageResource(R.drawable.ic_checkbox_default);
                    }
                });

        RxView.clicks(mActivityProveOthersBinding.selectTime).
                throttleFirst(1, TimeUnit.MICROSECONDS)
                .subscribe(unit -> initTimePicker());


        RxView.clicks(mActivityProveOthersBinding.selectRelationShip).
                throttleFirst(1, TimeUnit.MICROSECONDS)
                .subscribe(unit -> {
                    // With no entries yet, the tap only re-requests them. The user has to tap
                    // again once on_query_dictionary_data_callback has filled the list.
                    if (mSelectRelationShipDataService == null || mSelectRelationShipDataService.isEmpty()) {
                        query_dictionary_data();
                        return;
                    }

                    selectRelationShipPicker();
                });

        // A one-element array, so the anonymous watcher can change the flag even though captured
        // locals must be effectively final.
        final boolean[] stopChange = {false};

        mActivityProveOthersBinding.etYear.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flips the flag on every change and logs only when the flag was false, so the
                // first, third, fifth change and so on are logged.
                if (!stopChange[0]) {
                    stopChange[0] = true;
                    Log.d(TAG, " s " + s);
                } else {
                    stopChange[0] = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null) {
                    numberStr = NumberUtils.checkMoneyLegal2(s.toString());
                    String editText = s.toString();
                    Log.d("Sun", "afterTextChanged: " + editText + " num " + numberStr);
                    //Determine whether the output is legal
                    if (!"".equals(editText) && !editText.equals(numberStr)) {
                        mActivityProveOthersBinding.etYear.setText(numberStr);
                        mActivityProveOthersBinding.etYear.setSelection(numberStr.length());
                    }
                }
            }
        });

        RxView.clicks(mActivityProveOthersBinding.confirm).
                throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Taps are throttled to one per second. The click returns silently unless a
                    // relationship is chosen, member data exists and the agreement box is
                    // selected.
                    String provedUrl = URLFactory.getProveAccountUrl();
                    if (mSelectDataService == null || mProveOthersData == null
                            || !mActivityProveOthersBinding.ivAgreeProtocol.isSelected()) {
                        return;
                    }

                    Cert_prove_request cert_prove_request = new Cert_prove_request();
                    String provedMemberId = mProveOthersData.getProvedMemberId();
                    cert_prove_request.setRelationship(mSelectDataService.getId());
                    cert_prove_request.setKnownDate(DateUtil.format(mBirthDateTime));
                    cert_prove_request.setProvedMemberId(provedMemberId);
                    // The web page gets the full day as yyyy-MM-dd and the relationship's display
                    // name. cert_prove later sends yyyy-MM and the relationship id instead.
                    String date = DateUtil.format(mBirthDateTime,"yyyy-MM-dd");
                    HashMap<String,String> paramMap = new HashMap<>();
                    paramMap.put("clientName",mProveOthersData.getProvedMemberName());
                    paramMap.put("relationship",mSelectDataService.getName());
                    paramMap.put("knownDate",date);

                    String params = MapUtils.mapToUrl(false,paramMap,true);

                    // The prove page's web URL is followed directly by the encoded parameters.
                    // WebActivity shows it, and the submission waits for a ProveApplyEvent.
                    String webUrl = new WebBaseBody().getWebUrl(provedUrl);

                    String url = webUrl+params;

                    Launcher.with(this, WebActivity.class)
                            .putExtra("url", url)
                            .execute();

                });
    }

    /**
     * Delivered on the main thread, so cert_prove can read the fields set from the views without
     * switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProveApplyEvent(ProveApplyEvent event) {
        if (event != null) {
            cert_prove();
        }
    }


    /**
     * Builds the request from the current selections. Example: a date picked as March 1990 is sent
     * as knownDate "1990-03", together with the chosen relationship id and provedMemberId.
     */
    private void cert_prove() {
        if (mSelectDataService == null || mProveOthersData == null) {
            return;
        }

        String date = DateUtil.format(mBirthDateTime, "yyyy-MM");
        Cert_prove_request cert_prove_request = new Cert_prove_request();
        String provedMemberId = mProveOthersData.getProvedMemberId();
        cert_prove_request.setRelationship(mSelectDataService.getId());
        cert_prove_request.setKnownDate(date);
        cert_prove_request.setProvedMemberId(provedMemberId);

        getPresenter().cert_prove(cert_prove_request);
    }

    /**
     * Asks the presenter for dictionary entries under the code "relationship". The reply arrives
     * in on_query_dictionary_data_callback.
     */
    private void query_dictionary_data() {
        Query_dictionary_data_request query_dictionary_data_request
                = new Query_dictionary_data_request();
        query_dictionary_data_request.setCode("relationship");
        getPresenter().query_dictionary_data(query_dictionary_data_request);
    }

    private void initTimePicker() {
        //年月日时分秒 的显示与否
        boolean[] type = new boolean[]{true, true, false, false, false, false};
        // The range runs from January 1, 1950 (Calendar months are zero-based) to the current
        // moment. The wheel opens on January 1, 1995, or on the previously chosen date if there is
        // one.
        Calendar start = Calendar.getInstance();
        start.set(1950, 0, 1);
        Calendar end = Calendar.getInstance();
        Calendar select = Calendar.getInstance();
        select.set(1995, 0, 1);

        if (mBirthDateTime != -1) {
            select.setTimeInMillis(mBirthDateTime);
        }

        // A new picker is built on each tap, and its selection goes to updateTime.
        mTimePicker = new TimePicker()
                .setStartDate(start)
                .setEndDate(end)
                .setDate(select)
                .setType(type)
                .setOnTimeSelectListener((date, v) -> updateTime(date));

        mTimePicker.init(this);
        mTimePicker.show();
    }

    /**
     * Stores the picked time, shows it on the row as yyyy-MM and re-evaluates the confirm button.
     * A null date changes nothing.
     */
    private void updateTime(Date date) {
        if (date != null) {
            mBirthDateTime = date.getTime();
            String dateStr = DateUtil.format(mBirthDateTime, "yyyy-MM");
            mActivityProveOthersBinding.selectTime.setRightText(dateStr);
            updateNextBtnEnable();
        }
    }

    /**
     * Any open picker is dismissed and replaced, so only one is shown at a time. It opens at the
     * last chosen index. Picking an entry stores the item and its index, shows the name and
     * re-evaluates the confirm button.
     */
    private void selectRelationShipPicker() {
        if (mSelectRelationShipPicker != null) {
            mSelectRelationShipPicker.dismiss();
            mSelectRelationShipPicker = null;
        }
        mSelectRelationShipPicker = new SingleSelectPicker(mSelectRelationShipDataService);
        mSelectRelationShipPicker.show(this, mSelectRelationShipPosition);
        mSelectRelationShipPicker.setOnSelectColorListener((selectDataService, position) -> {

            mSelectRelationShipPosition = position;
            mSelectDataService = selectDataService;

            mActivityProveOthersBinding.selectRelationShip.setRightText(selectDataService.getName());
            updateNextBtnEnable();
        });
    }

    private void updateNextBtnEnable() {
        String inputStr = mActivityProveOthersBinding.etYear.getText().toString();

        // Confirm is enabled only when both a relationship and a date are set. setEnabled is
        // called only when that state actually changes.
        boolean btnEnable = mSelectDataService != null && mBirthDateTime != -1;

        boolean nowEnable = mActivityProveOthersBinding.confirm.isEnabled();

        if (btnEnable != nowEnable) {
            mActivityProveOthersBinding.confirm.setEnabled(btnEnable);
        }
    }

    /**
     * Builds the agreement line as the "already read" text followed by the protocol title, which
     * is tinted with colorAccent and covered by a clickable span drawn without an underline.
     */
    private void createProtocol() {

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append(getString(R.string.already_read_protovol));

        int mColorAccent = ContextCompat.getColor(this, R.color.colorAccent);

        String mProtocolTitleStr = getString(R.string.privacy_protocol);
        SpannableString mSpProtocol = new SpannableString(mProtocolTitleStr);

        ClickableSpan clickProtocol = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };

        ForegroundColorSpan foregroundColorSpanProtocol = new ForegroundColorSpan(mColorAccent);

        // EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text inserted at either edge, so
        // they cover exactly the title.
        mSpProtocol.setSpan(clickProtocol, 0, mSpProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpProtocol.setSpan(foregroundColorSpanProtocol, 0, mSpProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(mSpProtocol);
        mActivityProveOthersBinding.protocol.setText(spannableString);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void on_cert_prove_callback(boolean result) {

        ARouter.getInstance()
                .build("/account/RegisterSuccessActivity")
                .withString("ACTION", "action_lv2_prove_submit_info_success")
                .navigation();
        finish();
    }

    @Override
    public void on_query_dictionary_data_callback(List<BusinessPurpose> list) {
        // Replaces, so each reply supersedes what earlier replies put in the list.
        mSelectRelationShipDataService.clear();
        mSelectRelationShipDataService.addAll(list);
    }

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File file, String testType) {

    }

    @Override
    public void getFileCallback(byte[] imgByte, GetFileRequest getFileRequest) {
        try {

            GlideApp.with(this)
                    .load(imgByte).into(mActivityProveOthersBinding.ivPicture);
        } catch (Exception e) {

        }
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
