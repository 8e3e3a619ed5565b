/*
 * Shows the recharge details of an IBAN account. When an Iban was routed in, its fields are shown
 * directly; otherwise the presenter is asked to query it, and a non-null result fills the same
 * fields. The screen also embeds the support-bank list fragment and offers copy buttons for the
 * account name and number. A further button opens the bill screen.
 */
package com.zs.paypay.moduleorder.sti

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.ClipboardManagerUtils
import com.zs.paypay.modulebase.utils.StrUtil
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.databinding.ActivityStiIbanRechactivityBinding
import com.zs.paypay.moduleorder.sti.contract.STI_IBAN_Show_Contract
import com.zs.paypay.modulehome.bean.home.Iban
import com.zs.paypay.moduleorder.sti.presenter.STI_IBAN_ShowPresenter
import com.zs.paypay.moduleorder.sti.view.BankPicker
import java.util.concurrent.TimeUnit

@Route(path = "/order/STI_IABN_ShowActivity")
class STI_IABN_ShowActivity : BaseNetWorkActivity<STI_IBAN_ShowPresenter>(),
    STI_IBAN_Show_Contract.View {

    /**
     * lateinit binding inflated in setViewBindView. Every view access in this class goes through
     * it.
     */
    private lateinit var mBind: ActivityStiIbanRechactivityBinding

    // Filled from the "iban" intent extra by STI_IABN_ShowActivity$$ARouter$$Autowired
    @JvmField
    var mIban: Iban? = null

    private var mSelectPosition = 0
    private var mBankPicker: BankPicker? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_sti_iban_rechactivity
    }

    override fun setViewBindView() {
        super.setViewBindView()

        mBind = ActivityStiIbanRechactivityBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): STI_IBAN_ShowPresenter {
        return STI_IBAN_ShowPresenter(this)
    }

    override fun initView() {
        super.initView()

        val bankTitle = getString(R.string.setup_1_query_support_bank)
        val bankSubTitle = getString(R.string.only_transfer_by_own_bankCard)
        // Joins the heading and, on a new line, a subtitle drawn in gray into one styled text.
        val bankTitleSpan =
            StrUtil.mergeTextWithColor(bankTitle, "\n" + bankSubTitle, Color.GRAY)
        mBind.setup1Title.text = bankTitleSpan

        // A routed Iban avoids a network query. Without one, the fields stay empty until
        // on_query_iban_info_callback delivers a result.
        if (mIban != null) {
            updateIbanInfo(mIban!!)
        } else {
            presenter.query_iban_info()
        }

        // Strips each case-sensitive "AO" from the app name, then adds " IBAN " and the recharge
        // string.
        val title = getString(R.string.app_name)
            .replace("AO", "", ignoreCase = false) + " " + "IBAN " + getString(
            R.string.recharge
        )
        mBind.titleBar.title = title

        val f = StiIbanSupportBankListFragment.newInstance(true)
        // replace swaps out whatever fragment the container already holds instead of stacking a
        // new one.
        supportFragmentManager.beginTransaction().replace(R.id.supportBankContainer, f).commit()
    }

    override fun initListener() {
        super.initListener()

        mBind.supportBankContainer.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
        }

        mBind.rechargeRecord.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/product/BillActivity").navigation()
        }

        // Both copy buttons read from mIban rather than from the text views.
        mBind.copyAccountName.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ClipboardManagerUtils.copy(mIban?.bankCardName)
        }

        mBind.copyAccount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ClipboardManagerUtils.copy(mIban?.bankCardNo)
        }
    }

    override fun applyFullScreen(): Boolean {
        return false
    }

    /**
     * Writes the holder name, number and bank code into their text views.
     */
    private fun updateIbanInfo(iban: Iban) {
        mBind.accountName.text = iban.bankCardName
        mBind.account.text = iban.bankCardNo
        mBind.accountBank.text = iban.bankCode
    }

    private fun showBankDialog() {

    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun on_query_iban_info_callback(iban: Iban?) {
        // A null result leaves the fields unchanged.
        iban?.run {
            updateIbanInfo(this)
        }
    }
}
