/*
 * Shows one month of phone-bill recharge orders as a paged list and opens an order's detail on
 * tap. A single shared request object carries the month's start and end times and the page number.
 * setSelectDate fills in the times, requestData sends the current page through the presenter, and
 * the refresh layout's load-more asks for the next page. The presenter answers through
 * on_query_recharge_order_list_callback, which replaces or appends rows, advances mCurrentPage
 * only after a successful later page, and turns load-more off when a page is short or the list is
 * empty. Picking a month in the time picker resets paging and reloads.
 */
package com.zs.paypay.moduleproduct.recharge_center

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.LanguageUtils
import com.zs.paypay.modulebase.utils.Launcher
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.utils.StringReplaceUtil
import com.zs.paypay.modulebase.utils.TimePickerUtils
import com.zs.paypay.modulebase.view.picker.TimePicker
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityRechargeCenterRecordBinding
import com.zs.paypay.moduleproduct.recharge_center.contract.PhoneBillQueryContract
import com.zs.paypay.moduleproduct.recharge_center.data.PhoneBillRechargeResult
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_order_list_request
import com.zs.paypay.moduleproduct.recharge_center.presenter.PhoneBillQueryPresenter

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under this ARouter path so it can be opened by route.
 */
@Route(path = "/product/RechargeRecordActivity")
class RechargeRecordActivity : BaseNetWorkActivity<PhoneBillQueryPresenter>(),PhoneBillQueryContract.View {
    private lateinit var mPhoneBillRechargeRecordAdapter: PhoneBillRechargeRecordAdapter
    private var mTimePicker: TimePicker?= null
    private lateinit var mBind : ActivityRechargeCenterRecordBinding
    private val mStartPage = 1
    /**
     * Last page loaded successfully; load-more asks for the page after it.
     */
    private var mCurrentPage = mStartPage
    /**
     * Reused for every query; its start and end times stay fixed until another month is picked,
     * and between queries only currentPage changes.
     */
    private var mQueryRechargeOrderListRequest = Query_recharge_order_list_request()

    override fun getLayoutResID(): Int {
        return R.layout.activity_recharge_center_record
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityRechargeCenterRecordBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): PhoneBillQueryPresenter {
        return PhoneBillQueryPresenter(this)
    }

    override fun initView() {
        super.initView()
        val mLocal = LanguageUtils.getCurrentUseLocale(this)
        mPhoneBillRechargeRecordAdapter = PhoneBillRechargeRecordAdapter(mLocal,this)
        mBind.recycleView.layoutManager = LinearLayoutManager(this)
        mBind.recycleView.adapter = mPhoneBillRechargeRecordAdapter

        mBind.titleBar.setTitle(R.string.record)

        // Labels the current month and fetches its first page right away, before any picker
        // choice.
        updateTime(System.currentTimeMillis())
        setSelectDate(Date())
        initTimePicker()
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst drops further taps within a second of the first, so rapid taps don't call
        // show again.
        mBind.timeContainer.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mTimePicker?.show()
        }

        mBind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mCurrentPage isn't raised here; the callback raises it once the page arrives. A
                // failed load therefore leaves it unchanged, and the next pull asks for the same
                // page again.
                mQueryRechargeOrderListRequest.currentPage = mCurrentPage+1
                presenter.query_recharge_order_list(mQueryRechargeOrderListRequest)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mCurrentPage = 1
                // Re-enables load-more, which an earlier short or empty result may have switched
                // off.
                mBind.smartRefreshLayout.setEnableLoadMore(true)
                requestData()
            }

        })

        mPhoneBillRechargeRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val phoneBillRechargeResult = adapter.getItem(position) as PhoneBillRechargeResult
            // Passes the tapped row as a Parcelable along with an "ergs1" flag of true; the cast
            // requires PhoneBillRechargeResult to implement Parcelable.
            Launcher.with(this@RechargeRecordActivity,RechargeCenterResultActivity::class.java)
                .putExtra("PhoneBillRechargeResult",phoneBillRechargeResult as Parcelable)
                .putExtra("ergs1",true)
                .execute()
        }
    }

    private fun setSelectDate(date: Date) {
        val time = date.time
        val firstDay = DateUtil.getCurrentMonthFirstDay(time)
        val start = DateUtil.format(firstDay, "yyyy-MM-dd HH:mm:ss")
        var end : String
        // Both ranges start on the first day of the chosen month. For the current month the range
        // ends now; for any other month it ends on that month's last day.
        if (DateUtil.isInThisMonth(date,Date())) {
            end = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        } else {
            val lastDay = DateUtil.getCurrentMonthLastDay(time)
            end = DateUtil.format(lastDay, "yyyy-MM-dd HH:mm:ss")
        }
        mQueryRechargeOrderListRequest.startTime = start
        mQueryRechargeOrderListRequest.endTime = end
        Log.d(TAG,"startTime :$start endTime: $end")
        requestData()
    }

    private fun requestData() {
        // Copies the page counter into the shared request just before sending, so the presenter
        // receives the page that should load.
        mQueryRechargeOrderListRequest.currentPage = mCurrentPage
        presenter.query_recharge_order_list(mQueryRechargeOrderListRequest)
    }

    private fun initTimePicker() {
        mTimePicker = TimePicker().setStartDate(TimePickerUtils.getStartCalendar())
            .setEndDate(TimePickerUtils.getEndCalendar())
            .setOnTimeSelectListener { date, view ->
                updateTime(date.time)
                // Updates the label, goes back to the first page with load-more on, then resets
                // the range and reloads.
                mCurrentPage = mStartPage
                mBind.smartRefreshLayout.setEnableLoadMore(true)
                setSelectDate(date)
            }
        mTimePicker?.init(this)
    }

    private fun updateTime(date : Long) {
        // Only the year and month of the picked time are shown; its day and clock time are ignored
        // here.
        val dateFormat = DateUtil.format(date, "yyyy/MM")
        mBind.time.text = StringReplaceUtil.replaceYearAndMonth(this,dateFormat)
    }

    override fun on_query_recharge_order_detail_callback(
        result: Boolean,
        phoneBillRechargeResult: PhoneBillRechargeResult?
    ) {
    }

    override fun on_query_recharge_order_list_callback(
        query_recharge_order_list_request: Query_recharge_order_list_request,
        phoneBillRechargeResultList: MutableList<PhoneBillRechargeResult>?,
        result: Boolean
    ) {
        if (result) {
            // Page one (first load, pull-to-refresh or a new month) replaces the rows, so older
            // rows are dropped; higher pages append.
            if (query_recharge_order_list_request.currentPage == mStartPage) {
                mPhoneBillRechargeRecordAdapter.setList(phoneBillRechargeResultList)
            } else {
                if (phoneBillRechargeResultList != null) {
                    mPhoneBillRechargeRecordAdapter.addData(phoneBillRechargeResultList)
                }
                // Example: with mCurrentPage at 1, load-more asks for page 2. On success this line
                // makes mCurrentPage 2, so the next load-more asks for page 3.
                mQueryRechargeOrderListRequest.currentPage = ++mCurrentPage
            }
            // A page shorter than 15 rows is the last one
            if (phoneBillRechargeResultList != null && phoneBillRechargeResultList.size < 15){
                mBind.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
        // The empty view is attached only after a response has come back, and it shows while the
        // adapter has no rows.
        mPhoneBillRechargeRecordAdapter.setEmptyView(R.layout.view_empty)
        if (mPhoneBillRechargeRecordAdapter.data.isEmpty()) {
            mBind.smartRefreshLayout.setEnableLoadMore(false)
        }
        // Both indicators are closed whichever gesture started the query, on failure as well as on
        // success.
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Binds each order to a row_bill row, starting with no data. mLocal formats the creation time
     * and mContext supplies the strings.
     */
    private class PhoneBillRechargeRecordAdapter(var mLocal : Locale,var mContext : Context) : BaseQuickAdapter<PhoneBillRechargeResult,BaseViewHolder>(R.layout.row_bill,null) {

        override fun convert(holder: BaseViewHolder, item: PhoneBillRechargeResult) {
            val billMoney = holder.getView<TextView>(R.id.billMoney)
            val productName = holder.getView<TextView>(R.id.productName)
            val billType = holder.getView<TextView>(R.id.billType)
            val billResult = holder.getView<TextView>(R.id.billResult)

            billType.visibility = View.GONE
            
            // A gmtCreate of 0 is taken as no time, and the time text is left empty.
            holder.setText(R.id.time, "")
            if (item.gmtCreate != 0L) {
                // Uses a 12-hour clock with an AM/PM marker, written in the locale passed to the
                // adapter.
                val format = DateUtil.format(item.gmtCreate, "MM/dd/yyyy hh:mm aaa", mLocal)
                holder.setText(R.id.time,format)
            }

            val productType = mContext.getString(R.string.recharge)
            val tradeAmount = NumberUtils.formatMoney(item.tradeAmount)
            // Statuses 200, 300 and 400 put a minus before the formatted amount, so 10.00 reads
            // -10.00; every other status, including null, shows it unsigned.
            billMoney.text = if ("200".equals(item.status,true)
                || "300".equals(item.status,true)
                || "400".equals(item.status,true))"-$tradeAmount" else tradeAmount
            // The recharge label and the phone number are joined with no separator.
            productName.text = productType+item.phoneNo

            // A null or empty status, or one not listed below, leaves billResult's text empty.
            billResult.text = ""
            if (!TextUtils.isEmpty(item.status)) {
                when(item.status) {
                    "100" -> {
                        // Shows the processing string with its last two characters dropped.
                        billResult.text = mContext.getString(R.string.处理中).substring(0, mContext.getString(R.string.处理中).length-2)
                    }
                    "200","300" -> {
                        billResult.text = mContext.getString(R.string.支付成功)
                    }
                    "400" -> {
                        billResult.text = mContext.getString(R.string.充值成功)
                    }
                    "900","999" -> {
                        billResult.text = mContext.getString(R.string.支付失败)
                    }
                    "901","902" -> {
                        billResult.text = mContext.getString(R.string.退款处理中)
                    }
                    "951" -> {
                        billResult.text = mContext.getString(R.string.退款成功)
                    }
                    "952" -> {
                        billResult.text = mContext.getString(R.string.退款失败)
                    }
                    else -> {
                    }
                }
            }
        }
    }


}
