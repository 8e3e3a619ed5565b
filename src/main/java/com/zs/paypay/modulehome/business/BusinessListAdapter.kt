/*
 * Binds each BusinessShop to a row_business_list row, filling the title, address, hours, distance,
 * sales, up to three images and several optional coupon and set-meal sections. BaseQuickAdapter
 * calls convert for each row it binds, and convert resets or rebuilds every section because
 * recycled holders keep the views and visibility left by the previous shop. Coupon and set-meal
 * sections are decoded from JSON strings on the shop, while special and system coupons come from
 * lists on it. Each section builder hides its container on empty input; otherwise it clears the
 * container and refills it with newly created views. mSystemCouponColor is shared state that the
 * special and system coupon builders overwrite just before they use it.
 */
package com.zs.paypay.modulehome.business

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.zs.paypay.modulebase.utils.Display
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.bean.business.BusinessShop
import com.zs.paypay.modulehome.utils.CouponDesHelper
import com.zs.paypay.modulehome.utils.ShopActivityFormatUtils
import com.zs.paypay.modulehome.view.business.BusinessGroupBuyingView

class BusinessListAdapter : BaseQuickAdapter<BusinessShop, BaseViewHolder>(R.layout.row_business_list) {

    /**
     * Written by createSpecialCoupon (color_e062d) and by createSystemCoupon (colorPrimary) right
     * before each applies it. Since convert calls them in that order, after a row with system
     * coupons the field holds colorPrimary. The initial black is read only by code outside these
     * two builders.
     */
    var mSystemCouponColor: Int = Color.BLACK

    override fun convert(holder: BaseViewHolder, item: BusinessShop) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val mTvAddress = holder.getView<TextView>(R.id.tvAddress)
        val mTvDistance = holder.getView<TextView>(R.id.tvDistance)
        val mTvActivityTime = holder.getView<TextView>(R.id.tvActivityTime)
        val mTvSales = holder.getView<TextView>(R.id.tvSales)
        val mThreeImage = holder.getView<ViewGroup>(R.id.imageLayout)
        val coupon_layout = holder.getView<FlexboxLayout>(R.id.couponLayout)
        val mGroupBuyingContainer = holder.getView<LinearLayout>(R.id.groupBuyingContainer)
        val mSystemCouponContainer = holder.getView<LinearLayout>(R.id.systemCouponContainer)
        val mOtherCouponLayout = holder.getView<LinearLayout>(R.id.otherCouponLayout)
        val iv1 = holder.getView<ImageView>(R.id.iv1)
        val iv2 = holder.getView<ImageView>(R.id.iv2)
        val iv3 = holder.getView<ImageView>(R.id.iv3)
        val tvAtmRebate = holder.getView<TextView>(R.id.tvAtmHint)
        val ivAtm = holder.getView<ImageView>(R.id.ivAtm)

        tvTitle.text = item.name
        mTvAddress.text = item.addressPick
        val workday = item.workDay
        val formatTime = item.formatTime
        // Weekday text from formatWorkday and formatTime are joined with two spaces. A new
        // ShopActivityFormatUtils is created on every bind.
        val activityTime = ShopActivityFormatUtils().formatWorkday(workday) + "  " + formatTime
        mTvActivityTime.text = activityTime
        val distance = item.distance
        // A distance of exactly 0.0 is treated as unknown and the text is cleared. Above 1000 it
        // is divided by 1000 to one decimal place, so 2350 gives "2.4 KM" or "2.3 KM" depending on
        // rounding. 1000 itself stays in metres as "1000 M", and 0.5 truncates to "0 M".
        if (distance != 0.0) {
            val distanceStr: String =
                if (distance > 1000) FinanceUtil.divide(distance, 1000.0, 1) + " KM"
                else "${distance.toInt()} M"
            mTvDistance.text = distanceStr
        } else {
            mTvDistance.text = ""
        }
        // A null salesStr shows as the localized label followed by ":0".
        var activitySales = item.salesStr
        if (activitySales == null) activitySales = "0"
        mTvSales.text = context.getString(R.string.sacel_number) + ":" + activitySales

        // Hiding all three slots first means a recycled row that showed three images shows only as
        // many as this shop has. INVISIBLE rather than GONE keeps each slot's space in the layout.
        iv1.visibility = View.INVISIBLE
        iv2.visibility = View.INVISIBLE
        iv3.visibility = View.INVISIBLE
        // With two URLs, iv1 and iv2 are loaded and shown while iv3 stays invisible. A null or
        // empty list hides the whole image row instead.
        val imgs = item.imgUrls()
        if (imgs.isNullOrEmpty()) {
            mThreeImage.visibility = View.GONE
        } else {
            mThreeImage.visibility = View.VISIBLE
            showImage(imgs[0].toString(), iv1)
            iv1.visibility = View.VISIBLE
            if (imgs.size > 1) {
                showImage(imgs[1].toString(), iv2)
                iv2.visibility = View.VISIBLE
            }
            if (imgs.size > 2) {
                showImage(imgs[2].toString(), iv3)
                iv3.visibility = View.VISIBLE
            }
        }

        //优惠券
        createFlexboxLayoutView(item, coupon_layout)
        //创建套餐
        createGroupBuyingView(item, mGroupBuyingContainer)

        createSpecialCoupon(item, mOtherCouponLayout)

        // This runs after createSpecialCoupon, so mSystemCouponColor ends as colorPrimary whenever
        // this list is non-empty.
        createSystemCoupon(item.systemCouponList, mSystemCouponContainer)

        // Only the exact string "Y" turns the ATM hint on. The rate gets "%" appended and is
        // inserted into the paypayao_atm_hint format string.
        if ("Y" == item.openAtm) {
            tvAtmRebate.visibility = View.VISIBLE
            ivAtm.visibility = View.VISIBLE
            val atm = context.getString(R.string.paypayao_atm_hint, item.atmStr + "%")
            tvAtmRebate.text = atm
        } else {
            tvAtmRebate.visibility = View.GONE
            ivAtm.visibility = View.GONE
        }
    }

    private fun createSpecialCoupon(
        businessShop: BusinessShop,
        mOtherCouponLayout: LinearLayout
    ) {
        val specialCouponList = businessShop.specialCouponList
        if (specialCouponList.isNullOrEmpty()) {
            mOtherCouponLayout.visibility = View.GONE
            return
        }
        // Clearing first stops a recycled row from piling up coupon views from earlier binds.
        mOtherCouponLayout.removeAllViews()
        mOtherCouponLayout.visibility = View.VISIBLE
        mSystemCouponColor = ContextCompat.getColor(context, R.color.color_e062d)
        // One LayoutParams instance, with 5dp top and 10dp right margins, is shared by every
        // TextView added in the loop.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = Display.dp2Px(5f, context.resources).toInt()
        params.rightMargin = Display.dp2Px(10f, context.resources).toInt()
        // show at most two special coupons
        for (i in 0 until minOf(specialCouponList.size, 2)) {
            val coupon = specialCouponList[i]
            val tv = TextView(context)
            tv.setTextColor(mSystemCouponColor)
            tv.setSingleLine()
            tv.textSize = 13f
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setSingleLine()
            // Only couponDes is used from the formatter's result. It is built from the coupon
            // type, conditional amount, discount amount and the two auto-receive fields.
            tv.text = CouponDesHelper.formatAutoCoupon(context, coupon.couponType, coupon.conditionalAmount, coupon.discountAmount, coupon.autoReceiveConsumeAmount, coupon.autoReceiveAmountType).couponDes
            mOtherCouponLayout.addView(tv, params)
        }
    }

    /**
     * Every string in the list is shown, with no cap, each as a single-line outlined label. The
     * padding of 20 and 10 is in raw pixels, while the margins are converted from dp.
     */
    private fun createSystemCoupon(
        dataList: List<String>?,
        mSystemCouponContainer: LinearLayout
    ) {
        if (dataList.isNullOrEmpty()) {
            mSystemCouponContainer.visibility = View.GONE
            return
        }
        mSystemCouponColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = Display.dp2Px(5f, context.resources).toInt()
        params.rightMargin = Display.dp2Px(10f, context.resources).toInt()
        mSystemCouponContainer.visibility = View.VISIBLE
        mSystemCouponContainer.removeAllViews()
        for (couponDescription in dataList) {
            val tv = TextView(context)
            tv.setTextColor(mSystemCouponColor)
            tv.setSingleLine()
            tv.setPadding(20, 10, 20, 10)
            tv.textSize = 13f
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.text = couponDescription
            tv.setBackgroundResource(R.drawable.bg_color_primary_five_round_stroke)
            mSystemCouponContainer.addView(tv, params)
        }

    }

    //创建套餐
    private fun createGroupBuyingView(
        shop: BusinessShop,
        groupBuyingContainer: LinearLayout
    ) {
        val goodsListJson = shop.goodsListJson
        if (TextUtils.isEmpty(goodsListJson)) {
            groupBuyingContainer.visibility = View.GONE
            return
        }
        // The anonymous TypeToken subclass keeps the generic List<SetMeal?> type so Gson can
        // decode each element. The result is then cast without a check.
        val type = object : TypeToken<List<BusinessShop.SetMeal?>>() {}.type
        val setMeals = JsonUtil.fromJson(goodsListJson, type) as List<BusinessShop.SetMeal?>
        if (setMeals.isEmpty()) {
            groupBuyingContainer.visibility = View.GONE
            return
        }
        groupBuyingContainer.removeAllViews()
        groupBuyingContainer.visibility = View.VISIBLE
        // The count is capped at two: five meals give two views and one meal gives one. Null
        // elements are passed to setGroupBuying unchanged.
        val number = if (setMeals.size > 2) 2 else setMeals.size
        for (i in 0..number - 1) {
            val setMeal = setMeals[i]
            val groupBuyingView = BusinessGroupBuyingView(context)
            groupBuyingView.setGroupBuying(setMeal)
            groupBuyingContainer.addView(groupBuyingView)
        }
    }

    private fun createFlexboxLayoutView(shop: BusinessShop, coupon_layout: FlexboxLayout) {
        val couponListJson = shop.couponListJson
        if (TextUtils.isEmpty(couponListJson)) {
            coupon_layout.visibility = View.GONE
            return
        }
        // The coupon JSON is decoded the same way as the set meals, into nullable Coupon elements.
        val type = object : TypeToken<List<BusinessShop.Coupon?>>() {}.type
        val couponList = JsonUtil.fromJson(couponListJson, type) as List<BusinessShop.Coupon?>
        if (couponList.isEmpty()) {
            coupon_layout.visibility = View.GONE
            return
        }
        coupon_layout.removeAllViews()
        coupon_layout.visibility = View.VISIBLE
        val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        var color = ContextCompat.getColor(context, R.color.bg_red)
        params.rightMargin = Display.dp2Px(10f, context.resources).toInt()
        params.topMargin = Display.dp2Px(5f, context.resources).toInt()
        // getCouponLength decides how many list positions may be shown. If it returns a negative
        // number or one at least the list size, every non-null coupon is rendered.
        val count = shop.getCouponLength(couponList)
        // The labelled return leaves the whole function at index count, not just this iteration.
        // Because the index also counts null entries, a null coupon takes up a position without
        // adding a view. For example, with count 2 and [null, A, B], only A appears.
        couponList.forEachIndexed { i, coupon ->
            if(i == count){ return@createFlexboxLayoutView }
            if (coupon != null) {
                val couponVo = CouponDesHelper.format(context, coupon.couponType, coupon.conditionalAmount, coupon.discountAmount)
                val tv = TextView(context)
                tv.gravity = Gravity.CENTER
                tv.setTextColor(color)
                tv.setSingleLine()
                tv.maxLines = 1
                tv.setPadding(20, 10, 20, 10)
                tv.textSize = 12f
                tv.ellipsize = TextUtils.TruncateAt.END
                tv.text = couponVo.couponDes
                tv.setBackgroundResource(R.drawable.bg_color_red_five_round_stroke)
                // The 20dp minimum width keeps very short coupon texts from collapsing into a tiny
                // label. Padding here is also in raw pixels.
                tv.minWidth = Display.dp2Px(20f,context.resources).toInt()
                coupon_layout.addView(tv, params)
            }
        }
    }

    /**
     * Loads the URL into the view through ImageLoaderUtils, passing bg_banner_default as the
     * default drawable.
     */
    private fun showImage(imgUrl: String, imageView: ImageView) {
        ImageLoaderUtils.load(context, imgUrl, imageView, R.drawable.bg_banner_default)
    }
}
