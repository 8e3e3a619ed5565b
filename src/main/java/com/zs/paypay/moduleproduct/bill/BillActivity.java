/*
 * Shows a paged, pull-to-refresh list of bills for a month or a custom date range, optionally
 * filtered by business types picked in a popup. initData builds one BillListReq, and every filter
 * change mutates that request and then calls requestData, which hands it to the BillPresenter.
 * Results come back through onQuery_bill_listCallback, which replaces the list when the request
 * was for page 1 and appends to it otherwise. When the barcode extra is present, the screen lists
 * only successful records where the user is the payee, and the type filter is hidden. IBAN info is
 * also fetched and cached in preferences under the account, or that cache is cleared when the
 * feature is off.
 */
package com.zs.paypay.moduleproduct.bill;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.StringReplaceUtil;
import com.zs.paypay.modulebase.utils.TimePickerUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.picker.OnCustomTimeSelectListener;
import com.zs.paypay.modulebase.view.picker.TimePicker;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.moduleproduct.bill.view.SelectBillPopupWindow;
import com.zs.paypay.moduleproduct.qrcode.contract.BillContract;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.paypay.moduleproduct.qrcode.data.BillConfigResult;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.BillListReq;
import com.zs.paypay.moduleproduct.qrcode.presenter.BillPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/product/BillActivity")
public class BillActivity extends BaseNetWorkActivity<BillPresenter> implements SelectBillPopupWindow.OnConfirmBillTypeListener, BillContract.BillView {

    /**
     * Intent extra key; a non-empty value switches the screen to receive-record mode and becomes
     * the bizType sent with every request.
     */
    public static final String BARCODE = "barcodes";
    TitleBar mTitleBar;
    TextView mTime;
    FontTextView mTimePickerSelect;
    RecyclerView mRecycleView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mTimeContainer;
    private BillAdapter mBillAdapter;
    private BillConfigResult mBillConfigResult;
    private BillListReq mBillListReq;
    /**
     * Last page whose rows are on screen. onLoadMore asks for mPageId + 1, but only the list
     * callback advances this field, so a failed load-more leaves it unchanged and the next attempt
     * asks for the same page again.
     */
    private int mPageId = 1;
    private SelectBillPopupWindow mSelectBillPopupWindow;
    /**
     * Set when the filter is tapped before the config has arrived, so that the config callback
     * opens the popup once it comes.
     */
    private boolean isOpenWindow;
    private String mBarcode;
    /**
     * bizType sent when no group is selected in the filter; in receive mode it is replaced by the
     * barcode.
     */
    private String default_type = "-1";
    private TimePicker mTimePicker;

    private static class BillAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {

        private Context mContext;
        private Locale mLocale;

        /**
         * A null locale falls back to the device default so the row dates always have a locale to
         * format with.
         */
        public BillAdapter(Context context, Locale locale) {
            super(R.layout.row_bill);
            mContext = context;
            mLocale = locale;
            if (locale == null) {
                mLocale = Locale.getDefault();
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, Bill item) {
            TextView billMoney = (TextView) helper.getView(R.id.billMoney);
            TextView productName = (TextView) helper.getView(R.id.productName);
            TextView billType = (TextView) helper.getView(R.id.billType);
            TextView billResult = (TextView) helper.getView(R.id.billResult);

            // Withdraw and recharge rows show the business name. Other rows prefer the product
            // description with each '$' replaced by a space, and fall back to the business name
            // when the description is null or empty.
            if ("withdraw".equalsIgnoreCase(item.getBizType()) || "recharge".equalsIgnoreCase(item.getBizType())) {
                productName.setText(item.getBizName());
            } else {
                if (!TextUtils.isEmpty(item.getProdDesc())){
                    productName.setText(item.getProdDesc().replaceAll("\\$", " "));
                }else {
                    productName.setText(item.getBizName());
                }
            }

            billType.setText(item.getBizName());

            // The sign is added only for status S. For example, a successful incoming bill with
            // formatted amount A shows "+A", while a failed one shows just "A". The selected state
            // is true only for successful incoming money.
            String status = item.isPlusMoney() ? "+" : "-";
            String money = FinanceUtil.formatMoneyDecimalPlace(item.getTradeAmount());
            money = "S".equalsIgnoreCase(item.getStatus()) ? status + FinanceUtil.formatMoneyDecimalPlace(item.getTradeAmount()) : money;
            billMoney.setSelected(item.isPlusMoney() && "S".equalsIgnoreCase(item.getStatus()));
            billMoney.setText(money);

            // Any status not listed here leaves the result text unchanged.
            switch (item.getStatus()) {
                case "C":
                    //交易已关闭
                    billResult.setText(R.string.order_closed);
                    break;
                case "F":
                    //交易失败
                    billResult.setText(R.string.order_fail);
                    break;
                case "S":
                    //交易成功
                    billResult.setText(R.string.order_success);
                    break;
                case "P":
                    //处理中
                    billResult.setText(R.string.processing);
                    break;
                case "W":
                    //待支付
                    billResult.setText(R.string.order_wait_pay);
                    break;
                case "refundTicket":
                    //退票
                    billResult.setText(R.string.退票);
                    break;
                default:
                    break;
            }

            // A creation time of 0 is treated as absent, so the time text is not set for that row.
            if (item.getGmtCreate() != 0) {
                //1/1/1998 01:06 AM
                String time = DateUtil.format(item.getGmtCreate(), "MM/dd/yyyy hh:mm aaa", mLocale);
                helper.setText(R.id.time, time);
            }
        }

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);
        mTime = findViewById(R.id.time);
        mTimePickerSelect = findViewById(R.id.timePicker);
        mTimeContainer = findViewById(R.id.timeContainer);
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        // The adapter formats dates with the app's chosen language locale, and the header shows
        // the current month before any data loads.
        Locale locale = LanguageUtils.getCurrentUseLocale(this);
        mBillAdapter = new BillAdapter(this, locale);
        mRecycleView.setAdapter(mBillAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        updateTime(System.currentTimeMillis());
    }

    @Override
    protected void initData() {
        super.initData();

        // The request is built here before setSelectDate, because setSelectDate sends the first
        // query and needs page and bizType already set.
        mBarcode = getIntent().getStringExtra(BARCODE);
        mBillListReq = new BillListReq();
        mBillListReq.setPageId(mPageId);

        if (!TextUtils.isEmpty(mBarcode)) {
            default_type = mBarcode;
            mTitleBar.setRightVisible(false);
            mTitleBar.setRightViewEnable(false);
            // The payee role plus status S limits the list to successfully received payments.
            mBillListReq.setPartyRole("payee");
            //消费码 收款
            ArrayList<String> bizStatus = new ArrayList<>();
            bizStatus.add("S");
            mBillListReq.setBizStatus(bizStatus);
            mTitleBar.setTitle(R.string.receive_record);
        } else {
            // In normal mode the config is prefetched so that the filter popup can open at once on
            // tap.
            getPresenter().query_bill_config_info();
        }
        mBillListReq.setBizType(default_type);
        // Sends the first query for the current month. The picker is created afterwards, so
        // mTimePicker is null until this step has run.
        setSelectDate(new Date());
        initTimePicker();

        if (AppPropertiesPacking.getInstance().refIbanSupportEnable()) {
            getPresenter().query_iban_info(false);
        } else {
            // With IBAN support off, any cached IBAN for this account is overwritten with an empty
            // string.
            String account = LocalUser.getLocalUser().getUser().getAccount();
            Preference.get().setString(account + "iban", "");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        //添加防抖节流
        RxView.clicks(mTimeContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> mTimePicker.show());

        // If the config has not arrived yet, it is requested again and the popup opens when it
        // arrives; never in barcode mode.
        mTitleBar.setOnRightViewClickListener(v -> {
            if (mBillConfigResult != null) {
                showSelectBillPopupWindow();
            } else {
                if (TextUtils.isEmpty(mBarcode)) {
                    getPresenter().query_bill_config_info();
                    isOpenWindow = true;
                }
            }
        });


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the request's page id is advanced here; mPageId moves when that page
                // actually arrives.
                mBillListReq.setPageId(mPageId + 1);
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When the range starts in the current month, its end is moved to now so the
                // refresh also picks up bills created since the range was set. Load more is
                // re-enabled because paging restarts from page 1.
                if (DateUtil.isInThisMonth(DateUtil.getStringToDate(mBillListReq.getStartTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis())) {
                    String endTime = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    mBillListReq.setEndTime(endTime);
                }
                resetPageId();
                mSmartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        });

        mBillAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item from the adapter makes the tap do nothing; otherwise the bill is passed
            // to the detail screen as a Parcelable.
            Bill item = mBillAdapter.getItem(position);
            if (item == null) {
                return;
            }
            ARouter.getInstance().build("/product/BillDetailActivity")
                    .withParcelable("bill", item)
                    .navigation();
        });
    }


    //shows the month by name, e.g. "March 2024"
    private void updateTime(long time) {
        // The given millis are reduced to a "yyyy-MM" string before being turned into the
        // displayed text.
        String yyyyMm = DateUtil.format(time, "yyyy-MM");
        mTime.setText(StringReplaceUtil.replaceYearAndMonth(this, yyyyMm));
    }

    private void initTimePicker() {
        mTimePicker = new TimePicker(new boolean[]{true, true, false, false, false, false});
        // Picking a month updates the header and then reloads that month through setSelectDate.
        mTimePicker.setStartDate(TimePickerUtils.getStartCalendar())
                .setEndDate(TimePickerUtils.getEndCalendar())
                .setOnTimeSelectListener((date, v) -> {
                    updateTime(date.getTime());
                    setSelectDate(date);
                });

        // Custom range handling: a missing start is ignored and a missing end means now. Reversed
        // ends are swapped, and the range widens to whole days. For example, picking day 10 then
        // day 5 queries day 5 00:00:00 to day 10 23:59:59. When the end is missing, the label
        // shows only the earlier day.
        mTimePicker.initCustom(this, 0, new OnCustomTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, Date endDate) {
                if (startDate == null) {
                    return;
                }
                Date start = startDate;
                boolean isToday = false; //是选择当前天
                if (endDate == null) {
                    endDate = new Date();
                    isToday = true;
                }
                long s = start.getTime();
                long e = endDate.getTime();
                if (s > e) {
                    long temp = s;
                    s = e;
                    e = temp;
                }
                String sTime = DateUtil.format(s, "yyyy-MM-dd") + " 00:00:00";
                String eTime = DateUtil.format(e, "yyyy-MM-dd") + " 23:59:59";
                setSelectDatePar(sTime, eTime);
                String timeRange = DateUtil.format(s, "yyyy-MM-dd") + " " + getString(R.string.至) + " " + DateUtil.format(e, "yyyy-MM-dd");
                if (isToday) {
                    timeRange = DateUtil.format(s, "yyyy-MM-dd");
                }
                mTime.setText(timeRange);
            }
        });
    }


    //选择一个 月的区间
    private void setSelectDate(Date startDate) {
        // A null date means now. The range starts on the first day of that month and ends now if
        // the month is the current one, otherwise on the month's last day as DateUtil returns it.
        if (startDate == null) {
            startDate = new Date();
        }
        long startTime = startDate.getTime();
        long endTime;
        String start = DateUtil.format(DateUtil.getCurrentMonthFirstDay(startTime), "yyyy-MM-dd HH:mm:ss");
        String end;

        if (DateUtil.isInThisMonth(startDate, new Date())) {
            end = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endTime = startTime;
            end = DateUtil.format(DateUtil.getCurrentMonthLastDay(endTime), "yyyy-MM-dd HH:mm:ss");
        }

        Log.d(TAG, "startTime :" + start + " endTime: " + end);
        setSelectDatePar(start, end);
    }

    /**
     * Every range change goes back to page 1 with a page size of 15 and queries at once.
     */
    private void setSelectDatePar(String start, String end) {
        mBillListReq.setStartTime(start);
        mBillListReq.setEndTime(end);
        resetPageId();
        mBillListReq.setPageSize(15);
        requestData();
    }

    private void resetPageId() {
        mPageId = 1;
        mBillListReq.setPageId(1);
    }

    private void requestData() {
        BillPresenter presenter = getPresenter();
        presenter.query_bill_list(mBillListReq);
    }

    /**
     * The bizType of each selected group is joined with a trailing comma, so selecting types A and
     * C sends "A,C,". With nothing selected, default_type is sent. Paging restarts at page 1.
     */
    @Override
    public void onConfirm(BillConfigResult result) {
        if (result == null) {
            return;
        }
        StringBuilder bilType = new StringBuilder();
        List<BillConfigResult.BizTypeGroupInfoListBean> bizTypeGroupInfoList = result.getBizTypeGroupInfoList();
        for (int i = 0; i < bizTypeGroupInfoList.size(); i++) {
            BillConfigResult.BizTypeGroupInfoListBean bizTypeGroupInfoListBean = bizTypeGroupInfoList.get(i);
            if (bizTypeGroupInfoListBean.isSelect()) {
                bilType.append(bizTypeGroupInfoListBean.getBizType());
                bilType.append(",");
            }
        }
        if (bilType.length() > 0) {
            mBillListReq.setBizType(bilType.toString());
        } else {
            mBillListReq.setBizType(default_type);
        }
        resetPageId();
        requestData();
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    public void onQuery_bill_config_infoCallback(BillConfigResult mBillConfigResult) {
        this.mBillConfigResult = mBillConfigResult;
        if (isOpenWindow && mBillConfigResult != null) {
            isOpenWindow = false;
            showSelectBillPopupWindow();
        }
    }

    /**
     * A new popup is created on each call; only the latest one is kept for dismissal in onDestroy.
     * The confirm listener is attached after the popup is shown.
     */
    private void showSelectBillPopupWindow() {
        mSelectBillPopupWindow = new SelectBillPopupWindow(BillActivity.this);
        mSelectBillPopupWindow.setBillConfigResult(mBillConfigResult);
        mSelectBillPopupWindow.showAsDropDown(mTitleBar);

        mSelectBillPopupWindow.setOnConfirmBillTypeListener(BillActivity.this);
    }

    @Override
    public void onQuery_bill_listCallback(BaseListBean<List<Bill>> result, BillListReq billListReq) {
        // The page id of the request that produced this result decides between replacing and
        // appending. For example, with pageCount 3, mPageId is 3 after page 3, which is not above
        // 3, so load more stays enabled. The next load fetches page 4, mPageId becomes 4, and load
        // more is disabled.
        if (result != null && result.getBillInfoList() != null) {
            if (billListReq.getPageId() == 1) {
                mBillAdapter.setList(result.getBillInfoList());
            } else {
                mBillAdapter.addData(result.getBillInfoList());
                mPageId++;
                mBillListReq.setPageId(mPageId);
            }

            if (mPageId > result.getPageCount()) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }


        // Both indicators are stopped whatever started the load, including when the result or its
        // list is null.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();

        // When no rows remain at all, load more is turned off so an empty list cannot page.
        mBillAdapter.setEmptyView(R.layout.view_empty);

        if (mBillAdapter.getData().isEmpty()) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void on_query_iban_info_callback(Iban iban) {
        // A status of -1 leaves the cached value untouched; otherwise the IBAN is stored as JSON
        // under the account plus "iban".
        if (iban != null && -1 != iban.getStatus()) {
            String account = LocalUser.getLocalUser().getUser().getAccount();
            Preference.get().setString(account + "iban", JsonUtil.toJson(iban));
        }
    }

    @Override
    public void onServiceError(String code, String msg) {
        super.onServiceError(code, msg);
        // The null check is needed because the refresh layout is only assigned in initView.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The popup and the picker are dismissed and released before the base class tears down the
        // activity.
        if (mSelectBillPopupWindow != null) {
            mSelectBillPopupWindow.disMiss();
        }
        if (mTimePicker != null) {
            mTimePicker.dismiss();
            mTimePicker.onDestory();
        }
        super.onDestroy();
    }
}
