/*
 * Shows a paged, pull-to-refresh list of shops in one category, with a horizontal row of sort tags
 * above it. The category and location arrive as injected fields, and initView uses them to set the
 * title and fill one shared search request before the first presenter call. Refresh, load-more and
 * tag taps all change that same request and search again. Results come back through
 * on_merchant_search_callback, which uses the request's page number to choose between replacing
 * and appending. Tapping a shop opens the detail screen with the shop passed as JSON.
 */
package com.zs.paypay.modulehome.business

import android.location.Location

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.adapter.BusinessShopTagAdapter
import com.zs.paypay.modulehome.bean.business.BusinessCategory
import com.zs.paypay.modulehome.bean.business.BusinessShop
import com.zs.paypay.modulehome.bean.business.BusinessShopTag
import com.zs.paypay.modulehome.contract.business.BusinessShopContract
import com.zs.paypay.modulehome.databinding.ActivitySingleBusinessCategoryBinding
import com.zs.paypay.modulehome.dataprovider.business.Merchant_search_request
import com.zs.paypay.modulehome.presenter.business.QueryBusinessPresenter

@Route(path = "/home/SingleBusinessProductCategoryActivity")
class SingleBusinessProductCategoryActivity :
    BaseNetWorkActivity<QueryBusinessPresenter>(), BusinessShopContract.View {
    /**
     * Stays null if the extra is missing; the title and the category filter are then skipped.
     */
    @Autowired(name = "BusinessCategory")
    @JvmField
    var mBusinessCategory: BusinessCategory? = null

    @Autowired(name = "location")
    @JvmField
    var mLocation: Location? = null

    private lateinit var mBind: ActivitySingleBusinessCategoryBinding
    /**
     * If the selected tag's value equals this string, results are filtered with "Yes" and no
     * ordering; any other tag gives "No" and uses the tag itself as orderBy.
     */
    private val tag_filter_coupon_and_group_buying: String = "filter_coupon_and_group_buying"
    private val tag_yes: String = "Yes"
    private val tag_NO: String = "No"

    /**
     * The one request for every search; its pageId decides whether a result replaces or extends
     * the list.
     */
    private val mMerchant_search_request: Merchant_search_request =
        Merchant_search_request()

    private lateinit var mAdapter: BusinessListAdapter

    private val mBusinessShopTagAdapter: BusinessShopTagAdapter = BusinessShopTagAdapter()

    override fun getLayoutResID(): Int {
        return R.layout.activity_single_business_category
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivitySingleBusinessCategoryBinding.inflate(getLayoutInflater())
        setContentView(mBind.getRoot())
    }

    override fun initView() {
        super.initView()
        if (null != mBusinessCategory) {
            mBind.titleBar.setTitle(mBusinessCategory?.getName())
        }
        initShopTags()
        mBind.recycleView.setLayoutManager(LinearLayoutManager(this))
        mAdapter = BusinessListAdapter()
        mBind.recycleView.setAdapter(mAdapter)
        // This 15 must match the short-page check in on_merchant_search_callback, which turns off
        // load-more below 15 results.
        mMerchant_search_request.setPageSize(15)
        mMerchant_search_request.setPageId(1)

        mBusinessCategory?.let {
            mMerchant_search_request.setCat(it.catId)
        }
        mLocation?.getLatitude()
        mLocation?.getLongitude()
        // Coordinates are sent only when a location was injected.
        mLocation?.let {
            mMerchant_search_request.setLat(it.latitude)
            mMerchant_search_request.setLon(it.longitude)
        }
        presenter.merchant_search(mMerchant_search_request)
    }

    override fun createPresenter(): QueryBusinessPresenter {
        return QueryBusinessPresenter(this)
    }

    override fun initListener() {
        super.initListener()
        mBind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
                // Load-more is turned back on because an earlier short or empty page may have
                // switched it off.
                mBind.smartRefreshLayout.setEnableLoadMore(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 1 this asks for page 2, and the callback appends those
                // results because pageId is no longer 1.
                mMerchant_search_request.pageId= mMerchant_search_request.pageId + 1
                presenter.merchant_search(mMerchant_search_request)
            }
        })
        // The shop is sent as a JSON string under the key "businessShopJson".
        mAdapter.setOnItemClickListener({ adapter, view, position ->
            val businessShop: BusinessShop = adapter.data[position] as BusinessShop
            ARouter.getInstance().build("/product/BusinessDetailActivity")
                .withString("businessShopJson", JsonUtil.toJson(businessShop)).navigation()
        })
        // Only one tag is selected at a time: all are cleared, the tapped one is marked, the row
        // is redrawn, and the search is then re-run with that tag.
        mBusinessShopTagAdapter.setOnItemClickListener({ adapter, view, position ->
            val businessShopTag: BusinessShopTag = adapter.data[position] as BusinessShopTag
            val businessShopTagList = adapter.data as List<BusinessShopTag>
            for (businessShopTag in businessShopTagList) {
                businessShopTag.setSelect(false)
            }
            businessShopTag.setSelect(true)
            mBusinessShopTagAdapter.notifyDataSetChanged()
            setSelectTags()
        })
    }

    private fun resetData() {
        mMerchant_search_request.pageId= 1
        presenter.merchant_search(mMerchant_search_request)
    }

    /**
     * Applies the first selected tag to the request. Tapping "sales" sets the filter to "No" and
     * orderBy to "sales". With no tag selected the request is left as it was, but the list still
     * reloads from page 1.
     */
    private fun setSelectTags() {
        val tagList: List<BusinessShopTag> = mBusinessShopTagAdapter.data
        if (tagList.isNotEmpty()) {
            var selectBusinessShopTag: BusinessShopTag? = null
            for (businessShopTag in tagList) {
                if (businessShopTag.isSelect) {
                    selectBusinessShopTag = businessShopTag
                    break
                }
            }
            if (null != selectBusinessShopTag) {
                if (tag_filter_coupon_and_group_buying.equals(selectBusinessShopTag.tag)) {
                    mMerchant_search_request.setFilterCouponAndGroup(tag_yes)
                    mMerchant_search_request.setOrderBy("")
                } else {
                    mMerchant_search_request.setFilterCouponAndGroup(tag_NO)
                    mMerchant_search_request.setOrderBy(selectBusinessShopTag.tag)
                }
            }
        }
        mBind.smartRefreshLayout.setEnableLoadMore(true)
        resetData()
    }

    /**
     * Builds three tags: "" (selected at start), "sales" and "location". setSelectTags turns a
     * tag's value into the request's orderBy.
     */
    private fun initShopTags() {
        mBind.tagRecyclerView.adapter = mBusinessShopTagAdapter
        mBind.tagRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val businessShopTagList: MutableList<BusinessShopTag> =
            ArrayList<BusinessShopTag>()
        var businessShopTag: BusinessShopTag = BusinessShopTag()
        businessShopTag.tag = ""
        businessShopTag.isSelect = true
        businessShopTag.setTitle(getString(R.string.Comprehensive_sorting))
        businessShopTagList.add(businessShopTag)
        businessShopTag = BusinessShopTag()
        businessShopTag.tag = "sales"
        businessShopTag.setTitle(getString(R.string.sacel_number))
        businessShopTagList.add(businessShopTag)
        businessShopTag = BusinessShopTag()
        businessShopTag.tag = "location"
        businessShopTag.setTitle(getString(R.string.nearest_to_me))
        businessShopTagList.add(businessShopTag)
        mBusinessShopTagAdapter.setList(businessShopTagList)
    }

    /**
     * This screen ignores category lists.
     */
    override fun onQueryBusinessCategoryListCallBack(businessCategoryList: List<BusinessCategory?>?) {
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    /**
     * On page 1 the list is replaced, even by null, and later pages append only non-null results.
     */
    override fun on_merchant_search_callback(businessShops: ArrayList<BusinessShop>?) {
        if (mMerchant_search_request.pageId== 1) {
            mAdapter.setList(businessShops)
        } else {
            if (null != businessShops) {
                mAdapter.addData(businessShops)
            }
        }

        // For example, a page of 9 shops is short of 15, so load-more is turned off. A full page
        // of 15 keeps it on, and a null result turns it off.
        if (null == businessShops || businessShops.size < 15) {
            mBind.smartRefreshLayout.setEnableLoadMore(false)
        }
        // Both spinners are stopped because the callback cannot tell whether a refresh or a
        // load-more asked for the results.
        mBind.smartRefreshLayout.finishLoadMore()
        mBind.smartRefreshLayout.finishRefresh()
        mAdapter.setEmptyView(R.layout.view_empty)
        // An empty list also turns off load-more, so the empty view cannot trigger paging.
        if (mAdapter.data.isEmpty()) {
            mBind.smartRefreshLayout.setEnableLoadMore(false)
        }
    }
}
