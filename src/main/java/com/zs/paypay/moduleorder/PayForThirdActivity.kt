/*
 * Runs a payment started from another app. It reads the trade token from launch extras or a
 * deep-link URI, makes sure the user is logged in and may trade, then asks CashierManager for
 * cashier details. Cashier results reach onGet_cashier_pageCallback through the listener
 * registered in initListener; the callback stores the amount that getOrderMoney reports. If login
 * is needed, the flow resumes in onActivityResult under REQ_CODE_LOGIN. openOrderResultPage tags
 * the result with the third-party origin and the token before delegating to the base class.
 */
package com.zs.paypay.moduleorder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.StrUtil
import com.zs.paypay.modulebase.utils.TypefaceUtil
import com.zs.paypay.modulecashier.cashier.CashierManager
import com.zs.paypay.modulecashier.cashier.CashierRequest
import com.zs.paypay.modulecashier.data.Cashier
import com.zs.paypay.modulecashier.data.OrderResult
import com.zs.paypay.moduleorder.data.OrderResultLocal
import com.zs.paypay.moduleorder.databinding.ActivityPayForThirdBinding
import java.util.concurrent.TimeUnit

@Route(path = "/order/PayForThirdActivity")
class PayForThirdActivity : OrderActivity() {
    /**
     * Links the login screen's result back to onActivityResult, so the value passed to navigation
     * and the value checked there must match.
     */
    private val REQ_CODE_LOGIN = 111
    private lateinit var mBind: ActivityPayForThirdBinding


    /**
     * Filled from the from_third extra by the injector. It stays true when the extra is absent and
     * is copied into the result page data.
     */
    @JvmField
    var isFromThirdApp = true

    /**
     * Filled from the tradeToken extra; if still empty in initView, the deep-link tradeToken query
     * parameter is used instead.
     */
    @JvmField
    var mTradeToken: String? = null

    /**
     * Null or get_cashier_page leads to a cashier request; any other value leads to none.
     */
    private var interfaceParameterName: String? = null
    /**
     * Stays 0.0 until a cashier response arrives; getOrderMoney reports it as text, e.g. 12.5
     * becomes "12.5".
     */
    private var moneyAmountNum = 0.0

    override fun getOrderType(): String {
        return "pay_for_third"
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_pay_for_third
    }

    /**
     * mBind is lateinit, so touching it before this runs throws.
     */
    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityPayForThirdBinding.inflate(layoutInflater)
        setContentView(mBind.root)

    }


    override fun getOrderMoney(): String {
        return moneyAmountNum.toString()
    }

    override fun initView() {
        super.initView()
        // 从其他APP跳转带过来的参数
        if (TextUtils.isEmpty(mTradeToken)) {
            val uriData: Uri? = intent.data
            if (uriData != null) {
                mTradeToken = uriData.getQueryParameter("tradeToken")
                Log.d(TAG, "$mTradeToken $mTradeToken")

                interfaceParameterName = uriData.getQueryParameter("interfaceName")
            }
        }

        // Without a logged-in user, the login screen opens for a result and initView stops here.
        // The remaining steps rerun in onActivityResult once login returns RESULT_OK.
        if (!LocalUser.getLocalUser().isLogin()) {
            ARouter.getInstance().build("/account/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("ACTION", "Action_third_trade")
                .navigation(this, REQ_CODE_LOGIN)
            return
        }

        // 用户必要的条件判断
        if (!LocalUser.getLocalUser().isCanTrade()) {
            setNecessaryCondition()
            return
        }

        setBackButtonStyle()

        openCashierPage()

        Log.d(TAG, "$mTradeToken $isFromThirdApp")
    }

    // 设置返回按钮样式
    private fun setBackButtonStyle() {
        val leftBack: TextView =
            mBind.titleBar.leftView
        val leftStr: String = getString(R.string.font_back)
        leftBack.text = leftStr
        TypefaceUtil.setHelveticaLTCompressedFont(leftBack)
    }

    /**
     * Nothing is requested without a token. Example: token "abc" with interfaceName null or
     * "get_cashier_page" requests the cashier; with any other name no request is made.
     */
    private fun openCashierPage() {
        // 1, 从第三方跳转过来，参数获取
        if (!TextUtils.isEmpty(mTradeToken)) {
            // 1.1 直接跳转到收银台页面
            if (TextUtils.isEmpty(interfaceParameterName)) {
                getCashierPage()
            } else {
                if ("get_cashier_page" == interfaceParameterName) {
                    getCashierPage()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mBind.let {

            // throttleFirst passes only the first click in each one-second window, so a double tap
            // sends one request. The trade check runs on every click rather than relying on the
            // one in initView.
            it.pay.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // 用户必要的条件判断
                    if (!LocalUser.getLocalUser().isCanTrade()) {
                        setNecessaryCondition()
                    } else {
                        this.getCashierPage()
                    }
                }

            // 2.2 返回键按钮点击事件修改
            it.titleBar.setBackClickListener {
                // Back goes to the home screen and finishes this activity instead of returning to
                // the caller. Any exception from navigation or finish is caught and ignored.
                try {
                    ARouter.getInstance().build("/home/HomeMainActivity").navigation()
                    this@PayForThirdActivity.finish()
                } catch (e: Exception) {
                }
            }
        }


        // 1,支付，获取收银台信息
        CashierManager.getIntense().setOnCashierListener {
            // The listener reads the cashier from the manager's current state; the !! throws if
            // the manager holds none when the listener fires.
            val cashier = CashierManager.getIntense().cashier!!
            onGet_cashier_pageCallback(cashier)
        }

    }

    /**
     * Tags the request with this activity's order type and hands it, with this activity, to
     * CashierManager; the response is handled by the listener set in initListener.
     */
    private fun getCashierPage() {
        // 获取收银台信息,进行支付
        val cashierRequest = CashierRequest(mTradeToken)
        cashierRequest.orderType = "pay_for_third"
        CashierManager.getIntense().setCashierRequest(cashierRequest, this)
    }

    /**
     * 获取收银台信息
     */
    fun onGet_cashier_pageCallback(cashier: Cashier) {
        // Skips everything when the trade info or its total is missing. A zero amount is stored
        // but leaves the amount and merchant views unchanged. For example, 1500.0 shows "KZ"
        // merged with a space and the formatted amount, at ratio 2.0f.
        if (cashier.tradeInfo != null && cashier.tradeInfo.totalAmount != null) {
            val amount = cashier.tradeInfo.totalAmount.amount
            moneyAmountNum = amount
            if (amount != 0.0) {

                val symbol = "KZ"
                val mergeText = StrUtil.mergeTextWithRatio(
                    symbol,
                    " " + FinanceUtil.formatMoneyDecimalPlace(amount), 2.0f
                )
                mBind.let {
                    it.moneyAmount.text = mergeText
                    // Prefers the seller's member name and falls back to the login name when it is
                    // null or empty.
                    var toAccountName: String? = cashier.tradeInfo.sellerMemberName
                    if (TextUtils.isEmpty(toAccountName)) {
                        toAccountName = cashier.tradeInfo.sellerLoginName
                    }
                    it.merchantName.text = toAccountName
                }
            }
        }
    }


    /**
     * Marks the local result as from a third party and attaches the token when one exists. A null
     * orderResultLocal is passed through unchanged.
     */
    override fun openOrderResultPage(orderResult: OrderResult?, orderResultLocal: OrderResultLocal?) {
        orderResultLocal?.let {
            it.isFromThird = isFromThirdApp
            if (!TextUtils.isEmpty(mTradeToken)) {
                it.tradeToken = mTradeToken
            }
        }
        super.openOrderResultPage(orderResult, orderResultLocal)
    }

    /**
     * Only a successful return from the login request resumes the flow; a cancelled login leaves
     * the page without a cashier request. After login, the trade check, back style and cashier
     * steps from initView run again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE_LOGIN) {
                if (!LocalUser.getLocalUser().isCanTrade()) {
                    setNecessaryCondition()
                    return
                }
                setBackButtonStyle()
                openCashierPage()
            }
        }
    }

    // 绑卡完成回调
    override fun onBindBankCardSuccess() {

    }
}
