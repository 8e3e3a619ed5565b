/*
 * Shows one merchant store's page: name, hours, address, photo banner, set-meal list, coupon rows
 * and ATM notice. Store data comes either from JSON injected by the launcher or from the
 * presenter's merchant_store_fetch, whose callback stores businessShop and calls updateView to
 * redraw every section from it. Coupon claims go to the presenter, and the claim callback flips
 * isClaimed on the matching entry in mCouponList before rebuilding the coupon row. Buttons are
 * throttled to one click per second and lead to map navigation, ride hailing through UniHelper,
 * dialing, sharing, paying and other routes. mBind must be inflated by setViewBindView before
 * initView or initListener touch it.
 */
package com.zs.paypay.moduleproduct.business.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.moduleshare.ShareDialogManager
import com.example.moduleshare.data.ShareData
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.dialog.NavigateDialogController
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.WebBaseBody
import com.zs.paypay.modulebase.net.url.URLFactory
import com.zs.paypay.modulebase.uni.UniHelper
import com.zs.paypay.modulebase.utils.ActivityManager
import com.zs.paypay.modulebase.utils.Display
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.detail.BusinessShopDetailContract
import com.zs.paypay.moduleproduct.business.data.business.BusinessShop
import com.zs.paypay.moduleproduct.business.data.business.QRCodeResult
import com.zs.paypay.moduleproduct.business.data.business.SetMeal
import com.zs.paypay.moduleproduct.business.data.business.ShopAddress
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Claim_coupon_request
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Merchant_store_fetch_request
import com.zs.paypay.moduleproduct.business.presenter.BusinessShopDetailPresenter
import com.zs.paypay.moduleproduct.business.utils.CouponDesHelper
import com.zs.paypay.moduleproduct.business.utils.ShopActivityFormatUtils
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessDetailBinding
import com.zs.paypay.moduleproduct.view.BusinessDetailCouponView
import com.zs.paypay.moduleproduct.view.ShopTakingPhotosAdapter
import java.util.Stack
import java.util.concurrent.TimeUnit

@Route(path = "/product/BusinessDetailActivity")
class BusinessDetailActivity : BaseNetWorkActivity<BusinessShopDetailPresenter>(),
    BusinessShopDetailContract.DetailView, OnReceiveCouponListener {
    /**
     * The store currently on screen, replaced by each fetch callback and read by every click
     * handler, so it is null until JSON or a fetch supplies it.
     */
    var businessShop: BusinessShop? = null
    private lateinit var mBusinessDetailSetMealListAdapter: BusinessDetailSetMealListAdapter
    private lateinit var mBind: ActivityBusinessDetailBinding
    /**
     * Assigned in updateView only when the store has an image list; initBanner reads it right
     * after.
     */
    private lateinit var mShopTakingPhotosAdapter: ShopTakingPhotosAdapter

    /**
     * When non-empty, this is parsed in initView so the page renders at once, before the refresh
     * fetch returns.
     */
    @JvmField
    var businessShopJson: String? = null

    /**
     * -1 means no id was passed; it is later overwritten by the fetched store's id and used for
     * the share URL.
     */
    @JvmField
    var mStoreId: Int = -1

    /**
     * Passed through unchanged to the pay screen by payMoney.
     */
    @JvmField
    var businessCouponJson: String? = null
    private var mBusinessDetailCouponView: BusinessDetailCouponView? = null
    private var mCoupon: BusinessShop.Coupon? = null
    /**
     * Parsed from couponListJson in updateView; entries may be null and are skipped when drawing,
     * and claim callbacks change isClaimed in place.
     */
    private var mCouponList: List<BusinessShop.Coupon>? = null
    override fun getLayoutResID(): Int {
        return R.layout.activity_business_detail
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityBusinessDetailBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): BusinessShopDetailPresenter {
        // The activity is handed in as the contract view, so the presenter's results arrive in the
        // callbacks at the end of this class.
        return BusinessShopDetailPresenter(this)
    }

    /**
     * Up to three fetches can start here: one for the storeId inside businessShopJson, one for
     * mStoreId and one for an id found by getShareIntent; each callback redraws the whole page.
     */
    override fun initView() {
        super.initView()
        mBusinessDetailSetMealListAdapter = BusinessDetailSetMealListAdapter()
        mBind.groupBuyingRecyclerView.layoutManager = LinearLayoutManager(this)
        mBind.groupBuyingRecyclerView.adapter = mBusinessDetailSetMealListAdapter
        // If parsing yields null, updateView returns early and merchant_store_fetch sends nothing,
        // because the id is null.
        if (!TextUtils.isEmpty(businessShopJson)) {
            businessShop =
                JsonUtil.fromJson(businessShopJson, object : TypeToken<BusinessShop?>() {}.type)
            merchant_store_fetch(businessShop?.storeId)
            updateView()
        }
        if (mStoreId != -1) {
            merchant_store_fetch(mStoreId)
        }
        mBind.tvBack.text = "<"
        getShareIntent(intent)
        val lp = mBind.doorstepShopViewPager2.layoutParams
        // The banner is 57% of the screen width, e.g. a 1080 px wide screen gives 1080 * 0.57 =
        // 615.6, truncated to 615 px.
        lp.height = (Display.getScreenWidth() * 0.57).toInt()
        mBind.doorstepShopViewPager2.layoutParams = lp
    }

    /**
     * A null id sends no request; the Int is widened to Long for the request object.
     */
    private fun merchant_store_fetch(storeId: Int?) {
        if (storeId != null) {
            val request = Merchant_store_fetch_request(storeId.toLong())
            presenter.merchant_store_fetch(request)
        }
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap opens only one screen or dialog.
        mBind.navigation.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { navigationToShop() }
        mBind.callCar.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { callCarByUni() }
        mBind.callPhone.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { callPhoneToShopper(businessShop?.phone) }

        mBind.shareImage.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { shareStore() }
        mBind.pay.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { payMoney(businessShop?.tokenId) }
        mBind.tvBack.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onBackPressed() }

        mBind.lookAllCoupon.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { look_allCoupon() }

        mBind.ivAtm.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { lookAtmProtocol() }

        // Tapping a row and tapping its bugGroupBuying button both open the same set-meal screen.
        mBusinessDetailSetMealListAdapter.setOnItemClickListener { _, _, i ->
            bugGroupBuying(
                mBusinessDetailSetMealListAdapter.data[i] as SetMeal
            )
        }
        // The child id must be registered, or the adapter never calls the child-click listener
        // below.
        mBusinessDetailSetMealListAdapter.addChildClickViewIds(R.id.bugGroupBuying)
        mBusinessDetailSetMealListAdapter.setOnItemChildClickListener { _, view, i ->
            val item = mBusinessDetailSetMealListAdapter.data[i] as SetMeal
            when (view.id) {
                R.id.bugGroupBuying -> {
                    bugGroupBuying(item)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance reads the new intent so that a shared link can switch the page to
        // another store.
        getShareIntent(intent)
    }

    /**
     * The id comes from the "id" int extra first; if that is 0 and a data URI exists, the URI's
     * "id" query parameter is used instead. For example, a link ending in ?id=42 with no extra
     * fetches store 42. An id of 0 means none, and couponId is only logged.
     */
    private fun getShareIntent(intent: Intent?) {
        if (intent != null) {
            var ID = intent.getIntExtra("id", 0)
            val couponId = intent.getIntExtra("couponId", 0)
            Log.d(TAG, "ID " + ID + "  couponId " + couponId + " ")
            val uri = intent.data
            if (uri != null) {
                if (ID == 0) {
                    val idString = uri.getQueryParameter("id")
                    val tempId: Int = NumberUtils.strToInt(idString)
                    if (tempId != 0) {
                        ID = tempId
                    }
                    Log.d(TAG, "idString " + idString + "   ")
                }
                if (couponId == 0) {
                    val couponIdString = uri.getQueryParameter("couponId")
                    Log.d(TAG, "couponIdString " + couponIdString + "   ")
                }
            }
            if (ID != 0) {
                merchant_store_fetch(ID)
            }
        }

    }

    /**
     * Back with no known activity stack behaves normally. When this is the only activity in the
     * stack, as after opening a shared link, back starts home if the user is logged in and login
     * otherwise. CLEAR_TASK with NEW_TASK makes that screen the new root of a fresh task.
     */
    override fun onBackPressed() {
        val activityStack: Stack<Activity>? = ActivityManager.getActivityStack()
        if (activityStack == null || activityStack.isEmpty()) {
            super.onBackPressed()
        } else {
            if (activityStack.size == 1) {
                if (LocalUser.getLocalUser().isLogin) {
                    ARouter.getInstance().build("/home/HomeMainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()

                } else {
                    ARouter.getInstance().build("/account/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The link is the HTML root plus "s/store/" plus mStoreId, e.g. id 12 gives root +
     * "s/store/12". Before any id is known, the path ends in -1.
     */
    private fun shareStore() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val url: String = URLFactory.getS_HTML_ROOT_URL() + "s/store/" + mStoreId
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.putExtra(Intent.EXTRA_TITLE, "EXTRA_TITLE")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val shareData = ShareData()
        shareData.url = (url)
        // The second assignment replaces the first, so the shared text is the store name on one
        // line and the link on the next.
        shareData.url = ("""${businessShop?.name}
$url""")
        ShareDialogManager().showDialog(this, shareData)
    }


    /**
     * The SetMeal is changed in place: goodsId is copied from id and storeId from the current
     * shop. The storeId extra stays 0 when the shop or its storeId is null.
     */
    private fun bugGroupBuying(item: SetMeal) {
        item.goodsId = item.id.toLong()
        var id: Long = 0
        val storeId = businessShop?.storeId
        if (storeId != null) {
            item.storeId = storeId
            id = storeId.toLong()
        }
        ARouter.getInstance().build("/product/BusinessSetMealDetailActivity")
            .withString("SetMealJson", JsonUtil.toJson(item))
            .withString("ACTION", "buy_group_buying")
            .withLong("storeId", id)
            .navigation()
    }

    private fun look_allCoupon() {
        // The dialog receives the store id, which may be null before the store is known.
        val dialogFragment = CouponListDialogFragment(businessShop?.storeId)
        dialogFragment.show(supportFragmentManager)
    }

    /**
     * Indicators sit on the right, with dp sizes converted to pixels. Tapping a page opens the
     * preview with the whole image list, starting at the tapped position. A null or empty list
     * opens nothing.
     */
    private fun initBanner() {
        (mBind.doorstepShopViewPager2 as Banner<String, ShopTakingPhotosAdapter>)
            .setAdapter(mShopTakingPhotosAdapter)
            .setIndicator(CircleIndicator(this))
            .setIndicatorSelectedColorRes(R.color.colorAccent)
            .setIndicatorNormalColorRes(R.color.common_diver).setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorSpace(BannerUtils.dp2px(20f).toInt())
            .setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f).toInt()))
            .setIndicatorWidth(15, 15)
            .setOnBannerListener { _, position: Int ->
                val url: ArrayList<String>? = businessShop?.imgUrls() as ArrayList<String>?
                if (url != null && !url.isEmpty()) {
                    ARouter.getInstance().build("/base/ImagePreviewActivity")
                        .withStringArrayList("image_preview_url_list", url)
                        .withInt("image_preview_current_position", position)
                        .navigation()
                }
            }
    }

    private fun callPhoneToShopper(phone: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; a null phone becomes the text "tel:null".
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }


    /**
     * Does nothing until a store is loaded; otherwise it shows the navigation chooser for the
     * store's coordinates.
     */
    private fun navigationToShop() {
        if (businessShop != null) {
            NavigateDialogController(this, businessShop!!.lat, businessShop!!.lon).let {
                SmartDialog.solo(this).setCustomViewController(it).setOnDismissListener { dialog ->
                    dialog?.dismiss()
                }.show()
            }
        }
    }

    /**
     * When the store is known, its address, coordinates and name are packed into ShopAddress JSON
     * and placed in uniExtraData. The whole BaseBody is then serialized again and passed to
     * UniHelper. Without a store, the body goes without extra data.
     */
    private fun callCarByUni() {
        val body = BaseBody<Any>()
        if (businessShop != null) {
            val shopAddress = ShopAddress(
                businessShop?.addressDetail,
                businessShop?.addressPick,
                businessShop!!.lat,
                businessShop!!.lon,
                businessShop!!.name,
                "des"
            )
            body.uniExtraData = JsonUtil.toJson(shopAddress)
        }

        val json = JsonUtil.toJson(body)
        val appId = "__UNI__APP_ID_PLACEHOLDER"
        val pushAppId = "uni-app-tleva"
        UniHelper.getInstance().initUniApp(appId, pushAppId, this, json)
    }

    /**
     * The shop is re-serialized here, so the pay screen gets the latest fetched data; the coupon
     * JSON is the one received at launch.
     */
    private fun payMoney(mToKey: String?) {
        ARouter.getInstance().build("/product/BusinessPayActivity")
            .withString("businessShopJson", JsonUtil.toJson(businessShop))
            .withString("businessCouponJson", businessCouponJson).navigation()
    }

    /**
     * Redraws every section from businessShop. The coupon containers are cleared and the adapters
     * replaced, so repeated calls after each fetch replace views rather than add to them.
     */
    fun updateView() {
        if (businessShop == null) return
        mBind.tvShopName.text = businessShop?.name
        mBind.tvPropaganda.text = businessShop?.storeDesc

        val mFormatUtils = ShopActivityFormatUtils()
        val workDay: String = mFormatUtils.formatWorkday(businessShop?.workDay, this)
        val workTime: String? = businessShop?.formatTime

        mBind.tvActivityTime.text = workDay + "\n" + workTime
        mBind.tvAddress.text = businessShop?.addressPick.toString() + "\n" + businessShop?.addressDetail
        // A missing sales figure shows as "0", e.g. "<label>:0".
        val sales =
            if (businessShop?.salesStr != null) businessShop?.salesStr!! else "0"
        mBind.tvSales.text = getString(R.string.sacel_number) + ":" + sales
        val mToKenList = businessShop?.imgUrls()
        // A new adapter is built only when the image list is non-null; the banner is then bound to
        // it.
        mToKenList?.let {
            mShopTakingPhotosAdapter = ShopTakingPhotosAdapter(this, it)
            mShopTakingPhotosAdapter.setDatas(it)
        }
        initBanner()


        val setMealJson = businessShop?.goodsListJson
        // A null or empty goodsListJson hides both the title and the list.
        if (!TextUtils.isEmpty(setMealJson)) {
            val setMealList = JsonUtil.fromJson<List<SetMeal>>(
                setMealJson,
                object : TypeToken<List<SetMeal>>() {}.type
            )
            mBusinessDetailSetMealListAdapter.setList(setMealList)
            mBind.groupBuyingTitle.visibility = View.VISIBLE
            mBind.groupBuyingRecyclerView.visibility = View.VISIBLE
        } else {
            mBind.groupBuyingTitle.visibility = View.GONE
            mBind.groupBuyingRecyclerView.visibility = View.GONE
        }

        mCouponList = JsonUtil.fromJson(
            businessShop?.couponListJson,
            object : TypeToken<List<BusinessShop.Coupon?>?>() {}.type
        )
        // The whole coupon block is hidden when the parsed list is null or empty.
        if (mCouponList.isNullOrEmpty()) {
            mBind.couponContainer.visibility = View.GONE
        } else {
            mBind.couponContainer.visibility = View.VISIBLE
        }
        updateCouponListView()

        // System coupons are plain strings shown as chips; special coupons are formatted from
        // their amounts.
        createSystemCoupon(businessShop?.systemCouponList, mBind.systemCouponContainer)
        mBind.otherSpecialCouponLayout.removeAllViews()
        createSpecialCoupon(businessShop, mBind.otherSpecialCouponLayout)

        // Shown only when openAtm is exactly "Y". The hint gets atmStr with "%" added, e.g. "0.6"
        // gives "0.6%".
        if ("Y" == businessShop?.openAtm) {
            mBind.ivAtm.visibility = View.VISIBLE
            mBind.tvAtmTitle.visibility = View.VISIBLE
            mBind.tvAtmHint.visibility = View.VISIBLE
            mBind.tvAtmHint.text =
                getString(R.string.recharge_free_and_withdraw_has_cost, businessShop?.atmStr + '%')
        } else {
            mBind.ivAtm.visibility = View.GONE
            mBind.tvAtmTitle.visibility = View.GONE
            mBind.tvAtmHint.visibility = View.GONE
        }
    }

    private fun lookAtmProtocol() {
        val atmProtocolUrl = URLFactory.getShopAtmAgreement()
        val baseBody = WebBaseBody()
        // The agreement URL is turned into a page URL by WebBaseBody before it goes into the
        // dialog.
        val webUrl = baseBody.getWebUrl(atmProtocolUrl)
        ShopAtmProtocolPageDialogFragment(this, webUrl)
            .show(supportFragmentManager, "shopAtmProtocolPageDialogController")
    }

    /**
     * Clears the row first, so an empty list leaves it empty. A single coupon keeps its natural
     * width; with several, each gets width 0 and weight 1, so they share the row equally.
     */
    private fun updateCouponListView() {
        mBind.couponListContainer.removeAllViews()
        var params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The right margin is converted from 10 sp to pixels.
        params.rightMargin = Display.sp2Px(10f, this.resources).toInt()
        if (mCouponList.isNullOrEmpty()) {
            return
        }
        mBind.couponListContainer.visibility = View.VISIBLE
        if (mCouponList!!.size == 1) {
            params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            params.weight = 1f
        }
        val receivedBackgroundColor = Color.parseColor("#33FF0000")
        var index = 0
        // Null entries are skipped before index is incremented, so they take none of the two
        // visible slots.
        for (coupon in mCouponList!!) {
            if (coupon == null) {
                continue
            }
            val view = BusinessDetailCouponView(this)
            index++
            var couponButtonDes = getString(R.string.Received)
            // A coupon without an id or storeId still takes a slot, as an invisible view, so the
            // layout width stays the same.
            if (coupon.id == null || coupon.storeId == null) {
                view.visibility = View.INVISIBLE
            } else {
                if (!coupon.isClaimed) {
                    couponButtonDes = getString(R.string.receive)
                }
                view.setContent(
                    CouponDesHelper.format(
                        this,
                        coupon.couponType,
                        coupon.conditionalAmount,
                        coupon.discountAmount
                    ).couponDes, couponButtonDes
                )
                // The coupon is kept in the tag so the listener works on the coupon of this view.
                view.statusTextView.tag = coupon
                view.statusTextView.setOnClickListener { v: View ->
                    val coupon1 = v.tag as BusinessShop.Coupon?
                    if (!coupon1!!.isClaimed) {
                        presenter.claim_coupon(Claim_coupon_request(coupon1.id))
                    }
                }
            }

            if (!coupon.isClaimed) {
                // Unclaimed coupons get a transparent background; claimed ones get the received
                // tint.
                view.statusTextView.setBackgroundColor(0)
            } else {
                view.statusTextView.setBackgroundColor(receivedBackgroundColor)
            }
            mBind.couponListContainer.addView(view, params)
            // At most two coupons are shown
            if (index > 1) {
                return
            }
        }
    }

    /**
     * QR scan results are ignored on this screen.
     */
    override fun onScan_qrcodeCallback(qrCodeResult: QRCodeResult?) {
    }

    /**
     * Hidden when the store has no special coupons. Each coupon becomes a TextView with its
     * auto-receive description, and the padding values are raw pixels.
     */
    private fun createSpecialCoupon(item: BusinessShop?, otherCouponLayout: LinearLayout) {
        val specialCouponList = item?.specialCouponList
        if (specialCouponList.isNullOrEmpty()) {
            otherCouponLayout.visibility = View.GONE
            return
        }
        otherCouponLayout.visibility = View.VISIBLE
        otherCouponLayout.removeAllViews()
        val context: Context = this@BusinessDetailActivity
        val color = ContextCompat.getColor(context, R.color.color_e062d)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = Display.dp2Px(5f, resources).toInt()
        params.rightMargin = Display.dp2Px(10f, resources).toInt()
        for (coupon in specialCouponList) {
            val view = TextView(context)
            view.setTextColor(color)
            view.setPadding(20, 10, 20, 10)
            view.textSize = 13f
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = CouponDesHelper.formatAutoCoupon(
                context,
                coupon.couponType,
                coupon.conditionalAmount,
                coupon.discountAmount,
                coupon.autoReceiveConsumeAmount,
                coupon.autoReceiveAmountType
            ).couponDes
            otherCouponLayout.addView(view, params)
        }
    }

    /**
     * Hidden when the list is null or empty. Each string becomes a single-line, ellipsized chip,
     * and the FlexboxLayout wraps the chips across lines.
     */
    private fun createSystemCoupon(
        dataList: List<String>?,
        systemCouponContainer: FlexboxLayout
    ) {
        if (dataList.isNullOrEmpty()) {
            systemCouponContainer.visibility = View.GONE
            return
        }
        val context: Context = this@BusinessDetailActivity
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = Display.dp2Px(5f, resources).toInt()
        params.rightMargin = Display.dp2Px(10f, resources).toInt()
        systemCouponContainer.visibility = View.VISIBLE
        systemCouponContainer.removeAllViews()
        for (couponDes in dataList) {
            val view = TextView(context)
            view.setTextColor(color)
            view.setSingleLine()
            view.setPadding(20, 10, 20, 10)
            view.textSize = 13f
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = couponDes
            view.setBackgroundResource(R.drawable.bg_color_primary_five_round_stroke)
            systemCouponContainer.addView(view, params)
        }
    }

    /**
     * A null result clears businessShop, and updateView then returns early, so the views last
     * drawn stay on screen.
     */
    override fun onMerchant_store_fetchCallback(businessShop: BusinessShop?) {
        this.businessShop = businessShop
        updateView()
        if (businessShop != null && businessShop.storeId != null) {
            // Keeps mStoreId in step with the loaded store, so the share link points to the page
            // being shown.
            mStoreId = businessShop.storeId!!
        }
    }


    /**
     * Matching compares the second argument with each coupon's id; every match is marked claimed,
     * then the row is rebuilt so its label and tint change. A null list does nothing, and an empty
     * one just clears the row.
     */
    override fun on_claim_coupon_callback(storeCouponId: Int?, integer: Int?) {
        if (mCouponList == null) {
            return
        }
        if (mCouponList!!.isEmpty()) {
            updateCouponListView()
            return
        }
        for (coupon1 in mCouponList!!) {
            if (coupon1 != null && integer == coupon1.id) {
                coupon1.isClaimed = true
            }
        }
        updateCouponListView()
    }

    override fun onReceivedCoupon(storeId: Int, couponId: Int) {
        // couponId fills both positions so that the match against the second argument finds the
        // coupon; storeId is not passed on.
        on_claim_coupon_callback(couponId, couponId);
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
