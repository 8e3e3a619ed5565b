/*
 * Hosts the support-bank list fragment as a standalone, routable screen. It passes false to
 * newInstance, while the IBAN display screen embeds the same fragment with true.
 */
package com.zs.paypay.moduleorder.sti

import com.alibaba.android.arouter.facade.annotation.Route
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.moduleorder.R

@Route(path = com.zs.paypay.modulebase.base.RouterMap.StiIbanSupportBankListActivity)
class StiIbanSupportBankListActivity : BaseActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_sti_iban_support_list
    }

    override fun initView() {
        super.initView()

        val f = StiIbanSupportBankListFragment.newInstance(false)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentContainer, f)
            .commit()
    }


}
