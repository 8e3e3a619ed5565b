/*
 * Lists the user's coupons of one status in a paged, pull-to-refresh list, and lets the user open
 * the issuing store or share a coupon. newInstance puts the status into the arguments. initView
 * reads it into one shared request with page size 15 and page 1, then asks the presenter for data.
 * Refresh and load-more change that request's page. The list callback then replaces or appends
 * rows based on the page number. A claim callback marks the matching coupon as received.
 */
package com.zs.paypay.moduleproduct.business.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.moduleshare.ShareDialogManager
import com.example.moduleshare.data.ShareData
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkFragment
import com.zs.paypay.modulebase.net.url.URLFactory
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.BusinessCouponContract
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon
import com.zs.paypay.moduleproduct.business.dataprovider.coupon.Query_user_coupon_list_request
import com.zs.paypay.moduleproduct.business.presenter.BusinessCouponPresenter
import com.zs.paypay.moduleproduct.business.utils.CouponDesHelper
import com.zs.paypay.moduleproduct.databinding.FragmentBusinessCouponBinding

class BusinessCouponFragment : BaseNetWorkFragment<BusinessCouponPresenter>(), BusinessCouponContract.View {

    lateinit var mFragmentBusinessCouponBinding: FragmentBusinessCouponBinding

    /**
     * One request object is reused for every query. The list callback reads its currentPage to
     * choose between replacing and appending, so that page must be the one just requested.
     */
    private var mQuery_user_coupon_list_request: Query_user_coupon_list_request =
        Query_user_coupon_list_request()

    private lateinit var mBusinessCouponAdapter: BusinessCouponAdapter

    override fun createPresenter(): BusinessCouponPresenter {
        return BusinessCouponPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentBusinessCouponBinding = FragmentBusinessCouponBinding.inflate(inflater)
        return mFragmentBusinessCouponBinding.root
    }

    override fun initView() {
        super.initView()
        mBusinessCouponAdapter = BusinessCouponAdapter()
        // Without an argument the status defaults to "A". The value becomes the request's status
        // filter.
        val type: String? = arguments?.getString(KEY_type, "A")
        mFragmentBusinessCouponBinding.recycleView.layoutManager =
            LinearLayoutManager(activity)
        mFragmentBusinessCouponBinding.recycleView.adapter = mBusinessCouponAdapter
        mQuery_user_coupon_list_request.status = type
        mQuery_user_coupon_list_request.pageSize = 15
        mQuery_user_coupon_list_request.currentPage = 1
        presenter.query_user_coupon_list(mQuery_user_coupon_list_request)
    }

    override fun initListener() {
        super.initListener()
        // Only these three child views send taps to the listener below.
        mBusinessCouponAdapter.addChildClickViewIds(R.id.status, R.id.storeName, R.id.shareImage)
        mBusinessCouponAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                when (view.id) {
                    R.id.status -> {
                        val businessCoupon = adapter.data[position] as BusinessCoupon
                        // The status view opens the store only when status is "A" and receiveFlag
                        // is "Y". Any other pair ignores the tap.
                        if ("A" == businessCoupon.status && "Y" == businessCoupon.receiveFlag)
                            useBusinessCoupon(businessCoupon)
                    }
                    else -> {
                        val businessCoupon = adapter.data[position] as BusinessCoupon
                        // A tap on the store name opens the store whatever the coupon's status or
                        // receive flag.
                        if (view.id == R.id.storeName) {
                            useBusinessCoupon(businessCoupon)
                        }
                        if (view.id == R.id.shareImage) {
                            shareCoupon(businessCoupon)
                        }
                    }
                }
            }
        })
        mFragmentBusinessCouponBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mQuery_user_coupon_list_request.currentPage = 1
                    presenter.query_user_coupon_list(mQuery_user_coupon_list_request)
                    // Turns load-more back on, since the list callback switches it off after a
                    // short page.
                    mFragmentBusinessCouponBinding.smartRefreshLayout.setEnableLoadMore(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the query, e.g. 1 becomes 2, so the callback
                    // appends instead of replacing.
                    mQuery_user_coupon_list_request.currentPage += 1
                    presenter.query_user_coupon_list(mQuery_user_coupon_list_request)
                }

            }
        )
    }

    private fun shareCoupon(data: BusinessCoupon?) {
        if (data == null) {
            return
        }
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        var url = URLFactory.getS_HTML_ROOT_URL()
        val id =  data.storeId.toString()
        // The link is the HTML root followed by "s/coupon/" and the storeCouponId. For example,
        // storeCouponId 42 gives root + "s/coupon/42".
        val url2 = "s/coupon/${data.storeCouponId}"
        url += url2
        share.putExtra(Intent.EXTRA_TEXT, url)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val shareData = ShareData()
        // The dialog text is the formatted coupon text, "-", the store name, a newline, then the
        // link.
        shareData.url = CouponDesHelper.format(context, data).couponTxt + "-" + data.storeName + "\n" + url
        ShareDialogManager().showDialog(activity, shareData)
    }

    private fun useBusinessCoupon(data: BusinessCoupon) {
        val router = ARouter.getInstance()
            .build("/product/BusinessDetailActivity")
        // The store detail screen receives the coupon's storeId under the key "storeId".
        router.withInt("storeId", data.storeId).navigation()
    }

    override fun on_query_user_coupon_list_callback(list: List<BusinessCoupon>) {
        // Page 1 replaces the whole list, which covers the first load and every refresh. Any later
        // page is appended.
        if (mQuery_user_coupon_list_request.currentPage == 1) {
            mBusinessCouponAdapter.setList(list)
        } else {
            mBusinessCouponAdapter.addData(list)
        }
        mFragmentBusinessCouponBinding.smartRefreshLayout.finishRefresh()
        mFragmentBusinessCouponBinding.smartRefreshLayout.finishLoadMore()
        // A page with fewer than 15 rows is treated as the last. For example, 7 rows turns
        // load-more off until the next refresh.
        if (list.size < 15) {
            mFragmentBusinessCouponBinding.smartRefreshLayout.setEnableLoadMore(false)
        }
        // The empty view is attached only when the adapter holds no rows after this page is
        // merged.
        if (mBusinessCouponAdapter.data.isEmpty()) {
            mBusinessCouponAdapter.setEmptyView(R.layout.view_empty)
        }
    }

    override fun on_claim_coupon_callback(id: Int?, storeCouponId: Int?) {
        if (mBusinessCouponAdapter.data == null) {
            return
        }
        // A null id leaves every row unchanged.
        if (id == null)
            return
        // The first row whose storeCouponId equals the given one gets the new id and receiveFlag
        // "Y". This lets its status button open the store, and the loop stops there.
        for (coupon in mBusinessCouponAdapter.data!!) {
            val coupon_id = coupon.storeCouponId
            if (storeCouponId != null && storeCouponId == coupon_id) {
                coupon.id = id
                coupon.receiveFlag = "Y"
                break
            }
        }
    }

    override fun getLayoutResID(): Int = 1

    override fun useViewBinding(): Boolean = true

    companion object {
        /**
         * Argument key shared by newInstance for writing and initView for reading.
         */
        private val KEY_type = "group_buying_type"

        /**
         * type is the coupon status filter that initView sends with every query.
         */
        fun newInstance(type: String): BusinessCouponFragment {
            val bundle = Bundle()
            bundle.putString(KEY_type, type)
            val fragment = BusinessCouponFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
