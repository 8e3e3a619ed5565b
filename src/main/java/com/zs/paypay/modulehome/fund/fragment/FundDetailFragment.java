/*
 * Shows a paged, pull-to-refresh list of fund records for one account over one calendar month,
 * filtered by a transaction type passed in as an argument. initData builds one FundListReq, and
 * setSearchDate fills in the month bounds, resets to page 1 and sends the first query. Refresh and
 * load more reuse that same request object, changing only its page id, and
 * onQuery_capital_listCallback either replaces or appends rows and decides whether more pages
 * remain. mPageId counts pages already shown, while the request's page id may run one ahead during
 * a load more.
 */
package com.zs.paypay.modulehome.fund.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.modulehome.fund.contract.FundListContract;
import com.zs.paypay.modulehome.fund.data.FundDetail;
import com.zs.paypay.modulehome.fund.dataprovider.FundListReq;
import com.zs.paypay.modulehome.fund.presenter.FundListPresenter;
import com.zs.paypay.modulehome.utils.PreferenceEx;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FundDetailFragment extends BaseNetWorkFragment<FundListPresenter> implements FundListContract.FundDetailView {
    /**
     * Argument key for the transaction type filter; newInstance writes it and initView reads it.
     */
    private final static String KEY_fund_type = "fund_type";
    /**
     * 全部
     **/
    public static final int FUND_DETAIL_ALL = 1;
    //只显示支出
    public static final int FUND_DETAIL_PAY = 2;
    //只显示收入
    public static final int FUND_DETAIL_INCOME = 3;
    RecyclerView mRecycleView;
    SmartRefreshLayout mSmartRefreshLayout;
    private FundDetailAdapter mFundDetailAdapter;
    private FundListReq mFundDetailReq;
    /**
     * Last page that loaded; it advances only in the callback after a later page succeeds, so a
     * failed load more retries the same page.
     */
    private int mPageId = 1;
    private String mStartTime;
    private String mEndTime;
    private int mFundType;//查询类型

    @Override
    protected FundListPresenter createPresenter() {
        return new FundListPresenter(this);
    }

    /**
     * The AccountFund argument may be null; initData then falls back to the account stored in
     * preferences.
     */
    public static FundDetailFragment newInstance(int fund_type, AccountFund accountFund) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_fund_type, fund_type);
        bundle.putParcelable("account_fund", accountFund);
        FundDetailFragment fragment = new FundDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView = view.findViewById(R.id.recycleView);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.layout_smart_recycleview;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a type argument the filter defaults to 1, meaning all records.
        if (getArguments() != null) mFundType = getArguments().getInt(KEY_fund_type, 1);
        Locale currentLocale = LanguageUtils.getCurrentUseLocale(getActivity());
        mFundDetailAdapter = new FundDetailAdapter(getActivity(), currentLocale);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mFundDetailAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page without touching mPageId; the callback advances it once
                // that page arrives.
                mFundDetailReq.setPageId(mPageId + 1);
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more may have been turned off when the last page was reached, so a refresh
                // turns it back on before starting again from page 1.
                mSmartRefreshLayout.setEnableLoadMore(true);
                resetPageId();
                requestData();

            }
        });

        mFundDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows hold FundDetail items, so the cast holds; the tapped record is handed to
                // the detail screen as a Parcelable under "Fundetail".
                FundDetail fundDetail = (FundDetail) adapter.getData().get(position);
                if (fundDetail != null)
                    ARouter.getInstance().build("/home/FunDetailActivity").withParcelable("Fundetail", fundDetail).navigation();
            }
        });

    }

    /**
     * Keeps the counter and the request's page id in step, so the next response is treated as page
     * 1 and replaces the list.
     */
    private void resetPageId() {
        mPageId = 1;
        mFundDetailReq.setPageId(mPageId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFundDetailReq = new FundListReq();
        AccountFund accountFund = null;
        if (getArguments() != null) accountFund = getArguments().getParcelable("account_fund");
        // If no account is found either way, the request keeps no account, time range or type, and
        // no query is sent here.
        if (accountFund == null) accountFund = PreferenceEx.get().getAccountFund();
        if (accountFund != null) {
            mFundDetailReq.setAccountId(accountFund.getAccountId());
            mFundDetailReq.setPageId(mPageId);
            mFundDetailReq.setTxnType(mFundType);
            mFundDetailReq.setPageSize(15);
            // Starts with the current month, which also sends the first query.
            setSearchDate(new Date());
        }

    }

    private void requestData() {
        getPresenter().query_capital_list(mFundDetailReq);
    }

    /**
     * Sets the query range to the month containing the given date and reloads from page 1. For the
     * current month the range runs from the first day of the month to the present moment; for any
     * other month it runs to that month's last day, as DateUtil computes it.
     */
    public void setSearchDate(Date data) {
        String startTime = null;
        String endTime = null;

        long timeMillis = data.getTime();

        startTime = DateUtil.format(DateUtil.getCurrentMonthFirstDay(timeMillis), "yyyy-MM-dd HH:mm:ss");
        Date currentMonth = new Date();
        if (DateUtil.isInThisMonth(data, currentMonth)) {//当前月份,时间为当前时间
            endTime = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        } else {//其他月份
            endTime = DateUtil.format(DateUtil.getCurrentMonthLastDay(timeMillis), "yyyy-MM-dd HH:mm:ss");
        }

        Log.d(TAG, "startTime :" + startTime + " endTime: " + endTime);
        mFundDetailReq.setStartTime(startTime);
        mFundDetailReq.setEndTime(endTime);
        resetPageId();
        requestData();
    }

    @Override
    public void onQuery_capital_listCallback(boolean isTimeQuery, BaseListBean<List<FundDetail>> baseListBean, FundListReq fundListReq) {
        if (baseListBean != null && fundListReq != null) {
            // The request that produced the response decides the mode: page 1 replaces the rows,
            // any other page is appended and becomes the new mPageId.
            if (fundListReq.getPageId() == 1) {//第一页或刷新,替换
                List<FundDetail> capitalInfoList = baseListBean.getCapitalInfoList();
                mFundDetailAdapter.setList(capitalInfoList);
            } else {//加载更多
                mFundDetailAdapter.addData(baseListBean.getCapitalInfoList());
                mPageId++;
                mFundDetailReq.setPageId(mPageId);
            }
            //判断最大页数
            if (mPageId + 1 > baseListBean.getPageCount()) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Both indicators are stopped whatever started the request, and also when the response or
        // its request is null.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The empty view is set only once a response has arrived, so it is not shown while the
        // first page is still loading.
        mFundDetailAdapter.setEmptyView(R.layout.view_empty);
        // An empty list leaves nothing to page through, so load more is turned off.
        if (mFundDetailAdapter.getData().isEmpty()) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onServiceError(String code, String message) {
        super.onServiceError(code, message);
        // The layout reference stays null until onViewCreated binds it, so this guards an error
        // that arrives before the view exists.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Binds each FundDetail to a row_fund_detail row; a null locale falls back to the device
     * default.
     */
    private static class FundDetailAdapter extends BaseQuickAdapter<FundDetail, BaseViewHolder> {
        private Context mContext;
        private Locale mLocale;

        public FundDetailAdapter(Context context, Locale locale) {
            super(R.layout.row_fund_detail);
            this.mContext = context;
            mLocale = locale;
            if (locale == null) {
                mLocale = Locale.getDefault();
            }

        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, FundDetail fundDetail) {

            // The 12-hour date with am/pm marker is formatted in the app's chosen locale, not
            // always the device's.
            String time = DateUtil.format(fundDetail.getTxnTime(), "MM/dd/yyyy hh:mm aaa", mLocale);
            String moneyFormat;//数额

            TextView orderOrRemack = baseViewHolder.getView(R.id.order);
            TextView balance = baseViewHolder.getView(R.id.balanceAmount);
            String afterAmount = FinanceUtil.formatMoneyDecimalPlace(fundDetail.getAfterAmt());
            balance.setText(mContext.getString(R.string.balance, afterAmount));


            baseViewHolder.setText(R.id.orderTime, time);
            // The trace number is shown by default; a cash-back record, with bizType "1" in any
            // letter case, shows its remark instead.
            orderOrRemack.setText(fundDetail.getSysTraceNo());
            if (FundDetail.cash_back_sync.equalsIgnoreCase(fundDetail.getBizType())) {
                orderOrRemack.setText(fundDetail.getRemark());
            }
            // Types other than 2 and 3 fall to the empty default branch, so the amount text is set
            // to "" and a reused row does not keep the previous row's amount.
            String money = "";
            TextView orderMoney = baseViewHolder.getView(R.id.orderMoney);
            switch (fundDetail.getTxnType()) {

                // Payments use the reduce_money format with the view unselected; income below uses
                // plus_money with the view selected.
                case FUND_DETAIL_PAY://只显示支出
                    moneyFormat = FinanceUtil.formatMoneyDecimalPlace(fundDetail.getTxnAmt());
                    orderMoney.setSelected(false);
                    money = mContext.getString(R.string.reduce_money, moneyFormat);
                    break;
                case FUND_DETAIL_INCOME://只显示收入
                    orderMoney.setSelected(true);
                    moneyFormat = FinanceUtil.formatMoneyDecimalPlace(fundDetail.getTxnAmt());
                    money = mContext.getString(R.string.plus_money, moneyFormat);
                    break;
                default:
            }
            orderMoney.setText(money);
        }
    }
}
