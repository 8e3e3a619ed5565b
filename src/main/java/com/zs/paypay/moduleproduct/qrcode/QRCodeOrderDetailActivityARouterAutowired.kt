/*
 * ARouter injector for QRCodeOrderDetailActivity: copies the isFormMerchantService boolean and the
 * MerchantData parcelable from the activity's intent extras into its public fields.
 */
package com.zs.paypay.moduleproduct.qrcode

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QRCodeOrderDetailActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute: QRCodeOrderDetailActivity = target as QRCodeOrderDetailActivity
		// If the extra is missing, the field keeps its current value.
		substitute.isFormMerchantService = substitute.intent.getBooleanExtra("isFormMerchantService",
			substitute.isFormMerchantService)
		substitute.mMerchantData = substitute.intent.getParcelableExtra("MerchantData")
	}

}
