/*
 * Shows the result screen for an order action. setViewBindView binds the layout, initView writes a
 * success title plus the amount and product name from mOrderActionResult, and initListener closes
 * the screen when the complete button is tapped.
 */
package com.zs.paypay.moduleproduct.business.order

import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.data.OrderActionResult
import com.zs.paypay.moduleproduct.databinding.ActivityActualPaymentAmountIsZeroBinding
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/product/ActualPaymentAmountIsZeroResultActivity")
class ActualPaymentAmountIsZeroResultActivity : BaseActivity() {

    @JvmField
    var mOrderActionResult: OrderActionResult? = null

    private lateinit var mBind: ActivityActualPaymentAmountIsZeroBinding

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityActualPaymentAmountIsZeroBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initView() {
        super.initView()
        mBind.result.setText(R.string.trade_success)
        mBind.orderMoney.setLeftText(R.string.付款金额)
        // When the result or its amount is null, the amount row keeps its left label but gets no
        // right text; otherwise the formatted amount gets a " KZ" suffix.
        mOrderActionResult?.apply {
            amount?.apply {
                mBind.orderMoney.setRightText(FinanceUtil.formatMoneyDecimalPlace(this) + " KZ")
            }
        }
        mBind.orderAccount.setLeftText(R.string.store_name)
        mBind.orderAccount.setRightText(mOrderActionResult?.productName)
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst lets only the first tap in each one-second window through, so rapid taps
        // call finish once.
        mBind.complete.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun getLayoutResID(): Int {
        return 0
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
