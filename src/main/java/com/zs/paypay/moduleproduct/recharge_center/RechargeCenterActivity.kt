/*
 * Drives a recharge screen: it shows the provider, loads its priced top-up items through the
 * presenter, lets the user pick one and enter an account or phone number, then creates a recharge
 * order and passes its trade token to the shared CashierManager. updateSelectItem sets labels and
 * requests pricing, and the pricing callback caches the list in mTopUpItemsBean. Picking an item
 * through openSelectDialog and updateTopUpItem sets mTopUpItems, which together with the input
 * fields decides whether submit is enabled. Every cashier outcome, success or error, ends in
 * handleOrder, which opens RechargeCenterResultActivity with a trade voucher number.
 */
package com.zs.paypay.moduleproduct.recharge_center

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.arouter.FreshChatHelper
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.net.bean.BaseBean
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.modulebase.utils.Launcher
import com.zs.paypay.modulebase.utils.TextChangedWatcher
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils
import com.zs.paypay.modulebase.view.LoadingDialog
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulecashier.cashier.CashierManager
import com.zs.paypay.modulecashier.cashier.CashierRequest
import com.zs.paypay.modulecashier.data.PayApplyResult
import com.zs.paypay.modulecashier.data.SystemError
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityRechargeCenterBinding
import com.zs.paypay.moduleproduct.recharge_center.contract.RechargeCenterContract
import com.zs.paypay.modulecashier.data.Cashier
import com.zs.paypay.moduleproduct.recharge_center.data.CreateOrderRes
import com.zs.paypay.moduleproduct.recharge_center.data.PhoneBillRechargeResult
import com.zs.paypay.moduleproduct.recharge_center.data.RechargeProviderResult
import com.zs.paypay.moduleproduct.recharge_center.data.TopUpItemsBean
import com.zs.paypay.moduleproduct.recharge_center.data.TopUpItemsBean.TopUpItems
import com.zs.paypay.moduleorder.dataprovider.CashierReq
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Create_recharge_order_request
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_pricing_config_request
import com.zs.paypay.moduleproduct.recharge_center.dialog.TopUpItemsSelectDialog
import com.zs.paypay.moduleproduct.recharge_center.presenter.RechargeCenterPresenter
import java.util.concurrent.TimeUnit

/**
 * 充值中心(话费充值等)
 */
@Route(path = "/product/RechargeCenterActivity")
class RechargeCenterActivity : BaseNetWorkActivity<RechargeCenterPresenter>(),
    RechargeCenterContract.View {

    /**
     * Provider company codes compared in updateSelectItem; each has a fixed account label used in
     * place of the default phone label.
     */
    private val DSTV = "DSTV"
    private val DSTV_account = "Nº Cliente/Customer Number"
    private val ZAP = "ZAP"
    private val ZAP_account = "Nº do Cartão ZAP"
    private lateinit var mBind: ActivityRechargeCenterBinding
    private var mTopUpItemsBean: TopUpItemsBean? = null

    /**
     * Filled from the intent extra of the same key by the injector class and again in initView;
     * updateSelectItem then replaces it with any non-null provider.
     */
    @Autowired(name = "RechargeProviderResult")
    @JvmField
    var mRechargeProviderResult: RechargeProviderResult? = null
    /**
     * The chosen item; submit stays disabled while it is null.
     */
    private var mTopUpItems: TopUpItems? = null
    private var mTradeVoucherNo: String? = null
    private lateinit var mRechargeCenterPresenter: RechargeCenterPresenter
    private var mCashier: Cashier? = null
    private var mCashierReq: CashierReq? = null

    override fun createPresenter(): RechargeCenterPresenter? {
        return RechargeCenterPresenter(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_recharge_center
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityRechargeCenterBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initView() {
        super.initView()
        // Every presenter call in this class goes through this instance, so it is bound to the
        // view here before updateSelectItem triggers a pricing query.
        mRechargeCenterPresenter = RechargeCenterPresenter(this)
        // bind-presenter
        mRechargeCenterPresenter.setContext(this)
        mRechargeCenterPresenter.attachView(this)
        mRechargeProviderResult =
            getIntent().getParcelableExtra<RechargeProviderResult>("RechargeProviderResult")
        // Order matters: updateSelectItem sets the labels and starts the pricing query, then
        // updateTopUpItem(null) resets the price views and disables submit.
        updateSelectItem(mRechargeProviderResult)
        updateTopUpItem(null)
        mBind.titleBar.showBack()
    }

    override fun onDestroy() {
        // The presenter is detached and the shared CashierManager told to tear down, since a
        // cashier request and listeners were registered on it from this screen.
        mRechargeCenterPresenter.detachView()
        CashierManager.getIntense().onDestroy()
        super.onDestroy()
    }

    override fun initListener() {
        super.initListener()
        mBind.titleBar.setRightText(R.string.帮助)
        mBind.titleBar.setRightVisible(true)
        // throttleFirst keeps only the first tap in each one-second window, here and on the other
        // buttons, so a double tap does not open two chats, dialogs or orders.
        mBind.titleBar.getRightView().clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                FreshChatHelper.openFreshChatPageByTag(FreshChatHelper.TAG_RECHARGE_CENTER)
            }

        mBind.rechargeSelect.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openSelectDialog()
            }

        mBind.phoneInput.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkBtnEnable()
            }
        })

        mBind.receiveCodePhoneInput.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkBtnEnable()
            }
        })

        mBind.btnSubmit.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                recharge()
            }

        // Success from either listener passes the pay result so its voucher number can be shown;
        // both error callbacks pass null, and handleOrder still opens the result screen.
        CashierManager.getIntense().setOnOrderSuccessListener { payApplyResult, cashierRequest ->
            handleOrder(payApplyResult, null)
        }

        CashierManager.getIntense().setOnOrderResultListener(object : CashierManager.OnOrderResultListener {
            override fun onOrderResultError(systemError: SystemError?) {
                handleOrder(null, null)
            }

            override fun onOrderError(msg: String?, errorCode: String?) {
                handleOrder(null, null)
            }

            override fun onOrderSuccess(
                payApplyResult: PayApplyResult?,
                cashierRequest: CashierRequest?
            ) {
                handleOrder(payApplyResult, null)
            }
        })
    }

    private fun checkBtnEnable() {
        val payNum: String = mBind.phoneInput.text.toString()
        // For most providers submit needs an item plus a non-empty phone field; for example, an
        // item chosen with the phone field empty gives false.
        var enable: Boolean = (mTopUpItems != null && !TextUtils.isEmpty(payNum))

        // 仅对支持pin码充值的运营商校验是否完整输入手机号
        if ("Y" == mRechargeProviderResult?.hasRedeemCode) {
            enable =
                (mTopUpItems != null && !TextUtils.isEmpty(mBind.receiveCodePhoneInput.getText().toString()))
        }
        if (enable != mBind.btnSubmit.isEnabled()) {
            mBind.btnSubmit.setEnabled(enable)
        }
    }

    private fun recharge() {
        // Nothing is sent unless an item and the pricing bean are both set; the reply arrives
        // later in onCreate_recharge_orderCallback.
        if (mTopUpItems != null && mTopUpItemsBean != null) {
            val payNum: String = mBind.phoneInput.text.toString()
            // The phone field is hidden and may be empty for redeem-code providers, in which case
            // the order is sent with phone number "0".
            val pn: String? = if (TextUtils.isEmpty(payNum)) {
                "0"
            } else {
                payNum
            }
            val createReq: Create_recharge_order_request = Create_recharge_order_request()
            createReq.setRechargeAmount(mTopUpItems?.cardNum)
            createReq.setPhoneNo(pn)
            createReq.setCompany(mTopUpItemsBean?.company)
            createReq.setNotifyPhoneNo(mBind.receiveCodePhoneInput.text.toString())
            createReq.setInnerProductId(mTopUpItems?.innerProductId)
            mRechargeCenterPresenter.create_recharge_order(createReq)
        }
    }

    private fun openSelectDialog() {
        // The cached list is reused only if it is non-empty and belongs to the current provider,
        // compared case-sensitively by company; otherwise the pricing config is queried again.
        if (null != mTopUpItemsBean && mRechargeProviderResult?.company.equals(
                mTopUpItemsBean?.company,
                false
            )
        ) {
            val topUpItems: List<TopUpItems>? = mTopUpItemsBean?.pricingConfList
            if (topUpItems != null && topUpItems.isNotEmpty()) {
                val selectDialog = TopUpItemsSelectDialog()
                selectDialog.showDialog(
                    this,
                    topUpItems,
                    mTopUpItems
                ) { position: Int, item: TopUpItems? ->
                    updateTopUpItem(item)
                }
                return
            }
        }
        query_recharge_pricing_config(mRechargeProviderResult)
    }

    /**
     * A null item resets the views to the prompt text and hides the amount, price and discount
     * views; a non-null item replaces mTopUpItems and shows each part only when it is present.
     */
    private fun updateTopUpItem(item: TopUpItems?) {
        if (item != null) {
            mTopUpItems = item
            if (!TextUtils.isEmpty(item.cardName)) {
                mBind.rechargeMoney.setVisibility(View.VISIBLE)
                mBind.rechargeMoney.setText(item.cardName)
                mBind.rechargeSelect.setLeftText(item.cardName)
            }
            val price = item.priceAmount
            if (price != null) {
                // The formatted amount gets a " KZ" suffix, then the pay-amount label and a colon
                // are put in front of it.
                val priceStr: String =
                    FinanceUtil.formatWithScale(price.amount) + " KZ"
                mBind.payMoney.setText(getString(R.string.支付金额) + ":" + priceStr)
                mBind.payMoney.setVisibility(View.VISIBLE)
            } else {
                mBind.payMoney.setVisibility(View.GONE)
            }
            val discount: TopUpItems.DiscountAmountBean? = item.discountAmount
            if (discount != null) {
                val discountStr: String =
                    FinanceUtil.formatWithScale(discount.amount) + " KZ"
                mBind.discountedPrice.setText(getString(R.string.优惠金额, discountStr))
                mBind.discountedPrice.setVisibility(View.VISIBLE)
            } else {
                mBind.discountedPrice.setVisibility(View.GONE)
            }
        } else {
            mBind.rechargeSelect.setLeftText(R.string.请选择)
            mBind.rechargeMoney.visibility = View.GONE
            mBind.payMoney.visibility = View.GONE
            mBind.discountedPrice.visibility = View.GONE
        }
        checkBtnEnable()
    }

    private fun updateSelectItem(providerResult: RechargeProviderResult?) {
        // A null provider leaves every view and field unchanged and sends no pricing query.
        if (providerResult != null) {
            mRechargeProviderResult = providerResult
            // Redeem-code providers take no phone number, so its title and input are hidden;
            // checkBtnEnable and recharge follow this.
            if ("Y" == mRechargeProviderResult?.hasRedeemCode) {
                mBind.phoneTitle.visibility = View.GONE
                mBind.phoneInput.visibility = View.GONE
            }
            query_recharge_pricing_config(providerResult)
            val preText = getString(R.string.请输入)
            var payforText = getString(R.string.Telemóvel)
            var phoneText = getString(R.string.电话号码)
            // 不同运营商显示不同的账号文案
            if (ZAP == providerResult.company) {
                payforText = ZAP_account
                phoneText = payforText
            } else if (DSTV == providerResult.company) {
                payforText = DSTV_account
                phoneText = payforText
            }

            // 接口返回自定义文本时直接展示
            if (!TextUtils.isEmpty(providerResult.rechargeLabel)) {
                payforText = providerResult.rechargeLabel
                phoneText = providerResult.rechargeLabel
            }

            mBind.phoneTitle.text = payforText
            mBind.phoneInput.hint = preText + phoneText

            ImageLoaderUtils.load(this, providerResult.providerLogo, mBind.icon)
            mBind.name.text = providerResult.company

        }
    }

    private fun query_recharge_pricing_config(providerResult: RechargeProviderResult?) {
        if (providerResult != null) {
            val payforReq: Query_recharge_pricing_config_request =
                Query_recharge_pricing_config_request(
                    providerResult.company
                )
            mRechargeCenterPresenter.query_recharge_pricing_config(false, payforReq, false)
        }
    }

    override fun on_query_recharge_pricing_config_callback(
        topUpItemsBean: TopUpItemsBean?,
        openDialog: Boolean
    ) {
        // The reply replaces the cache even when it is null; openSelectDialog then falls back to
        // querying again.
        mTopUpItemsBean = topUpItemsBean
        if (openDialog) {
            openSelectDialog()
        }
        LoadingDialog.close()
    }

    override fun onCreate_recharge_orderCallback(
        result: Boolean,
        createOrderRes: CreateOrderRes?
    ) {
        if (result && createOrderRes != null) {
            // Saved before the cashier takes over, so handleOrder has a voucher number even if the
            // pay result lacks one; a failed or empty reply does nothing here.
            mTradeVoucherNo = createOrderRes.tradeVoucherNo
            // 初始化收银台基础数据
            val request = CashierRequest(createOrderRes.tradeToken)
            request.setOrderType("phone_bill_recharge")
            request.setTradeToken(createOrderRes.tradeToken)
            CashierManager.getIntense().setCashierRequest(request, this)
        }
    }

    override fun onGet_cashier_pageCallback(cashier: Cashier?) {
        mCashier = cashier
    }

    /**
     * 统一处理
     */
    fun handleOrder(payApplyResult: PayApplyResult?, baseBean: BaseBean<*>?) {
        // Clears dialogs, the keyboard and the loading indicator before leaving for the result
        // screen.
        SmartDialog.dismiss(this)
        KeyBoardUtils.closeKeyboard(this)
        closeLoadingDialog()
        val bean = PhoneBillRechargeResult()
        if (payApplyResult != null) {
            bean.setTradeVoucherNo(payApplyResult.tradeVoucherNo)
        }

        // An empty voucher from the pay result, or no pay result at all as on every error path,
        // falls back to the number saved when the order was created.
        if (TextUtils.isEmpty(bean.tradeVoucherNo)) {
            bean.setTradeVoucherNo(mTradeVoucherNo)
        }

        Launcher.with(this, RechargeCenterResultActivity::class.java)
            .putExtra("PhoneBillRechargeResult", bean)
            .execute()
    }
}
