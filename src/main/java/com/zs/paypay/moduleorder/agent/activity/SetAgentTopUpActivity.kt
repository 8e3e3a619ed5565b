/*
 * Runs the agent top-up screen in one of several modes chosen by mAction. In
 * "agent_topUp_to_client" mode the amount comes fixed from mAgentTradeData, and a pay password
 * triggers a deposit for the user. "agent_service_balance_recharge" clicks fetch a UUID, create a
 * deposit order and hand it to the cashier. Any other mode goes through createOrder: it first
 * obtains a valid keyboard sequence into mNumberKeyboardResult, then shows the pay-password
 * dialog. That password leads to applyTopUpQrCode, which moves on to the receive-money-code
 * screen. Presenter callbacks continue each chain, so initView must create the presenter before
 * any click.
 */
package com.zs.paypay.moduleorder.agent.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.arouter.IProvider.UniEventProvider
import com.zs.paypay.modulebase.utils.CertDialogManager
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.modulebase.view.LoadingDialog
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResultService
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq
import com.zs.paypay.modulecashier.cashier.CashierDialogManager
import com.zs.paypay.modulecashier.cashier.CashierManager
import com.zs.paypay.modulecashier.cashier.CashierRequest
import com.zs.paypay.modulecashier.utils.SafeHelper
import com.zs.paypay.moduleorder.OrderActivity
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.agent.contract.AgentRechargeContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.data.AgentTradeData
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent
import com.zs.paypay.moduleorder.agent.dataprovider.Apply_deposit_agent_request
import com.zs.paypay.moduleorder.agent.dataprovider.Create_deposit_order_for_agent_req
import com.zs.paypay.moduleorder.agent.dataprovider.Deposit_for_user_agent_request
import com.zs.paypay.moduleorder.agent.presenter.AgentRechargePresenter
import com.zs.paypay.moduleorder.data.CreateOrderRes
import com.zs.paypay.moduleorder.data.UUIDRes
import com.zs.paypay.moduleorder.databinding.ActivitySetAgentTopupBinding
import com.zs.paypay.moduleorder.dataprovider.UUIdReq
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 设置代理上分
 */
@Route(path = "/order/SetAgentTopUpActivity")
class SetAgentTopUpActivity : OrderActivity(), AgentRechargeContract.View {

    /**
     * Filled from the "agentTradeData" extra by the injector; read only when mAction is
     * "agent_topUp_to_client".
     */
    @JvmField
    var mAgentTradeData: AgentTradeData? = null

    /**
     * Mode flag compared against "agent_topUp_to_client" and "agent_service_balance_recharge"; any
     * other value, including null, takes the QR-code path.
     */
    @JvmField
    var mAction: String? = null


    /**
     * Created in initView; listeners and callbacks call it, so they rely on initView having run.
     */
    private lateinit var mAgentRechargePresenter: AgentRechargePresenter

    private lateinit var mBind: ActivitySetAgentTopupBinding

    override fun getLayoutResID(): Int {
        return R.layout.activity_set_agent_topup
    }

    /**
     * Inflates the binding that every other method reads through mBind.
     */
    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivitySetAgentTopupBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initView() {
        super.initView()
        mBind.title.text = getString(R.string.receive_money_number, "KZ")
        // In client top-up mode the amount is prefilled and locked, so the recharge button is
        // enabled here instead of by typing.
        if ("agent_topUp_to_client" == mAction) {
            mBind.beneficiaryContainer.visibility = View.VISIBLE
            mBind.otherAccount.setRightText(mAgentTradeData?.tradeMemberIdentity)
            mBind.otherName.setRightText(mAgentTradeData?.tradeMemberName)

            mAgentTradeData.apply {
                this?.let {
                    mBind.moneyInput.setMoney(FinanceUtil.formatMoneyDecimalPlace(it.tradeAmount))
                    // Example: feeAmount 0 hides the fee row, feeAmount 1.5 shows it; the
                    // formatted fee text is set in both cases.
                    if (it.feeAmount > 0) {
                        mBind.beneficiaryPaysHandlingFees.visibility = View.VISIBLE
                    } else {
                        mBind.beneficiaryPaysHandlingFees.visibility = View.GONE
                    }
                    mBind.beneficiaryPaysHandlingFees.setRightText(
                        FinanceUtil.formatMoneyDecimalPlace(
                            it.feeAmount
                        )
                    )

                    mBind.totalAmount.setRightText(
                        FinanceUtil.formatMoneyDecimalPlace(
                            it.totalUserAmount
                        )
                    )
                }
            }

            mBind.recharge.isEnabled = true
            mBind.moneyInput.moneyInput.isEnabled = false
        }
        mAgentRechargePresenter = AgentRechargePresenter(this)
        addPresenter(mAgentRechargePresenter)
    }

    override fun initListener() {
        super.initListener()
        mBind.moneyInput.setOnInputMoneyListener { s -> checkConfirmEnable(s) }
        mBind.recharge.let {
            // throttleFirst lets only the first tap in each one-second window through, so repeated
            // taps do not send duplicate requests.
            it.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { _: Any? ->
                if ("agent_service_balance_recharge" == mAction) {
                    // The answer arrives in onGet_ids_for_genericCallback, which creates the
                    // deposit order.
                    presenter.get_ids_for_generic(UUIdReq())
                } else {
                    createOrder()
                }
            }
        }
        CashierDialogManager.getIntense().setOnPayPasswordInputCompleteListener { pswd ->
            if (pswd.length > 5) { // 如果密码有修改，这里也要改
                // Client top-up also needs the trade data; without it the QR-code request is sent
                // instead.
                if ("agent_topUp_to_client" == mAction && mAgentTradeData != null) {
                    topUpForUser(pswd)
                } else {
                    applyTopUpQrCode(pswd)
                }
            }
        }
    }

    /**
     * mNumberKeyboardResult was stored before the password dialog opened and supplies both the
     * serial number and the input to SafeHelper's password transformation.
     */
    private fun topUpForUser(password: CharSequence) {
        if (mAgentTradeData == null) return
        val reqBean = Deposit_for_user_agent_request()
        reqBean.agentOrderNo = mAgentTradeData?.agentOrderNo
        reqBean.serialNumber = mNumberKeyboardResult?.serialNumber
        reqBean.payPassword = SafeHelper.getSafeNumberContent(
            password.toString(),
            mNumberKeyboardResult as NumberKeyboardResultService?
        )

        mAgentRechargePresenter.deposit_for_user_agent(reqBean)
    }

    private fun applyTopUpQrCode(password: CharSequence) {
        val reqBean = Apply_deposit_agent_request()
        reqBean.amount = mBind.moneyInput.money
        reqBean.payPassword = SafeHelper.getSafeNumberContent(
            password.toString(),
            mNumberKeyboardResult as NumberKeyboardResultService?
        )
        reqBean.serialNumber = mNumberKeyboardResult?.serialNumber
        mAgentRechargePresenter.apply_deposit_agent(reqBean)
    }

    /**
     * 设置是否可以点击
     * @param s
     */
    private fun checkConfirmEnable(s: CharSequence?) {
        // Example: "12.5" gives 12.5 and enables the button; "0" or an empty string disables it.
        val money = NumberUtils.strToDouble(s.toString())
        val isEnable = !TextUtils.isEmpty(s) && money > 0
        // Writes only on a real change, so repeated input events leave the button alone.
        if (mBind.recharge.isEnabled != isEnable) {
            mBind.recharge.isEnabled = isEnable
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        // Without a valid keyboard result a new sequence is requested.
        // onGenerate_keyboard_sequenceCallback stores it and calls createOrder again, which then
        // opens the password dialog. A failed sequence ends the chain silently.
        if (mNumberKeyboardResult != null) {
            if (mNumberKeyboardResult!!.isOk) {
                LoadingDialog.close()
                CashierDialogManager.getIntense().showPayPasswordDialog(this)
            } else {
                mAgentRechargePresenter.generate_keyboard_sequence(NumberKeyboardReq(), true)
            }
        } else {
            mAgentRechargePresenter.generate_keyboard_sequence(NumberKeyboardReq(), true)
        }
    }

    override fun onGet_ids_for_genericCallback(
        result: Boolean,
        uuidRes: UUIDRes?
    ) {
        // A failed call or an empty UUID stops here without creating an order.
        if (result && uuidRes != null && !TextUtils.isEmpty(uuidRes.uUid)) {
            val reqBean = Create_deposit_order_for_agent_req()
            reqBean.amount = mBind.moneyInput.money
            // The fetched UUID becomes the source voucher number of the new deposit order.
            reqBean.srcTradeVoucherNo = uuidRes.uUid
            mAgentRechargePresenter.create_deposit_order_for_agent(reqBean)
        }
    }

    override fun getOrderMoney(): String {
        return mBind.moneyInput.money
    }

    override fun on_apply_deposit_agent_callback(agentOrderData: AgentOrderData) {
        // Carries the current mode to the receive-money-code screen; the password dialog is closed
        // after navigation starts.
        agentOrderData.action = mAction
        ARouter.getInstance().build("/order/AgentReceiveMoneyCodeActivity")
            .withParcelable("agentOrderData", agentOrderData).navigation()
        closeDialog()
    }

    override fun on_deposit_for_user_agent_callback(resultForUserByAgent: ResultForUserByAgent) {
        closeDialog()

        // Reports the finished order number through the event service before the screen closes.
        val uniEventProvider = ARouter.getInstance().build("/service/event_service").navigation() as UniEventProvider
        val jsonObject = JSONObject()
        jsonObject.put("agentOrderNo", resultForUserByAgent.agentOrderNo)
        uniEventProvider.sendEvent("__UNI__XXXXXXX", jsonObject,"agent_pay_result")

        // Finishes 200 ms later, posted on the input view's handler, after the dialog close and
        // event send.
        mBind.moneyInput.postDelayed(
            { finish() },
            200L
        )
    }

    private fun closeDialog() {
        val payPasswordInputController =
            CashierDialogManager.getIntense().payPasswordInputController

        payPasswordInputController?.closeDialog()
    }

    override fun onBindBankCardSuccess() {
    }

    /**
     * The trade token from the created order starts the cashier; getOrderType's value is used as
     * both order type and order source.
     */
    override fun on_create_deposit_order_for_agent_callback(createOrderRes: CreateOrderRes) {
        val cashierRequest = CashierRequest(createOrderRes.tradeToken)
        cashierRequest.orderType = orderType
        cashierRequest.orderSource = orderType
        cashierRequest.payAmount = mBind.moneyInput.money
        CashierManager.getIntense().setCashierRequest(cashierRequest, this)
    }

    override fun onGenerate_keyboard_sequenceCallback(
        numberKeyboardResult: NumberKeyboardResult?,
        isOpenDialog: Boolean
    ) {
        if (numberKeyboardResult != null && numberKeyboardResult.isOk) {
            mNumberKeyboardResult = numberKeyboardResult
            createOrder()
        }
    }

    /**
     * Cached keyboard result kept for the life of the activity, so later orders skip a new
     * sequence request while it stays ok.
     */
    private var mNumberKeyboardResult: NumberKeyboardResult? = null

    /**
     * The loading dialog closes for every error. "F41236" calls
     * CertDialogManager.setTradeNecessaryCondition(false, this), "F41254" shows the
     * real_name_check toast, and other codes go to the base handler.
     */
    override fun onResultError(message: String?, code: String?) {
        closeLoadingDialog()
        if ("F41236" == code) {
            CertDialogManager.setTradeNecessaryCondition(false, this)
        } else if ("F41254" == code) {
            //实名验证
            ToastUtils.show(R.string.real_name_check)
        } else {
            super.onResultError(message, code)
        }
    }

    /**
     * Fixed value, also read by on_create_deposit_order_for_agent_callback for the cashier
     * request.
     */
    override fun getOrderType(): String {
        return "__UNI__XXXXXXX"
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
