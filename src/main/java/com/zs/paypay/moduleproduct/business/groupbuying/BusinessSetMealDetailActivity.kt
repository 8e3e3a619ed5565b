/*
 * Shows one set-meal offer, either as a catalog item or as an existing order, and lets the user
 * buy, reorder, share, refund or verify it. initData picks a source: an order number triggers an
 * order-detail request, otherwise a goods id triggers a fetch. Both presenter callbacks end in
 * updateView, which stores mSetMealDetail and fills the views. mSetMealDetail stays null until
 * then, and sharing, buying and the result pages all read it. A purchase goes presenter →
 * on_user_buy_goods_callback → CashierManager, whose listener set in initListener finishes the
 * screen on success or error; refund and verification results also finish it.
 */
package com.zs.paypay.moduleproduct.business.groupbuying

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.moduleshare.ShareDialogManager
import com.example.moduleshare.data.ShareData
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.net.url.URLFactory
import com.zs.paypay.modulebase.utils.ActivityManager
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.Display
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.view.LoadingDialog
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulecashier.cashier.CashierManager
import com.zs.paypay.modulecashier.cashier.CashierRequest
import com.zs.paypay.modulecashier.data.PayApplyResult
import com.zs.paypay.modulecashier.data.SystemError
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.SetMealDetailContract
import com.zs.paypay.moduleproduct.business.data.BuyGoodsResult
import com.zs.paypay.moduleproduct.business.data.OrderActionResult
import com.zs.paypay.moduleproduct.business.data.User_apply_refund_result
import com.zs.paypay.moduleproduct.business.data.Verified_consume_Result
import com.zs.paypay.moduleproduct.business.data.business.BusinessOrderDetail
import com.zs.paypay.moduleproduct.business.data.event.RefreshCGroupBuyingListEvent
import com.zs.paypay.moduleproduct.business.dataprovider.Merchant_goods_fetch_request
import com.zs.paypay.moduleproduct.business.dataprovider.User_apply_refund_request
import com.zs.paypay.moduleproduct.business.dataprovider.User_buy_goods_request
import com.zs.paypay.moduleproduct.business.dataprovider.Verified_consume_request
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Merchant_goods_order_detail_request
import com.zs.paypay.moduleproduct.business.groupbuying.data.GroupBuying
import com.zs.paypay.moduleproduct.business.groupbuying.data.SetMealDetail
import com.zs.paypay.moduleproduct.business.presenter.SetMealDetailPresenter
import com.zs.paypay.moduleproduct.business.utils.SetMealDesHelper
import com.zs.paypay.moduleproduct.business.utils.ShopActivityFormatUtils
import com.zs.paypay.moduleproduct.business.utils.StringUtils
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessGroupBuyingDetailBinding
import com.zs.paypay.moduleproduct.view.ShopTakingPhotosAdapter

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

@Route(path = "/product/BusinessSetMealDetailActivity")
class BusinessSetMealDetailActivity : BaseNetWorkActivity<SetMealDetailPresenter>(), SetMealDetailContract.View {
    /**
     * Parsed in initData only for its goodsId and storeId.
     */
    @JvmField
    var mGroupBuyingJson: String? = null

    /**
     * -1 means no id was passed; updateView overwrites it with the loaded detail's id.
     */
    @JvmField
    var mGroupBuyingId = -1

    /**
     * -1 means unknown; initData, getShareIntent and the order-detail callback replace it, and
     * shareSetMeal and bugGroupBuying fall back to the detail's storeId while it is still -1.
     */
    @JvmField
    var mBusiness_storeId = -1L

    /**
     * Non-empty only when opened for an existing order; it selects the order-detail request and
     * feeds the refund, verification and QR code calls.
     */
    @JvmField
    var mGoodsOrderNo = ""

    /**
     * "group_buying_merchant_verification" turns the pay button into merchant verification and
     * hides the refund controls in updateView.
     */
    @JvmField
    var mAction: String? = null

    /**
     * "Unused", "Finished" or "Expired" switches the pay button to reorder; any other value keeps
     * purchase behavior.
     */
    @JvmField
    var mGroupBuyingStatus: String? = null
    private lateinit var mBinding: ActivityBusinessGroupBuyingDetailBinding
    private lateinit var mShopTakingPhotosAdapter: ShopTakingPhotosAdapter
    /**
     * Null until a detail callback reaches updateView; until then sharing is skipped and buying
     * does nothing.
     */
    private var mSetMealDetail: SetMealDetail? = null

    override fun createPresenter(): SetMealDetailPresenter {
        return SetMealDetailPresenter(this)
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getLayoutResID(): Int {
        return 1
    }

    override fun setViewBindView() {
        super.setViewBindView()
        // mBinding is lateinit, so every other method that touches views depends on this having
        // run first.
        mBinding = ActivityBusinessGroupBuyingDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView() {
        super.initView()
        mBinding.titleBar.rightImageView.setImageResource(R.drawable.ic_share)
        mBinding.titleBar.setRightImageViewVisible(true)
        val layoutParams = mBinding.banner.layoutParams
        // Banner height is 40% of the screen width, e.g. a 1080 px wide screen gives 432 px.
        val arg = Display.getScreenWidth() * 0.4
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = arg.toInt()
        mBinding.banner.layoutParams = layoutParams
    }

    override fun initData() {
        super.initData()
        // The id comes from the JSON extra first, then mGroupBuyingId overrides it when not -1; an
        // order number outranks both below.
        var groupBuyingId: String? = ""
        if (!TextUtils.isEmpty(mGroupBuyingJson)) {
            val tokenTypeF = object : TypeToken<GroupBuying>() {}.type
            val groupBuying = JsonUtil.fromJson(mGroupBuyingJson, tokenTypeF) as GroupBuying
            // A null goodsId leaves the id null, so no fetch happens unless mGroupBuyingId was
            // passed.
            groupBuyingId = if (groupBuying.goodsId != null) groupBuying.goodsId.toString() else null
            val storeIdD = groupBuying.storeId
            // storeId arrives as a Double and 0.0 counts as absent, e.g. 12.0 becomes 12L while
            // 0.0 keeps the previous value.
            if (storeIdD != 0.0) {
                mBusiness_storeId = storeIdD.toLong()
            }
        }
        if (mGroupBuyingId != -1) {
            groupBuyingId = mGroupBuyingId.toString()
        }
        // When an order number is present, only the order-detail request is made and any goods id
        // is ignored.
        if (!TextUtils.isEmpty(mGoodsOrderNo)) {
            val groupBuyingDetailRequest = Merchant_goods_order_detail_request(mGoodsOrderNo)
            presenter.merchant_goods_order_detail(groupBuyingDetailRequest)
        } else {
            if (!TextUtils.isEmpty(groupBuyingId)) {
                val groupBuyingDetailRequest = Merchant_goods_fetch_request(groupBuyingId)
                presenter.merchant_goods_fetch(groupBuyingDetailRequest)
            }
        }
        if (!TextUtils.isEmpty(mAction)) {
            if ("group_buying_merchant_verification" == mAction) {
                mBinding.pay.text = getString(R.string.merchant_verification)
            }
            if ("buy_group_buying" == mAction) {
            }
        }
        // This sets only the initial state; updateView can hide applyRefund again (isCanRefund
        // false, Finished, or verification mode), so an Unused order shows refund only if the
        // detail allows it.
        if (!TextUtils.isEmpty(mGroupBuyingStatus)) {
            if ("Unused" == mGroupBuyingStatus) {
                mBinding.groupBuyingCode.visibility = View.VISIBLE
                mBinding.groupBuyingCodeHint.visibility = View.VISIBLE
                mBinding.applyRefund.visibility = View.VISIBLE
                mBinding.pay.text = getString(R.string.another_order)
            }
            if ("Finished" == mGroupBuyingStatus) {
                mBinding.groupBuyingCode.visibility = View.GONE
                mBinding.groupBuyingCodeHint.visibility = View.GONE
                mBinding.pay.text = getString(R.string.another_order)
            }
            if ("Expired" == mGroupBuyingStatus) {
                mBinding.groupBuyingCode.visibility = View.VISIBLE
                mBinding.groupBuyingCodeHint.visibility = View.VISIBLE
                mBinding.pay.text = getString(R.string.another_order)
            }
        }
        // If the intent also carries an "id" or a link query, a second detail request can be sent;
        // whichever callback arrives last is what updateView shows.
        getShareIntent(intent)
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst drops repeat taps within one second, so a double tap opens one dialog or
        // sends one request.
        mBinding.pay.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { o ->
            if ("group_buying_merchant_verification" == mAction) merchant_verification() else this.bugGroupBuying()
        }
        mBinding.applyRefund.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { o -> showApplyRefundDialog() }
        mBinding.titleBar.rightImageView!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { o -> shareSetMeal() }
        // Both success and error paths of this listener leave the screen via finish.
        CashierManager.getIntense().setOnOrderResultListener(object : CashierManager.OnOrderResultListener {
            override fun onOrderResultError(systemError: SystemError) {
                onTradeSystemErrorCallback(systemError)
            }

            override fun onOrderError(msg: String, errorCode: String) {
                // A plain message and code are wrapped in a SystemError so both error paths share
                // one result page.
                val systemError = SystemError("", msg, errorCode)
                onTradeSystemErrorCallback(systemError)
            }

            override fun onOrderSuccess(payApplyResult: PayApplyResult, cashierRequest: CashierRequest) {
                this@BusinessSetMealDetailActivity.on_user_buy_goods(payApplyResult, cashierRequest)
            }
        })
    }

    private fun shareSetMeal() {
        // Sharing is a no-op until a detail has loaded.
        val detail = mSetMealDetail ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val s_HTML_ROOT_URL = URLFactory.getS_HTML_ROOT_URL()
        var storeId = mBusiness_storeId.toString()
        // Falls back to the detail's own storeId, giving a link like root + "s/group/12/345" for
        // store 12 and goods 345.
        if (mBusiness_storeId == -1L) {
            storeId = detail.storeId.toString()
        }
        val url = s_HTML_ROOT_URL + "s/group/" + storeId + "/" + detail.id
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val shareData = ShareData()
        shareData.url = url
        var original = getString(R.string.origin_price)
        original = original + detail.originalPrice + "KZ"
        var current = getString(R.string.current_price)
        current = current + detail.currentPrice + "KZ"
        // The value handed to the share dialog becomes a text block: name, newline, original and
        // current price each suffixed "KZ", newline, link.
        shareData.url = detail.goodsName + "\n" + original + " - " + current + "\n" + url
        val mShareDialogManager = ShareDialogManager()
        mShareDialogManager.showDialog(this, shareData)
    }

    /**
     * Only the "id" and "storeId" extras and the link query are read for the new intent; the
     * injected fields keep their values from the first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getShareIntent(intent)
    }

    private fun getShareIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // The "id" extra wins; the link's query parameters are read only when it is empty.
        var id = intent.getStringExtra("id")
        val storeId = intent.getLongExtra("storeId", 0L)
        Log.d(TAG, "ID $id  storeId $storeId ")
        // 0 counts as absent, so an earlier store id is kept.
        if (storeId != 0L) {
            mBusiness_storeId = storeId
        }
        val data = intent.data
        if (data != null && TextUtils.isEmpty(id)) {
            val idString = data.getQueryParameter("id")
            val storeIdString = data.getQueryParameter("storeId")
            Log.d(TAG, "idString $idString   storeIdString $storeIdString")
            if (!TextUtils.isEmpty(idString)) {
                id = idString
            }
            if (!TextUtils.isEmpty(storeIdString)) {
                val aLong = NumberUtils.strToLong(storeIdString)
                // A parsed value of 0 leaves the store id unchanged.
                if (aLong != 0L) {
                    mBusiness_storeId = aLong
                }
            }
        }
        if (!TextUtils.isEmpty(id)) {
            // An id containing "no-" is handled as an order number: the marker is stripped and
            // order details are requested. mGoodsOrderNo is not set here, so refund, verification
            // and the QR code still depend on the extra.
            if (StringUtils.hasSpecial(id, "no-")) {
                id = StringUtils.replace(id, "no-")
                val groupBuyingDetailRequest = Merchant_goods_order_detail_request(id)
                presenter.merchant_goods_order_detail(groupBuyingDetailRequest)
            } else {
                val groupBuyingDetailRequest = Merchant_goods_fetch_request(id)
                presenter.merchant_goods_fetch(groupBuyingDetailRequest)
            }
        }
    }

    override fun onBackPressed() {
        val mActivityStack = ActivityManager.getActivityStack()
        // Normal back happens unless this is the only activity on the stack (e.g. opened from a
        // link); in that case it routes to home or login instead of closing the app.
        if (null == mActivityStack || mActivityStack.isEmpty() || mActivityStack.size > 1) {
            super.onBackPressed()
            return
        }
        val localUser = LocalUser.getLocalUser()
        if (localUser.isLogin) {
            // CLEAR_TASK with NEW_TASK empties the current task, removing this screen as well.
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
    }

    private fun showApplyRefundDialog() {
        SmartDialog.solo(this)
            .setTitle(R.string.warm_hint)
            .setMessage(R.string.applyRefund)
            .setNegative(R.string.cancel) { dialog -> dialog?.dismiss() }
            .setPositive(R.string.confirm) { dialog ->
                dialog?.dismiss()
                // Without an order number, confirming only dismisses the dialog.
                if (!TextUtils.isEmpty(mGoodsOrderNo)) {
                    applyRefundOrder(mGoodsOrderNo)
                }
            }
            .show()
    }

    private fun merchant_verification() {
        SmartDialog.solo(this)
            .setTitle(R.string.warm_hint)
            .setMessage(R.string.is_sure_verified)
            .setNegative(R.string.cancel) { dialog -> dialog?.dismiss() }
            .setPositive(R.string.confirm) { dialog ->
                dialog?.dismiss()
                // verified_consume sends nothing when mGoodsOrderNo is empty.
                this@BusinessSetMealDetailActivity.verified_consume()
            }
            .show()
    }

    private fun verified_consume() {
        if (!TextUtils.isEmpty(mGoodsOrderNo)) {
            val applyRefundRequest = Verified_consume_request(mGoodsOrderNo)
            presenter.verified_consume(applyRefundRequest)
        }
    }

    private fun applyRefundOrder(s: String) {
        if (!TextUtils.isEmpty(s)) {
            val applyRefundRequest = User_apply_refund_request(s)
            presenter.user_apply_refund(applyRefundRequest)
        }
    }

    private fun bugGroupBuying() {
        // For an existing order, pay means reorder: it opens the store page instead of buying
        // again.
        if (!TextUtils.isEmpty(mGroupBuyingStatus) &&
            ("Unused" == mGroupBuyingStatus ||
                    "Finished" ==
                    mGroupBuyingStatus || "Expired" ==
                    mGroupBuyingStatus)
        ) {
            // The store id is parsed from the loaded detail's storeId string, not taken from
            // mBusiness_storeId.
            val storeId = NumberUtils.strToInt(mSetMealDetail?.storeId)
            ARouter.getInstance().build("/product/BusinessDetailActivity")
                .withInt("storeId", storeId)
                .navigation()
            return
        }
        // A purchase needs a loaded detail; the result arrives in on_user_buy_goods_callback.
        if (mSetMealDetail != null) {
            val request = User_buy_goods_request()
            request.goodsType = "G"
            // -1 means no store id was resolved, so the detail's storeId string is parsed instead.
            request.storeId = if (mBusiness_storeId == -1L) NumberUtils.strToLong(mSetMealDetail?.storeId) else mBusiness_storeId
            request.goodsId = mSetMealDetail?.id?.toLong()
            request.payAmount = mSetMealDetail?.currentPrice
            presenter.user_buy_goods(request)
        }
    }

    private fun on_user_buy_goods(payApplyResult: PayApplyResult, cashierRequest: CashierRequest) {
        LoadingDialog.close()
        // The group list is started before the result page, so the result page shows on top and
        // back from it returns to the list.
        ARouter.getInstance().build("/product/MyGroupListActivity").navigation()
        // Set before serializing so the result page receives this order type inside the JSON.
        payApplyResult.orderType = "pay_to_business_shop_single"
        ARouter.getInstance()
            .build("/order/OrderResultActivity")
            .withString(
                "ORDER_RESULT_LOCAL_json",
                JsonUtil.toJson(payApplyResult)
            )
            .navigation()
        finish()
    }

    private fun onTradeSystemErrorCallback(systemError: SystemError) {
        val orderType: String = "buy_goods_group_buying"
        systemError.orderType = orderType
        ARouter.getInstance()
            .build("/order/OrderResultActivity")
            .withParcelable("SystemError", systemError)
            .navigation()
        // Dismisses any open SmartDialog before finishing so none stays attached to the closing
        // screen.
        SmartDialog.dismissAll()
        finish()
    }

    fun updateView(setMealDetail: SetMealDetail?) {
        // A null detail is ignored, so the screen keeps whatever it showed before.
        if (setMealDetail == null) {
            return
        }
        // Stored first so sharing, buying, the QR code and result pages use this detail.
        mGroupBuyingId = setMealDetail.id
        mSetMealDetail = setMealDetail
        var title = setMealDetail.goodsName
        mBinding.groupBuyingName.text = title
        val current = SetMealDesHelper.format(setMealDetail.currentPrice)
        mBinding.realAmount.text = current
        val original = SetMealDesHelper.format(setMealDetail.originalPrice)
        val mSpanStr = SpannableString(original)
        // Strikethrough spans the whole original price string.
        mSpanStr.setSpan(StrikethroughSpan(), 0, mSpanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.originAmount.text = mSpanStr
        title = ShopActivityFormatUtils().formatWorkday(setMealDetail.workDay, this)
        mBinding.useDate.text = title
        // Dates are cut from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; the text reads "<prefix>:
        // <start> <end>", or "<prefix>: <end>" without a start time.
        if (!TextUtils.isEmpty(setMealDetail.endTime)) {
            val dateProfix = getString(R.string.period_of_validity)
            var endTime = setMealDetail.endTime
            endTime = DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            var startTime = setMealDetail.startTime
            startTime = if (!TextUtils.isEmpty(startTime)) {
                val formatStartTime = DateUtil.format(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                "$dateProfix: $formatStartTime $endTime"
            } else {
                "$dateProfix: $endTime"
            }
            mBinding.dateLimit.text = startTime
            val dateToMillis = DateUtil.getStringToDate(setMealDetail.endTime, "yyyy-MM-dd HH:mm:ss")
            val currentTimeMillis = System.currentTimeMillis()
        } else {
            val dateProfix = getString(R.string.period_of_validity)
            val endTime: String = "$dateProfix: " + getString(R.string.长期)
            mBinding.dateLimit.text = endTime
        }
        // "disable" and "condition" turn the hint red, with "condition" inserting
        // refundConditionDate (empty when missing); any other value leaves the hint untouched.
        if (!TextUtils.isEmpty(setMealDetail.refundType)) {
            when (setMealDetail.refundType) {
                "available" -> mBinding.applyRefundHint.visibility = View.VISIBLE
                "disable" -> {
                    mBinding.applyRefundHint.setTextColor(Color.RED)
                    title = getString(R.string.it_can_not_refund_please_confirm)
                    mBinding.applyRefundHint.text = title
                    mBinding.merchantVerificationHint.visibility = View.GONE
                }
                "condition" -> {
                    title = setMealDetail.refundConditionDate
                    mBinding.applyRefundHint.setTextColor(Color.RED)
                    title = if (TextUtils.isEmpty(title)) {
                        ""
                    } else {
                        title
                    }
                    title = getString(R.string.it_can_refund_before_please_comfirm, title)
                    mBinding.applyRefundHint.text = title
                }
            }
        }
        // Order matters: isCanRefund sets the button first, then Finished status and verification
        // mode force it hidden.
        if (setMealDetail.isCanRefund) {
            mBinding.applyRefund.visibility = View.VISIBLE
        } else {
            mBinding.applyRefund.visibility = View.GONE
        }
        if ("Finished" == mGroupBuyingStatus) {
            mBinding.applyRefund.visibility = View.GONE
        }
        if ("group_buying_merchant_verification" == mAction) {
            mBinding.applyRefund.visibility = View.GONE
            mBinding.applyRefundHint.visibility = View.GONE
        }
        // Stock 0 disables pay and overrides any label set in initData; null stock leaves the
        // button enabled.
        if (setMealDetail.stock != null && setMealDetail.stock == 0) {
            mBinding.pay.setText(R.string.sell_out)
            mBinding.pay.isEnabled = false
        }
        // Each row spans the width; the name has weight 1 so the count sits at the right with a 10
        // dp gap.
        val linearLayout1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val tvParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvParams.weight = 1f
        tvParams.rightMargin = Display.dp2Px(10f, resources).toInt()
        // Cleared first so a second updateView, e.g. from two detail responses, does not duplicate
        // rows.
        mBinding.packageContainer.removeAllViews()
        setMealDetail.goodsContent?.let {
            for (data in it) {
                title = data.name
                val itemView = createView(title, data.count, tvParams)
                itemView.setBackgroundResource(R.drawable.bg_white_with_under_line)
                mBinding.packageContainer.addView(itemView, linearLayout1)
            }
        }
        mBinding.remarkContent.text = setMealDetail.goodsDescription
        // initBanner is called only here, after the lateinit adapter is assigned.
        setMealDetail.imageList?.let {
            mShopTakingPhotosAdapter = ShopTakingPhotosAdapter(this, it)
            mShopTakingPhotosAdapter.setDatas(it)
            this.initBanner()
        }
        if ("Unused" == mGroupBuyingStatus) {
            if (!TextUtils.isEmpty(mGoodsOrderNo)) {
                // Built as "VC-" + order number + "-" + goods id, e.g. order "A1" and id 7 give
                // "VC-A1-7"; the bitmap returns in on_createQRCodeWithId_callback.
                val qrCodeId = "VC-" + mGoodsOrderNo + "-" + setMealDetail.id
                presenter.createQRCodeWithId(qrCodeId)
            }
        }
    }

    /**
     * Builds one package row: the name next to "X <count>", at least 48 dp tall.
     */
    fun createView(name: String, count: Int, layoutParams: LinearLayout.LayoutParams): View {
        val linearLayout = LinearLayout(this)
        val tvTitle = TextView(this)
        linearLayout.gravity = Gravity.CENTER
        tvTitle.text = name
        linearLayout.addView(tvTitle, layoutParams)
        val tvCount = TextView(this)
        tvCount.text = "X $count"
        linearLayout.addView(tvCount)
        linearLayout.minimumHeight = Display.dp2Px(48f, resources).toInt()
        return linearLayout
    }

    private fun initBanner() {
        val banner = mBinding.banner as Banner<String, ShopTakingPhotosAdapter>
        banner.setAdapter(mShopTakingPhotosAdapter)
        banner.setIndicator(CircleIndicator(this@BusinessSetMealDetailActivity))
        banner.setIndicatorSelectedColorRes(R.color.colorAccent)
        banner.setIndicatorNormalColorRes(R.color.common_diver)
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        banner.setIndicatorSpace(BannerUtils.dp2px(20f).toInt())
        banner.setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f).toInt()))
        banner.setIndicatorWidth(15, 15)
        banner.setOnBannerListener(object : OnBannerListener<String> {
            override fun OnBannerClick(data: String?, position: Int) {
                // A tap opens the preview with the full list and the tapped index; a null or empty
                // list does nothing.
                val urlList = mSetMealDetail?.imageList as ArrayList<String>?
                if (!urlList.isNullOrEmpty()) {
                    ARouter.getInstance().build("/base/ImagePreviewActivity")
                        .withStringArrayList("image_preview_url_list", urlList)
                        .withInt("image_preview_current_position", position)
                        .navigation()
                }
            }
        })
    }

    /**
     * Maps the order into the SetMealDetail shape so updateView can render both sources.
     * currentPrice takes the amount paid. startTime is not copied, so validity shows only the end
     * date. A null response changes nothing.
     */
    override fun on_merchant_goods_order_detail_callback(businessOrderDetail: BusinessOrderDetail?) {
        val groupBuyingDetail = SetMealDetail()
        if (businessOrderDetail != null) {
            if (businessOrderDetail.goodsContent != null && businessOrderDetail.goodsContent.isNotEmpty()) {
                val packageDatas = mutableListOf<SetMealDetail.packageData>()
                businessOrderDetail.goodsContent.forEach {
                    val temp = SetMealDetail.packageData()
                    temp.name = it.name
                    temp.count = it.count
                    packageDatas.add(temp)
                }
                groupBuyingDetail.goodsContent = packageDatas
            }
            groupBuyingDetail.goodsDescription = businessOrderDetail.goodsDescription
            groupBuyingDetail.id = businessOrderDetail.goodsId
            groupBuyingDetail.goodsName = businessOrderDetail.goodsName
            groupBuyingDetail.originalPrice = businessOrderDetail.originalPrice
            groupBuyingDetail.currentPrice = businessOrderDetail.payAmount
            groupBuyingDetail.photoUrl = businessOrderDetail.photoUrl
            groupBuyingDetail.gmtVerifiedConsume = businessOrderDetail.gmtVerifiedConsume
            groupBuyingDetail.gmtRefund = businessOrderDetail.gmtRefund
            // storeId 0 is treated as absent and leaves mBusiness_storeId unchanged.
            if (businessOrderDetail.storeId != 0) {
                mBusiness_storeId = businessOrderDetail.storeId.toLong()
                groupBuyingDetail.storeId = businessOrderDetail.storeId.toString()
            }
            groupBuyingDetail.status = businessOrderDetail.status
            groupBuyingDetail.stock = businessOrderDetail.stock
            groupBuyingDetail.workDay = businessOrderDetail.workDay
            groupBuyingDetail.endTime = businessOrderDetail.endTime
            groupBuyingDetail.refundType = businessOrderDetail.refundType
            groupBuyingDetail.refundConditionDate = businessOrderDetail.refundConditionDate
            groupBuyingDetail.isCanRefund = businessOrderDetail.isCanRefund
            var imageInfosDTOS: MutableList<SetMealDetail.ImageInfosDTO?> = mutableListOf()
            if (businessOrderDetail.imageList != null && businessOrderDetail.imageList.isNotEmpty()) {
                businessOrderDetail.imageList.forEach { s ->
                    val infosDTO = SetMealDetail.ImageInfosDTO()
                    infosDTO.url = s
                    imageInfosDTOS.add(infosDTO)
                }
                groupBuyingDetail.imageInfos = imageInfosDTOS
            }
            updateView(groupBuyingDetail)
        }
    }

    override fun on_merchant_goods_fetch_callback(groupBuyingDetail: SetMealDetail?) {
        Log.d(TAG, "groupBuyingDetail: " + groupBuyingDetail.toString())
        updateView(groupBuyingDetail)
    }

    override fun on_user_buy_goods_callback(buyGoodsResult: BuyGoodsResult?) {
        // Without a trade token nothing happens; with one, the cashier takes over and reports back
        // through the listener set in initListener.
        if (!TextUtils.isEmpty(buyGoodsResult?.tradeToken)) {
            val cashierRequest = CashierRequest(buyGoodsResult?.tradeToken)
            cashierRequest.orderType = "buy_goods_group_buying"
            cashierRequest.payAmount = mSetMealDetail?.currentPrice.toString()
            cashierRequest.orderSource = JsonUtil.toJson(buyGoodsResult)
            CashierManager.getIntense().setCashierRequest(cashierRequest, this@BusinessSetMealDetailActivity)
        }
    }

    override fun on_createQRCodeWithId_callback(bitmap: Bitmap?) {
        // A null bitmap clears the code image.
        mBinding.groupBuyingCode.setImageBitmap(bitmap)
    }

    override fun on_user_apply_refund_callback(user_apply_refund_result: User_apply_refund_result?) {
        val businessOrderActionResult = OrderActionResult()
        businessOrderActionResult.originSource = JsonUtil.toJson(user_apply_refund_result)
        businessOrderActionResult.status = user_apply_refund_result?.status
        businessOrderActionResult.title = getString(R.string.applyRefund)
        // Joins the two strings with a space, e.g. "<applyRefund> <success>".
        businessOrderActionResult.statusTitle = "${getString(R.string.applyRefund)} ${getString(R.string.success)}"
        businessOrderActionResult.des = getString(R.string.预计实时到账)
        createOrderActionResult(businessOrderActionResult)
        // The event lets group-buying list screens reload after this screen finishes.
        EventBus.getDefault().post(RefreshCGroupBuyingListEvent())
    }

    override fun on_verified_consume_callback(verified_consume_Result: Verified_consume_Result?) {
        val businessOrderActionResult = OrderActionResult()
        businessOrderActionResult.originSource = JsonUtil.toJson(verified_consume_Result)
        businessOrderActionResult.status = verified_consume_Result?.status
        businessOrderActionResult.title = getString(R.string.merchant_verification)
        businessOrderActionResult.statusTitle = getString(R.string.Verified_successfully)
        createOrderActionResult(businessOrderActionResult)
        // Sent after the result page opens and this screen finishes, so lists refresh for the
        // changed order.
        EventBus.getDefault().post(RefreshCGroupBuyingListEvent())
    }

    /**
     * Without a loaded detail (a refund or verification confirmed before it arrived) the name is
     * empty and the amount 0. The screen finishes after opening the result page.
     */
    private fun createOrderActionResult(businessOrderActionResult: OrderActionResult) {
        businessOrderActionResult.productName = mSetMealDetail?.goodsName
        businessOrderActionResult.amount = mSetMealDetail?.currentPrice ?: 0.0
        ARouter.getInstance().build("/product/OrderActionResultActivity")
            .withParcelable(
                "BusinessOrderActionResult",
                businessOrderActionResult
            )
            .navigation()
        finish()
    }
}
