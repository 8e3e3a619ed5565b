/*
 * Copies launch extras from the activity's intent into the public fields of a
 * BusinessSetMealDetailActivity when inject is called with it. Each field passes its current value
 * as the default, so a missing extra leaves the field's initial value in place. String extras are
 * read from the extras bundle only when it is non-null. Int and long extras are read straight from
 * the intent with the field as the default.
 */
package com.zs.paypay.moduleproduct.business.groupbuying

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusinessSetMealDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any other target type fails this cast with a ClassCastException, so inject must only
        // receive this activity.
        val substitute = target as BusinessSetMealDetailActivity
        // With no extras bundle at all, the field keeps its declared value; here that is null.
        substitute.mGroupBuyingJson =
            (if (null == substitute.intent.extras) substitute.mGroupBuyingJson else substitute.intent.extras!!.getString(
                "SetMealJson",
                substitute.mGroupBuyingJson
            ))
        // Missing "SetMealId" leaves -1, which initData treats as "no id given".
        substitute.mGroupBuyingId = substitute.intent.getIntExtra(
            "SetMealId",
            substitute.mGroupBuyingId
        )
        substitute.mBusiness_storeId = substitute.intent.getLongExtra(
            "storeId",
            substitute.mBusiness_storeId
        )
        substitute.mGoodsOrderNo =
            (if (null == substitute.intent.extras) substitute.mGoodsOrderNo else substitute.intent.extras!!.getString(
                "goodsOrderNo",
                substitute.mGoodsOrderNo
            ))
        substitute.mAction =
            (if (null == substitute.intent.extras) substitute.mAction else substitute.intent.extras!!.getString(
                "ACTION",
                substitute.mAction
            ))
        substitute.mGroupBuyingStatus =
            (if (null == substitute.intent.extras) substitute.mGroupBuyingStatus else substitute.intent.extras!!.getString(
                "SetMealStatus",
                substitute.mGroupBuyingStatus
            ))
    }
}
