/*
 * Shows the details of one fund transaction and can fetch a fresher copy from the server. The
 * activity first renders whatever FundDetail arrived in the intent. If a notification JSON string
 * is present and carries a cashback number, it also asks the presenter for that record. The
 * presenter's callback replaces mFundDetail and renders the screen again. Both fields are filled
 * by the injector before initView runs, so the rendering reads whatever was injected.
 */
package com.zs.paypay.modulehome.fund

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.LanguageUtils
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.databinding.ActivityFundDetailBinding
import com.zs.paypay.modulehome.fund.contract.FundDetailContract
import com.zs.paypay.modulehome.fund.data.FundDetail
import com.zs.paypay.modulehome.fund.dataprovider.FundDetailReq
import com.zs.paypay.modulehome.fund.presenter.FundDetailPresenter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/FunDetailActivity")
class FunDetailActivity : BaseNetWorkActivity<FundDetailPresenter>(), FundDetailContract.FundDetailView {
    @JvmField
    var mFundDetail: FundDetail? = null
    /**
     * Raw JSON of a NotifyOrderExtendData, injected from the "NotifyOrderExtendData" extra;
     * initView only parses it when it is non-null.
     */
    @JvmField
    var mNotifyOrderExtendDataStr: String? = null

    private lateinit var mBind: ActivityFundDetailBinding

    override fun getLayoutResID(): Int {
        return R.layout.activity_fund_detail
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        // Every view access below goes through mBind, which is lateinit and throws if it is read
        // before this assignment.
        mBind = ActivityFundDetailBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): FundDetailPresenter {
        return FundDetailPresenter(this)
    }

    override fun initView() {
        super.initView()

        // A server query is sent only when the JSON parses and has a non-empty cashbackNo, which
        // is used as the sysTraceNo key. The result arrives later in
        // on_query_capital_detail_Callback.
        if (mNotifyOrderExtendDataStr != null) {
            val notifyData = JsonUtil.fromJson(mNotifyOrderExtendDataStr, NotifyOrderExtendData::class.java)
            if (notifyData != null && !TextUtils.isEmpty(notifyData.cashbackNo)) {
                val fundDetailReq = FundDetailReq()
                fundDetailReq.sysTraceNo = notifyData.cashbackNo
                presenter.query_capital_detail(fundDetailReq)
            }
        }

        // The "(KZ)" currency suffix is appended to the localized label, for example "<afterAmount
        // text>(KZ)".
        var title = getString(R.string.afterAmount) + "(KZ)"
        mBind.afterAmountTitle.setText(title)

        title = getString(R.string.beforeAmount) + "(KZ)"
        mBind.beforeAmountTitle.setText(title)

        // This renders the intent-supplied detail at once; it is a no-op if none was passed and
        // only the query is pending.
        updateDetail()
    }

    /**
     * This does nothing when mFundDetail is null, so calling it before any data exists is
     * harmless. Each call overwrites every field it touches.
     */
    private fun updateDetail() {
        Log.d(TAG, mFundDetail.toString())
        val currentUseLocale = LanguageUtils.getCurrentUseLocale(this)
        if (mFundDetail != null) {
            // The pattern uses a 12-hour clock with an AM/PM marker in the app's current locale.
            val date = DateUtil.format(
                mFundDetail!!.txnTime,
                "MM/dd/yyyy hh:mm aaa", currentUseLocale
            )
            mBind.tvTitle.setText(mFundDetail!!.summary)
            mBind.tvTitle.visibility = View.GONE
            mBind.type.setText(mFundDetail!!.remark)
            mBind.date.setText(date)
            mBind.orderNo.setText(mFundDetail!!.sysTraceNo)
            //              2、消费
            //              3、存
            var content = ""
            // Type 2 becomes an expense and type 3 becomes income; the selected state of tvContent
            // tells the two apart. Any other type leaves content empty and keeps the remark set
            // just above as the type text.
            if (mFundDetail!!.txnType == 2) {
                content = getString(R.string.reduce_money, FinanceUtil.formatMoneyDecimalPlace(mFundDetail!!.txnAmt))
                mBind.type.setText(R.string.expend)
                mBind.tvContent.isSelected = false
            } else if (mFundDetail!!.txnType == 3) {
                content = getString(R.string.plus_money, FinanceUtil.formatMoneyDecimalPlace(mFundDetail!!.txnAmt))
                mBind.tvContent.isSelected = true
                mBind.type.setText(R.string.income)
            }
            mBind.tvContent.text = content
            mBind.afterAmount.text = FinanceUtil.formatMoneyDecimalPlace(mFundDetail!!.afterAmt)
            mBind.beforeAmount.text = FinanceUtil.formatMoneyDecimalPlace(mFundDetail!!.beforeAmt)

            // The remark row is shown only when bizType equals "1", ignoring case; a null bizType
            // hides it.
            if ("1".equals(mFundDetail?.bizType, ignoreCase = true)) {
                mBind.remark.text = mFundDetail!!.remark
                mBind.remarkContainer.visibility = View.VISIBLE
            } else {
                mBind.remarkContainer.visibility = View.GONE
            }
        }
    }

    /**
     * A null result keeps the detail already shown instead of clearing the screen.
     */
    override fun on_query_capital_detail_Callback(fundDetail: FundDetail?) {
        if (fundDetail != null) {
            mFundDetail = fundDetail
            updateDetail()
        }
    }
}
