/*
 * Copies the launch intent's extras into the fields of FunDetailActivity. inject casts its
 * argument to that activity, so any other object throws ClassCastException. The notification
 * string falls back to the field's current value when the extra is missing.
 */
package com.zs.paypay.modulehome.fund

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulehome.fund.data.FundDetail

public class `FunDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as FunDetailActivity
        // The key is spelled "Fundetail", so callers must use exactly this string.
        target.mFundDetail = target.intent.getParcelableExtra<FundDetail>("Fundetail")
        target.mNotifyOrderExtendDataStr = target.intent.extras?.getString(
                "NotifyOrderExtendData",
                target.mNotifyOrderExtendDataStr
        ) ?: target.mNotifyOrderExtendDataStr
    }
}
