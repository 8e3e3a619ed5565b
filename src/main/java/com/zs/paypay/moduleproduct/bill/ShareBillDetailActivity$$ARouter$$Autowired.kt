/*
 * Fills the bill field of ShareBillDetailActivity from the activity's launching intent by reading
 * the Parcelable extra keyed "bill" and casting it to Bill.
 */
package com.zs.paypay.moduleproduct.bill

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.moduleproduct.qrcode.data.Bill

class `ShareBillDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ShareBillDetailActivity, or the cast throws. A missing extra leaves
        // bill null.
        val substitute = target as ShareBillDetailActivity
        substitute.bill =
            substitute.intent.getParcelableExtra<Parcelable>("bill") as Bill?
    }
}
