/*
 * Takes an agent order number, either from a QR scan or typed by hand, and looks up its trade
 * details before routing to a follow-up screen. A ScanFragment fills the camera container, and
 * scan results arrive in onResultCallback. That callback writes the number into the input field
 * and clicks the pay button, so both sources go through one query path in the presenter. The
 * presenter's answer arrives in on_query_pay_order_detail_agent_callback, which opens the top-up
 * or withdraw screen and closes this one.
 */
package com.zs.paypay.moduleorder.agent.activity

import android.text.TextUtils
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.TextChangedWatcher
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.agent.contract.AgentScanQrCodeContract
import com.zs.paypay.moduleorder.agent.data.AgentTradeData
import com.zs.paypay.moduleorder.agent.dataprovider.Query_pay_order_detail_agent_request
import com.zs.paypay.moduleorder.agent.presenter.AgentScanQrCodePresenter
import com.zs.paypay.moduleorder.databinding.ActivityAgentScanQrcodeBinding
import com.zs.paypay.moduleorder.zxing.OnScanResultListener
import com.zs.paypay.moduleorder.zxing.ScanFragment
import java.util.concurrent.TimeUnit

@Route(path = "/order/AgentScanQrCodeActivity")
class AgentScanQrCodeActivity : BaseNetWorkActivity<AgentScanQrCodePresenter>(),
    OnScanResultListener, AgentScanQrCodeContract.View {

    private lateinit var mainBinding: ActivityAgentScanQrcodeBinding
    /**
     * The fragment is created along with the activity, so it can already receive forwarded touch
     * events and scan results before it is attached.
     */
    private val mScanFragment = ScanFragment()

    override fun createPresenter(): AgentScanQrCodePresenter {
        return AgentScanQrCodePresenter(this)
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mainBinding = ActivityAgentScanQrcodeBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
    }

    override fun initView() {
        super.initView()
        // replace puts the scanner into R.id.container, clearing anything that was there before.
        supportFragmentManager.beginTransaction().replace(R.id.container, mScanFragment).commit()
        mainBinding.title.setText(R.string.or_input_order_no)
    }

    override fun initListener() {
        super.initListener()
        // The pay button is enabled only while the field has text, and it is written only when its
        // state actually changes.
        mainBinding.etNo.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasText = !TextUtils.isEmpty(s)
                if (mainBinding.pay.isEnabled != hasText) {
                    mainBinding.pay.isEnabled = hasText
                }
            }
        })

        mainBinding.pay.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val no = mainBinding.etNo.text.toString()
            // A blank field sends no request, even if the click arrives while the button is still
            // disabled.
            if (TextUtils.isEmpty(no)) return@subscribe
            val request = Query_pay_order_detail_agent_request()
            request.agentOrderNo = no
            presenter.query_pay_order_detail_agent(request)
        }
    }

    /**
     * Touches on the activity are passed to the scanner first, and the activity's normal handling
     * still runs afterwards.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mScanFragment.onActivityTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * setText fires the watcher, which enables pay before performClick sends the query; empty or
     * null results are ignored.
     */
    override fun onResultCallback(result: String?) {
        if (!TextUtils.isEmpty(result)) {
            mainBinding.etNo.setText(result)
            mainBinding.pay.performClick()
        }
    }

    override fun on_query_pay_order_detail_agent_callback(agentTradeData: AgentTradeData?) {
        // Only the bizType "usertopup" goes to the top-up screen; any other type, and null data,
        // go to the withdraw screen.
        if ("usertopup" == agentTradeData?.bizType) {
            ARouter.getInstance().build("/order/SetAgentTopUpActivity")
                .withString("ACTION", "agent_topUp_to_client")
                .withParcelable("agentTradeData", agentTradeData)
                .navigation()
        } else {
            ARouter.getInstance().build("/order/SetAgentWithdrawActivity")
                .withString("ACTION", "action_agent_withdraw_to_client")
                .withParcelable("agentTradeData", agentTradeData)
                .navigation()
        }
        // Finishing here means that going back from the next screen does not return to the
        // scanner.
        finish()
    }

    /**
     * No layout id is used because useViewBinding is true and setViewBindView sets the content
     * view.
     */
    override fun getLayoutResID(): Int = 0

    override fun useViewBinding(): Boolean = true

}
