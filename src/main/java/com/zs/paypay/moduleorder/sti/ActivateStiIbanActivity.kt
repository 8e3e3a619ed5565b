/*
 * Runs the step that confirms the user by SMS before their IBAN is shown. On open it asks the
 * presenter for a code at once. The send callback stores the token and starts a 60-second
 * countdown that keeps the resend button disabled. The Next button and the text watcher both
 * require a code and a stored token. Only then is the confirm request sent, and its callback
 * routes to the IBAN display screen with the same Iban.
 */
package com.zs.paypay.moduleorder.sti

import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.base.RouterMap
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.utils.TextChangedWatcher
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.databinding.ActivityActivateStiIbanBinding
import com.zs.paypay.moduleorder.sti.contract.ActivateStiIbanContract
import com.zs.paypay.modulehome.bean.home.Iban
import com.zs.paypay.moduleorder.sti.data.TokenId
import com.zs.paypay.moduleorder.sti.dataprovider.Active_iban_confirm_request
import com.zs.paypay.moduleorder.sti.presenter.ActivateStiIbanPresenter
import java.util.concurrent.TimeUnit

@Route(path = RouterMap.ACTIVATE_IABN_ACTIVITY)
class ActivateStiIbanActivity : BaseNetWorkActivity<ActivateStiIbanPresenter>(),
    ActivateStiIbanContract.View {

    /**
     * Bound in setViewBindView, and every view below is reached through it. Because it is
     * lateinit, touching it before that call throws.
     */
    private lateinit var mBinding: ActivityActivateStiIbanBinding

    // Filled from the "iban" intent extra by ActivateStiIbanActivity$$ARouter$$Autowired
    @JvmField
    var mIban: Iban? = null

    /**
     * Stays null until the first send-SMS callback arrives. The Next button and its click handler
     * both refuse to proceed while it is null.
     */
    private var mTokenId: TokenId? = null

    /**
     * Seconds left before the code can be requested again. postAuthCodeRequested resets it to 60.
     */
    private var mCounter: Int = 60

    override fun getLayoutResID(): Int {
        return R.layout.activity_activate_sti_iban
    }

    override fun setViewBindView() {
        super.setViewBindView()

        mBinding = ActivityActivateStiIbanBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun createPresenter(): ActivateStiIbanPresenter {
        return ActivateStiIbanPresenter(this)
    }

    override fun initView() {
        super.initView()
        // Shows accountNum when it has a value, and falls back to account when it is null or
        // empty.
        var account = LocalUser.getLocalUser().accountNum
        if (TextUtils.isEmpty(account)) {
            account = LocalUser.getLocalUser().account
        }
        mBinding.yourAccount.text = account

        // Removes every case-sensitive "AO" from the app name and then appends " IBAN".
        var title = getString(R.string.app_name).replace("AO", "", ignoreCase = false) + " IBAN"
        mBinding.titleBar.title = title

        mIban?.run {
            Log.d(TAG, "mIban $mIban")
        }

        // Requests a code as soon as the screen opens, so the user does not have to press the
        // button first.
        presenter.active_iban_send_sms()
    }

    override fun initListener() {
        super.initListener()

        // throttleFirst passes only the first tap in each one-second window, which stops double
        // taps from sending two requests.
        mBinding.getCode.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            presenter.active_iban_send_sms()
        }

        mBinding.next.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val code = mBinding.codeInput.text.toString()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.请输入验证码)
                return@subscribe
            }

            // A code typed before any token has arrived cannot be confirmed, because the request
            // needs the token the send call returned.
            if (mTokenId == null) {
                ToastUtils.show(R.string.please_get_code_first)
                return@subscribe
            }

            val confirmRequest = Active_iban_confirm_request()
            confirmRequest.smsCode = code
            // The null check just above guarantees that mTokenId is non-null here.
            confirmRequest.tokenId = mTokenId!!.tokenId
            presenter.active_iban_confirm(confirmRequest)
        }

        mBinding.codeInput.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = mBinding.codeInput.text.toString()
                val nextEnable = mBinding.next.isEnabled
                // Next is enabled only when there is typed text and a token is stored. The send
                // callback checks the same condition, because a token can arrive after the text
                // has been typed.
                val shouldEnable = !TextUtils.isEmpty(text) && mTokenId != null
                if (nextEnable != shouldEnable) {
                    mBinding.next.isEnabled = shouldEnable
                }
            }
        })
    }

    /**
     * Starts a 1000 ms repeating job whose ticks arrive in onTimeUp. The resend button is disabled
     * until the counter runs out.
     */
    private fun postAuthCodeRequested() {
        startScheduleJob(1000)
        mCounter = 60
        mBinding.getCode.isEnabled = false
    }

    override fun onTimeUp(count: Int) {
        super.onTimeUp(count)
        // The counter is decremented before it is compared. The first tick turns 60 into 59 and
        // shows 59. The 60th tick reaches 0, which stops the job and restores the send label.
        if (--mCounter <= 0) {
            stopScheduleJob()
            mBinding.getCode.setText(R.string.send_phone_code)
            mBinding.getCode.isEnabled = true
        } else {
            mBinding.getCode.text = getString(R.string.n_seconds, mCounter)
        }
    }



    override fun on_active_iban_send_sms_callback(tokenId: TokenId) {
        mTokenId = tokenId
        // Re-checks the current input here, because the text watcher fires only when the text
        // changes.
        mBinding.next.isEnabled = !TextUtils.isEmpty(mBinding.codeInput.text.toString())

        postAuthCodeRequested()
    }

    override fun on_active_iban_confirm_callback(result: Boolean) {
        // Forwards mIban, which may be null, under the "iban" key that the display screen's
        // injector reads.
        ARouter.getInstance().build("/order/STI_IABN_ShowActivity")
            .withParcelable("iban", mIban)
            .navigation()
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
