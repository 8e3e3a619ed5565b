/*
 * Injects STI_IABN_ShowActivity's mIban by reading the "iban" Parcelable extra from the activity's
 * intent. The target is cast and then dereferenced with !!, so a null target or a different type
 * throws.
 */
package com.zs.paypay.moduleorder.sti

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulehome.bean.home.Iban

// ARouter looks this class up by name to inject the "iban" extra.
class `STI_IABN_ShowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as STI_IABN_ShowActivity?
        substitute!!.mIban = substitute.intent.getParcelableExtra<Iban>("iban")
    }
}
