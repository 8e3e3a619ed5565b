/*
 * Fills the activity's router fields from its launching intent, reading the parcelable
 * "BusinessCategory" extra into mBusinessCategory and "location" into mLocation. An extra that is
 * absent leaves its field null.
 */
package com.zs.paypay.modulehome.business

import android.location.Location

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulehome.bean.business.BusinessCategory

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `SingleBusinessProductCategoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class makes this cast throw ClassCastException.
        val substitute = target as SingleBusinessProductCategoryActivity
        substitute.mBusinessCategory =
            substitute.getIntent().getParcelableExtra<BusinessCategory?>("BusinessCategory")
        substitute.mLocation =
            substitute.getIntent().getParcelableExtra<Location?>("location")
    }
}
