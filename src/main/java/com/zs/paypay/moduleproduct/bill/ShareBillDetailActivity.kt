/*
 * Renders a shareable receipt for one bill and sends it out as a PDF. The bill arrives through the
 * injected "bill" extra. initView fills the bound layout with the account, an optional IBAN, the
 * amounts, the slogan and contact lines, and a counterpart description chosen by the bill's
 * business type. Every path through initView, including a null bill, ends in savePdf, which
 * renders the root view to a file and opens the system share chooser. A cancelled chooser result
 * or onStop finishes the activity.
 */
package com.zs.paypay.moduleproduct.bill

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.bean.AppPropertiesPacking
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.Display
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.LanguageUtils
import com.zs.paypay.modulebase.utils.PafUtils
import com.zs.paypay.modulebase.utils.Preference
import com.zs.paypay.modulebase.utils.StrUtil
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.modulecashier.bank.data.SupportBank
import com.zs.paypay.modulecashier.utils.PreferenceEx
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.modulehome.bean.home.Iban
import com.zs.paypay.moduleproduct.databinding.ActivityShareBillDetailBinding
import com.zs.paypay.moduleproduct.qrcode.data.Bill
import com.zs.paypay.moduleproduct.utils.CodeUtils
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 分享账单全部详情
 */
@Route(path = "/product/ShareBillDetailActivity")
class ShareBillDetailActivity : BaseActivity() {

    @Autowired(name = "bill")
    @JvmField
    var bill: Bill? = null

    /**
     * Assigned in setViewBindView. initView reads it, so the binding must be inflated before
     * initView runs.
     */
    private lateinit var mBind: ActivityShareBillDetailBinding

    /**
     * Request code for the share chooser, matched in onActivityResult to decide whether to close
     * the screen.
     */
    val REQ_CODE_SYSTEM_SHARE = 3451

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityShareBillDetailBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Returns 0 because the content view comes from the binding set in setViewBindView.
     */
    override fun getLayoutResID(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // The QR image is only set when creation returns a bitmap. Otherwise the layout's image
        // stays.
        val bitmap = CodeUtils.createQRCode(
            "https://share.example/app/download",
            200
        )
        if (bitmap != null) {
            mBind.ivPayPay.setImageBitmap(bitmap)
        }
        mBind.tvAccount.text = LocalUser.getLocalUser().accountNum
        // Uses the user's chosen locale and falls back to the current one. Only for Portuguese is
        // the order amount's top margin set to 0, and only if the view has ConstraintLayout
        // params.
        val userLocale: Locale? = LanguageUtils.getUserLocale(this)
            ?: LanguageUtils.getCurrentLocale(this)
        if (userLocale != null && "pt" == userLocale.language) {
            val params = mBind.tvOrderAmount.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.topMargin = 0
                mBind.tvOrderAmount.layoutParams = params
            }
        }

        // The IBAN JSON is cached per user under the account followed by "iban". It is shown only
        // when it parses, its status is not -1 and its card number is non-empty.
        val ibanJson: String =
            Preference.get().getString(LocalUser.getLocalUser().user.account + "iban")
        var iban = JsonUtil.fromJson(ibanJson, Iban::class.java)
        if (iban != null && -1 != iban.status) {
            if (!TextUtils.isEmpty(iban.bankCardNo)) {
                mBind.tvIban.text = "IBAN:${iban.bankCardNo}"
            }
        }

        bill?.let {
            mBind.tvOrderAmount.text =
                "${FinanceUtil.formatMoneyDecimalPlace(it.tradeAmount)} KZ"
            mBind.tvFree.text = "${FinanceUtil.formatMoneyDecimalPlace(it.fee)} KZ"
            mBind.tvOrderId.text = it.tradeVoucherNo
            mBind.tvDes.text = it.bizName
            val make = "make".uppercase()
            val financeMoreInclusive = " FINANCE MOREINCLUSIVE ".uppercase()
            val andMake = "AND MAKE ".uppercase()
            val paymentMoreConvenient = " PAYMENT MORE CONVENIENT"
            val mVigoColor = ContextCompat.getColor(this, R.color.colorPrimary)

            mBind.applicationSlogan.text =
                StrUtil.mergeTextWithRatioColor2AndBold(
                    make, financeMoreInclusive, andMake, paymentMoreConvenient, "",
                    1.0f, 1.0f, 1.0f,
                    mVigoColor,
                    ContextCompat.getColor(this, R.color.text_666),
                    Color.BLACK,
                    StyleSpan(Typeface.BOLD), StyleSpan(Typeface.NORMAL), StyleSpan(Typeface.BOLD)
                )
            val ifYouNeedAnyHelpPleaseContactTS: String = getString(R.string.如果您需要任何信息请联系我们的)
            val pPayPay24: String = getString(R.string.PayPay支持热线24小时)
            val s: SpannableString = StrUtil.mergeTextWithRatioColor(
                ifYouNeedAnyHelpPleaseContactTS, pPayPay24,
                AppPropertiesPacking.getInstance().sharePdfPhoneNumber,
                1.0f,
                1.0f, Color.BLACK, mVigoColor
            )
            mBind.tvConnectUs.text = s
            mBind.tvCurrentTime.text =  DateUtil.format(it.gmtCreate, "yyyy-MM-dd HH:mm:ss")

            // The counterpart name row and its title become visible only when the bill has a card
            // name. Otherwise they keep the layout's visibility.
            if (!TextUtils.isEmpty(bill?.cardName)) {
                mBind.tvOtherName.text = bill?.cardName
                mBind.tvOtherName.visibility = View.VISIBLE
                mBind.tvOtherAccountTitle.visibility = View.VISIBLE
            }

            // Chooses how the counterpart account is shown by business type. Refund and pay use
            // transName alone, withdraw shows nothing, and every other type goes through
            // common_view. Each branch then calls savePdf exactly once.
            when (it.bizType) {
                "refund", "pay" -> {
                    if (!TextUtils.isEmpty(bill!!.transName)) {
                        // Every dollar sign becomes a space, so "A$B" is shown as "A B".
                        val replace = Regex("\\$").replace(
                            input = bill!!.transName, replacement = " "
                        )
                        mBind.tvOrderAccount.text = replace
                    }
                    savePdf()
                }
                "barcode", "transfer" -> {
                    common_view(it)
                    savePdf()
                }
                "withdraw" -> {
                    savePdf()
                }
                else -> {
                    common_view(it)
                    savePdf()
                }
            }
        } ?: run {
            savePdf()
        }
    }

    /**
     * Picks the counterpart text. If transName is present, it uses transName with dollar signs
     * turned into spaces, plus transLoginName on a second line; for "A$B" and "900" that gives "A
     * B\n900". Otherwise, when there is no login name but a bank code, it uses the bank card
     * description. Failing both, it falls back to transLoginName. The view is left untouched when
     * the result is empty. It reads the bill field directly, so bill must be non-null.
     */
    private fun common_view(it: Bill) {
        var text = ""
        if (!TextUtils.isEmpty(bill!!.transName)) {
            text = Regex("\\$").replace(
                input = bill!!.transName, replacement = " "
            )
            if (!TextUtils.isEmpty(bill!!.transLoginName)) {
                text = "${text}\n${it.transLoginName}"
            }
        } else {
            if (TextUtils.isEmpty(bill!!.transLoginName)) {
                if (!TextUtils.isEmpty(bill!!.bankCode)) {
                    text = getBankCardInfo(it)
                }
            }
        }
        if (TextUtils.isEmpty(text)) {
            text = bill!!.transLoginName
        }
        if (!TextUtils.isEmpty(text)) {
            mBind.tvOrderAccount.text = text
        }
    }

    /**
     * Exports the receipt as a PDF named with a yyyyMMddHHmmss timestamp and offers it for
     * sharing. The window is stretched to full size first. After 50 ms the root view is rendered
     * to the file, and 100 ms later the chooser opens. The posted delays let pending layout run
     * before capture.
     */
    private fun savePdf() {
        var fileName = "PayPayAO" + DateUtil.format(
            System.currentTimeMillis(),
            "yyyyMMddHHmmss"
        ) + ".pdf"
        val attr = window.attributes
        Display.getScreenHeight()
        attr.height = WindowManager.LayoutParams.MATCH_PARENT
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attr
        mBind.tvFree.postDelayed({
            var pafUtils =
                PafUtils()
            val file = pafUtils.viewToPdf(mBind.rootView, fileName)
            mBind.tvFree.postDelayed({
                //分享 PDF 文件
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The file is exposed as a FileProvider content URI, and the read and write grants
                // let the receiving app open it.
                val contentUri: Uri = FileProvider.getUriForFile(
                    this@ShareBillDetailActivity,
                    "com.smart.paypay.fileProvider",
                    file!!
                )
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                val shareTitle = getString(R.string.share)
                shareIntent.type = "application/pdf"
                val newIntent = Intent.createChooser(shareIntent, shareTitle)
                // Started for a result so that onActivityResult can close the screen when the
                // chooser comes back cancelled.
                startActivityForResult(newIntent, REQ_CODE_SYSTEM_SHARE)
                ToastUtils.show(getString(R.string.save_file) + file.absolutePath)
            }, 100)
        }, 50)
    }


    /**
     * Describes the bill's bank using the cached supported-bank map keyed by bank code. A card
     * number longer than 3 characters gives the bank_card_and_name string with the bank's short
     * name and the number. Otherwise, an ONLINE_BANK pay method (case-insensitive) gives the
     * bank's full name. In every other case, including a missing or empty map or an unknown code,
     * it returns an empty string.
     */
    private fun getBankCardInfo(bill: Bill): String {
        var text: String = ""
        val supportBankMap: LinkedHashMap<String, SupportBank>? =
            PreferenceEx.get().supportBankMap
        if (supportBankMap != null && !supportBankMap.isEmpty()) {
            val supportBank = supportBankMap[bill.bankCode]
            if (supportBank != null) {
                val cardNo = bill.cardNo
                if (!TextUtils.isEmpty(cardNo) && cardNo.length > 3) {
                    text = getString(
                        R.string.bank_card_and_name,
                        supportBank.shortName,
                        cardNo
                    )
                    if ("withdraw".equals(bill.bizType, ignoreCase = true)) {
                    }
                } else if ("ONLINE_BANK".equals(bill.payMethod, ignoreCase = true)) {
                    text = supportBank.fullName!!
                }
            }
        }
        return text
    }


    /**
     * A result code of 0 is Activity.RESULT_CANCELED, so a cancelled chooser closes the screen
     * while other results keep it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, " " + requestCode + " resultCode: " + resultCode)
        if (requestCode == REQ_CODE_SYSTEM_SHARE) {
            if (resultCode == 0) {
                finish()
            }
        }
    }

    /**
     * Finishes whenever the activity is no longer visible, so it is not left on the back stack
     * after the user moves away.
     */
    override fun onStop() {
        super.onStop()
        finish()
        Log.d(TAG, "onStop ")
    }


}
