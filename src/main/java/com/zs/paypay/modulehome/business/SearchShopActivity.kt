/*
 * Merchant search screen: the user types a keyword or taps a saved history tag, the shared request
 * is filled and sent through the presenter, and on_merchant_search_callback fills the result list
 * and records the keyword as a history tag. Typing is debounced through sHandler by 500 ms.
 * filterSameSearch stops that debounced search from repeating a search a tag click already sent.
 * History is held twice: mHashSet for duplicate checks and mTagList, newest first, which is stored
 * as JSON under key_search_tags in the default MMKV instance. initView reads mapAddress, so its
 * coordinates reach the request only if it was set by then.
 */
package com.zs.paypay.modulehome.business

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.mmkv.MMKV
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.TextChangedWatcher
import com.zs.paypay.modulebase.utils.TypefaceUtil
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.adapter.LocalSearchMerchantTagAdapter
import com.zs.paypay.modulehome.bean.SearchTag
import com.zs.paypay.modulehome.bean.business.BusinessCategory
import com.zs.paypay.modulehome.bean.business.BusinessShop
import com.zs.paypay.modulehome.contract.business.BusinessShopContract
import com.zs.paypay.modulehome.databinding.ActivitySearchShopBinding
import com.zs.paypay.modulehome.dataprovider.business.Merchant_search_request
import com.zs.paypay.modulehome.map.MapAddress
import com.zs.paypay.modulehome.presenter.business.QueryBusinessPresenter
import java.util.concurrent.TimeUnit

/**
 * Registered with ARouter under this path; the injector class fills mapAddress from the intent.
 */
@Route(path = "/home/SearchShopActivity")
class SearchShopActivity : BaseNetWorkActivity<QueryBusinessPresenter>(), BusinessShopContract.View {

    private lateinit var mBind: ActivitySearchShopBinding
    private lateinit var mAdapter: BusinessListAdapter

    override fun getLayoutResID(): Int {
        return R.layout.activity_search_shop
    }

    override fun setViewBindView() {
        super.setViewBindView()
        // initView and initListener dereference the lateinit mBind, so they rely on this having
        // run first.
        mBind = ActivitySearchShopBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    // Injected from the "MapAddressJson" intent extra
    @JvmField
    var mapAddress: MapAddress? = null

    /**
     * Set when a history tag click has already started a search, so the debounced handler skips
     * the identical search its setText triggers; cleared once that search is skipped.
     */
    private var filterSameSearch: Boolean = false

    override fun createPresenter() = QueryBusinessPresenter(this)

    override fun initView() {
        super.initView()
        // tvAddress shows the two base-module strings joined and acts as a back control:
        // initListener finishes the activity on its click.
        val address = getString(com.zs.paypay.modulebase.R.string.font_back) + getString(com.zs.paypay.modulebase.R.string.back)
        mBind.tvAddress.text = address
        TypefaceUtil.setHelveticaLTCompressedFont(mBind.tvAddress)
        mBind.etSearch.setHint(R.string.search_merchant)
        val linearLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        mBind.tagContainer.layoutManager = linearLayoutManager
        mBind.tagContainer.adapter = merchantLocalSearchTagAdapter
        // Stored history is a JSON array of strings; null or empty means no history yet.
        val serializeSearchTags = MMKV.defaultMMKV().decodeString(key_search_tags)

        val list: ArrayList<SearchTag> = ArrayList()

        if (!TextUtils.isEmpty(serializeSearchTags)) {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            val deserializeSearchTags = JsonUtil.fromJson<ArrayList<String>>(serializeSearchTags, type)
            // mTagList keeps the stored order, but mHashSet accepts each distinct tag once, so a
            // string stored twice shows once in the adapter.
            mTagList = deserializeSearchTags
            deserializeSearchTags?.run {
                for (tag in this) {
                    val searchTag = SearchTag(tag)
                    if (mHashSet.add(tag)) {
                        list.add(searchTag)
                    }
                }
            }
        }
        merchantLocalSearchTagAdapter.setList(list)
        updateTagContainerView()

        // Without an address, lat and lon keep the request's defaults; pageSize 15 matches the
        // size on_merchant_search_callback compares with to stop paging.
        mapAddress?.run {
            merchant_search_request.lat = this.lat
            merchant_search_request.lon = this.lon
            merchant_search_request.pageSize = 15
        }
        mBind.container.layoutManager = LinearLayoutManager(this)
        mAdapter = BusinessListAdapter()
        mBind.container.adapter = mAdapter
    }

    /**
     * The history label and delete button follow the adapter contents, so every change to the tag
     * list must call this afterwards.
     */
    private fun updateTagContainerView() {
        if (merchantLocalSearchTagAdapter.data.isEmpty()) {
            mBind.btnDeleteHistory.visibility = View.GONE
            mBind.tvSearchHistory.visibility = View.GONE
        } else {
            mBind.btnDeleteHistory.visibility = View.VISIBLE
            mBind.tvSearchHistory.visibility = View.VISIBLE
        }
    }

    override fun onQueryBusinessCategoryListCallBack(categoryList: MutableList<BusinessCategory>) {

    }

    override fun initListener() {
        super.initListener()
        // throttleFirst drops further clicks within one second of an accepted one.
        mBind.tvAddress.clicks().throttleFirst(
            1L, TimeUnit.SECONDS
        ).subscribe {
            finish()
        }
        mBind.btnSearch.clicks().throttleFirst(
            1L, TimeUnit.SECONDS
        ).subscribe {
            val keyword = mBind.etSearch.text.toString()
            // Blank input sends nothing; a button search always restarts at page 1.
            if (!TextUtils.isEmpty(keyword)) {
                merchant_search_request.keyword = keyword
                merchant_search_request.pageId = 1
                getPresenter().merchant_search(merchant_search_request)
            }
        }
        mBind.btnDeleteHistory.clicks().throttleFirst(
            1L, TimeUnit.SECONDS
        ).subscribe {
            showDeleteAllSearchTagsConfirmDialog()
        }
        merchantLocalSearchTagAdapter.setOnItemClickListener { adapter, _, position ->
            val searchTag = adapter.data[position] as SearchTag
            if (!TextUtils.isEmpty(searchTag.tag)) {
                merchant_search_request.keyword = searchTag.tag
                mBind.etSearch.setText(searchTag.tag)
                // setText also fires the text watcher, which posts a delayed search that
                // filterSameSearch then suppresses.
                mBind.etSearch.setSelection(searchTag.tag.length)
                getPresenter().merchant_search(merchant_search_request)
                filterSameSearch = true
            }
        }
        mBind.etSearch.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit cancels the pending search and posts a fresh one 500 ms later, so
                // typing "cafe" quickly sends one search, not four.
                sHandler.removeMessages(what_search)
                if (TextUtils.isEmpty(s)) {
                    //本地搜索标签
                    mBind.tagContainer.visibility = View.VISIBLE
                    updateTagContainerView()
                } else {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    sHandler.sendEmptyMessageDelayed(what_search, 500)
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val businessShop = adapter.data[position] as BusinessShop
            // The whole shop is passed as JSON under "businessShopJson".
            ARouter.getInstance().build("/product/BusinessDetailActivity")
                .withString("businessShopJson", JsonUtil.toJson(businessShop))
                .navigation()

        }
    }

    private fun showDeleteAllSearchTagsConfirmDialog() {
        SmartDialog.solo(this).setMessage(R.string.are_you_sure_delete_all_search_history).setNegative(
            R.string.cancel
        ) { dialog ->
            dialog?.dismiss()
        }.setPositive(R.string.confirm) { dialog ->
            dialog?.dismiss()
            // Clears storage, adapter, list and set together, so the set used for duplicate checks
            // matches the stored list.
            MMKV.defaultMMKV().removeValueForKey(key_search_tags)
            merchantLocalSearchTagAdapter.setList(null)
            mTagList.clear()
            mHashSet.clear()
            updateTagContainerView()
        }.show()
    }

    private fun saveLocalTags(tag: String?) {
        if (!TextUtils.isEmpty(tag)) {
            // A repeated tag is removed from its old place before being put first: [a, b] after
            // searching b becomes [b, a], while a new c gives [c, a, b]. The whole list is
            // rewritten to MMKV each time.
            if (!mHashSet.add(tag!!)) {
                val iterator = mTagList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (tag == item) {
                        iterator.remove()
                    }
                }
            }
            mTagList.add(0, tag)
            MMKV.defaultMMKV().encode(key_search_tags, JsonUtil.toJson(mTagList))
        }
    }

    override fun on_merchant_search_callback(data: ArrayList<BusinessShop>?) {
        // Page 1 replaces the results, and only a page-1 search that found shops is saved as
        // history, so keywords with no hits are never stored.
        if (merchant_search_request.pageId == 1) {
            mAdapter.setList(data)
            if (!data.isNullOrEmpty()) {
                //保存搜索关键词为本地标签
                saveLocalTags(merchant_search_request.keyword)
            }
        } else {
            data?.run {
                mAdapter.addData(this)
            }
            merchant_search_request.pageId = merchant_search_request.pageId + 1;
        }
        // Fewer than 15 items, the page size, means no further page, so load-more is turned off.
        if (data.isNullOrEmpty() || data.size < 15) {
            mBind.smartRefreshLayout.setEnableLoadMore(false)
        }
        mBind.smartRefreshLayout.finishLoadMore()
        mBind.smartRefreshLayout.finishRefresh()
        mAdapter.setEmptyView(R.layout.view_empty)
        // Any results hide the history area; with none, history stays visible and load-more is
        // off.
        if (mAdapter.data.isEmpty()) {
            mBind.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            mBind.tagContainer.visibility = View.GONE
            mBind.btnDeleteHistory.visibility = View.GONE
            mBind.tvSearchHistory.visibility = View.GONE
        }
    }

    /**
     * Message code for the debounced search; the text watcher removes and posts only this code.
     */
    val what_search = 0x7d

    private val sHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            // Reads the field when the message fires, after the delay, not the text at the time of
            // the edit.
            val keyword = mBind.etSearch.text.toString()
            if (!TextUtils.isEmpty(keyword)) {
                // Skips one search only: the one posted by a tag click's setText whose keyword was
                // already sent.
                if (keyword == merchant_search_request.keyword && filterSameSearch) {
                    filterSameSearch = false;
                    return;
                }
                merchant_search_request.keyword = keyword
                merchant_search_request.pageId = 1
                getPresenter().merchant_search(merchant_search_request)
            }
            Log.d(TAG, "handleMessage $keyword")
            super.handleMessage(msg)
        }
    }

    override fun onDestroy() {
        // Drops a pending delayed search so handleMessage cannot run after the activity is
        // destroyed.
        sHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val merchantLocalSearchTagAdapter = LocalSearchMerchantTagAdapter()
    private val merchant_search_request = Merchant_search_request()
    private val key_search_tags = "key_search_tags"

    /**
     * Mirrors mTagList's distinct tags so saveLocalTags can test for a repeat without scanning the
     * list.
     */
    private val mHashSet = HashSet<String>()
    private var mTagList: MutableList<String> = ArrayList()
}
