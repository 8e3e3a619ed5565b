/*
 * Shows the outcome of an order action from a result object handed over through ARouter.
 * setViewBindView inflates the binding before initView reads it. initView copies the title, status
 * text, product name, formatted amount and description into the views, and picks a status icon.
 * The complete button is the only way to leave, because back presses are swallowed.
 */
package com.zs.paypay.moduleproduct.business

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.data.OrderActionResult
import com.zs.paypay.moduleproduct.databinding.ActivityOrderActionBinding
import java.util.concurrent.TimeUnit

@Route(path = "/product/OrderActionResultActivity")
class OrderActionResultActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "BusinessOrderActionResult")
    var mOrderActionResult: OrderActionResult? = null

    private lateinit var mBind: ActivityOrderActionBinding

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityOrderActionBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initView() {
        super.initView()
        if (mOrderActionResult != null) {
            mBind.titleBar.setTitle(mOrderActionResult?.title)
            mBind.result.text = mOrderActionResult?.statusTitle
            mBind.orderName.text = mOrderActionResult?.productName
            // The amount row is set only when amount is non-null. The value is converted to a
            // Double, formatted by FinanceUtil, and then " KZ" is appended.
            mOrderActionResult?.amount?.let {
                mBind.payAmount.text = FinanceUtil.formatMoneyDecimalPlace(it.toDouble()) + " KZ"
            }
            mBind.result.text = mOrderActionResult?.statusTitle
            mBind.orderDes.text = mOrderActionResult?.des
            // The icon is chosen only for a non-empty status. "P" and "I" show the processing
            // drawable, and any other value shows the success drawable above the result text.
            if (!TextUtils.isEmpty(mOrderActionResult?.status)) {
                when (mOrderActionResult!!.status) {
                    "P", "I" -> mBind.result.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_order_processing, 0, 0
                    )
                    else -> mBind.result.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_order_success, 0, 0
                    )
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap calls finish once.
        mBind.complete.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun getLayoutResID(): Int = 1

    // Back is ignored; the screen is closed through the complete button.
    override fun onBackPressed() {}

    override fun useViewBinding(): Boolean = true

}
