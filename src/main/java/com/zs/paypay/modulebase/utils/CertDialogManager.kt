/*
 * Decides from the locally stored user which prompt to show before a restricted feature is used,
 * and builds those SmartDialog prompts. Both entry points read LocalUser and return quietly when
 * there is no user. Company accounts branch on authStatus and then on authAgainStatus, while other
 * accounts check only the real-name and pay-password flags. The positive buttons lead to the
 * enterprise or personal certification page, or through ARouter to the pay-password and
 * account-level screens. Ignoring the expiration reminder stores a per-account flag, and
 * showRemindDialog checks that flag before it shows the reminder.
 */
package com.zs.paypay.modulebase.utils

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulebase.R
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.dialog.CertificateExpirationReminderController
import com.zs.paypay.modulebase.view.dialog.SmartDialog

object CertDialogManager {
    const val REQ_CODE_CONFIRM_REAL_NAME = 721;
    /**
     * Passed as the request code when opening the pay-password screen, so the result comes back to
     * the calling activity as 722.
     */
    const val REQ_CODE_EDIT_PAY_PASSWORD = 722;

    fun setTradeNecessaryCondition(activity: FragmentActivity) {
        // Passing false hides only the review toast in the authStatus "1" branch; the "3"/"1" and
        // "5"/"1" branches still show their toast.
        setTradeNecessaryCondition(false, activity);
    }

    /**
     * @param showToast 是否需要toast提示
     * 交易必要条件：（1）已经实名认证；（2）已经经过企业认证；（3）设置了支付密码
     */
    fun setTradeNecessaryCondition(showToast: Boolean, activity: FragmentActivity) {
        // No stored user means no prompt of any kind.
        val user = LocalUser.getLocalUser() ?: return;
        val realUser = user.user
        if (user.isCompany) {
            // A company account with no user record or an empty authStatus gets no prompt.
            if (realUser != null && !TextUtils.isEmpty(realUser.authStatus)) {
                when (realUser.authStatus) {
                    "0" -> {
                        //未实名
                        showConfirmDialog(activity, null);
                    }

                    "1" -> {
                        //正在审核
                        if (showToast) {
                            showToast(R.string.Certification_review, activity);
                        }
                    }

                    "2" -> {
                        //认证通过
                        if (!TextUtils.isEmpty(realUser.authAgainStatus)) {
                            // Only authAgainStatus values "0" to "3" lead on to the pay-password
                            // check; any other value shows nothing.
                            when (realUser.authAgainStatus) {
                                "0",
                                "1",
                                "2",
                                "3" -> {
                                    if (!user.isPayPasswordExit) {
                                        showSetPayPasswordDialog(activity, null);
                                    }
                                }
                            }
                        }
                    }

                    "3" -> {
                        //认证失败
                        if ("0".equals(realUser.authAgainStatus, ignoreCase = true) || "3".equals(realUser.authAgainStatus, ignoreCase = true)) {
                            //审核不通过，无法操作
                            showCertFailDialog(activity);
                        }

                        // This toast ignores the showToast flag.
                        if ("1".equals(realUser.authAgainStatus, ignoreCase = true)) {
                            //审核中
                            showToast(R.string.Certification_review, activity);
                        }

                    }

                    "5" -> {
                        //信用代码过期
                        if (!TextUtils.isEmpty(realUser.authAgainStatus)) {
                            // For example, authStatus "5" with authAgainStatus "2" shows the
                            // expired-licence message, while "3" shows the generic
                            // certification-failure message.
                            when (realUser.authAgainStatus) {
                                "0" -> showCertFailDialog(R.string.您的营业执照已过期_请提交新的营业执照, activity);
                                "2" -> showCertFailDialog(R.string.您的营业执照已过期_请提交新的营业执照, activity);
                                "1" -> {
                                    //审核中
                                    showToast(R.string.Certification_review, activity);
                                }

                                "3" -> showCertFailDialog(activity);
                            }
                        }
                    }
                }
            }
        } else {
            // Real-name status is checked first, so the pay-password prompt appears only for users
            // who have already completed real-name verification.
            if (!user.isRealName) {
                showConfirmDialog(activity, null);
            } else if (!user.isPayPasswordExit) {
                showSetPayPasswordDialog(activity, null);
            }
        }
    }

    /**
     * 某些功能是否可用，需要提示
     */
    fun showRemindDialog(activity: FragmentActivity, titleId: Int = R.string.warm_hint) {
        // titleId reaches only the company not-real-name prompt. Unlike
        // setTradeNecessaryCondition, this method always shows the review toast.
        val user = LocalUser.getLocalUser()
        if (user != null) {
            val realUser = user.user
            if (realUser != null) {
                if (user.isCompany) {
                    if (!TextUtils.isEmpty(realUser.authStatus)) {
                        when (realUser.authStatus) {
                            "0" -> {
                                //未实名
                                showConfirmDialog(activity, null, titleId);
                            }

                            "1" -> {
                                //正在审核
                                showToast(R.string.Certification_review, activity);
                            }

                            "2" -> {
                                //认证通过
                                if ("3".equals(realUser.authAgainStatus, ignoreCase = true)) {
                                    //审核失败，不可用
                                    showCertFailDialog(activity);
                                }

                                // Worked case: authAgainStatus "0" or "2" gives true, while an
                                // empty value, "1" or "3" gives false.
                                val needShowExpDate = !(TextUtils.isEmpty(realUser.authAgainStatus) || "1" == realUser.authAgainStatus || "3" == realUser.authAgainStatus);
                                if (!TextUtils.isEmpty(realUser.validDate)) {
                                    // The key is the account followed by "ignore_expired", the
                                    // same key the ignore callback writes, so once the reminder is
                                    // ignored it is skipped for that account.
                                    if (needShowExpDate && !Preference.get().getBoolean(LocalUser.getLocalUser().account + "ignore_expired")) {
                                        // The non-null assertion holds because TextUtils.isEmpty
                                        // returned false, and it does that only for a non-null,
                                        // non-empty string.
                                        showCertificateExpirationReminderDialog(realUser.validDate!!, activity);
                                    }
                                }
                            }

                            "3" -> {
                                //认证失败
                                if (user.isCompany && ("0".equals(realUser.authAgainStatus, ignoreCase = true) || "3".equals(realUser.authAgainStatus, ignoreCase = true))) {
                                    //审核不通过，无法操作
                                    showCertFailDialog(activity);
                                }
                            }

                            "5" -> {
                                //信用代码过期
                                if ("0".equals(realUser.authAgainStatus, ignoreCase = true) || "2".equals(realUser.authAgainStatus, ignoreCase = true)) {
                                    //信用代码过期无法操作
                                    showCertFailDialog(R.string.您的营业执照已过期_请提交新的营业执照, activity);
                                }

                                if ("3".equals(realUser.authAgainStatus, ignoreCase = true)) {
                                    //信用代码过期无法操作
                                    showCertFailDialog(activity);
                                }
                            }
                        }
                    }
                } else {
                    if (!user.isRealName) {
                        showConfirmDialog(activity, null);
                    } else if (!user.isPayPasswordExit) {
                        showSetPayPasswordDialog(activity, null);
                    }
                }
            }
        }
    }

    fun showToast(messageId: Int, activity: FragmentActivity) {
        ToastUtils.show(messageId, -1, activity)
    }

    private fun showCertificateExpirationReminderDialog(validDate: String, activity: FragmentActivity?) {
        if (activity != null) {
            val controller = CertificateExpirationReminderController(activity)
            controller.setValidDate(validDate)
            // The controller passes its own dialog here, which is closed before the enterprise
            // certification page opens.
            controller.setOnResetSubmit {
                it!!.dismiss()
                EnterpriseCertCheckUtils().openEnterpriseCertPage(activity)
            }
            controller.setIgnore {
                // Only ignore writes the flag; cancel just dismisses, so the reminder can appear
                // again on the next call.
                Preference.get().setBoolean(LocalUser.getLocalUser().account + "ignore_expired", true);
            }

            SmartDialog.with(activity).setCustomViewController(controller).show()
        }
    }

    private fun showCertFailDialog(activity: FragmentActivity) {
        // Uses the generic certification-failure message.
        showCertFailDialog(R.string.企业认证失败请重新认证, activity)
    }

    private fun showCertFailDialog(messageId: Int, activity: FragmentActivity) {
        SmartDialog.with(activity)
                .setTitle(R.string.warm_hint)
                .setMessage(messageId)
                .setNegative(R.string.cancel, SmartDialog.OnClickListener { dialog ->
                    dialog.dismiss()
                }).setPositive(R.string.重新认证, SmartDialog.OnClickListener {
                    // The certification page opens first and the dialog is dismissed afterwards.
                    EnterpriseCertCheckUtils().openEnterpriseCertPage(activity)
                    it.dismiss()
                })
                .show()
    }

    fun showConfirmDialog(activity: FragmentActivity, fragment: Fragment?, defaultTitleId: Int = R.string.warm_hint) {
        var messageId = R.string.Please_use_the_function_with_real_name_first;
        var checkNameId = R.string.go_to_check_real_name;
        // Company accounts get the enterprise-certification wording and button.
        if (LocalUser.getLocalUser().isCompany) {
            messageId = R.string.The_enterprise_is_not_certified_please_conduct_the_enterprise_certification_first;
            checkNameId = R.string.Go_to_verify;
        }


        // A title of 0 falls back to warm_hint, so passing 0 gives the same result as the default.
        val titleId = if (defaultTitleId == 0) R.string.warm_hint else defaultTitleId;
        // Company accounts under audit get a toast instead of the dialog, and the date flag below
        // is not written for them.
        if (LocalUser.getLocalUser().isCompany && LocalUser.getLocalUser().isCertAuditing) {
            //企业用户正在审核
            showToast(R.string.Certification_review, activity);
            return;
        }
        SmartDialog.solo(activity).setTitle(titleId).
                setMessage(messageId).setNegative(R.string.cancel,
                        SmartDialog.OnClickListener { dialog -> dialog.dismiss() }).
                setPositive(checkNameId, SmartDialog.OnClickListener { dialog ->
                    if (LocalUser.getLocalUser().isPersonal) {
                        // Personal users go to the personal certification page; everyone else goes
                        // to the enterprise page.
                        if (fragment != null) {
                            EnterpriseCertCheckUtils().openPersonalcertPage(activity)
                        } else {
                            EnterpriseCertCheckUtils().openPersonalcertPage(activity)
                        }
                    } else {
                        // 去进行企业实名认证
                        EnterpriseCertCheckUtils().openEnterpriseCertPage(activity)
                    }
                    dialog.dismiss()
                }).show();
        // After the dialog is shown, true is stored under today's date, formatted as an
        // eight-digit year-month-day key.
        val currentDate = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd")
        Preference.get().setBoolean(currentDate, true);
    }

    /**
     * Generates Java overloads so Java callers can leave out titleId.
     */
    @JvmOverloads
    fun showSetPayPasswordDialog(activity: FragmentActivity, fragment: Fragment?, titleId: Int = R.string.warm_hint) {
        SmartDialog.with(activity).setTitle(titleId).
                setMessage(R.string.Please_use_the_function_with_pay_password_first).
                setNegative(R.string.cancel,
                        SmartDialog.OnClickListener { dialog -> dialog.dismiss() }).
                setPositive(R.string.go_to_set, SmartDialog.OnClickListener { dialog ->
                    if (fragment != null) {
                        // When a fragment is given, its host activity starts the screen, with
                        // request code 722 for the result.
                        ARouter.getInstance().build("/account/ModifyPayPasswordActivity").navigation(fragment.activity, REQ_CODE_EDIT_PAY_PASSWORD);
                    } else {
                        ARouter.getInstance().build("/account/ModifyPayPasswordActivity").navigation(activity, REQ_CODE_EDIT_PAY_PASSWORD);
                    }
                    dialog.dismiss();
                }).show();
    }

    fun showImproveAccountLevelDialog(activity: FragmentActivity) {
        SmartDialog.solo(activity).setTitle(R.string.warm_hint).setMessage(R.string.only_lv3_or_lv4_can_use_please_improve).setNegative(R.string.cancel,
                SmartDialog.OnClickListener { dialog -> dialog?.dismiss() }).
                setPositive(R.string.Go_to_improve, SmartDialog.OnClickListener { dialog ->
                    ARouter.getInstance().build("/account/AccountLevelActivity").navigation();
                    // Navigation here passes no context and no request code, so no result is
                    // routed back to this screen.
                    dialog?.dismiss();

                }).show();
    }


}
