/*
 * Shows the merchant's goods orders as a paged list with pull-to-refresh, load-more and a status
 * filter. One request object is shared by every path: initData creates it and asks for page 1,
 * while refresh, load-more and the filter popup change its currentPage or status and send it again
 * through the presenter. The list callback reads currentPage from that same object to decide
 * whether to replace or append rows, and it turns load-more off after a short page. Tapping an
 * order opens the detail screen with that order's goodsOrderNo.
 */
package com.zs.paypay.moduleproduct.business.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.view.popupwindow.CommonSelectPopupWindow
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.BusinessOrderListContract
import com.zs.paypay.moduleproduct.business.dataprovider.Merchant_goods_order_list_request
import com.zs.paypay.moduleproduct.business.order.adapter.BusinessOrderListAdapter
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder
import com.zs.paypay.moduleproduct.business.order.data.OrderSelectStatus
import com.zs.paypay.moduleproduct.business.presenter.BusinessOrderListPresenter
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessOrderListBinding
import java.util.concurrent.TimeUnit

//商户订单列表 页面
@Route(path = "/product/BusinessOrderListActivity")
class BusinessOrderListActivity: BaseNetWorkActivity<BusinessOrderListPresenter>(),
    BusinessOrderListContract.View {
    /**
     * Set in setViewBindView and read by initView, initListener and the callback, so it must be
     * inflated before any of them run.
     */
    private  lateinit var mBinding: ActivityBusinessOrderListBinding
    private lateinit var mOrderAdapter: BusinessOrderListAdapter
    /**
     * Filter options. The second argument of each is the status code copied into the request when
     * that option is confirmed. The list is built in initData, so the popup relies on initData
     * having run.
     */
    private lateinit var mOrderSelectStatusList : MutableList<OrderSelectStatus>//订单状态筛选

    /**
     * Recreated on every filter tap. The old popup is dismissed first so only one is ever shown.
     */
    private var  mFilterPopupWindow: CommonSelectPopupWindow? =null//过滤弹框

    /** 订单列表请求实体*/
    private lateinit var  mMerchant_goods_order_list_request: Merchant_goods_order_list_request

    override fun setViewBindView() {
        super.setViewBindView()
        mBinding =  ActivityBusinessOrderListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getLayoutResID(): Int  =1

    override fun useViewBinding(): Boolean  = true

    override fun initView() {
        super.initView()
        // The adapter keeps all loaded rows. Later pages are appended to it rather than replacing
        // it.
        mOrderAdapter=  BusinessOrderListAdapter()
        mBinding.recycleView.adapter = mOrderAdapter
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        super.initData()

        // Starts with status "All", 15 rows per page and page 1, and sends the first request right
        // away.
        mMerchant_goods_order_list_request =  Merchant_goods_order_list_request()

        mMerchant_goods_order_list_request.status ="All"
        mMerchant_goods_order_list_request.pageSize = 15
        mMerchant_goods_order_list_request.currentPage  = 1

        // Sent before the filter options are built, because those are only needed once the title
        // bar's right view is tapped.
        presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)

        mOrderSelectStatusList = mutableListOf()
        mOrderSelectStatusList.add( OrderSelectStatus( getString(R.string.all), "All"))
        mOrderSelectStatusList.add( OrderSelectStatus( getString(R.string.completed), "Finished"))
        getString(R.string.处理中)
        mOrderSelectStatusList.add( OrderSelectStatus( getString(R.string.处理中_s), "Pending"))
        mOrderSelectStatusList.add( OrderSelectStatus( getString(R.string.refunded), "Refund"))
        mOrderSelectStatusList.add( OrderSelectStatus( getString(R.string.order_closed), "Canceled"))

    }

    override fun initListener() {
        super.initListener()

        // throttleFirst drops any tap within one second of the last accepted one, so quick double
        // taps open a single popup. The !! throws if the title bar has no right view.
        mBinding.titleBar.getRightView()!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showFilterPopupWindow()//订单状态筛选
         }

        // Rows are cast to GoodsOrder. Only goodsOrderNo is passed to the detail screen.
        mOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data.get(position) as GoodsOrder
             ARouter.getInstance().build("/product/BusinessOrderDetailActivity")
                 .withString("goodsOrderNo",item.goodsOrderNo).navigation()
        }

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener( object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Re-enabled because a short page from an earlier load may have switched load-more
                // off. currentPage 1 makes the callback replace the list.
                mBinding.smartRefreshLayout.setEnableLoadMore(true)
                mMerchant_goods_order_list_request?.currentPage = 1
                presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // The page number is raised before the request. For example, after page 2 has
                // loaded it is 2, so this asks for page 3, and the callback appends because the
                // value is not 1.
                mMerchant_goods_order_list_request?.currentPage =mMerchant_goods_order_list_request?.currentPage!!+1

                presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)
            }

        })

    }

    /**
     * 订单状态筛选
     */
    private fun showFilterPopupWindow() {
        mFilterPopupWindow?.disMiss()
        mFilterPopupWindow =   CommonSelectPopupWindow(this)
        mFilterPopupWindow?.setData(mOrderSelectStatusList)
        mFilterPopupWindow?.showAsDropDown(mBinding.titleBar)
        // Only an item marked selected is applied. The page is reset to 1 so the filtered results
        // replace the old rows instead of being appended.
        mFilterPopupWindow?.setOnConfirmSelectTypeListener { data->
            if(data != null && data.isSelect){
                mMerchant_goods_order_list_request.status = data.id
                // Turn load-more back on because the previous filter's short page may have disabled it.
                mBinding.smartRefreshLayout.setEnableLoadMore(true)
                mMerchant_goods_order_list_request?.currentPage = 1
                presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)
            }
        }
    }

    override fun createPresenter(): BusinessOrderListPresenter {
        return BusinessOrderListPresenter(this)
    }


    // --------------------   网络请求回调事件 --------------------

    /**
     * 获取订单列表回调 成功
     */
    override fun on_merchant_goods_order_list_callback(data: List<GoodsOrder>?) {
        // Uses the page number in the shared request. Later pages append, and a null result adds
        // nothing. Page 1 replaces everything through setList, which is also given a null result.
        if (mMerchant_goods_order_list_request.currentPage != 1) {
            data?.let {
                mOrderAdapter.addData(data)
            }
        } else {
            mOrderAdapter.setList(data)
        }
        // Both indicators are finished whichever gesture started the request, so neither spinner
        // is left running.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        // 15 must match pageSize in initData. A null or short page (e.g. 9 rows) is taken as the
        // last page, so load-more stays off until the next refresh or filter change.
        if (data == null || data.size < 15) { //关闭上拉加载
            mBinding.smartRefreshLayout.setEnableLoadMore(false)
        }
        // Shown only when the adapter holds no rows after this update, for example when page 1
        // comes back empty or null.
        if (mOrderAdapter.data?.isEmpty() == true){
            mOrderAdapter.setEmptyView(R.layout.view_empty)
        }
     }

    // --------------------  网络请求回调事件 --------------------
}
