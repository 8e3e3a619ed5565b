/*
 * Binds and unbinds a payment QR code on one screen, whose layout and save action depend on a mode
 * integer taken from the launching intent. initData reads the mode and an optional QRCode parcel,
 * applies the matching visibility through updateStatus and registers for EventBus events. Clicks
 * either relaunch this screen in add mode, open a rules web page, or hand a bind or unbind request
 * to the presenter. After a successful bind or unbind, the presenter's bind-info query result
 * posts a FinishPage event so each open instance of this screen finishes. It then opens either a
 * fresh instance of this screen or the order detail screen.
 */
package com.zs.paypay.moduleproduct.qrcode

import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.net.url.URLFactory
import com.zs.paypay.modulebase.utils.EventBusUtils
import com.zs.paypay.modulebase.utils.Launcher
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulebase.web.WebActivity
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityQrcodeHomeBinding
import com.zs.paypay.moduleproduct.qrcode.contract.QRCodeHomeContract
import com.zs.paypay.moduleproduct.qrcode.data.FinishPage
import com.zs.paypay.moduleproduct.qrcode.data.QRCode
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Bind_qrcode_request
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Unbound_qrcode_request
import com.zs.paypay.moduleproduct.qrcode.presenter.QRCodeHomePresenter
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description: 收款码绑定，收款码解绑
 */
@Route(path = "/product/QRCodeHomeActivity")
class QRCodeHomeActivity : BaseNetWorkActivity<QRCodeHomePresenter>(), QRCodeHomeContract.View {


    private lateinit var mBind: ActivityQrcodeHomeBinding

    private var mQRCode: QRCode? = null

    /**
     * Starts in init mode and is replaced by the intent extra in initData; the save click reads it
     * to choose between unbinding and binding.
     */
    private var type = type_qrcode_init

    override fun getLayoutResID(): Int = R.layout.activity_qrcode_home

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityQrcodeHomeBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): QRCodeHomePresenter = QRCodeHomePresenter(this)


    override fun useViewBinding(): Boolean = true

    override fun initData() {
        super.initData()
        // When the extra is absent, the result is type_qrcode_init, for which updateStatus changes
        // nothing and the layout keeps its defaults.
        type = intent.getIntExtra("QR_CODE_ACTION", type_qrcode_init)
        mQRCode = intent.getParcelableExtra("QRCode")
        updateStatus(type)
        // The number field is filled only when a QRCode parcel was passed; otherwise bindQRCode
        // sends whatever text the field already holds.
        if (mQRCode != null) {
            mBind.qrcodeNum.text = mQRCode?.qrCodeId
        }
        // Paired with the unregister in onDestroy; without it this screen would not receive the
        // FinishPage event that closes it.
        EventBusUtils.register(this)
    }

    override fun initListener() {
        super.initListener()
        mBind.titleBar.setOnRightViewClickListener {
            addQRCode()
        }

        // throttleFirst keeps the first tap and drops the rest for one second, so a burst of taps
        // launches one screen or one request.
        mBind.bindQrCode.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            addQRCode()
        }

        mBind.lookRule.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            openRulePage()
        }

        mBind.bindQrCodeIcon.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            addQRCode()
        }

        // Tapping the number starts the add flow only when no code was passed in.
        mBind.qrcodeNum.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mQRCode == null) {
                addQRCode()
            }
        }

        // In unbind mode the tap asks for confirmation first; in every other mode it sends a bind
        // request straight away.
        mBind.save.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (type == type_qrcode_unbind) {
                unbind()
            } else {
                bindQRCode()
            }
        }

        // Save is enabled only while the activation code field has text; the comparison avoids
        // setting the same value again on every keystroke.
        mBind.activationCodeInput.textChanges().subscribe {
            val isNotEmpty = !TextUtils.isEmpty(it)
            if (mBind.save.isEnabled != isNotEmpty) {
                mBind.save.isEnabled = isNotEmpty
            }
        }

    }

    private fun openRulePage() {
        Launcher.with(this, WebActivity::class.java)
            .putExtra("url", URLFactory.getRuleDetails()).execute()
    }

    /**
     * Does nothing when no QRCode was passed in; confirming dismisses the dialog and sends that
     * code's id.
     */
    private fun unbind() {
        mQRCode?.let {
            SmartDialog.solo(this@QRCodeHomeActivity).setMessage(R.string.是否解绑此二维码)
                .setNegative(R.string.cancel) {

                }.setPositive(R.string.confirm) {
                    it?.dismiss()
                    presenter.unbound_qrcode(Unbound_qrcode_request().let {
                        it.qrCodeId = mQRCode?.qrCodeId
                        it
                    })
                }.show()
        }
    }

    private fun bindQRCode() {
        // Both values are read from the views, not from mQRCode.
        presenter.bind_qrcode(Bind_qrcode_request().let {
            it.qrCodeId = mBind.qrcodeNum.text.toString()
            it.activeCode = mBind.activationCodeInput.text.toString()
            it
        })
    }

    private fun addQRCode() {
        // On an add-mode screen opened without a code, further add taps are ignored, so that
        // screen does not stack another copy of itself.
        if (mQRCode == null && type == type_qrcode_add) {
            return
        }
        Launcher.with(this, QRCodeHomeActivity::class.java)
            .putExtra("QR_CODE_ACTION", type_qrcode_add).executeForResult(REQ_CODE_ADD)
    }


    /**
     * Add mode shows the code entry and save button and hides the add prompt and the title's right
     * action; unbind mode also hides the activation fields and enables save, since no input is
     * needed.
     */
    private fun updateStatus(type: Int) {
        when (type) {
            type_qrcode_add -> {
                mBind.save.visibility = View.VISIBLE
                mBind.QrCodeContainer.visibility = View.VISIBLE
                mBind.addQRCodeContainer.visibility = View.GONE
                mBind.titleBar.setRightVisible(false)
            }
            type_qrcode_init -> {

            }
            type_qrcode_unbind -> {
                mBind.save.visibility = View.VISIBLE
                mBind.QrCodeContainer.visibility = View.VISIBLE
                mBind.addQRCodeContainer.visibility = View.GONE
                mBind.activationCode.visibility = View.GONE
                mBind.activationCodeInput.visibility = View.GONE
                mBind.titleBar.setRightVisible(false)
                mBind.save.text = getString(R.string.unbind_bank, "")
                mBind.save.isEnabled = true
            }
        }
    }


    override fun onDestroy() {
        closeKeyBoard(mBind.activationCodeInput)
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    /**
     * Only success is handled; a false result shows nothing from here.
     */
    override fun on_bind_qrcode_callback(result: Boolean) {
        if (result) {
            ToastUtils.show(R.string.绑定成功)
            presenter.query_qrcode_bind_info()
        }
    }

    override fun on_unbound_qrcode_callback(result: Boolean) {
        if (result) {
            presenter.query_qrcode_bind_info()
        }
    }

    /**
     * The finish event goes out before the next screen starts; a failed query or an empty or null
     * list opens this screen in init mode, otherwise the list goes to the detail screen as JSON.
     */
    override fun onQuery_qrcode_bind_info_callback(result: Boolean, qrCodeList: ArrayList<QRCode>?) {
        EventBus.getDefault().post(FinishPage("FINISH_QR_CODE_PAGE"))
        if (!result || qrCodeList == null || qrCodeList.isEmpty()) {
            Launcher.with(this, QRCodeHomeActivity::class.java)
                .execute()
        } else {
            Launcher.with(this, QRCodeOrderDetailHomeActivity::class.java)
                .putExtra("QRCodeList", JsonUtil.toJson(qrCodeList)).execute()
        }
        finish()
    }

    /**
     * MAIN delivery makes finish run on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishPageEvent(finishPage: FinishPage?) {
        finishPage?.let {
            // Events with any other action are ignored.
            if ("FINISH_QR_CODE_PAGE" == finishPage.action) {
                finish()
            }
        }
    }

    companion object {

        /**
         * These values travel in the QR_CODE_ACTION extra and are matched in updateStatus and the
         * save click.
         */
        const val type_qrcode_init = 0   // 收款码初始状态

        const val type_qrcode_add = 1    // 收款码添加模式状态

        const val type_qrcode_unbind = 2 // 解除收款账户模式

    }


    /**
     * Request code given to executeForResult when opening the add-mode screen.
     */
    private val REQ_CODE_ADD = 1111

}
