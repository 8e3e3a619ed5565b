/*
 * Offers a menu of transfer methods, each button throttled so repeated taps within one second are
 * dropped. The native option opens the order module's transfer screen, but only once the user
 * passes the real-name and payment-password check. The iban, phone, email and nickname options all
 * open the same uni-app page with a different transferType query value, passing the local user's
 * account and member type as JSON.
 */
package com.zs.paypay.moduleproduct.kwik

import java.util.concurrent.TimeUnit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.uni.UniHelper
import com.zs.paypay.modulebase.utils.CertDialogManager
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.moduleproduct.databinding.ActivityTransferByTypeBinding

@Route(path = "/product/TransferByTypeActivity")
class TransferByTypeActivity : BaseActivity() {

    private lateinit var mBind: ActivityTransferByTypeBinding

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getLayoutResID(): Int {
        return 0
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityTransferByTypeBinding.inflate(
            layoutInflater
        )
        setContentView(mBind.root)
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst lets the first click through and ignores further clicks for one second, so
        // a double tap opens only one screen.
        mBind.let {
            binding ->
            binding.transferByNative.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                clickTransfer()
            }
            binding.transferByIban.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                transfer("iban")
            }
            binding.transferMobile.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                transfer("phone")
            }
            binding.transferEmail.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                transfer("email")
            }
            binding.transferByNickname.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                transfer("nickname")

            }
        }
    }

    private fun transfer(type :String){
        // Builds the request body from the current LocalUser; for type "email" the page URL
        // becomes pages/defaultPage?purpose=transfer&transferType=email.
        val bodyBP = BaseBody<Any>()
        bodyBP.localMemberIdentity = LocalUser.getLocalUser().account
        bodyBP.userType = LocalUser.getLocalUser().memberType
        val datas = JsonUtil.toJson(bodyBP)
        var pagurl = "pages/defaultPage?purpose=transfer&transferType="+ type
        UniHelper.getInstance().initUniApp("__UNI__APPID_PLACEHOLDER", "uni-app-kwik", this, datas, pagurl)
    }


    /**
     * 转账
     */
    private fun clickTransfer() {
        // Users without real-name verification and a payment password are handed to
        // CertDialogManager and never reach the transfer screen.
        if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
            CertDialogManager.setTradeNecessaryCondition(true, this)
            return
        }
        ARouter.getInstance()
            .build("/order/TransferActivity").navigation()
    }
}
