/*
 * Holds string constants that name app events, along with a logEvent entry point that takes one
 * such name.
 */
package com.zs.paypay.modulebase.utils

object AppEventsLoggerManager {
    // 闪屏
    const val splash = "Splash"

    // 注册成功
    const val register_event = "Android user registration event"

    // 实名认证通过
    const val real_name_event = "Android user real name event"

    fun logEvent(eventName: String) {
    }
}
