/*
 * Offers a single button that, after confirmation, deletes every stored message and closes with
 * RESULT_OK. The flow runs from the throttled click, to the dialog, to the positive action.
 */
package com.zs.paypay.modulehome.message

import android.app.Activity
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.database.DBManager
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import com.zs.paypay.modulehome.R
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/message/MessageClearActivity")
class MessageClearActivity : BaseActivity() {
    override fun getLayoutResID(): Int {
        return R.layout.activity_message_setting
    }

    override fun initListener() {
        super.initListener()
        val clear = findViewById<TextView>(R.id.clear)
        // throttleFirst passes the first tap and drops further taps for one second, so rapid taps
        // do not stack several dialogs.
        clear.clicks()
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                showClearHintDialog() }
    }

    private fun showClearHintDialog() {
        SmartDialog.with(this)
            .setMessage(R.string.将删除消息中心中的所有消息)
            .setNegative(R.string.cancel) { d -> d?.dismiss() }
            .setPositive(R.string.清空全部消息) { d ->
                d?.dismiss()
                // The result is set before finish so the caller receives RESULT_OK; cancelling
                // only dismisses the dialog and leaves the messages untouched.
                setResult(Activity.RESULT_OK)
                DBManager.deleteAllMessage()
                finish()
            }
            .show()
    }
}
