/*
 * Supplies the content view for a SmartDialog that reminds the user of a validity date and offers
 * cancel, ignore and resubmit buttons. The caller sets the date and both callbacks before any
 * button is tapped, because the lateinit callbacks are read inside the click handlers that
 * onInitView wires up. Cancel only dismisses, ignore dismisses and then runs its callback, and
 * resubmit passes the dialog to its callback so the caller decides when to dismiss.
 */
package com.zs.paypay.modulebase.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.R
import com.zs.paypay.modulebase.view.dialog.SmartDialog
import java.util.concurrent.TimeUnit

class CertificateExpirationReminderController(private val mContext: FragmentActivity) : SmartDialog.CustomViewController() {
    private var mValidDate: String? = null
    private lateinit var onResetSubmit: (dialog: SmartDialog?) -> Unit
    private lateinit var onIgnore: () -> Unit

    override fun onCreateView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_certificate_expiration_reminder, null);
    }

    fun setValidDate(validDate: String) {
        mValidDate = validDate
    }

    override fun onInitView(view: View?, dialog: SmartDialog?) {
        var tvMessage: TextView? = view?.findViewById(R.id.message);
        val tvCancel = view?.findViewById<TextView>(R.id.cancel);
        var tvIgnore: TextView? = view?.findViewById<TextView>(R.id.ignore);
        val tvResetSubmit: TextView? = view?.findViewById(R.id.resetSubmit);

        // When no date was set, the message keeps the text from the layout.
        if (!TextUtils.isEmpty(mValidDate) && tvMessage != null) {
            tvMessage.setText(mContext.getString(R.string.营业执照有效期为_建议尽快重新提交, mValidDate));
        }
        tvCancel?.let {
            // throttleFirst lets through only the first click in each one-second window, so a
            // double tap acts once.
            it.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                dialog?.dismiss();
            }
        }
        tvIgnore?.let {
            it.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                dialog?.dismiss();
                onIgnore.invoke();
            }
        }

        tvResetSubmit?.let {
            it.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The dialog is not dismissed here; the callback receives it and must close it
                // itself.
                onResetSubmit.invoke(dialog);
            }
        }

    }

    fun setOnResetSubmit(onResetSubmitCallback: ((dialog: SmartDialog?) -> Unit)) {
        onResetSubmit = onResetSubmitCallback;
    }

    fun setIgnore(onIgnoreCallback: () -> Unit) {
        onIgnore = onIgnoreCallback;
    }
}
