/*
 * Shows a paged, pull-to-refresh list of merchants under a header of category shortcuts, sort tags
 * and links to the order, group-buying and coupon pages, and builds every query from one shared
 * Merchant_search_request. Sort-tag clicks, refresh and location changes all write into that
 * request and then call resetData, which goes back to page 1 and asks the presenter for merchants
 * and categories; load-more only moves pageId forward. The device location goes through checkGps,
 * then the permission request, then the location provider with a GPS fallback. setLocation then
 * stores the coordinates and asks MapPresenter to reverse-geocode them for the address label. A
 * location picked on the map page comes back through onActivityResult and sets
 * hasSetAddressWithMySelf, so later visibility changes stop reading the device location.
 */
package com.zs.paypay.modulehome.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zs.paypay.modulebase.arouter.IProvider.LocationProvider
import com.zs.paypay.modulebase.base.BaseNetWorkFragment
import com.zs.paypay.modulebase.uni.UniHelper
import com.zs.paypay.modulebase.utils.GpsLocationManager
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.adapter.BusinessShopTagAdapter
import com.zs.paypay.modulehome.bean.business.BusinessCategory
import com.zs.paypay.modulehome.bean.business.BusinessShop
import com.zs.paypay.modulehome.bean.business.BusinessShopTag
import com.zs.paypay.modulehome.business.BusinessCategoryAdapter
import com.zs.paypay.modulehome.business.BusinessListAdapter
import com.zs.paypay.modulehome.contract.business.BusinessShopContract
import com.zs.paypay.modulehome.dataprovider.business.Merchant_search_request
import com.zs.paypay.modulehome.map.MapAddress
import com.zs.paypay.modulehome.map.MapContract
import com.zs.paypay.modulehome.map.MapPresenter
import com.zs.paypay.modulehome.map.Map_geocode_request
import com.zs.paypay.modulehome.presenter.business.QueryBusinessPresenter
import com.zs.paypay.modulehome.utils.ShopActivityFormatUtils
import java.util.concurrent.TimeUnit

/**
 * Implements both the merchant view contract (merchant and category callbacks) and the map view
 * contract (geocode callback); QueryBusinessPresenter is the base presenter, and MapPresenter is
 * registered beside it in initView.
 */
class BusinessFragment : BaseNetWorkFragment<QueryBusinessPresenter>(), BusinessShopContract.View, MapContract.View {

    /**
     * When the selected tag has this value, setSelectTags sets filterCouponAndGroup to tag_yes and
     * clears orderBy instead of sorting.
     */
    private val tag_filter_coupon_and_group_buying = "filter_coupon_and_group_buying"
    private val tag_yes = "Yes"
    private val tag_NO = "No"
    /**
     * Type given to the extra last category cell; a click on a cell of this type opens the full
     * category page.
     */
    private val business_categoryType_more = "more"
    private lateinit var recycleView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var mAdapter: BusinessListAdapter
    private lateinit var tvAddressContainer: ViewGroup
    private lateinit var searchLayout: ViewGroup
    private lateinit var tvAddress: TextView
    /**
     * Request codes for the location-settings page and the map picker; onActivityResult tells the
     * two returns apart by these.
     */
    private val req_code_gps = 1367
    private val req_search_location = 1366
    private lateinit var mTabLayout: TabLayout
    private lateinit var mBusinessCategoryAdapter: BusinessCategoryAdapter
    private val mBusinessShopTagAdapter: BusinessShopTagAdapter = BusinessShopTagAdapter()
    private lateinit var mCategoryRecyclerView: RecyclerView
    private lateinit var my_set_meal_container: ViewGroup
    private lateinit var my_coupon_container: ViewGroup
    private lateinit var myOrderContainer: ViewGroup
    private lateinit var mTagRecyclerView: RecyclerView
    /**
     * The single search request reused for every page and refresh; sort, filter, coordinates and
     * paging all live here, so each change carries over to later queries.
     */
    private var mMerchant_search_request: Merchant_search_request? = Merchant_search_request()
    /**
     * Values for checkLocationPermission's type: 1 fetches the device location, 2 opens the map
     * picker.
     */
    private val checkLocationPermissionsType_request_location = 1
    private val checkLocationPermissionsType_open_search_page = 2

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): BusinessFragment {
            val args = Bundle()
            val fragment = BusinessFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun createPresenter(): QueryBusinessPresenter {
        return QueryBusinessPresenter(this)
    }


    override fun getLayoutResID(): Int = R.layout.fragment_business


    /**
     * Binds the views of the fragment's own layout; the header views are bound later in initView
     * from a separately inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycleView = view.findViewById(R.id.recycleView)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        tvAddressContainer = view.findViewById(R.id.tvAddressContainer)
        searchLayout = view.findViewById(R.id.searchLayout)
        tvAddress = view.findViewById(R.id.tvAddress)
    }


    /**
     * Inflates the header (tabs, sort tags, category grid, shortcut containers) and adds it as the
     * list adapter's header, so it scrolls with the merchants.
     */
    override fun initView() {
        super.initView()
        recycleView.layoutManager = LinearLayoutManager(activity)
        mAdapter = BusinessListAdapter()
        recycleView.adapter = mAdapter
        // MapPresenter has to exist before any location path calls map_geocode; addPresenter hands
        // it to the base fragment alongside the main presenter.
        mMapPresenter = MapPresenter(this)
        addPresenter(mMapPresenter)
        // 15 matches the threshold in on_merchant_search_callback that decides whether another
        // page may exist.
        getMerchant_search_request()?.pageSize = 15
        val view = layoutInflater.inflate(R.layout.view_business_top, null)
        mTabLayout = view.findViewById(R.id.tabLayout)
        mTagRecyclerView = view.findViewById(R.id.tagRecyclerView)
        mCategoryRecyclerView = view.findViewById(R.id.categoryRecyclerView)
        myOrderContainer = view.findViewById(R.id.myOrderContainer)
        my_set_meal_container = view.findViewById(R.id.my_group_buying_container)
        my_coupon_container = view.findViewById(R.id.my_coupon_container)
        mBusinessCategoryAdapter = BusinessCategoryAdapter()
        // Four columns, so the at most eight cells built in onQueryBusinessCategoryListCallBack
        // fill no more than two rows.
        mCategoryRecyclerView.layoutManager = GridLayoutManager(activity, 4)
        mCategoryRecyclerView.adapter = mBusinessCategoryAdapter
        mAdapter.addHeaderView(view)
        initShopTags()
        // Needs the tags from initShopTags: it copies the selected tag into the request and then
        // runs the first query.
        setSelectTags()
    }


    override fun initListener() {
        super.initListener()
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Reloads page 1 and turns load-more back on, since an earlier short page may have
            // switched it off.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
                smartRefreshLayout.setEnableLoadMore(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the page and queries; with pageId 2 the request goes out as page 3, and
                // the callback appends the results rather than replacing the list.
                getMerchant_search_request()?.pageId?.plus(1)?.let {
                    val pageId = it
                    getMerchant_search_request()?.pageId = pageId
                    presenter.merchant_search(getMerchant_search_request()!!)
                }
            }
        })
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap cannot open a page twice; the other click streams below work the same way.
        tvAddressContainer.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opening the map picker also goes through the GPS and permission checks first.
            checkGps(checkLocationPermissionsType_open_search_page)
        }
        searchLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Passes the current mapAddress, which holds the coordinates and any geocoded name and
            // address.
            ARouter.getInstance().build("/home/SearchShopActivity").withParcelable("MapAddressJson", mapAddress).navigation()
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BusinessShop
            // The shop is handed to the detail page as JSON.
            ARouter.getInstance().build("/product/BusinessDetailActivity").withString("businessShopJson", JsonUtil.toJson(item)).navigation()
        }
        mBusinessCategoryAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BusinessCategory
            // The extra "more" cell opens the full category list; other cells open a category page
            // or, for one category name, an embedded app instead.
            if (business_categoryType_more == item.type) {
                ARouter.getInstance().build("/home/BusinessCategoryActivity").navigation()
            } else {
                // This category launches a uni-app through UniHelper and skips the category page.
                if ("Tleva" == item.catName) {
                    UniHelper.getInstance().initLocation("__UNI__XXXXXXX", "uni-app-tleva", activity)
                    return@setOnItemClickListener
                }
                // The Location sent with the category stays at 0,0 unless the request already
                // holds coordinates.
                val currentLocation = Location("current")
                getMerchant_search_request()?.let {
                    if (it.lat != null) {
                        currentLocation.latitude = it.lat.toDouble()
                        currentLocation.longitude = it.lon.toDouble()
                    }
                }
                ARouter.getInstance().build("/home/SingleBusinessProductCategoryActivity").withParcelable("BusinessCategory", item).withParcelable("location", currentLocation).navigation()
            }
        }
        val selectedTabPosition = mTabLayout.selectedTabPosition
        Log.d(TAG, " selectedTabPosition  $selectedTabPosition")
        // Selecting or reselecting a tab opens the page for its position, so the tabs act as
        // buttons and tapping the current tab still navigates.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.d(TAG, " onTabSelected  ")
                tab?.position?.let {
                    openTopMenuPage(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d(TAG, " onTabUnselected ${tab?.position} ")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(TAG, " onTabReselected  ${tab?.position}")
                tab?.position?.let {
                    openTopMenuPage(it)
                }
            }
        })
        // The three shortcut containers use the same positions as the tabs: 0 orders, 1 group
        // buying, 2 coupons.
        myOrderContainer.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openTopMenuPage(0)
        }
        my_set_meal_container.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openTopMenuPage(1)
        }
        my_coupon_container.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openTopMenuPage(2)
        }
        mBusinessShopTagAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BusinessShopTag
            // Single choice: clear every tag, mark the tapped one, redraw, then setSelectTags
            // writes its value into the request and reloads page 1.
            for (datum in (adapter.data as List<BusinessShopTag>)) {
                datum.isSelect = false
            }
            item.isSelect = true
            mBusinessShopTagAdapter.notifyDataSetChanged()
            setSelectTags()
        }
    }

    /**
     * Builds three tags: an empty tag for the default sorting (selected at start), "sales" and
     * "location". The tag string becomes the request's orderBy.
     */
    private fun initShopTags() {
        mTagRecyclerView.adapter = mBusinessShopTagAdapter
        mTagRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val tagList: MutableList<BusinessShopTag> = ArrayList()
        val businessShopTag = BusinessShopTag()
        businessShopTag.tag = ""
        businessShopTag.isSelect = true
        businessShopTag.title = getString(R.string.Comprehensive_sorting)
        tagList.add(businessShopTag)
        val businessShopBestSaleTag = BusinessShopTag()
        businessShopBestSaleTag.tag = "sales"
        businessShopBestSaleTag.title = getString(R.string.order_by_sacel_number)
        tagList.add(businessShopBestSaleTag)
        val businessShopLocationTag = BusinessShopTag()
        businessShopLocationTag.tag = "location"
        businessShopLocationTag.title = getString(R.string.nearest_to_me)
        tagList.add(businessShopLocationTag)
        mBusinessShopTagAdapter.setList(tagList)
    }

    /**
     * Re-applies the selected tag and reloads page 1 on every resume, so coming back from another
     * page refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        setSelectTags()
    }

    /**
     * Positions other than 0, 1 and 2 do nothing.
     */
    private fun openTopMenuPage(position: Int) {
        if (position == 0) {
            ARouter.getInstance().build("/product/BusinessOrderListActivity").navigation()
        } else if (position == 1) {
            ARouter.getInstance().build("/product/MyGroupListActivity").navigation()
        } else if (position == 2) {
            ARouter.getInstance().build("/product/BusinessCouponListActivity").navigation()
        }
    }


    private lateinit var mMapPresenter: MapPresenter
    /**
     * Set once the user picks a location on the map page; after that, setUserVisibleHint stops
     * reading the device location.
     */
    private var hasSetAddressWithMySelf = false
    /**
     * Returns the shared request. It is rebuilt with page 1 and size 15 only if it has become
     * null; the field starts non-null, so the first branch normally returns.
     */
    fun getMerchant_search_request(): Merchant_search_request {
        if (null != mMerchant_search_request) {
            return mMerchant_search_request!!
        }
        mMerchant_search_request = Merchant_search_request()
        mMerchant_search_request!!.pageId = 1
        mMerchant_search_request!!.pageSize = 15
        return mMerchant_search_request!!
    }


    /**
     * Takes the first selected tag. The coupon/group-buying tag turns the filter on with no
     * ordering; any other tag turns it off and uses its tag string as orderBy. The reload at the
     * end runs even when no tag is selected or the list is empty.
     */
    private fun setSelectTags() {
        val data = mBusinessShopTagAdapter.data
        if (data.isNotEmpty()) {
            var selected_tag: BusinessShopTag? = null
            for (businessShopTag in data) {
                if (businessShopTag.isSelect) {
                    selected_tag = businessShopTag
                    break
                }
            }
            selected_tag?.let { shopTag ->
                getMerchant_search_request()?.let {
                    if (tag_filter_coupon_and_group_buying == shopTag.tag) {
                        it.filterCouponAndGroup = tag_yes
                        it.orderBy = ""
                    } else {
                        it.filterCouponAndGroup = tag_NO
                        it.orderBy = shopTag.tag
                    }
                }
            }
        }
        resetData()
    }

    /**
     * Resets paging to page 1 and requests both merchants and categories, so every refresh also
     * reloads the category grid.
     */
    private fun resetData() {
        getMerchant_search_request()?.let { merchant_search_request ->
            merchant_search_request.pageId = 1
            presenter.merchant_search(merchant_search_request)
            presenter.onQueryBusinessCategoryList()
        }
    }


    /**
     * With location services off, shows a dialog whose confirm opens the system settings with
     * req_code_gps, and the permission step resumes from onActivityResult. With them on, it goes
     * straight to the permission step.
     */
    private fun checkGps(type: Int) {
        val gpsLocationManager = GpsLocationManager()
        if (!gpsLocationManager.isGPSServiceEnable(activity)) {
            SmartDialog.solo(activity).setTitle(R.string.warm_hint).setMessage(R.string.please_open_location_service).setNegative(R.string.cancel) { smartDialog -> smartDialog.dismiss() }.setPositive(R.string.confirm) { smartDialog -> gpsLocationManager.openLocationServiceSettingsPage(this, req_code_gps) }.show()
            return
        }
        checkLocationPermission(type)
    }

    /**
     * RxPermissions asks for coarse and fine location and emits the result; the step chosen by
     * type runs on each emitted result, and the granted flag is only logged.
     */
    private fun checkLocationPermission(type: Int) {
        val LOCATION: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // Skipped while the fragment has no activity, since RxPermissions is built on the hosting
        // activity.
        if (activity != null) {
            val rxPermissions = RxPermissions(requireActivity())
            val granted = rxPermissions.request(*LOCATION)
            granted.subscribe { hasPermission: Boolean? ->
                if (checkLocationPermissionsType_open_search_page == type) {
                    openSearchLocationPage()
                }
                if (checkLocationPermissionsType_request_location == type) {
                    requestLocation()
                }
                Log.d(TAG, " hasPermission LOCATION $hasPermission")
            }
        }
    }

    private fun requestLocation() {
        // Gets the location service through ARouter, starts its location client and then asks it
        // for the last known location.
        val obtainableLocationProvider = ARouter.getInstance().build("/service/LocationARouterService").navigation() as LocationProvider
        obtainableLocationProvider.onInitGoogleLocation(activity)
        obtainableLocationProvider.onGetLastLocation({ latitude: Double, longitude: Double ->
            Log.d(TAG, "Google  $latitude $longitude")
            // -1.0 in either coordinate means the provider had no fix. The code then tries
            // GpsLocationManager's location, and if that is null it sets the label to a prompt to
            // set an address.
            if (latitude == -1.0 || longitude == -1.0) {
                val location = GpsLocationManager().location
                if (location != null) {
                    setLocation(location.latitude, location.longitude)
                } else {
                    tvAddress.text = "${getString(R.string.set_address)} >"
                }
                Log.d(TAG, "gps  ${location?.latitude} ${location?.longitude}")
            } else {
                setLocation(latitude, longitude)
                obtainableLocationProvider.onDestroy()
            }
        }, 3000)
    }

    /**
     * Stores the coordinates in the search request, reloads page 1 so the results use them, and
     * starts reverse geocoding for the address label.
     */
    private fun setLocation(latitude: Double, longitude: Double) {
        getMerchant_search_request()?.let {
            it.lat = latitude
            it.lon = longitude
        }
        resetData()
        map_geocode(latitude, longitude)
    }

    private val mapAddress = MapAddress()
    /**
     * The geocode reply arrives in on_map_geocode_callback. mapAddress takes the coordinates at
     * once, but its name and address only when that reply comes.
     */
    private fun map_geocode(latitude: Double, longitude: Double) {
        val mapGeocodeRequest = Map_geocode_request()
        mapGeocodeRequest.lat = latitude
        mapGeocodeRequest.lon = longitude
        mMapPresenter.map_geocode(mapGeocodeRequest)
        mapAddress.lat = latitude
        mapAddress.lon = longitude
    }

    /**
     * Sends mapAddress as JSON only when either coordinate is non-zero, otherwise paramsJson stays
     * empty. The picker's result comes back through onActivityResult under req_search_location.
     */
    private fun openSearchLocationPage() {
        var paramsJson = ""
        if (null != mapAddress) {
            if (mapAddress.lat != 0.0 || mapAddress.lon != 0.0) {
                paramsJson = JsonUtil.toJson(mapAddress)
            }
        }
        ARouter.getInstance().build("/uni/google_map").withString("MapAddressJson", paramsJson).navigation(requireActivity(), req_search_location)
    }

    /**
     * Each time the fragment becomes visible while isAutoRefresh is true, fetches the device
     * location, unless the user has already picked one. A pick on the map page clears
     * isAutoRefresh; if that pick did not pin a location, the next call here skips the fetch and
     * sets the flag back to true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint ")
        ShopActivityFormatUtils.getWeekArray(true)
        if (hasSetAddressWithMySelf) {
            return
        }
        if (isVisibleToUser && isAutoRefresh) {
            checkGps(checkLocationPermissionsType_request_location)
        }
        if (!isAutoRefresh) {
            isAutoRefresh = true
        }
    }

    private var isAutoRefresh = true
    /**
     * Page 1 replaces the list and later pages are appended. A null, empty or short page (under 15
     * items) turns load-more off; for example, 12 merchants on page 3 are appended and load-more
     * stops. Both the refresh and the load-more indicators are finished here, whichever one
     * started the query.
     */
    override fun on_merchant_search_callback(list: ArrayList<BusinessShop>?) {
        val pageId = getMerchant_search_request()?.pageId
        if (pageId == 1) {
            mAdapter.setList(list)
        } else {
            list?.let {
                mAdapter.addData(it)
            }
        }
        if (list.isNullOrEmpty() || list.size < 15) {
            smartRefreshLayout.setEnableLoadMore(false)
        }
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
        // The empty view is set after the data; when the adapter ends up with no items, load-more
        // is also turned off.
        mAdapter.setEmptyView(R.layout.view_empty)
        if (mAdapter.data.isEmpty()) {
            smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * With 8 or more categories, only the first 7 are kept and a "more" cell is appended, giving 8
     * cells. For example, 10 categories show 7 plus "more", and 3 show 3 plus "more". With none,
     * the grid is hidden.
     */
    override fun onQueryBusinessCategoryListCallBack(list: MutableList<BusinessCategory>?) {
        if (!list.isNullOrEmpty()) {
            mCategoryRecyclerView.visibility = View.VISIBLE
            var categoryList: MutableList<BusinessCategory> = list
            if (list.size >= 8) {
                categoryList = list.subList(0, 7)
            }
            val businessCategory = BusinessCategory()
            businessCategory.name = getString(R.string.more)
            businessCategory.type = business_categoryType_more
            categoryList.add(businessCategory)
            mBusinessCategoryAdapter.setList(categoryList)
        } else {
            mBusinessCategoryAdapter.setList(list)
            mCategoryRecyclerView.visibility = View.GONE
        }
    }


    /**
     * Fills the address label and copies name and address into mapAddress, keeping its
     * coordinates.
     */
    override fun on_map_geocode_callback(mapAddress: MapAddress?) {
        tvAddress.text = mapAddress?.address
        this.mapAddress.name = mapAddress?.name
        this.mapAddress.address = mapAddress?.address
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "requestCode $requestCode result $resultCode")
        // The location settings page sets no result (it returns cancelled), so its return counts
        // whatever the result code.
        if (resultCode == Activity.RESULT_OK || requestCode == req_code_gps) {
            // After the settings page, permission is requested again and the location is fetched,
            // whether or not the user turned location on.
            if (requestCode == req_code_gps) {
                Log.d(TAG, "req_code_gps ")
                checkLocationPermission(checkLocationPermissionsType_request_location)
            } else if (requestCode == req_search_location) {
                // The picker returns a MapAddress as JSON; when no JSON comes back, nothing
                // changes.
                val paramsJson = data?.getStringExtra("MapAddressJson")
                if (!TextUtils.isEmpty(paramsJson)) {
                    val address: MapAddress = JsonUtil.fromJson(paramsJson, MapAddress::class.java)
                    isAutoRefresh = false
                    tvAddress.text = address.address
                    // When the picker gives no address, the label is filled later by reverse
                    // geocoding.
                    if (TextUtils.isEmpty(address.address)) {
                        map_geocode(address.lat, address.lon)
                    }
                    // Only a non-zero coordinate updates mapAddress and pins the location; name
                    // and address are replaced only when they are non-empty.
                    if (address.lat != 0.0 || address.lon != 0.0) {
                        mapAddress.lat = address.lat
                        mapAddress.lon = address.lon
                        if (!TextUtils.isEmpty(address.address)) {
                            mapAddress.address = address.address
                        }
                        if (!TextUtils.isEmpty(address.name)) {
                            mapAddress.name = address.name
                        }
                        hasSetAddressWithMySelf = true
                    }
                    // The coordinates go into the request even at 0,0, and then page 1 is
                    // reloaded.
                    getMerchant_search_request()?.let {
                        it.lat = address.lat
                        it.lon = address.lon
                        it.pageId = 1
                    }
                    resetData()
                }
            }
        }
    }

}
