/*
 * Shows the bill list of one QR code for a day range and pages it through the presenter. The rows
 * are drawn by a nested adapter. One BillListReq, built in initData, is kept and changed by every
 * later query: page, time range, terminal and store. setSelectTime, setSelectId, setStoreId and
 * pull-to-refresh go back to page 1 before querying, while load-more asks for the next page and
 * only advances mPageId when the callback delivers it. onQuery_bill_listCallback replaces or
 * appends rows, turns off load-more past the last page, and fills the summary and title texts.
 */
package com.zs.paypay.moduleproduct.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.merchant.data.Clerk;
import com.zs.paypay.moduleproduct.merchant.data.ClerkPermissionResult;
import com.zs.paypay.moduleproduct.qrcode.contract.QRCodeOrderDetailContract;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.BillListReq;
import com.zs.paypay.moduleproduct.qrcode.presenter.QRCodeOrderDetailPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class QRCodeOrderDetailHomeFragment extends BaseNetWorkFragment<QRCodeOrderDetailPresenter> implements QRCodeOrderDetailContract.View{
    /**
     * Argument keys shared by newInstance and initView; the list key is written as a literal in
     * both places and must stay identical.
     */
    private static final String KEY_position="position";
    private static final String KEY_size="size";
    private static final String KEY_qrcode="qrcode";
    private static final String KEY_is_from_merchant_service="is_from_merchant_service";
    TextView mTitle;
    LinearLayout mPointContainer;
    TextView mTotal;
    TextView mQRCodeNum;
    View mSplit;
    RecyclerView mRecycleView;
    TextView mMoreData;
    ImageView mQRCodeInfo;
    ViewGroup mTitleLayout;
    SmartRefreshLayout mSmartRefreshLayout;
    private QRCodeOrderDetailAdapter mQrCodeOrderDetailAdapter;

    private String type_barcode="barcode";
    private BillListReq mBillListReq;
    /**
     * When true, each bill-list callback writes the total text into mMoreData and disables it; it
     * is read only when a response arrives.
     */
    private boolean showTotal=false;

    /**
     * Last page confirmed as loaded; during load-more the request's page id is one ahead of this
     * until the callback arrives.
     */
    private int mPageId=1;
    private QRCode mQRCode;
    /**
     * Taken from the arguments and replaced by onQuery_qrcode_bind_info_callback with any
     * non-empty result; its selection flags are rewritten before the detail screen opens.
     */
    private ArrayList<QRCode> mQrCodeList;
    private List<Clerk> mClerkList;
    private boolean isFromMerchantService;

    @Override
    protected QRCodeOrderDetailPresenter createPresenter() {
        return new QRCodeOrderDetailPresenter(this);
    }

    /**
     * Packs the dot position, dot count, current code, sibling code list and merchant-service flag
     * into arguments, so they are restored from the Bundle in initView.
     */
    public static QRCodeOrderDetailHomeFragment newInstance(int position, int size, QRCode mQRCode, ArrayList<QRCode> QRCodeList, boolean isFromMerchantService) {
        Bundle bundle=new Bundle();
        bundle.putInt(KEY_position,position);
        bundle.putInt(KEY_size,size);
        bundle.putParcelable(KEY_qrcode,mQRCode);
        bundle.putParcelableArrayList("QRCodeList", QRCodeList);
        bundle.putBoolean(KEY_is_from_merchant_service, isFromMerchantService);
        final QRCodeOrderDetailHomeFragment fragment = new QRCodeOrderDetailHomeFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitle = (TextView) view.findViewById(R.id.title);
        mPointContainer=view.findViewById(R.id.pointContainer);
        mTotal = (TextView) view.findViewById(R.id.total);
        mQRCodeNum = (TextView) view.findViewById(R.id.QRCodeNum);
        mSplit = (View) view.findViewById(R.id.split);
        mMoreData = (TextView) view.findViewById(R.id.moreData);
        mQRCodeInfo = (ImageView) view.findViewById(R.id.QRCodeInfo);
        mRecycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mTitleLayout = (ViewGroup) view.findViewById(R.id.titleLayout);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_qrcode_order_detail_home;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle mBundle = getArguments();
        // Without arguments both default to 1, so one dot is drawn and compared against index 1.
        int mPosition=1;
        int mSize=1;
        if (mBundle !=null){
            mPosition = mBundle.getInt(KEY_position,1);
            mSize=mBundle.getInt(KEY_size,1);
            mQRCode = mBundle.getParcelable(KEY_qrcode);
            mQrCodeList = mBundle.getParcelableArrayList("QRCodeList");
            isFromMerchantService = mBundle.getBoolean(KEY_is_from_merchant_service);
        }

        if (mQRCode!=null) {
            String QRCodeNum=getString(R.string.二维码编号)+mQRCode.getQrCodeId();
            mQRCodeNum.setText(QRCodeNum);
        }

        createPoint(mPosition,mSize);
        Locale mCurrentLocale = LanguageUtils.getCurrentUseLocale(getActivity());
        mQrCodeOrderDetailAdapter = new QRCodeOrderDetailAdapter(getActivity(), mCurrentLocale);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mQrCodeOrderDetailAdapter);

        // A size of 0 hides the whole title row; createPoint also draws nothing in that case.
        if (mSize==0){
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on mQRCode and isFromMerchantService already having been read from the arguments in
     * initView, and on the views bound in onViewCreated, because resetPageId touches
     * mSmartRefreshLayout.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mBillListReq = new BillListReq();
        mBillListReq.setPageId(mPageId);
        if (mQRCode != null) {
            mBillListReq.setTerminalNo(mQRCode.getQrCodeId());
        }
        // Asks the server for the summary fields (total count, amount, currency) that the callback
        // shows in the header.
        mBillListReq.setNeedSummary(true);
        mBillListReq.setPartyRole("payee");
        mBillListReq.setPageSize(15);
        if (isFromMerchantService) {
            mBillListReq.setBizType("merchantCode");
        }
        // Only bills with status "S" are requested.
        ArrayList<String> bizStatus = new ArrayList<String>();
        bizStatus.add("S");
        mBillListReq.setBizStatus(bizStatus);
        // Passing the current time as both start and end covers today from 00:00:00 to 23:59:59,
        // and this call also sends the first query.
        setSelectTime(System.currentTimeMillis(), System.currentTimeMillis(),mQRCode);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst drops any further clicks for one second after a handled one.
        RxView.clicks(mMoreData).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Clears every flag first so that at most one code ends up marked as selected.
            if(mQrCodeList!=null&&!mQrCodeList.isEmpty()){
                for (int i = 0; i < mQrCodeList.size(); i++) {
                    QRCode qrCode = mQrCodeList.get(i);
                    qrCode.setSelect(false);
                }
            }

            // Without a current code or a list there is nothing to mark, so the detail screen
            // opens with whatever it has.
            if (mQRCode==null||mQrCodeList==null||mQrCodeList.isEmpty()){
                Launcher.with(this,QRCodeOrderDetailActivity. class).
                        putExtra("QRCodeList",mQrCodeList).
                        putExtra("QRCode",mQRCode).
                        execute();
                return;
            }

            String mId = mQRCode.getQrCodeId();

            for (int i = 0; i < mQrCodeList.size(); i++) {
                QRCode qrCode = mQrCodeList.get(i);
                String id = qrCode.getQrCodeId();

                // The first case-insensitive id match is marked and the loop stops; if no id
                // matches, nothing is marked.
                if ( mId.equalsIgnoreCase(id)){
                    qrCode.setSelect(true);
                    break;
                }
            }
            Launcher.with(this,QRCodeOrderDetailActivity. class).
                    putExtra("QRCodeList",mQrCodeList).
                    putExtra("QRCode",mQRCode).
                    execute();

        });

        // Does nothing when no current code is known.
        RxView.clicks(mQRCodeInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
           if (mQRCode!=null){
               Launcher.with(this,QRCodeHomeActivity. class).
                       putExtra("QRCode",mQRCode).
                       putExtra("QR_CODE_ACTION",2).
                       execute();
           }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more leaves mPageId unchanged, so if the response is null the next load-more
            // asks for the same page again.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPageId itself is advanced once the page has arrived
                mBillListReq.setPageId(mPageId + 1);
                refreshData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always returns to page 1, which also turns load-more back on.
                resetPageId();
                refreshData();
            }
        });

        mQrCodeOrderDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击item跳账单详情页面
            Bill bill = (Bill) adapter.getItem(position);
            // The current code id is written onto the adapter's own Bill object before it is
            // passed to the detail route.
            if (bill != null) {
                if(mQRCode!=null){
                    bill.setQrcode(mQRCode.getQrCodeId());
                }

                ARouter.getInstance().build("/product/BillDetailActivity").
                        withParcelable("bill",bill).
                        navigation();
            }
        });
    }

    /**
     * Widens the two instants to whole days. For example, a start at 10:30 becomes that day's
     * "00:00:00" and the end becomes its day's "23:59:59", both formatted as yyyy-MM-dd HH:mm:ss.
     * A null qrCode keeps the previous terminal filter, and the query always restarts at page 1.
     */
    public void setSelectTime(long start_time, long end_time, QRCode qrCode) {
        Calendar calendar= Calendar.getInstance();
        calendar.setTimeInMillis(start_time);
        calendar.set(Calendar.HOUR_OF_DAY,00);
        calendar.set(Calendar.MINUTE,00);
        calendar.set(Calendar.SECOND,00);

        Date dateTimeFrom = calendar.getTime();
        String start=DateUtil.format(dateTimeFrom.getTime(),"yyyy-MM-dd HH:mm:ss");

        Calendar calendar1= Calendar.getInstance();
        calendar1.setTimeInMillis(end_time);
        calendar1.set(Calendar.HOUR_OF_DAY,23);
        calendar1.set(Calendar.MINUTE,59);
        calendar1.set(Calendar.SECOND,59);
        Date dateTimeTo = calendar1.getTime();
        String end=DateUtil.format(dateTimeTo.getTime(),"yyyy-MM-dd HH:mm:ss");
        mBillListReq.setStartTime(start);
        mBillListReq.setEndTime(end);
        if (qrCode != null) {
            mQRCode = qrCode;
            mBillListReq.setTerminalNo(qrCode.getQrCodeId());
        }
        resetPageId();
        refreshData();
    }

    /**
     * Changes only the request's terminal filter; mQRCode is left as it was, so item clicks and
     * both header buttons still use the previous code.
     */
    public void setSelectId(String id) {
        mBillListReq.setTerminalNo(id);
        resetPageId();
        refreshData();
    }

    /**
     * Adds the store filter to every later query until it is set again.
     */
    public void setStoreId(Integer storeId) {
        mBillListReq.setMerchantStoreId(storeId);
        resetPageId();
        refreshData();
    }

    /**
     * Turns load-more back on, because the callback may have switched it off for the previous
     * filter.
     */
    private void resetPageId() {
        mPageId = 1;
        mBillListReq.setPageId(1);
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * The result comes back through onQuery_bill_listCallback, which reads the page id from the
     * request it is given.
     */
    private void refreshData() {
        getPresenter().query_bill_list(mBillListReq);
    }

    /**
     * Draws one 5dp dot with a 6dp left margin for each page, sharing a single LayoutParams. The
     * zero-based index equal to position gets the highlighted drawable, so size 3 with position 1
     * highlights the middle dot.
     */
    private void createPoint( int position, int size) {
        if(size==0){
            return;
        }
        int pointSize =(int) Display.dp2Px(5, getResources());
        int marginSize =(int) Display.dp2Px(6, getResources());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(pointSize,pointSize);
        params.leftMargin=marginSize;
        for (int i = 0; i < size; i++) {
            View mPoint=new View(getActivity());
            if(position==i){
                mPoint.setBackgroundResource(R.drawable.bg_point_white_five);
            }else{
                mPoint.setBackgroundResource(R.drawable.bg_point_common_split_five);
            }
            mPointContainer.addView(mPoint,params);
        }

    }

    @Override
    public void onQuery_qrcode_bind_info_callback(boolean result, ArrayList<QRCode> qrCodes) {
        // A failed or empty result keeps the list taken from the arguments.
        if (result&&qrCodes!=null&&!qrCodes.isEmpty()){
            mQrCodeList = qrCodes;
        }
    }

    @Override
    public void onQuery_bill_listCallback(BaseListBean<List<Bill>> baseListBean, BillListReq req) {
        if (baseListBean != null && baseListBean.getBillInfoList() != null) {
            // Page 1 replaces the rows, and any other page appends and advances mPageId. For
            // example, with mPageId 1, load-more sends page 2, and the callback appends that page
            // and sets mPageId and the request to 2.
            if (req.getPageId() == 1) {
                mQrCodeOrderDetailAdapter.setList(baseListBean.getBillInfoList());
            } else {
                mQrCodeOrderDetailAdapter.addData(baseListBean.getBillInfoList());
                mPageId = mPageId + 1;
                mBillListReq.setPageId(mPageId);
            }

            // Load-more stays on until mPageId is greater than the page count. With a count of 2,
            // it turns off only after the callback for page 3.
            if (this.mPageId >baseListBean.getPageCount()) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Also covers a null response that leaves the adapter empty.
        if (mQrCodeOrderDetailAdapter.getData().isEmpty()){
            mQrCodeOrderDetailAdapter.setEmptyView(R.layout.view_empty);
        }

        // Both are called on every response so that whichever indicator started, refresh or
        // load-more, is stopped.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();

        // On a null response the header keeps its previous texts.
        if ( baseListBean !=null) {
            int orderCount = baseListBean.getTotalCount();
            String strOrderCount = getResources().getString(R.string.order_count, String.valueOf(orderCount));

            String strTotal = FinanceUtil.formatWithScale(baseListBean.getTotalTradeAmount());
            String strCurrency = "";
            if (!TextUtils.isEmpty(baseListBean.getCurrency())) {
                strCurrency = baseListBean.getCurrency();
            }

            // The formatted amount and the order-count text are merged by
            // StrUtil.mergeTextWithRatio with a ratio of 0.4f.
            SpannableString totalString = StrUtil.mergeTextWithRatio(strTotal, strOrderCount, 0.4f);
            mTotal.setText(totalString);

            String totalOrderString = getString(R.string.total_order, strTotal, String.valueOf(orderCount));

            // The same amount and count also go into mMoreData, which is disabled so it no longer
            // opens the detail screen.
            if(showTotal){
                mMoreData.setEnabled(false);
                mMoreData.setVisibility(View.VISIBLE);
                mMoreData.setText(totalOrderString);
            }
            // The title joins a fixed label with the currency; the currency part is empty when the
            // response has none.
            String mTodayFlows=getString(R.string.当日流水);
            String mFlows=getString(R.string.bank_card_and_name,mTodayFlows,strCurrency);
            mTitle.setText(mFlows);

        }
    }

    @Override
    public void on_query_merchant_clerk_list_callback(ArrayList<Clerk> result) {
    }
    @Override
    public void on_merchant_check_clerk_permission_callback(ClerkPermissionResult result) {

    }
    /**
     * Takes effect on the next bill-list response, not on the text already shown.
     */
    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    /**
     * Binds each Bill into a row_bill row. Times are formatted with the locale given at
     * construction.
     */
    private static class QRCodeOrderDetailAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {

        private Context mContext;
        private Locale mLocale;

        public QRCodeOrderDetailAdapter(Context context, Locale locale) {
            super(R.layout.row_bill);
            mContext = context;
            mLocale = locale;
            // A null locale falls back to the device default.
            if (locale == null) {
                mLocale = Locale.getDefault();
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Bill bill) {
            TextView mBillMoney = holder.getView(R.id.billMoney);
            TextView mProductName = holder.getView(R.id.productName);
            TextView mBillType = holder.getView(R.id.billType);
            TextView mResult = holder.getView(R.id.billResult);

            // Withdraw and recharge rows show the business name; other rows prefer the product
            // description and fall back to the business name when it is empty.
            if ("withdraw".equalsIgnoreCase(bill.getBizType()) ||
                    "recharge".equalsIgnoreCase(bill.getBizType())) {//充值  提现
                mProductName.setText(bill.getBizName());
            } else {
                if (!TextUtils.isEmpty(bill.getProdDesc())) {
                    // replaceAll takes a regex, so "$" must be escaped to match the literal
                    // character.
                    mProductName.setText(bill.getProdDesc().replaceAll("\\$", " "));
                } else {
                    mProductName.setText(bill.getBizName());
                }
            }

            mBillType.setText(bill.getBizName());

            // The +/- sign is added only for status "S", and the view is marked selected only for
            // a positive "S" bill.
            String flag = bill.isPlusMoney() ? "+" : "-";
            String strMoney = FinanceUtil.formatMoneyDecimalPlace(bill.getTradeAmount());
            if ("S".equalsIgnoreCase(bill.getStatus())) {
                strMoney = flag + FinanceUtil.formatMoneyDecimalPlace(bill.getTradeAmount());
            }

            mBillMoney.setSelected(bill.isPlusMoney() && "S".equalsIgnoreCase(bill.getStatus()));
            mBillMoney.setText(strMoney);

            // getStatus must not be null, since a switch on a null String throws
            // NullPointerException; any status not listed leaves the result text as it was.
            switch (bill.getStatus()) {
                case "C":
                    mResult.setText(R.string.order_closed);
                    break;
                case "F":
                    mResult.setText(R.string.order_fail);
                    break;
                case "P":
                    mResult.setText(R.string.processing);
                    break;
                case "S":
                    mResult.setText(R.string.order_success);
                    break;
                case "W":
                    mResult.setText(R.string.order_wait_pay);
                    break;
                case "refundTicket":
                    mResult.setText(R.string.退票);
                    break;
            }

            // A creation time of 0 is treated as "no time", and the time text is cleared.
            if(bill.getGmtCreate()!=0){
                // Uses a 12-hour clock with an am/pm marker in the adapter's locale.
                String time = DateUtil.format(bill.getGmtCreate(), "MM/dd/yyyy hh:mm aaa", mLocale);
                holder.setText(R.id.time, time);
            } else {
                holder.setText(R.id.time, "");
            }
        }
    }

}
