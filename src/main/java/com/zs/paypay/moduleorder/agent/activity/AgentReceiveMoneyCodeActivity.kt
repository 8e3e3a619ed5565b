/*
 * Shows an agent order as a QR code with its expiry date, amount and order number, and saves that
 * screen to the gallery on request. The activity gets mAgentOrderData from the router's injector,
 * has the presenter build the QR bitmap from the order number, and receives the image in
 * onCreateQRCodeWithLogoCallback. Saving goes from a throttled button tap, through a
 * storage-permission request and an SD-card check, to the presenter, which is handed the container
 * view to capture.
 */
package com.zs.paypay.moduleorder.agent.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.utils.SdCardUtil
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.agent.contract.AgentReceiveMoneyCodeContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.presenter.AgentReceiveMoneyCodePresenter
import com.zs.paypay.moduleorder.databinding.ActivityAgentReceiveMoneyCodeBinding
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/order/AgentReceiveMoneyCodeActivity")
class AgentReceiveMoneyCodeActivity : BaseNetWorkActivity<AgentReceiveMoneyCodePresenter>(),
    AgentReceiveMoneyCodeContract.View {
    @JvmField
    var mAgentOrderData: AgentOrderData? = null

    private lateinit var mBinding: ActivityAgentReceiveMoneyCodeBinding
    private lateinit var mRxPermissions: RxPermissions

    override fun createPresenter(): AgentReceiveMoneyCodePresenter {
        return AgentReceiveMoneyCodePresenter(this)
    }

    override fun getLayoutResID(): Int {
        // No layout id is used because useViewBinding is true; the content view is set in
        // setViewBindView instead.
        return 0
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBinding = ActivityAgentReceiveMoneyCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onCreateQRCodeWithLogoCallback(logoBitmap: Bitmap?) {
        mBinding.ivQrCode.setImageBitmap(logoBitmap)
    }

    override fun initView() {
        super.initView()
        // The QR content is the agent order number; if no order data arrived, a null content is
        // passed on to the presenter.
        presenter.createQRCodeWithLogo(mAgentOrderData?.agentOrderNo,null)
        val formatDate = DateUtil.format(NumberUtils.strToLong(mAgentOrderData?.effectiveDate))
        mBinding.expirationDate.text =
            getString(R.string.expiration_date_to, formatDate)
        mBinding.amount.text =
            NumberUtils.formatMoney2(mAgentOrderData?.tradeAmount) + " KZ"
        // With no order data, the Kotlin template prints the literal text "No: null".
        mBinding.orderNo.text = "No: ${mAgentOrderData?.agentOrderNo}"
        // Only these two action values change the title; any other action keeps the layout's
        // default title.
        if("agent_set_topUp_amount" == mAgentOrderData?.action){
            mBinding.title.setText(R.string.recharge_qrcode)
        }
        if("agent_set_withdraw_amount" == mAgentOrderData?.action){
            mBinding.title.setText(R.string.withdraw_qrcode)
        }
        // This must be created before any save tap, because saveImageToGallery uses the lateinit
        // field.
        mRxPermissions = RxPermissions(this)
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst passes only the first tap in each one-second window, so a double tap
        // triggers one save.
        mBinding.saveImage.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
            saveImageToGallery()
        }
    }


    private fun saveImageToGallery() {
        val sdkInt = Build.VERSION.SDK_INT
        // From Android 10 (Q) onward the save runs even if the permission is denied; below that, a
        // denial means nothing is saved.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted || sdkInt >= Build.VERSION_CODES.Q) {
                save()
            }
        }
    }

    private fun save() {
        if (SdCardUtil.isSdCardAvailable()) {
            // Hide the save button so it is not part of the saved image
            mBinding.saveImage.visibility = View.GONE
            presenter .onSaveBitmapToGallery(mBinding.saveContainer, "")
            // The button comes back after a fixed 1000 ms, whether or not the presenter has
            // finished saving.
            mBinding.saveImage.postDelayed({
                mBinding.saveImage.visibility = View.VISIBLE
            }, 1000)
        } else {
            // When storage is unavailable, a toast is shown and nothing is saved.
            ToastUtils.show(R.string.存储不可用)
        }
    }
}
