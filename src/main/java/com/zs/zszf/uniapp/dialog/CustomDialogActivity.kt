/*
 * Shows a dialog-styled activity whose title, message and button texts depend on the stored user's
 * authStatus and authAgainStatus. initView binds the views and then calls showVerifyDialog, which
 * picks texts through fillView and may switch mAction from the company-verification action to the
 * set-password action. initListener wires the two buttons: cancel just closes, while confirm reads
 * mAction to choose a destination before closing.
 */
package com.zs.zszf.uniapp.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.utils.CertDialogManager
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils
import com.zs.zszf.R

import java.util.concurrent.TimeUnit

import com.zs.paypay.modulebase.bean.LocalUser

class CustomDialogActivity : BaseActivity() {
    var mTitle: TextView? = null
    var mMessage: TextView? = null
    var mCancel: TextView? = null
    var mSure: TextView? = null
    var mSpline: View? = null
    var mIvTitle: ImageView? = null
    /**
     * Two action keys compared by equality in the confirm handler; mAction starts as the
     * verification key and only showVerifyDialog changes it.
     */
    val action_verify_compony = "action_verify_compony"
    val action_set_password = "action_set_password"
    var mAction = action_verify_compony
    override fun getLayoutResID(): Int = R.layout.dialog_custom_activity

    override fun initView() {
        super.initView()
        mTitle = findViewById(R.id.title)
        mMessage = findViewById(R.id.message)
        mCancel = findViewById(R.id.cancel)
        mSure = findViewById(R.id.sure)
        mSpline = findViewById(R.id.spline)
        mIvTitle = findViewById(R.id.ivTitle)
        // Must run after the lookups above because fillView writes into these fields; if no branch
        // matches, the texts stay as the layout defines them.
        showVerifyDialog()
    }

    override fun initListener() {
        super.initListener()
        mCancel?.apply {
            // throttleFirst keeps the first click in each one-second window and drops the rest, so
            // a quick double tap triggers the action once.
            clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { finish() }
        }
        mSure?.apply {
            clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        if (action_set_password == mAction){
                            // Opens the pay-password screen for a result, with request code 722
                            // and this activity as caller.
                            ARouter.getInstance().build("/account/ModifyPayPasswordActivity")
                                .navigation(this@CustomDialogActivity, 722)
                        }else{
                            EnterpriseCertCheckUtils().openEnterpriseCertPage(this@CustomDialogActivity)
                        }
                        // Runs after either navigation, so the dialog closes whichever path was
                        // taken.
                        finish()
                    }
        }
    }

    private fun showVerifyDialog() {
        val user = LocalUser.getLocalUser().user
        if (user == null || TextUtils.isEmpty(user.authStatus)) return
        when (user.authStatus) {
            "0" -> fillView(R.string.warm_hint,
                    R.string.The_enterprise_is_not_certified_please_conduct_the_enterprise_certification_first,
                    R.string.cancel, R.string.Go_to_verify)
            "1" -> fillView(R.string.warm_hint,
                    R.string.Certification_review,
                    R.string.cancel, R.string.confirm)
            "2" -> {
                if(TextUtils.isEmpty(user.authAgainStatus)) return
                // Example: authAgainStatus "1" with no pay password shows the set-password prompt
                // and sets mAction; with a pay password nothing is filled in.
                when(user.authAgainStatus) {
                    "0",
                    "1",
                    "2",
                    "3" ->{
                        if(!LocalUser.getLocalUser().isPayPasswordExit){
                            fillView(R.string.warm_hint,
                                R.string.Please_use_the_function_with_pay_password_first, R.string.cancel, R.string.go_to_set)
                            mAction = action_set_password
                        }
                    }
                }
            }
            "3" -> { //审核失败
                // This if guards only the next fillView. The two checks are independent and ignore
                // case, so "0" or "3" shows the failure text and "1" shows the under-review text.
                if("0".equals(user.authAgainStatus,true) || "3".equals(user.authAgainStatus,true))
                fillView(R.string.warm_hint, R.string.企业认证失败请重新认证, R.string.cancel, R.string.confirm)
                if("1".equals(user.authAgainStatus,true))
                    fillView(R.string.warm_hint,
                        R.string.Certification_review,
                        R.string.cancel, R.string.confirm)
            }
            "5" -> {
                if(TextUtils.isEmpty(user.authAgainStatus)) return
                // Status "1" shows a toast instead of filling the texts; values outside "0" to "3"
                // fill nothing.
                when(user.authAgainStatus) {
                    "0" -> fillView(R.string.warm_hint, R.string.您的营业执照已过期_请提交新的营业执照,
                            R.string.cancel, R.string.confirm)
                    "1" -> CertDialogManager.showToast(R.string.Certification_review,this)
                    "2" -> fillView(R.string.warm_hint, R.string.您的营业执照已过期_请提交新的营业执照, R.string.cancel, R.string.confirm)
                    "3" -> fillView(R.string.warm_hint, R.string.企业认证失败请重新认证, R.string.cancel, R.string.confirm)
                }
            }
        }
    }

    /**
     * Defaults let callers pass only the message; each setText is skipped when its view was not
     * found.
     */
    fun fillView(@StringRes titleId: Int = R.string.warm_hint, @StringRes messageId: Int, @StringRes negativeId: Int = R.string.cancel, @StringRes positiveId: Int = R.string.confirm) {
        mTitle?.setText(titleId)
        mMessage?.setText(messageId)
        mCancel?.setText(negativeId)
        mSure?.setText(positiveId)
    }
}
