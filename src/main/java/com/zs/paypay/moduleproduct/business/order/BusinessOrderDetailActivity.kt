/*
 * Loads and displays one merchant goods order. initView sends a
 * Merchant_goods_order_detail_request built from mGoodsOrderNo through the presenter, which
 * answers via on_merchant_goods_order_detail_callback. That callback hands a non-null detail to
 * updateViewByDetail, which stores it and fills in the header, amounts, goods info and image. For
 * goods type "G" it also appends one row per package item, each built by createView. Tapping the
 * merchant name opens the store page with the stored detail's storeId, so the tap does nothing
 * until a detail has arrived.
 */
package com.zs.paypay.moduleproduct.business.order

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.Display
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.detail.BusinessOrderDetailContract
import com.zs.paypay.moduleproduct.business.data.business.BusinessOrderDetail
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Merchant_goods_order_detail_request
import com.zs.paypay.moduleproduct.business.presenter.BusinessOrderDetailPresenter
import com.zs.paypay.moduleproduct.business.utils.OrderDesUtils
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessOrderDetailBinding
import java.util.concurrent.TimeUnit

@Route(path = "/product/BusinessOrderDetailActivity")
class BusinessOrderDetailActivity : BaseNetWorkActivity<BusinessOrderDetailPresenter>(),
    BusinessOrderDetailContract.DetailView {

    /**
     * Assigned by the injector from the "goodsOrderNo" extra and sent unchanged in the detail
     * request, null included.
     */
    @JvmField
    var mGoodsOrderNo: String? = null
    private lateinit var mBinding: ActivityBusinessOrderDetailBinding
    /**
     * Last detail received. It is null until the first non-null callback, and the merchant-name
     * click reads its storeId.
     */
    private var mBusinessOrderDetail: BusinessOrderDetail? = null

    override fun setViewBindView() {
        super.setViewBindView()
        mBinding = ActivityBusinessOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun createPresenter(): BusinessOrderDetailPresenter {
        return BusinessOrderDetailPresenter(this)
    }

    override fun initView() {
        super.initView()
        val request =
            Merchant_goods_order_detail_request(mGoodsOrderNo)
        presenter.merchant_goods_order_detail(request)
    }

    override fun initListener() {
        super.initListener()
        mBinding.merchantName.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openBusinessDetailPage()
        }
    }

    private fun openBusinessDetailPage() {
        // Taps made before the detail loads are ignored instead of navigating without a store id.
        if (mBusinessOrderDetail != null) {
            ARouter.getInstance().build("/product/BusinessDetailActivity")
                .withInt("storeId", mBusinessOrderDetail!!.storeId).navigation()
        }
    }

    override fun on_merchant_goods_order_detail_callback(businessOrderDetail: BusinessOrderDetail?) {
        // A null response leaves both the screen and mBusinessOrderDetail unchanged.
        if (businessOrderDetail != null) {
            updateViewByDetail(businessOrderDetail)
        }
    }

    fun updateViewByDetail(businessOrderDetail: BusinessOrderDetail) {
        mBusinessOrderDetail = businessOrderDetail
        // Falls back to the goods name when the store name is null or empty, then appends " > " to
        // the shown text.
        var merchantName = businessOrderDetail.storeName
        if (TextUtils.isEmpty(merchantName)) {
            merchantName = businessOrderDetail.goodsName
        }
        mBinding.merchantName.text = "$merchantName > "
        val goodsOrderNo = businessOrderDetail.goodsOrderNo
        mBinding.orderNo.text = getString(R.string.订单号) + ": " + goodsOrderNo
        val status = businessOrderDetail.status
        val statusString = OrderDesUtils.getDes(status, this)
        mBinding.orderStatus.text = statusString
        // This one red color is applied to all three amount rows below.
        val tvRedColor = ContextCompat.getColor(this, R.color.bg_red)
        val dateTime = businessOrderDetail.gmtCreate
        mBinding.orderTime.text = (getString(R.string.交易时间) + ": " + dateTime)
        // 总额
        val total = FinanceUtil.formatMoneyDecimalPlace(businessOrderDetail.originalPrice) + "KZ"
        mBinding.originAmount.setRightText(total)
        mBinding.originAmount.setRightTextColor(tvRedColor)
        // 实付
        val payTotal = FinanceUtil.formatMoneyDecimalPlace(businessOrderDetail.payAmount) + "KZ"
        mBinding.totalAmount.setRightText(payTotal)
        mBinding.totalAmount.setRightTextColor(tvRedColor)
        // The discount is the coupon amount when that is nonzero, otherwise originalPrice minus
        // payAmount. For example, originalPrice 1000, payAmount 800 and couponAmount 0 give 200,
        // shown with a leading "-". With couponAmount 150 the row shows 150 whatever the
        // difference is.
        var discountAmountDouble = 0.0
        if (businessOrderDetail.couponAmount != discountAmountDouble) {
            discountAmountDouble = businessOrderDetail.couponAmount
        }else{
            val substractAmount = FinanceUtil.subtraction(businessOrderDetail.originalPrice,
                businessOrderDetail.payAmount).toDouble()
            if(substractAmount != discountAmountDouble){
                discountAmountDouble = substractAmount
            }
        }
        var preferentialDisplayStr = "-" + FinanceUtil.formatMoneyDecimalPlace(discountAmountDouble) + "KZ"
        // A discount of exactly 0.0 drops the minus sign, so it does not read as a negative zero.
        if (discountAmountDouble == 0.0){
            preferentialDisplayStr = FinanceUtil.formatMoneyDecimalPlace(discountAmountDouble) + "KZ"
        }
        mBinding.discountAmount.setRightText(preferentialDisplayStr)
        mBinding.discountAmount.setRightTextColor(tvRedColor)

        mBinding.goodsName.text = businessOrderDetail.goodsName
        mBinding.remarkContent.text = businessOrderDetail.goodsDescription
        val cover = businessOrderDetail.cover
        ImageLoaderUtils.load(this, cover, mBinding.merchantImage, R.drawable.bg_banner_default)

        // Only goods of type "G" show the package list; any other type, null included, hides the
        // group container.
        if ("G" == businessOrderDetail.goodsType) {
            mBinding.groupContainer.visibility = View.VISIBLE
            val layoutParams1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val layoutParams11 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These name params give the name TextView weight 1 and a 10dp right margin, so the
            // name takes the spare width and the count sits after it.
            layoutParams1.weight = 1f
            layoutParams1.rightMargin = Display.dp2Px(10f, resources).toInt()

            // A null goodsContent adds no rows. Every name TextView shares the one layoutParams1
            // instance, while each row fills the container's width.
            businessOrderDetail.goodsContent?.forEach {

                val nameStr = it.name
                val linearLayout = createView(
                    nameStr,
                    it.count, layoutParams1
                )
                linearLayout.setBackgroundResource(R.drawable.bg_white_with_under_line)
                mBinding.packageContainer.addView(linearLayout, layoutParams11)
            }
        } else {
            mBinding.groupContainer.visibility = View.GONE
        }
    }

    /**
     * Builds one package row: a centered horizontal LinearLayout holding the name TextView, laid
     * out with the passed params, and a count TextView (count 3 gives "X 3"). The row is at least
     * 48dp tall.
     */
    fun createView(
        name: String, count: Int,
        layoutParams1: LinearLayout.LayoutParams
    ): View {
        val linearLayout = LinearLayout(this)
        val tvName = TextView(this)
        linearLayout.gravity = Gravity.CENTER
        tvName.text = name

        linearLayout.addView(tvName, layoutParams1)
        val countTv = TextView(this)
        countTv.text = ("X $count")
        linearLayout.addView(countTv)
        linearLayout.minimumHeight = Display.dp2Px(48f, resources).toInt()
        return linearLayout
    }

    override fun getLayoutResID(): Int {
        return 0
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
