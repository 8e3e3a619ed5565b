/*
 * Shows the progress of a phone-bill recharge order passed in the intent, then keeps it current by
 * polling the server until it reaches a final status. initView reads the extras, draws the order
 * with updateResult and sends a detail query. The presenter answers through
 * on_query_recharge_order_detail_callback, which draws the order again. Each updateResult either
 * stops the scheduled job or restarts it, and onTimeUp sends another query on every tenth tick.
 * The phoneBillRechargeResult field and the single reused detail request are the state these steps
 * share.
 */
package com.zs.paypay.moduleproduct.recharge_center

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.ClipboardManagerUtils
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.modulebase.utils.LanguageUtils
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulecashier.bank.data.SupportBank
import com.zs.paypay.modulecashier.utils.PreferenceEx
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityRechargeCenterResultBinding
import com.zs.paypay.moduleproduct.recharge_center.contract.PhoneBillQueryContract
import com.zs.paypay.moduleproduct.recharge_center.data.PhoneBillRechargeResult
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_order_detail_request
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_order_list_request
import com.zs.paypay.moduleproduct.recharge_center.presenter.PhoneBillQueryPresenter

import java.util.concurrent.TimeUnit

/**
 * 充值中心充值结果页面
 */
@Route(path = "/product/RechargeCenterResultActivity")
class RechargeCenterResultActivity : BaseNetWorkActivity<PhoneBillQueryPresenter>(), PhoneBillQueryContract.View {

    /**
     * Assigned in setViewBindView, so every method that touches views relies on the base class
     * calling that before initView and initListener.
     */
    private lateinit var mBind: ActivityRechargeCenterResultBinding

    /**
     * One request object is reused for every detail query. Its tradeVoucherNo is set only once, in
     * initView, and each polling query in onTimeUp sends that same voucher number again.
     */
    private val mQuery_recharge_order_detail_request = Query_recharge_order_detail_request()
    /**
     * Read from the "ergs1" extra. When it is false, which is the default, pressing back first
     * routes to the home page and then finishes this page.
     */
    var isOnlyCloseCurrentPage: Boolean = false
    /**
     * Holds the last order that was drawn. The copy button reads it, and each successful detail
     * callback replaces it, even with null.
     */
    var phoneBillRechargeResult: PhoneBillRechargeResult? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_recharge_center_result
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityRechargeCenterResultBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initView() {
        super.initView()

        //获取传输参数
        phoneBillRechargeResult = intent.getParcelableExtra("PhoneBillRechargeResult")
        // A missing extra yields false, so by default back also returns to the home page.
        isOnlyCloseCurrentPage = intent.getBooleanExtra("ergs1", false)

        // Draws the intent data at once, before any server reply arrives. With null, only the
        // refund rows are hidden and nothing else changes.
        updateResult(phoneBillRechargeResult)

        if (null != phoneBillRechargeResult) {
            mQuery_recharge_order_detail_request.tradeVoucherNo = phoneBillRechargeResult?.tradeVoucherNo
            // Runs only when the intent carried an order, because the voucher number comes from
            // it. Without one, no query is sent and polling never starts.
            presenter.query_recharge_order_detail(mQuery_recharge_order_detail_request)
        }
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst passes the first click and drops any further clicks within one second.
        // This keeps a fast double tap from opening the redeem URL twice.
        mBind.copyRedeemCode.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                phoneBillRechargeResult?.let {
                    // Copying the code and opening the URL are separate checks, so an order that
                    // has both does both on one click.
                    if (!TextUtils.isEmpty(it.redeemCode)) {
                        ClipboardManagerUtils.copy(it.redeemCode!!)
                    }
                    if (!TextUtils.isEmpty(it.redeemUrl)) {
                        // The URL is opened with a generic ACTION_VIEW intent, so any app that can
                        // view that URI may handle it.
                        val uri = Uri.parse(it.redeemUrl!!)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }
        mBind.redeemCodeShow.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The selected state means the code is masked, because hideRedeemCode sets it to
                // true. A click therefore swaps masked and shown.
                if (mBind.redeemCodeShow.isSelected()) {
                    showRedeemCodePass()
                } else {
                    hideRedeemCode()
                }
            }
    }

    /**
     * Masks the redeem code with the password transformation and sets the icon font text to match.
     * selected=true records that the code is masked.
     */
    fun hideRedeemCode() {
        mBind.redeemCodeShow.isSelected = true
        mBind.redeemCodeShow.setFontText(R.string.font_pass_hide)
        mBind.redeemCode.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * Undoes hideRedeemCode: it clears selected and shows the code as plain text.
     */
    fun showRedeemCodePass() {
        mBind.redeemCodeShow.isSelected = false
        mBind.redeemCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
        mBind.redeemCodeShow.setFontText(R.string.font_pass_open)
    }

    /**
     * Unless only this page should close, it routes to the home activity with CLEAR_TOP. It then
     * always calls super, so this page also finishes.
     */
    override fun onBackPressed() {
        if (!isOnlyCloseCurrentPage) {
            moveToBack()
        }
        super.onBackPressed()
    }

    /**
     * 返回首页
     */
    private fun moveToBack() {
        // Any routing exception is caught and ignored, so back still finishes the page even if the
        // home route fails.
        try {
            ARouter.getInstance().build("/home/HomeMainActivity").addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
        } catch (e: Exception) {

        }
    }

    /**
     * 更新界面结果显示
     */
    @SuppressLint("StringFormatInvalid", "RestrictedApi")
    private fun updateResult(phoneBillRechargeResult: PhoneBillRechargeResult?) {
        // Stores the result in the field so that the copy button works from the latest data. A
        // null here makes that button do nothing.
        this.phoneBillRechargeResult = phoneBillRechargeResult
        // Hides the refund rows first. Only the "951" and "952" branches show them again, so other
        // statuses never keep refund rows left over from an earlier draw.
        updateRefundView(false)
        // colorPrimary as an int, used below for the step connectors that call setBackgroundColor.
        val color = ContextCompat.getColor(this, R.color.colorPrimary)

        phoneBillRechargeResult?.let {
            mBind.productDes.visibility = View.VISIBLE
            mBind.rechargePhone.visibility = View.VISIBLE
            mBind.orderObject.visibility = View.VISIBLE
            mBind.orderTime.visibility = View.VISIBLE
            mBind.orderId.visibility = View.VISIBLE
            //兑换码
            if ("Y" == it.hasRedeemCode) {
                //显示兑换码
                if (!TextUtils.isEmpty(it.redeemCode)) {
                    // The code row appears only when the code is non-empty. Each redraw masks it
                    // again through hideRedeemCode.
                    mBind.redeemCodeContainer.visibility = View.VISIBLE
                    mBind.redeemCode.text = getString(R.string.兑换码, it.redeemCode)
                    hideRedeemCode()
                }
                // When hasRedeemCode is "Y", the recharge-account row is hidden even if the code
                // itself is empty.
                mBind.rechargePhone.visibility = View.GONE
            }

            // The when has no else branch. An unknown status leaves the title and step views
            // exactly as the layout or the previous draw left them.
            when (it.status) {
                "100" -> {//待支付渠道支付中
                    // Drops the last two characters of the 处理中 string. For example, a 12-character
                    // string becomes its first 10 characters.
                    mBind.result.text = getString(R.string.处理中).substring(
                        0,
                        getString(R.string.处理中).length - 2)
                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_processing,
                        0, 0)

                    // The 100 branch shows two steps, 付款处理中 and 等待支付结果, joined by a colored
                    // connector, with the step-2 icon.
                    val first = "" + getString(R.string.付款处理中)
                    val second = "" + getString(R.string.等待支付结果)
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                    mBind.step12Split.visibility = View.VISIBLE
                    mBind.step12Split.setBackgroundColor(color);

                    mBind.secondStepIcon.setImageResource(R.drawable.ic_step_2)
                }
                "200", "300" -> {//付成功
                    // "200" and "300" use the same shortened processing title as "100", but their
                    // step texts are 付款成功 and 正在为你充值.
                    mBind.result.text = getString(R.string.处理中).substring(0,
                        getString(R.string.处理中).length - 2)
                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_processing,
                        0,
                        0)
                    val first = "" + getString(R.string.付款成功)
                    val second = "" + getString(R.string.正在为你充值)
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    mBind.step12Split.visibility = View.VISIBLE
                    mBind.secondStepIcon.setImageResource(R.drawable.ic_step_2)
                    mBind.step12Split.setBackgroundColor(color);
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                }
                "900", "999" -> {//付款失败已经充值失败
                    // "900" and "999" show the fail icon, with 付款失败 and 充值失败 as the two steps.
                    mBind.result.text = getString(R.string.支付失败)
                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_fail,
                        0,
                        0)
                    val first = "" + getString(R.string.付款失败)
                    val second = "" + getString(R.string.充值失败)
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                    mBind.step12Split.visibility = View.VISIBLE
                    mBind.step12Split.setBackgroundColor(color);
                    mBind.secondStepIcon.setImageResource(R.drawable.ic_step_2)
                }
                "901", "902" -> {//退款中已经退款等待中
                    // The same string is both the title and the text of the third step.
                    val thirdStr = getString(R.string.退款处理中)

                    mBind.result.text = thirdStr

                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_processing,
                        0,
                        0)
                    val first = "" + getString(R.string.付款成功)
                    val second = "" + getString(R.string.充值失败)
                    val third = "" + thirdStr
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    // "901" and "902" add a third step and a second connector, using the step-3
                    // icon. The refund rows stay hidden.
                    mBind.thirdStep.visibility = View.VISIBLE
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                    mBind.thirdStep.text = third
                    mBind.step12Split.visibility = View.VISIBLE
                    // setBackgroundResource with the colorPrimary color resource gives the same
                    // color as setBackgroundColor(color) used elsewhere.
                    mBind.step12Split.setBackgroundResource(R.color.colorPrimary)
                    mBind.step23Split.visibility = View.VISIBLE
                    mBind.step23Split.setBackgroundColor(color);
                    mBind.thirdStepStepIcon.visibility = View.VISIBLE

                    mBind.thirdStepStepIcon.setImageResource(R.drawable.ic_step_3)
                }
                "951" -> {//退款成功
                    val thirdStr = getString(R.string.退款成功)
                    mBind.result.text = thirdStr
                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_fail,
                        0,
                        0)
                    val first = "" + getString(R.string.付款成功)
                    val second = "" + getString(R.string.充值失败)
                    val third = "" + thirdStr
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    mBind.thirdStep.visibility = View.VISIBLE
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                    mBind.thirdStep.text = third
                    // Only "951" and "952" show the refund number, amount and time rows.
                    updateRefundView(true)
                    mBind.step12Split.visibility = View.VISIBLE
                    mBind.step12Split.setBackgroundResource(R.color.colorPrimary)
                    mBind.step23Split.visibility = View.VISIBLE
                    mBind.step23Split.setBackgroundResource(R.color.colorPrimary)
                    // Unlike "901" and "902", this branch does not set the step-3 icon, so the
                    // icon comes from the layout or an earlier draw.
                    mBind.thirdStepStepIcon.visibility = View.VISIBLE
                }
                "952" -> {//退款失败
                    val thirdStr = getString(R.string.退款失败)
                    mBind.result.text = thirdStr
                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_fail,
                        0, 0)

                    val first = "" + getString(R.string.付款成功)
                    val second = "" + getString(R.string.充值失败)
                    val third = "" + thirdStr
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    mBind.thirdStep.visibility = View.VISIBLE
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                    mBind.thirdStep.text = third
                    updateRefundView(true)
                    mBind.step12Split.visibility = View.VISIBLE
                    mBind.step12Split.setBackgroundResource(R.color.colorPrimary)
                    mBind.step23Split.visibility = View.VISIBLE
                    mBind.step23Split.setBackgroundResource(R.color.colorPrimary)
                    mBind.thirdStepStepIcon.visibility = View.VISIBLE
                }
                "400" -> {//充值成功
                    // "400" does not set the step-2 icon, so that icon is whatever the layout or
                    // an earlier draw set.
                    mBind.result.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_order_success,
                        0, 0)
                    mBind.result.text = getString(R.string.充值成功)
                    val first = "" + getString(R.string.付款成功)
                    val second = "" + getString(R.string.充值成功)
                    mBind.firstStep.visibility = View.VISIBLE
                    mBind.secondStep.visibility = View.VISIBLE
                    mBind.firstStep.text = first
                    mBind.secondStep.text = second
                    mBind.step12Split.visibility = View.VISIBLE
                    mBind.step12Split.setBackgroundColor(color);
                }
            }
            // The locale used for the dates, so that the month and the AM/PM marker follow the app
            // language.
            val locale = LanguageUtils.getCurrentUseLocale(this)
            //退款单号
            mBind.refundOrderId.setRightText(it.refundVoucherNo)
            //退款金额
            val refundAmount = NumberUtils.formatMoney(it.refundAmount) + "KZ"
            mBind.refundMoney.setRightText(refundAmount)
            //退款时间
            if (0L != it.gmtRefund) {
                mBind.refundTime.setRightText(DateUtil.format(it.gmtRefund,
                    "MM/dd/yyyy hh:mm aaa",
                    locale))
            }

            //产品描述
            mBind.productDes.setRightText(it.productName)

            //充值账号
            mBind.rechargePhone.setRightText(it.phoneNo)
            //订单金额
            val sOrderAmount = NumberUtils.formatMoney(it.tradeAmount) + "KZ"
            mBind.orderObject.setRightText(sOrderAmount)
            //创建时间
            if (0L != it.gmtCreate) {
                mBind.orderTime.setRightText(DateUtil.format(it.gmtCreate,
                    "MM/dd/yyyy hh:mm aaa",
                    locale))
            }
            //付款方式
            if (!TextUtils.isEmpty(it.payMethod)) {
                mBind.orderPayMethod.visibility = View.VISIBLE
                // Starts from the raw payMethod value. Any value other than the three matched
                // below is shown unchanged.
                var payMethod = it.payMethod!!
                when (it.payMethod) {
                    "BALANCE" -> payMethod = getString(R.string.balance_pay)
                    "QPAY" -> payMethod = getPayMethodName(it.bankCode)
                    "ONLINE_BANK" -> payMethod = getPayMethodName(it.bankCode)
                }
                mBind.orderPayMethod.setRightText(payMethod)
            }
            //服务商图标和支付id
            if (!TextUtils.isEmpty(it.providerCode)) {
                // The provider block appears only when providerCode is non-empty. The logo loads
                // only if a URL exists, and otherwise the icon keeps its previous image.
                mBind.serviceContainer.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(it.providerLogo)) {
                    ImageLoaderUtils.load(this, it.providerLogo!!, mBind.serviceIcon)

                }
                mBind.ServicerText.text = it.providerCode
            } else {
                mBind.serviceContainer.visibility = View.GONE
            }
            //充值单号
            mBind.orderId.setRightText(it.rechargeOrderNo)
            // A new long-press listener is attached on each draw and replaces the old one. It
            // copies whatever text the view holds when it is pressed.
            var rightText = mBind.orderId.getRightText()
            rightText.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    ClipboardManagerUtils.copy(rightText.text)
                    return true
                }
            })
            // For the statuses listed here, the job is stopped and the countdown hidden. Every
            // other status, including unknown ones, shows the countdown and starts the scheduled
            // job whose ticks arrive in onTimeUp.
            if ("900" == it.status
                || "999" == it.status
                || "400" == it.status || "951" == it.status
                || "952" == it.status) {
                stopScheduleJob()
                mBind.orderReason.visibility = View.GONE
            } else {
                mBind.orderReason.visibility = View.VISIBLE
                startScheduleJob(1000, 0L)
            }
        }

    }

    /**
     * 获取付款渠道名字
     *
     * @param bankCode 银行Code
     * @return 付款渠道名字
     */
    private fun getPayMethodName(bankCode: String?): String {
        // Defaults to the 网银支付 string. It keeps that default when the bank code is empty, the
        // cached bank map is empty, the code is not in the map, or both names of the bank are
        // empty.
        var payWay = getString(R.string.网银支付)
        if (TextUtils.isEmpty(bankCode)) return payWay
        val mHashMap: LinkedHashMap<String, SupportBank>? = PreferenceEx.get().supportBankMap
        if (mHashMap.isNullOrEmpty()) return payWay
        // Looks up bankCode in the supportBankMap from PreferenceEx. The short name wins over the
        // full name.
        val payWayKey = mHashMap!![bankCode!!]
        if (payWayKey != null) {
            payWay = if (!TextUtils.isEmpty(payWayKey.shortName)) {
                payWayKey.shortName.toString()
            } else if (!TextUtils.isEmpty(payWayKey.fullName)) {
                payWayKey.fullName.toString()
            } else {
                payWay
            }
        }
        return payWay
    }

    private fun getTopDrawable(icon: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(this, icon)
        drawable?.setBounds(0, 0, 20, 20)
        return drawable
    }

    /**
     * 更新退款界面显示
     */
    private fun updateRefundView(showRefund: Boolean) {
        // A single value for all three refund rows, so they are always shown or hidden together.
        val visibility = if (showRefund) View.VISIBLE else View.GONE
        mBind.refundOrderId.visibility = visibility
        mBind.refundMoney.visibility = visibility
        mBind.refundTime.visibility = visibility
    }

    /**
     * Part of PhoneBillQueryContract.View but left empty, because this page sends only detail
     * queries.
     */
    override fun on_query_recharge_order_list_callback(
        query_recharge_order_list_request: Query_recharge_order_list_request?,
        phoneBillRechargeResultList: MutableList<PhoneBillRechargeResult>?,
        result: Boolean,
    ) {
    }

    override fun on_query_recharge_order_detail_callback(
        result: Boolean,
        phoneBillRechargeResult: PhoneBillRechargeResult?,
    ) {
        // A failed query keeps the current display. Polling goes on, because only updateResult
        // stops the job.
        if (result) {
            updateResult(phoneBillRechargeResult)
        }
    }


    override fun onTimeUp(scheduleCount: Int) {
        super.onTimeUp(scheduleCount)
        // Counts down from 10 to 1 within each ten-tick cycle. For example, count 3 gives 7, count
        // 9 gives 1, and count 10 gives 10 again.
        val remainderTime = 10 - scheduleCount % 10
        var reason = getString(R.string.秒后自动查询结果, remainderTime.toString())
        mBind.orderReason.text = reason
        // 每10次计时查询一次订单详情
        if (0 == scheduleCount % 10) {
            presenter.query_recharge_order_detail(mQuery_recharge_order_detail_request)
        }
    }

    override fun createPresenter(): PhoneBillQueryPresenter {
        // The presenter is given this activity as its view, which is how the callbacks above are
        // reached.
        return PhoneBillQueryPresenter(this)
    }
}
