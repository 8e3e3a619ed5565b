/*
 * Lets the user pay an entered amount to a shop, optionally with one selected coupon. Extras
 * injected at launch supply the shop, a preselected coupon and a clerk QR id. Typing an amount
 * schedules a price recalculation 500 ms after input pauses, and the coupon and remark screens
 * report back through onActivityResult. Tapping pay either asks the presenter for a discounted
 * price first, with isBuy set so the callback then places the order, or places the order directly.
 * A returned trade token goes to CashierManager, whose order listener sends success or failure to
 * the order result screen and closes this one.
 */
package com.zs.paypay.moduleproduct.business

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.utils.TextChangedWatcher
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulecashier.cashier.CashierManager
import com.zs.paypay.modulecashier.cashier.CashierRequest
import com.zs.paypay.modulecashier.data.PayApplyResult
import com.zs.paypay.modulecashier.data.SystemError
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.BusinessPayContract
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon
import com.zs.paypay.moduleproduct.business.data.BuyGoodsResult
import com.zs.paypay.moduleproduct.business.data.OrderActionResult
import com.zs.paypay.moduleproduct.business.data.Per_calc_price_result
import com.zs.paypay.moduleproduct.business.data.business.BusinessShop
import com.zs.paypay.moduleproduct.business.dataprovider.Per_calc_price_request
import com.zs.paypay.moduleproduct.business.dataprovider.User_buy_goods_request
import com.zs.paypay.moduleproduct.business.presenter.BusinessPayPresenter
import com.zs.paypay.moduleproduct.business.utils.CouponDesHelper
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessPayBinding
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 商户店铺支付
 */

@Route(path = "/product/BusinessPayActivity")
class BusinessPayActivity : BaseNetWorkActivity<BusinessPayPresenter>(), BusinessPayContract.View {
    /**
     * Holds the latest discount calculation. It is cleared on every text change and every coupon
     * change, so a price for an old amount or coupon is never sent as payAmount.
     */
    private var mPer_calc_price_result: Per_calc_price_result? = null

    @JvmField
    @Autowired
    var businessShopJson: String? = null

    /**
     * Parsed from businessShopJson in initView. While it or its storeId is null,
     * user_buy_goods_fun does nothing.
     */
    var businessShop: BusinessShop? = null

    @JvmField
    @Autowired
    var businessCouponJson: String? = null

    /**
     * The coupon in use, which only counts while isSelect is true. It becomes null when the coupon
     * screen returns nothing or a deselected coupon, and when the amount falls below its
     * conditionalAmount.
     */
    private var mBusinessCoupon: BusinessCoupon? = null

    @JvmField
    @Autowired(name = "qrCodeId")
    var mQrCodeId: String? = null

    /**
     * Set from the remark screen's result and sent as the order memo.
     */
    var mRemark: String? = null

    /**
     * onActivityResult uses these request codes to tell the coupon screen's result from the remark
     * screen's.
     */
    private val req_code_select_coupon = 333
    private val req_code_input_remark = 334

    private lateinit var mBind: ActivityBusinessPayBinding

    /**
     * Returns 0 because the layout is inflated through view binding in setViewBindView.
     */
    override fun getLayoutResID(): Int {
        return 0
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityBusinessPayBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initView() {
        super.initView()

        if (!TextUtils.isEmpty(businessShopJson)) {
            businessShop = JsonUtil.fromJson(businessShopJson, object :
                TypeToken<BusinessShop?>() {}.type)

            mBind.shopName.text = businessShop?.name
            mBind.moneyInput.moneyInput.gravity = Gravity.RIGHT
        }


        if (!TextUtils.isEmpty(businessCouponJson)) {
            mBusinessCoupon = JsonUtil.fromJson(businessCouponJson, object :
                TypeToken<BusinessCoupon?>() {}.type)

            // A coupon passed in at launch is always marked selected, so the check below passes
            // whenever parsing gave a non-null coupon.
            mBusinessCoupon?.isSelect = true
            if (mBusinessCoupon != null && mBusinessCoupon!!.isSelect) {
                val businessCoupon1 = CouponDesHelper.format(this, mBusinessCoupon)
                mBind.coupon.text = businessCoupon1.couponDes
            }
        }
    }

    override fun createPresenter(): BusinessPayPresenter {
        return BusinessPayPresenter(this)
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst ignores further taps within one second of the first, so rapid taps do not
        // send duplicate requests.
        mBind.pay.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer {
                // With a usable coupon, the price is calculated first with isBuy true, and
                // on_per_calc_price_callback places the order when the result returns. Otherwise
                // the order is placed straight away.
                val needCalculateTheCost = needCalculateTheCost()
                if (needCalculateTheCost) {
                    per_calc_price(true)
                } else {
                    user_buy_goods_fun()
                }
            })

        mBind.couponTitle.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer {
                selectCouponFun()
            })
        mBind.coupon.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer {
                selectCouponFun()
            })

        mBind.remarkContainer.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer {
                setRemark()
            })

        // The listener is set on the shared CashierManager instance, and every callback ends by
        // finishing this activity.
        CashierManager.getIntense().setOnOrderResultListener(object : CashierManager.OnOrderResultListener {
            override fun onOrderSuccess(
                payApplyResult: PayApplyResult,
                cashierRequest: CashierRequest
            ) {
                on_user_buy_goods(payApplyResult, cashierRequest)
            }

            override fun onOrderError(msg: String, errorCode: String) {

                // onOrderError supplies no SystemError, so one is built from the message and code
                // with an empty first argument.
                val systemError = SystemError("", msg, errorCode)
                onTradeSystemErrorCallback(systemError)
            }

            override fun onOrderResultError(systemError: SystemError) {
                onTradeSystemErrorCallback(systemError)
            }
        })

        mBind.moneyInput.moneyInput.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Cancelling the pending message and clearing the stored result make each
                // keystroke restart the wait. For example, typing "12" quickly leads to one
                // calculation, 500 ms after the "2".
                sHandler.removeMessages(what_calculate_price)
                mPer_calc_price_result = null


                val checkPayBtn = checkPayBtnEnable()
                if (mBind.pay.isEnabled != checkPayBtn) {
                    mBind.pay.isEnabled = checkPayBtn
                }

                // An empty field schedules nothing, so the total keeps its last text.
                if (TextUtils.isEmpty(s))
                    return

                // recalculate the price once input has paused
                sHandler.sendEmptyMessageDelayed(what_calculate_price, 500)
            }
        })
    }

    private val what_calculate_price = 100
    /**
     * Runs the delayed recalculation. With a coupon it calls per_calc_price without isBuy; without
     * one it simply shows the typed amount as the total.
     */
    private val sHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (mBusinessCoupon != null) {
                per_calc_price()
            } else {
                mBind.totalAmount.text = FinanceUtil.formatMoneyDecimalPlace(
                    mBind.moneyInput.money
                )
            }

            super.handleMessage(msg)
        }
    }

    /**
     * Enables pay only for a non-empty amount that parses above zero, so "" or "0" disables it.
     */
    private fun checkPayBtnEnable(): Boolean {
        val money = mBind.moneyInput.money
        if (TextUtils.isEmpty(money)) return false
        val doubleMoney = NumberUtils.strToDouble(money)
        return doubleMoney > 0
    }

    private fun on_user_buy_goods(
        payApplyResult: PayApplyResult,
        cashierRequest: CashierRequest?
    ) {
        // The orderType tag lets the result screen treat this as a single shop payment; the error
        // path sets the same tag.
        payApplyResult.orderType = "pay_to_business_shop_single"

        ARouter.getInstance().build("/order/OrderResultActivity")
            .withString("ORDER_RESULT_LOCAL_json", JsonUtil.toJson(payApplyResult))
            .navigation()

        SmartDialog.dismissAll()
        finish()
    }

    private fun onTradeSystemErrorCallback(error: SystemError) {
        error.orderType = "pay_to_business_shop_single"
        ARouter.getInstance().build("/order/OrderResultActivity")
            .withParcelable("SystemError", error)
            .navigation()

        SmartDialog.dismissAll()
        finish()
    }

    private fun setRemark() {
        ARouter.getInstance().build("/product/InputBusinessOrderRemarkActivity")
            .withString("businessPayRemark", mRemark)
            .navigation(this, req_code_input_remark)
    }

    private fun selectCouponFun() {
        val money = mBind.moneyInput.money
        ARouter.getInstance().build("/product/BusinessSelectCouponListActivity")
            .withString("storeId", businessShop?.storeId.toString() + "")
            .withString("pay_amount", money)
            .withString("businessCouponJson", JsonUtil.toJson(mBusinessCoupon))
            .navigation(this, req_code_select_coupon)
    }

    override fun on_user_buy_goods_callback(buyGoodsResult: BuyGoodsResult?) {
        if (buyGoodsResult != null) {
            // An order that needs no payment skips the cashier, opens the zero-amount result
            // screen with amount 0.0 and closes this screen.
            if (buyGoodsResult.payAmount == 0.0) {
                val actionResult = OrderActionResult()
                actionResult.productName = businessShop?.name
                actionResult.amount = 0.0

                ARouter.getInstance().build("/product/ActualPaymentAmountIsZeroResultActivity")
                    .withParcelable("BusinessOrderActionResult", actionResult)
                    .navigation()

                finish()
                return
            }

            // Without a trade token nothing further happens and the screen stays open.
            if (!TextUtils.isEmpty(buyGoodsResult.tradeToken)) {
                val money = mBind.moneyInput.money
                val cashierRequest = CashierRequest(buyGoodsResult.tradeToken)
                cashierRequest.orderType = "pay_to_business_shop_single"
                // payAmount here is the typed amount string, not the discounted price.
                cashierRequest.payAmount = money
                cashierRequest.orderSource =
                    JsonUtil.toJson(buyGoodsResult)

                CashierManager.getIntense().setCashierRequest(cashierRequest, this)
            }
        }
    }

    override fun on_per_calc_price_callback(per_calc_price_result: Per_calc_price_result?) {
        // The total changes only when a final amount came back, but the result is stored even when
        // it is null.
        val finalPayAmount = per_calc_price_result?.finalPayAmount
        if (finalPayAmount != null) {
            mBind.totalAmount.text = FinanceUtil.formatMoneyDecimalPlace(finalPayAmount)
        }

        mPer_calc_price_result = per_calc_price_result

        if (per_calc_price_result != null) {
            // When the result has isBuy set, the order is placed using the result just stored
            // above, so its discount and final amount are included.
            if (per_calc_price_result.isBuy) {
                user_buy_goods_fun()
            }
        }
    }

    private fun user_buy_goods_fun() {
        // Returns without placing an order when there is no shop or no storeId.
        val shop = businessShop ?: return
        if (shop.storeId == null)
            return

        val bR = User_buy_goods_request()
        bR.goodsType = "D"
        bR.storeId = shop.storeId!!.toLong()


        if (mBusinessCoupon != null && mBusinessCoupon!!.isSelect) {
            val couponReqList = mutableListOf<User_buy_goods_request.GoodsOrderCouponReq>()

            val couponReq = User_buy_goods_request.GoodsOrderCouponReq()
            couponReq.couponName = mBusinessCoupon!!.couponName
            couponReq.userCouponId = mBusinessCoupon!!.id.toLong()
            // The discount comes from the last stored calculation and is null when none is stored.
            couponReq.couponAmount = mPer_calc_price_result?.discountAmount
            couponReqList.add(couponReq)

            bR.useCouponList = couponReqList
        }

        // The discounted final amount is used when a calculation is stored; otherwise the raw
        // typed amount is used.
        if (mPer_calc_price_result != null)
            bR.payAmount = mPer_calc_price_result!!.finalPayAmount
        else
            bR.payAmount = NumberUtils.strToDouble(mBind.moneyInput.money)


        val money = mBind.moneyInput.money
        // Both the original and the current price carry the typed, undiscounted amount.
        bR.originalPrice = NumberUtils.strToDouble(money)
        bR.currentPrice  = NumberUtils.strToDouble(money)
        bR.memo = mRemark

        if (!TextUtils.isEmpty(mQrCodeId)) {
            bR.clerkTokenId = mQrCodeId
        }
        presenter.user_buy_goods(bR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen leaves the coupon and remark unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == req_code_select_coupon) {
                val stringExtra = data?.getStringExtra("businessCouponJson")

                if (!TextUtils.isEmpty(stringExtra)) {

                    mBusinessCoupon = JsonUtil.fromJson(stringExtra, object :
                        TypeToken<BusinessCoupon?>() {}.type)

                    // A returned coupon with isSelect false clears the selection, the same as an
                    // empty result.
                    if (mBusinessCoupon != null && mBusinessCoupon!!.isSelect) {
                        val businessCoupon1 = CouponDesHelper.format(this, mBusinessCoupon)
                        mBind.coupon.text = businessCoupon1.couponDes
                    } else {
                        mBusinessCoupon = null
                        mBind.coupon.setText(R.string.choose_cuopon)
                    }
                } else {
                    mBusinessCoupon = null
                    mBind.coupon.setText(R.string.choose_cuopon)
                }
                // The old result is dropped and the price recalculated for the new coupon choice,
                // without placing an order.
                mPer_calc_price_result = null
                per_calc_price()
            } else if (requestCode == req_code_input_remark) {
                mRemark = data?.getStringExtra("businessPayRemark")
            }
        }
    }

    /**
     * Example: an amount of 50 with a selected coupon whose conditionalAmount is 100 drops the
     * coupon and requests a price with no id. An amount of 150 sends the coupon's id instead.
     */
    private fun per_calc_price(isBuy: Boolean = false) {
        val payAmountStr = mBind.moneyInput.money
        val payAmount = NumberUtils.strToDouble(payAmountStr)
        // A zero or negative amount sends no request and leaves the total unchanged.
        if (payAmount <= 0) {
            return
        }

        val perCalcPriceRequest = Per_calc_price_request()
        perCalcPriceRequest.amount = payAmountStr
        if (mBusinessCoupon != null && mBusinessCoupon!!.isSelect) {
            if (payAmount >= mBusinessCoupon!!.conditionalAmount) {
                perCalcPriceRequest.id = mBusinessCoupon!!.id
                perCalcPriceRequest.isBuy = isBuy
                presenter.per_calc_price(perCalcPriceRequest, true)
            } else {
                // the coupon's minimum amount is not reached, so drop it
                mBusinessCoupon = null
                mBind.coupon.setText(R.string.choose_cuopon)

                perCalcPriceRequest.isBuy = isBuy
                presenter.per_calc_price(perCalcPriceRequest, true)
            }
        } else {
            // Without a coupon the typed amount is shown directly, and the presenter is asked only
            // when buying.
            mBind.totalAmount.text = FinanceUtil.formatMoneyDecimalPlace(payAmountStr)
            if (!isBuy) {
                return
            }
            perCalcPriceRequest.isBuy = isBuy
            presenter.per_calc_price(perCalcPriceRequest, true)
        }
    }

    private fun needCalculateTheCost(): Boolean {
        val payAmountStr = mBind.moneyInput.money
        val payAmount = NumberUtils.strToDouble(payAmountStr)
        if (payAmount < 0) {
            ToastUtils.show(R.string.please_input_amount)
            return false
        }

        val perCalcPriceRequest = Per_calc_price_request()
        perCalcPriceRequest.amount = payAmountStr

        // Returns true only for a selected coupon whose conditionalAmount the amount meets. In
        // every other case the pay tap goes straight to user_buy_goods_fun.
        val needCalculate =
            mBusinessCoupon != null && mBusinessCoupon!!.isSelect && payAmount >= mBusinessCoupon!!.conditionalAmount
        return needCalculate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending messages stops a queued recalculation from running handleMessage after
        // the activity is destroyed.
        sHandler.removeCallbacksAndMessages(null)
    }
}
