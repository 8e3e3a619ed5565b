/*
 * Maps the stored user's authStatus, and for some values authAgainStatus, to a display string. It
 * also decides from authStatus alone whether ordering is allowed. Both functions read LocalUser at
 * call time, so results follow whichever user is stored then.
 */
package com.zs.zszf.utils

import android.content.Context
import android.text.TextUtils

import com.zs.paypay.modulebase.R
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.bean.User

object UserStatusManager {
    /**
     *  authStatus 0:未认证   1:审核中   2:审核通过   3:审核失败  4：注册待审批 5 定向更新认证
     *  authAgainStatus  0:初始状态   1:验证   2:审核通过   3:审核失败
     */
    fun getUserStatus(context: Context): String {
        // A missing local user, missing user or empty authStatus yields an empty string, as does
        // any status value not listed below.
        val localUser = LocalUser.getLocalUser() ?: return ""
        val user = localUser.user
        if (user == null || TextUtils.isEmpty(user.authStatus)) return ""
        return user.authStatus?.let {
            return@let when (it) {
                "0" -> context.getString(R.string.not_certified)
                "1" -> context.getString(R.string.Certification_review)
                "2" -> updateAuthAgainStatus(user, context.getString(R.string.verified), context)
                "3" -> updateAuthAgainStatus(user, context.getString(R.string.Authentication_failed), context)
                "4" -> context.getString(R.string.Certification_review)
                "5" -> {
                    if (TextUtils.isEmpty(user.authAgainStatus)) return@let ""
                    return@let when (user.authAgainStatus) {
                        "0" -> context.getString(R.string.认证已过期)
                        "1" -> context.getString(R.string.Certification_review)
                        "2" -> context.getString(R.string.认证已过期)
                        "3" -> context.getString(R.string.Authentication_failed)
                        else -> ""
                    }
                }
                else -> ""
            }
        } ?: ""
    }

    /**
     * authAgainStatus "1", "2" or "3" overrides the caller's text; anything else keeps it.
     * Example: authStatus "3" with authAgainStatus "2" returns the verified text, while
     * authAgainStatus "0" keeps the failure text.
     */
    private fun updateAuthAgainStatus(user: User, result: String, context: Context): String {
        return when (user.authAgainStatus) {
            "1" -> context.getString(R.string.Certification_review)
            "2" -> context.getString(R.string.verified)
            "3" -> context.getString(R.string.Authentication_failed)
            else -> result
        }
    }


    /**
     * 无认证状态时返回 true，否则仅在审核通过时返回 true
     */
    fun checkOrderEnable(): Boolean {
        // An absent local user is handled like a missing status and so allows ordering.
        val user = LocalUser.getLocalUser()?.user
        if (user == null || TextUtils.isEmpty(user.getAuthStatus()))
            return true
        else return "2".equals(user.getAuthStatus(), true)
    }

}
