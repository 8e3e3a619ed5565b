/*
 * The merchant-service screen: it shows a merchant's name, number, order count, daily total,
 * consumer-loan switch, shop status and help notices. On start it checks whether the user has
 * opened merchant service or is a clerk. If neither, a bottom agreement dialog must be accepted
 * before refreshData asks the presenter for data, and each answer arrives in its own callback,
 * which redraws part of the screen. mMerchantData is the shared state: updateMerchant stores it,
 * and the click handlers, loan toggle and result handling read or change it. Results from the name
 * editor and the loan agreement come back through onActivityResult, told apart by their request
 * codes.
 */
package com.zs.paypay.moduleproduct.merchant

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.AppPropertiesPacking
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.bean.User
import com.zs.paypay.modulebase.net.bean.WebBaseBody
import com.zs.paypay.modulebase.net.url.URLFactory
import com.zs.paypay.modulebase.service.DownloadService
import com.zs.paypay.modulebase.uni.UniHelper
import com.zs.paypay.modulebase.utils.Display
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.Launcher
import com.zs.paypay.modulebase.utils.StrUtil
import com.zs.paypay.modulebase.view.IconTextRow
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulebase.web.WebActivity
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityMerchantServiceBinding
import com.zs.paypay.moduleproduct.merchant.contract.MerchantServiceContract
import com.zs.paypay.moduleproduct.merchant.data.BusinessShopDetail
import com.zs.paypay.moduleproduct.merchant.data.MerchantData
import com.zs.paypay.moduleproduct.merchant.data.Notice
import com.zs.paypay.moduleproduct.merchant.dataprovider.HomeNoticeListReq
import com.zs.paypay.moduleproduct.merchant.dataprovider.Update_consumer_loan_pay_status_req
import com.zs.paypay.moduleproduct.merchant.dialog.OpenMerchantServiceAgreementController
import com.zs.paypay.moduleproduct.merchant.presenter.MerchantServicePresenter
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes

import java.util.concurrent.TimeUnit

@Route(path = "/product/MerchantServiceActivity")
class MerchantServiceActivity : BaseNetWorkActivity<MerchantServicePresenter>(),
    MerchantServiceContract.View {

    /**
     * Filled by setViewBindView. The view setup must run first, or any access to this lateinit
     * field throws.
     */
    private lateinit var mBind: ActivityMerchantServiceBinding
    /**
     * Set only by updateMerchant when isDefaultData is false. While it is null, taps on the name,
     * the loan switch and the name editor do nothing, and the record screen receives null.
     */
    private var mMerchantData: MerchantData? = null
    /**
     * Request code for the loan agreement dialog. onActivityResult uses it to tell that result
     * apart from REQ_CODE_MODIFY_NAME (111).
     */
    private val req_code_loan_agment = 224

    /**
     * The presenter receives this activity as its view, so its query results come back through the
     * MerchantServiceContract.View callbacks below.
     */
    override fun createPresenter(): MerchantServicePresenter {
        return MerchantServicePresenter(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_merchant_service
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    /**
     * useViewBinding returns true, so the screen is built from the inflated binding root rather
     * than from the layout id alone.
     */
    override fun setViewBindView() {
        super.setViewBindView()
        mBind=ActivityMerchantServiceBinding.inflate(layoutInflater)
        setContentView(mBind.root)

    }
    override fun initView() {
        super.initView()
        mBind.titleBar.setLeftTextColor(Color.WHITE)

        val isOpenMerchantService =
            LocalUser.getLocalUser().user.isOpenMerchantService
        // Clerks load data at once without accepting the merchant-service agreement; other users
        // load only after opening the service.
        if (isOpenMerchantService || isClerk()) {
            refreshData()
        } else {
            showOpenMerchantServiceAgreementDialog()
        }

        // Zero amounts and dash placeholders fill the header, so it is not blank before
        // on_query_merchant_Info_callback delivers real data.
        val merchantData = MerchantData()
        merchantData.setTotalAmount("0.00")
        merchantData.setTotalCount("0")
        merchantData.setMemberId("--")
        merchantData.setBatchNo("--")
        merchantData.setQrCode("--")
        merchantData.setMerchantName("--")
        updateMerchant(merchantData, false)

        // Clerks cannot improve the shop, manage clerks or rename the merchant, so those entries
        // are hidden and the rename arrow glyph is cleared.
        if (isClerk()) {
            mBind.improveMerchantContainer.setVisibility(View.GONE)
            mBind.manageClerkContainer.setVisibility(View.GONE)
            mBind.arrow.setFontText("")
        }
    }

    /**
     * The calls go out together; nothing orders their callbacks. The unread-count query is skipped
     * for clerks, so onMerchant_store_unreadCallback only fires for owners.
     */
    private fun refreshData() {
        presenter!!.query_merchant_Info()

        val req = HomeNoticeListReq()
        req.type = "3"
        presenter!!.query_notice_list(req)

        presenter!!.merchant_my_store()
        if (!isClerk()) {
            presenter!!.merchant_store_unread()
        }
    }

    override fun initListener() {
        super.initListener()

        // throttleFirst acts only on the first tap in each one-second window, so a double tap does
        // not open the target screen twice.
        mBind.myQrCodeContainer.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A clerk goes straight to a single payment-code screen; an owner goes to the list of
            // codes.
            if (isClerk()) {
                ARouter.getInstance()
                    .build("/product/MerchantPaymentCodeActivity").navigation()
                return@subscribe
            }

            ARouter.getInstance().build("/product/MerchantCodeListActivity").navigation()
        }

        mBind.merchantNum.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { OpenModifyMerchantNameActivity() }

        mBind.merchantName.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { OpenModifyMerchantNameActivity() }

        mBind.arrow.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { OpenModifyMerchantNameActivity() }

        mBind.receiveRecordContainer.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Passes the stored merchant data, which is still null if no real data has arrived
                // yet.
                ARouter.getInstance()
                    .build("/product/QRCodeOrderDetailActivity")
                    .withBoolean("isFormMerchantService", true)
                    .withParcelable("MerchantData", mMerchantData).navigation()
            }

        mBind.statisticalAnalysisContainer.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // An empty property URL is handled inside openWebPage by asking the app to fetch
                // its properties again.
                val collectionanalysisUrl =
                    AppPropertiesPacking.getInstance().collectionanalysisUrl
                openWebPage(collectionanalysisUrl)

            }

        mBind.manageClerkContainer.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val stafflistUrl =
                    AppPropertiesPacking.getInstance().stafflistUrl
                openWebPage(stafflistUrl)
            }

        mBind.improveImmediate.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                UniHelper.getInstance().initUniApp(
                    "YOUR_UNI_APP_ID",
                    "uni-merchant-service",
                    this
                )
            }

        mBind.improveMerchantContainer.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                UniHelper.getInstance().initUniApp(
                    "YOUR_UNI_APP_ID",
                    "uni-merchant-service",
                    this
                )
            }

        mBind.useLoanStatus.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // "N" means the loan is off, so turning it on goes through the agreement first.
                // Any other value, including null, is treated as on and offers to close it.
                if (mMerchantData != null) {
                    if ("N" == mMerchantData?.openConsumerLoanPay) {
                        showOpenLoanDialog()
                    } else {
                        showCloseLoanDialog()
                    }
                }
            }

    }

    /**
     * Confirming only sends the request. The switch changes later, in
     * on_update_consumer_loan_pay_status_Callback, and only if the server reports success.
     */
    private fun showCloseLoanDialog() {
        val normalHint =
            getString(R.string.customer_will_not_use_loan_in_your_merchant_if_close)
        val areYouSureToCancel = getString(R.string.are_you_sure_to_cancel) + "?"

        SmartDialog.solo(this).setTitle(areYouSureToCancel).setMessage(normalHint)
            .setNegative(
                R.string.cancel,
                SmartDialog.OnClickListener { d: DialogInterface? -> d?.dismiss() }
            )
            .setPositive(
                R.string.confirm,
                SmartDialog.OnClickListener { d: DialogInterface? ->
                    d?.dismiss()
                    update_consumer_loan_pay_status()
                }).show()
    }

    /**
     * The agreement opens as a dialog-style activity for a result. Only RESULT_OK under
     * req_code_loan_agment triggers the update request in onActivityResult.
     */
    private fun showOpenLoanDialog() {
        Launcher.with(this, WebViewDialogActivity::class.java)
            .putExtra("url", URLFactory.getConsumerloan_agreement())
            .executeForResult(req_code_loan_agment)
    }

    /**
     * Does nothing for clerks or before real data exists. The editor returns the new name in the
     * "data" extra under REQ_CODE_MODIFY_NAME.
     */
    private fun OpenModifyMerchantNameActivity() {
        if (isClerk()) {
            return
        }
        if (mMerchantData != null) {
            Launcher.with(this, ModifyMerchantNameActivity::class.java)
                .putExtra("MerchantData", mMerchantData)
                .executeForResult(REQ_CODE_MODIFY_NAME)
        }
    }

    /**
     * With the literal on the left, a null identity compares false, so the user counts as a
     * non-clerk.
     */
    private fun isClerk(): Boolean {
        return "merchantClerk" == LocalUser.getLocalUser().userIdentity
    }

    /**
     * The request asks for the opposite of the current flag: "N" becomes "Y", and anything else,
     * null included, becomes "N". If the presenter is null the request is silently dropped.
     */
    private fun update_consumer_loan_pay_status() {
        val body = Update_consumer_loan_pay_status_req()
        if ("N" == mMerchantData?.openConsumerLoanPay) {
            body.openConsumerLoanPay = "Y"
        } else {
            body.openConsumerLoanPay = "N"
        }

        if (presenter != null) {
            presenter!!.update_consumer_loan_pay_status(body)
        }
    }

    /**
     * The bottom sheet cannot be dismissed by an outside tap. Its only exits are accepting, which
     * calls open_merchant_service and is answered by on_open_merchant_service_callback, or
     * closing, which also finishes this activity.
     */
    private fun showOpenMerchantServiceAgreementDialog() {
        val controller = OpenMerchantServiceAgreementController(this)
        SmartDialog.solo(this)
            .setCustomViewController(controller)
            .setWindowGravity(Gravity.BOTTOM)
            .setWidthScale(1f)
            .setCancelableOnTouchOutside(false)
            .setWindowAnim(R.style.BottomDialogAnimation)
            .show()
        // The listener is attached after show(). The controller only calls it on user actions, so
        // nothing is missed.
        controller.setOnOpenAgreementListener(object :
            OpenMerchantServiceAgreementController.OnOpenAgreementListener {
            override fun openAgreement() {
                presenter!!.open_merchant_service()
            }

            override fun lookMerchantServiceAgreement() {
                val collectionqrcodeUrl = AppPropertiesPacking.getInstance().collectionqrcodeUrl
                openWebPage(collectionqrcodeUrl)

            }

            override fun onClose() {
                SmartDialog.dismiss(this@MerchantServiceActivity)
                finish()
            }
        })
    }

    /**
     * For a null or empty URL no page opens. The download service is started with the action name
     * to reload app properties, so a later tap can succeed.
     */
    private fun openWebPage(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val webUrl = WebBaseBody().getWebUrl(url)
            Launcher.with(this, WebActivity::class.java)
                .putExtra("url", webUrl).execute()
        } else {
            DownloadService.startDownloadService(
                this,
                "action_query_app_properties"
            )
        }
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * A null value is ignored. With isDefaultData true the screen is drawn but nothing is stored
     * and no QR code is requested.
     */
    private fun updateMerchant(merchantData: MerchantData?, isDefaultData: Boolean) {
        if (merchantData == null) {
            return
        }

        if (!isDefaultData) {
            mMerchantData = merchantData
        }

        mBind.merchantName.setText(merchantData.merchantName)
        mBind.merchantNum.setText(getString(R.string.商家号) + ": " + merchantData.memberId)
        mBind.QRCodeNum.setText(
            getString(R.string.order_count, merchantData.totalCount)
        )
        mBind.fundTitle.setText(getString(R.string.当日流水) + "(KZ)")
        // A QR code is requested only for stored data with a non-empty code, so the "--"
        // placeholder never triggers one when flagged as default.
        if (!TextUtils.isEmpty(merchantData.qrCode) && !isDefaultData) {
            val qrCodeRes = MoneyQRCodeRes()
            qrCodeRes.tokenId = merchantData.qrCode
            presenter!!.createQRCodeWithLogo(qrCodeRes, null)
        }
        mBind.total.setText(FinanceUtil.formatMoneyDecimalPlace(merchantData.totalAmount))

        val loanHintTop = getString(R.string.allow_customer_use_loan)
        // The fee is read from the stored field, not the argument, so it is blank until real data
        // is stored. A fee printed as 1.5 becomes "1.5%".
        val consumerLoanPayFee = if (mMerchantData?.consumerLoanPayFee != null) {
            mMerchantData?.consumerLoanPayFee.toString() + '%'
        } else {
            ""
        }

        val loanHintBottom = getString(R.string.use_loan_will_receive_5_single, consumerLoanPayFee)
        // The bottom text starts with a newline, so it sits on its own line below the top hint.
        val loanHint = StrUtil.mergeTextWithRatio(loanHintTop, "\n$loanHintBottom", 0.8f)
        mBind.loanHint.setText(loanHint)
        // Redrawing the merchant also redraws the loan switch from the stored flag.
        updateLoanStatus()
    }

    /**
     * On failure nothing happens, and the agreement dialog stays open. On success the flag is
     * written back into LocalUser, so later launches skip the dialog, and then the data is loaded.
     */
    override fun on_open_merchant_service_callback(result: Boolean) {
        if (result) {
            SmartDialog.dismiss(this)

            val user: User = LocalUser.getLocalUser().user
            user.isOpenMerchantService = true
            LocalUser.getLocalUser().user = user

            refreshData()
        }
    }

    override fun on_query_merchant_Info_callback(merchantData: MerchantData?) {
        updateMerchant(merchantData, false)
    }

    /**
     * A null or empty list hides the whole help area instead of showing an empty block.
     */
    override fun onQuery_notice_listCallback(noticeList: List<Notice?>?) {
        if (noticeList == null || noticeList.isEmpty()) {
            mBind.helpContainer.setVisibility(View.GONE)
        } else {
            mBind.helpContainer.setVisibility(View.VISIBLE)
            createHelpDocView(noticeList)
        }
    }

    override fun onMerchant_my_storeCallback(businessShopDetailList: MutableList<BusinessShopDetail>?) {
        var state=""
        var rejectReason=""
        // A null or empty list gives "Init". Otherwise only the first shop whose status is
        // "Inactive" or "Reject" decides, and the loop stops there: "Reject" for a rejected shop,
        // else "Update" if its editStatus is "Update", else "Pass".
        state = if (businessShopDetailList == null || businessShopDetailList.isEmpty()) {
            "Init"
        } else if (!businessShopDetailList.isEmpty()) {
            // without an inactive shop the state is "Pass"
            var noInactiveShop = true
            for (detail in businessShopDetailList) {
                if ("Inactive" == detail?.status || "Reject" == detail?.status) {
                    noInactiveShop = false
                    state = if ("Update" == detail.editStatus) "Update" else "Pass"
                    if ("Reject" == detail.status) {
                        state = "Reject"
                        // A rejected shop with no reason shows an empty hint instead of null.
                        rejectReason = detail.rejectReason ?: ""
                    }
                    break
                }
            }

            if (noInactiveShop) {
                "Pass"
            } else {
                state
            }
        } else {
            "Reject"
        }

        if (!TextUtils.isEmpty(state)) {
            when (state) {
                "Reject" -> mBind.improveShopHint.setText(rejectReason)
                "Update" -> {
                    mBind.improveImmediate.setBackgroundDrawable(null)
                    mBind.improveImmediate.setText(R.string.reviewing)
                }

                "Init" ->  {
                    mBind.improveShopHint.setText(R.string.improve_shop_hint)
                    mBind.improveImmediate.setVisibility(View.VISIBLE)
                }

                "Pass" ->{
                    mBind.improveImmediate.setVisibility(View.GONE)
                    mBind.tvTitle.setText(
                        R.string.shop_manage
                    )
                    mBind.improveShopHint.setText(R.string.shop_manage_hint)
                    mBind.ivHot.setVisibility(View.GONE)
                    mBind.tvArrowRight.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * The dot shows only for a positive count: 3 shows it, while 0 or null hides it.
     */
    override fun onMerchant_store_unreadCallback(count: Int?) {
        if (count != null) {
            if (count > 0) {
                mBind.hasUnReadMsg.setVisibility(View.VISIBLE)
            } else {
                mBind.hasUnReadMsg.setVisibility(View.GONE)
            }
        } else {
            mBind.hasUnReadMsg.setVisibility(View.GONE)
        }
    }

    /**
     * On success the local flag is inverted the same way the request was built, and then the
     * switch is redrawn.
     */
    override fun on_update_consumer_loan_pay_status_Callback(result: Boolean) {
        if (result && mMerchantData != null) {
            if ("N" == mMerchantData?.openConsumerLoanPay) {
               mMerchantData?.openConsumerLoanPay = "Y"
            } else {
                mMerchantData?.openConsumerLoanPay = "N"
            }
            updateLoanStatus()
        }
    }

    override fun onCreateQRCodeWithLogoCallback(logoBitmap: Bitmap) {}
    /**
     * A null flag leaves the switch as it was. "Y" draws it open and selected, and any other value
     * draws it closed and unselected.
     */
    private fun updateLoanStatus() {
        if (mMerchantData != null) {
            if (mMerchantData?.openConsumerLoanPay != null) {
                if ("Y" == mMerchantData?.openConsumerLoanPay) {
                    mBind.useLoanStatus.setFontText(R.string.font_switch_open)
                    mBind.useLoanStatus.setSelected(true)
                } else {
                    mBind.useLoanStatus.setFontText(R.string.font_switch_close)
                    mBind.useLoanStatus.setSelected(false)
                }
            }
        }
    }

    /**
     * Adds one clickable row per notice to helpContainer. Rows are appended to whatever the
     * container already holds.
     */
    private fun createHelpDocView(noticeList: List<Notice?>) {
        Display.dp2Px(14f, resources)
        Display.dp2Px(9f, resources)
        // 60dp converted to pixels, then truncated to Int when applied as each row's minimum
        // height.
        val minimumHeight = Display.dp2Px(60f, resources)
        val bg = ContextCompat.getDrawable(this, R.drawable.bg_line_merchant)
        for (i in noticeList.indices) {
            val notice = noticeList[i]
            val row = IconTextRow(this).setRowHasBottomSplitLine(true)
            row.setLeftText(notice!!.title)
            row.setLeftFontBg(bg)
            row.setRightFontText(R.string.font_arrow_right)
            row.setBackgroundColor(Color.WHITE)
            row.setMinimumHeight(minimumHeight.toInt())
            row.setOnClickListener {
                // The notice id is appended as a query parameter: a base "B" and id 7 give
                // "B?id=7". If the base is empty, app properties are reloaded instead.
                val helpdocUrl =
                    AppPropertiesPacking.getInstance().helpdocUrl
                if (!TextUtils.isEmpty(helpdocUrl)) {
                    val temp =
                        helpdocUrl + "?id=" + notice.id
                    val webUrl = WebBaseBody().getWebUrl(temp)
                    openWebPage(webUrl)
                } else {
                    DownloadService.startDownloadService(
                        this,
                        "action_query_app_properties"
                    )
                }
            }
            mBind.helpContainer.addView(row)
        }
    }

    /**
     * Cancelled results are ignored. A new name is saved into the stored data and the screen is
     * redrawn. An accepted loan agreement sends the request to switch the loan on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_MODIFY_NAME) {
                if (data != null) {
                    val merchantName = data.getStringExtra("data")
                    if (mMerchantData != null) {
                        mMerchantData?.merchantName = merchantName
                        updateMerchant(mMerchantData, false)
                    }
                }
            } else if (requestCode == req_code_loan_agment) {
                update_consumer_loan_pay_status()
            }
        }
    }

    /**
     * REQ_CODE_MODIFY_NAME (111) must differ from req_code_loan_agment (224), because
     * onActivityResult tells the two results apart only by request code.
     */
    companion object {
        private const val REQ_CODE_MODIFY_NAME = 111
    }
}
