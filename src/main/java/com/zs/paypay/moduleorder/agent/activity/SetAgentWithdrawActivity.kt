/*
 * Handles two withdrawal flows on one screen, chosen by the injected ACTION string. When ACTION is
 * "action_agent_withdraw_to_client", it shows a fixed, locked payout taken from the injected trade
 * data and pays it to that user. For any other action, the agent types an amount, limited by a
 * withdrawable balance that is first read from Preference and then refreshed through the
 * presenter's account query. Pressing withdraw first makes sure a valid keyboard sequence exists,
 * then opens the shared pay-password dialog. The finished password is encrypted with that sequence
 * and sent through the presenter, whose callbacks navigate or notify and then finish the screen.
 */
package com.zs.paypay.moduleorder.agent.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.arouter.IProvider.UniEventProvider
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.utils.FinanceUtil
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.NumberUtils
import com.zs.paypay.modulebase.utils.Preference
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResult
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResultService
import com.zs.paypay.modulecashier.bank.dataprovider.NumberKeyboardReq
import com.zs.paypay.modulecashier.cashier.CashierDialogManager
import com.zs.paypay.modulecashier.utils.SafeHelper
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.agent.contract.AgentWithdrawContract
import com.zs.paypay.moduleorder.agent.data.AgentOrderData
import com.zs.paypay.moduleorder.agent.data.AgentTradeData
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent
import com.zs.paypay.moduleorder.agent.dataprovider.Apply_withdrawal_agent_request
import com.zs.paypay.moduleorder.agent.dataprovider.Withdraw_for_user_agent_request
import com.zs.paypay.moduleorder.agent.presenter.AgentWithdrawPresenter
import com.zs.paypay.modulehome.bean.mine.AccountFund
import com.zs.paypay.moduleorder.data.UUIDRes
import com.zs.paypay.moduleorder.databinding.ActivitySetAgentWithdrawBinding
import org.json.JSONObject
import java.util.concurrent.TimeUnit

//代理提款 和 给用户提款 两个合在一个页面
@Route(path = "/order/SetAgentWithdrawActivity")
class SetAgentWithdrawActivity : BaseNetWorkActivity<AgentWithdrawPresenter>(), AgentWithdrawContract.View {


    /**
     * Assigned in setViewBindView, so any access before that throws.
     */
    private lateinit var mainBinding: ActivitySetAgentWithdrawBinding

    /**
     * Trade being paid out to a user; read only in the to-client flow, where null fields fall back
     * through safe calls.
     */
    @Autowired(name = "agentTradeData")
    @JvmField
    var mAgentTradeData: AgentTradeData? = null

    /**
     * "action_agent_withdraw_to_client" selects the user payout; "agent_set_withdraw_amount" also
     * turns on the balance check in createOrder; any other value takes the agent flow without that
     * check.
     */
    @Autowired(name = "ACTION")
    @JvmField
    var mAction: String? = null

    /**
     * Stays null until a generate callback reports isOk; its serialNumber and itself are both
     * needed to encrypt the password.
     */
    private var mNumberKeyboardResult: NumberKeyboardResult? = null


    //可提款金额
    private var mCanUseMoney: Double = 0.0


    override fun getLayoutResID(): Int {
        return R.layout.activity_set_agent_withdraw
    }

    override fun createPresenter(): AgentWithdrawPresenter {
        return AgentWithdrawPresenter(this)
    }

    override fun setViewBindView() {
        super.setViewBindView()
        // Inflating here and passing the root to setContentView is what makes mainBinding usable
        // in initView and initListener.
        mainBinding = ActivitySetAgentWithdrawBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
    }

    override fun initView() {
        super.initView()
        mainBinding.title.text = getString(R.string.withdraw_money, "KZ")
        if ("action_agent_withdraw_to_client" == mAction) {
            mainBinding.beneficiaryContainer.visibility = View.VISIBLE
            mainBinding.otherAccount.setRightText(mAgentTradeData?.getTradeMemberIdentity())
            mainBinding.otherName.setRightText(mAgentTradeData?.getTradeMemberName())
            // The amount comes from the trade and the input is disabled below, so the user cannot
            // change the payout.
            mainBinding.moneyInput.setMoney(mAgentTradeData?.getTradeAmount().toString())
            mAgentTradeData?.apply {
                mainBinding.totalAmount.setRightText(FinanceUtil.formatMoneyDecimalPlace(totalUserAmount))
                mainBinding.beneficiaryPaysHandlingFees.setRightText(FinanceUtil.formatMoneyDecimalPlace(feeAmount))
                // The fee row is shown only for a positive fee, e.g. a feeAmount of 0 hides it.
                if (feeAmount > 0) {
                    mainBinding.beneficiaryPaysHandlingFees.setVisibility(View.VISIBLE)
                } else {
                    mainBinding.beneficiaryPaysHandlingFees.setVisibility(View.GONE)
                }
            }
            // Enabled outright because the amount is already filled in and locked.
            mainBinding.withdraw.isEnabled = true
            mainBinding.moneyInput.getMoneyInput().isEnabled = false

        } else {
            //提现走的是此分支
            //使用可提金额去做判断
            val json = Preference.get().getString(LocalUser.getLocalUser().account + "account_fund")
            // Uses the balance cached by onQuery_account_listCallback under account plus
            // "account_fund", so a value shows before the network replies; with no cache it stays
            // 0.0.
            if (json != null) {
                val accountFundData = JsonUtil.fromJson<AccountFund>(json, AccountFund::class.java)
                mCanUseMoney = accountFundData.withdrawBalance
            }
            mainBinding.allWithdraw.visibility = View.VISIBLE
            // The reply lands in onQuery_account_listCallback, which overwrites the balance and
            // the cache.
            presenter.query_account_list()
            // Reflects the cached balance now; the query callback calls this again with the fresh
            // one.
            updateAllWithdrawBtnStatus()
        }

    }


    override fun initListener() {
        super.initListener()

        // Every text change re-evaluates whether withdraw may be pressed.
        mainBinding.moneyInput.setOnInputMoneyListener() {
            checkConfirmEnable(it)
        }
        // throttleFirst drops extra taps within one second, so a double tap cannot start two
        // orders.
        mainBinding.withdraw.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            createOrder()
        }

        // Fills the input with the whole withdrawable balance.
        mainBinding.allWithdraw.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            //全部提款
            mainBinding.moneyInput.setMoney(FinanceUtil.formatWithScale(mCanUseMoney))

        }


        // Registered on the shared CashierDialogManager instance; only passwords of six or more
        // characters are sent, and the trade data must be present for the user payout, otherwise
        // the agent withdrawal runs.
        CashierDialogManager.getIntense().setOnPayPasswordInputCompleteListener { str ->
            if (str.length > 5) {

                if ("action_agent_withdraw_to_client" == mAction && mAgentTradeData != null) {
                    this.withdrawForUser(str)
                } else {
                    applyWithdrawQrCode(str)
                }


            }
        }

    }

    /**
     * Sends the trade's agent order number together with the keyboard serial number and the
     * password encrypted with that keyboard result.
     */
    private fun withdrawForUser(it: CharSequence) {
        if (mAgentTradeData != null) {
            val withdraw_for_user = Withdraw_for_user_agent_request()
            withdraw_for_user.agentOrderNo = mAgentTradeData?.getAgentOrderNo()
            withdraw_for_user.serialNumber = mNumberKeyboardResult?.serialNumber
            // The cast succeeds only if the stored keyboard result implements
            // NumberKeyboardResultService.
            withdraw_for_user.payPassword = SafeHelper.getSafeNumberContent(it.toString(), mNumberKeyboardResult as NumberKeyboardResultService?)
            presenter.withdrawl_for_user_agent(withdraw_for_user)

        }
    }

    /**
     * Requests an agent withdrawal of the typed amount, passed as the raw input string; the reply
     * arrives in on_apply_withdrawal_agent_callback.
     */
    private fun applyWithdrawQrCode(it: CharSequence) {
        val param = Apply_withdrawal_agent_request()
        param.amount = mainBinding.moneyInput.getMoney()
        param.payPassword = SafeHelper.getSafeNumberContent(
            it.toString(),
            mNumberKeyboardResult as NumberKeyboardResultService?
        )
        param.serialNumber = mNumberKeyboardResult?.serialNumber
        presenter.apply_withdrawal_agent(param)
    }

    /**
     * A balance of 0 or less disables the button and dims its text, e.g. 0.0 gives the
     * text_a6ffffff colour; the balance label is refreshed either way.
     */
    private fun updateAllWithdrawBtnStatus() {
        if (mCanUseMoney <= 0) {
            mainBinding.allWithdraw.isEnabled = false
            mainBinding.allWithdraw.setTextColor(ContextCompat.getColor(this, R.color.text_a6ffffff))
        } else {
            mainBinding.allWithdraw.isEnabled = true
            mainBinding.allWithdraw.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }

        mainBinding.canUserMoney.text = getString(R.string.can_user_money, FinanceUtil.formatMoneyDecimalPlace(mCanUseMoney))
    }


    /**
     * Example: balance 100.0 and input "150" give false; "100" gives true, since equality passes.
     */
    private fun checkBalanceEnough(money: String): Boolean {
        //检查余额是否足够
        val value = NumberUtils.strToDouble(money)
        return (mCanUseMoney >= value)
    }

    /**
     * Confirming replaces the typed amount with the full balance, so the next tap passes the
     * check.
     */
    private fun showBalanceNotEnoughDialog() {
        val balance = FinanceUtil.formatMoneyDecimalPlace(mCanUseMoney)
        val changeContent = getString(R.string.Your_balance_is_insufficient_it_is_recommended_to_withdraw, balance)
        SmartDialog.with(this)
            .setTitle(R.string.warm_hint)
            .setMessage(changeContent)
            .setPositive(R.string.confirm) {
                it.dismiss()
                mainBinding.moneyInput.setMoney(FinanceUtil.formatWithScale(mCanUseMoney))
            }
            .show()
    }

    /**
     * Example: "0.00" parses to 0.0 and disables the button, while "12.5" enables it; the button
     * is written only when its state changes.
     */
    private fun checkConfirmEnable(it: CharSequence) {
        val value = NumberUtils.strToDouble(it.toString())
        var isEnable = !TextUtils.isEmpty(it) && value > 0.0
        if (mainBinding.withdraw.isEnabled != isEnable) {
            mainBinding.withdraw.isEnabled = isEnable
        }
    }


    /**
     * The order of steps matters: the balance check comes first, then the keyboard sequence. A
     * missing or failed sequence is requested again, and the successful callback calls this method
     * once more, which then opens the password dialog.
     */
    private fun createOrder() {
        if ("agent_set_withdraw_amount" == mAction) {
            if (!checkBalanceEnough(mainBinding.moneyInput.getMoney())) {
                showBalanceNotEnoughDialog()
                return
            }
        }

        if (mNumberKeyboardResult != null) {
            if (mNumberKeyboardResult!!.isOk()) {
                CashierDialogManager.getIntense().showPayPasswordDialog(this)
            } else {
                presenter.generate_keyboard_sequence(NumberKeyboardReq(), true)
            }
        } else {
            presenter.generate_keyboard_sequence(NumberKeyboardReq(), true)
        }
    }


    /**
     * Tags the order with the current action before opening the receive-code screen, then closes
     * the password dialog and this screen.
     */
    override fun on_apply_withdrawal_agent_callback(agentOrderData: AgentOrderData) {
        agentOrderData.action = mAction
        ARouter.getInstance().build("/order/AgentReceiveMoneyCodeActivity")
            .withParcelable("agentOrderData", agentOrderData)
            .navigation()
        closeDialog()
        finish()
    }

    /**
     * The controller can be null, in which case nothing is closed.
     */
    private fun closeDialog() {
        val payPasswordInputController = CashierDialogManager.getIntense().payPasswordInputController
        payPasswordInputController?.closeDialog()
    }

    /**
     * Closes the password dialog and sends the order number to the uniapp side as
     * "agent_pay_result".
     */
    override fun on_withdrawl_for_user_agent_callback(resultForUserByAgent: ResultForUserByAgent) {

        closeDialog()

        //关闭提现 页面传递
        closeDialog()

        val uniEventProvider = ARouter.getInstance().build("/service/event_service").navigation() as UniEventProvider
        //通知 uniapp
        val json = JSONObject()
        json.put("agentOrderNo", resultForUserByAgent.agentOrderNo)
        uniEventProvider.sendEvent("__UNI__D2F7FC8", json, "agent_pay_result")

        //用来再次 关闭代理关闭 页面
        mainBinding.withdraw.postDelayed({
            finish()
        }, 200)
    }

    /**
     * Left empty; this screen takes no action on the ids result.
     */
    override fun onGet_ids_for_genericCallback(result: Boolean, data: UUIDRes?) {

    }

    /**
     * Only the first account in the list is used; null or empty lists leave the balance unchanged.
     */
    override fun onQuery_account_listCallback(accountFundListBean: List<AccountFund?>?) {
        if (!accountFundListBean.isNullOrEmpty()) {
            val accountFundData = accountFundListBean[0]
            if (accountFundData != null) {
                mCanUseMoney = accountFundData.withdrawBalance
                val json = JsonUtil.toJson(accountFundData)
                // Caches the account so the next opening of the screen starts from this balance.
                Preference.get().setString(LocalUser.getLocalUser().account + "account_fund", json)
                updateAllWithdrawBtnStatus()
            }
        }
    }

    /**
     * Only a result reporting isOk is stored and resumes createOrder; a null or failed result
     * keeps the old value and the flow stops there.
     */
    override fun onGenerate_keyboard_sequenceCallback(result: NumberKeyboardResult?, autoShowPassDialog: Boolean) {
        val isOk = result?.isOk()
        if (true == isOk) {
            mNumberKeyboardResult = result
            createOrder()
        }
    }

    /**
     * Tells the base class that this screen sets its own content through view binding.
     */
    override fun useViewBinding(): Boolean {
        return true
    }

}
