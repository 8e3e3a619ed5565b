/*
 * Shows a paged list of group-buying set-meal orders for one status, passed in through the
 * fragment arguments. initData builds a single request object and fetches page 1 through the
 * presenter, and the presenter answers in on_merchant_goods_order_list_callback. That request
 * object is shared state: load-more raises its currentPage, while refresh resets it to 1. refresh
 * runs on resume, on pull-to-refresh and on a RefreshCGroupBuyingListEvent. The callback reads
 * currentPage to decide whether to replace or append rows. initView must run before initListener,
 * and initData before any refresh or load-more, because each relies on lateinit fields set
 * earlier.
 */
package com.zs.paypay.moduleproduct.business.groupbuying

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkFragment
import com.zs.paypay.modulebase.utils.EventBusUtils
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.SetMealContract
import com.zs.paypay.moduleproduct.business.data.event.RefreshCGroupBuyingListEvent
import com.zs.paypay.moduleproduct.business.dataprovider.Merchant_goods_order_list_request
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder
import com.zs.paypay.moduleproduct.business.presenter.SetMealPresenter
import com.zs.paypay.moduleproduct.databinding.FragmentGroupBuyingBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetMealFragment : BaseNetWorkFragment<SetMealPresenter>(), SetMealContract.View {
    companion object {

        /**
         * 团购类型
         */
        private val KEY_type = "group_buying_type"

        /**
         * The type string is stored under KEY_type. initData reads it back as the request status
         * and falls back to "Unused" when the key is absent.
         */
        fun newInstance(type: String): SetMealFragment {
            val args = Bundle()
            args.putString(KEY_type, type)
            val fragment = SetMealFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mFragmentGroupBuyingBinding: FragmentGroupBuyingBinding

    private lateinit var mSetMealListAdapter: SetMealListAdapter
    /**
     * This one object is reused for every fetch, so its currentPage at callback time decides
     * whether rows are replaced or appended.
     */
    private lateinit var mMerchant_goods_order_list_request: Merchant_goods_order_list_request

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentGroupBuyingBinding = FragmentGroupBuyingBinding.inflate(inflater)
        return mFragmentGroupBuyingBinding.root
    }

    override fun createPresenter(): SetMealPresenter {
        return SetMealPresenter(this)
    }

    override fun initView() {
        super.initView()

        mSetMealListAdapter = SetMealListAdapter(activity)
        mFragmentGroupBuyingBinding.recycleView.layoutManager = LinearLayoutManager(activity)
        mFragmentGroupBuyingBinding.recycleView.adapter = mSetMealListAdapter

        // Registration here is paired with unregister in onDestroy, so onPushMessageEvent receives
        // events only between these two points.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun initListener() {
        super.initListener()

        //点击item，跳转到套餐详情
        mSetMealListAdapter.setOnItemClickListener { adapter, _, position ->

            val goodsOrder = adapter.data[position] as GoodsOrder

            // goodsId is narrowed to Int for the route. The list's current status is passed along,
            // so the detail page gets the same status this tab requested.
            ARouter.getInstance().build("/product/BusinessSetMealDetailActivity")
                .withInt("SetMealId", goodsOrder.goodsId.toInt())
                .withString("goodsOrderNo", goodsOrder.goodsOrderNo)
                .withLong("storeId", goodsOrder.storeId)
                .withString("SetMealStatus",mMerchant_goods_order_list_request.status)
                .navigation()
        }

        //点击item内的商户信息，跳转到商户详情
        mSetMealListAdapter.addChildClickViewIds(R.id.storeNameContainer)
        mSetMealListAdapter.setOnItemChildClickListener { adapter, _, position ->

            val goodsOrder = adapter.data[position] as GoodsOrder
            // Orders with a null storeId do nothing when clicked. Otherwise the Long id is
            // narrowed to Int.
            if (goodsOrder.storeId != null) {
                ARouter.getInstance().build("/product/BusinessDetailActivity")
                    .withInt("storeId", goodsOrder.storeId!!.toInt()).navigation()
            }
        }

        //刷新，加载更多
        mFragmentGroupBuyingBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 2 has loaded, currentPage becomes 3, and the callback
                // then appends rather than replaces.
                mMerchant_goods_order_list_request.currentPage =
                    mMerchant_goods_order_list_request.currentPage + 1
                presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no arguments at all, status becomes null rather than "Unused".
        val status = arguments?.getString(KEY_type, "Unused")

        mMerchant_goods_order_list_request = Merchant_goods_order_list_request()
        mMerchant_goods_order_list_request.status = status
        mMerchant_goods_order_list_request.goodsType = "G"
        // This must stay in step with the 15 checked in the callback, which treats any shorter
        // page as the last one.
        mMerchant_goods_order_list_request.pageSize = 15
        mMerchant_goods_order_list_request.currentPage = 1
        presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, dropping any pages appended earlier.
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushMessageEvent(event: RefreshCGroupBuyingListEvent?) {

        //收到团购列表刷新事件，刷新整个列表
        if (event != null) {
            refresh()
        }
    }

    private fun refresh() {
        mMerchant_goods_order_list_request.currentPage = 1
        // Load-more is re-enabled here because the callback turns it off after a short page.
        mFragmentGroupBuyingBinding.smartRefreshLayout.setEnableLoadMore(true)
        presenter.merchant_goods_order_list(mMerchant_goods_order_list_request)
    }

    override fun on_merchant_goods_order_list_callback(data: List<GoodsOrder>?) {

        // When currentPage is 1, the whole list is replaced, even when data is null. Later pages
        // append only non-null data.
        if (mMerchant_goods_order_list_request.currentPage == 1) {
            mSetMealListAdapter.setList(data)
        } else {
            if (data != null) {
                mSetMealListAdapter.addData(data)
            }
        }
        mFragmentGroupBuyingBinding.smartRefreshLayout.finishLoadMore()
        mFragmentGroupBuyingBinding.smartRefreshLayout.finishRefresh()

        // For example, a page of 7 items is shorter than 15, so load-more stays off until the next
        // refresh.
        if (data == null || data.size < 15) {
            mFragmentGroupBuyingBinding.smartRefreshLayout.setEnableLoadMore(false)
        }

        // The empty view is set only when the adapter holds no rows after the merge.
        if (mSetMealListAdapter.data?.isEmpty() == true) {
            mSetMealListAdapter.setEmptyView(R.layout.view_empty)
        }
    }

    override fun getLayoutResID(): Int {
        return 1
    }

    /**
     * The view comes from the binding inflated in onCreateView.
     */
    override fun useViewBinding(): Boolean {
        return true
    }
}
