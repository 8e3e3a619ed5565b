/*
 * Shows one push notification passed in the launching intent and hands its extended order data to
 * MessageCenterAdapter to open a related page. initView fills in the title, content and localized
 * time from the parcelled NotificationData. It then calls lookDetail once right away and again on
 * each throttled tap of the message container. The result of the latest open attempt is kept in
 * isOpen.
 */
package com.zs.paypay.modulehome.message

import android.util.Log
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.modulebase.bean.notifcation.NotificationData
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.utils.LanguageUtils
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.databinding.ActivityMessageDetailBinding
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/message/MessageDetailsActivity")
class MessageDetailsActivity : BaseActivity() {
    override fun useViewBinding(): Boolean {
        return true
    }
    /**
     * initView reads this binding, so setViewBindView must have run before it.
     */
    private lateinit var mBind: ActivityMessageDetailBinding
    /**
     * Holds the Boolean returned by the most recent openMessagePage call, and stays false while no
     * extended data has been seen.
     */
    var isOpen : Boolean = false
    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_message_detail
    }

    override fun initView() {
        super.initView()
        val notificationData: NotificationData?
        val intent = intent
        // A null intent or a missing extra leaves notificationData null, so the views keep their
        // layout defaults and lookDetail does nothing.
        notificationData = intent?.getParcelableExtra("push_data")
        if (notificationData != null) {
            mBind.messageType.text = notificationData.title
            mBind.noticeContent.text = notificationData.content
            val locale = LanguageUtils.getCurrentUseLocale(this)
            // The pattern gives month/day/year with a 12-hour clock and an AM/PM marker, formatted
            // for the app's current locale.
            val timeFormat = DateUtil.format(
                notificationData.time,
                "MM/dd/yyyy hh:mm aaa",
                locale
            )
            mBind.noticeTime.text = timeFormat
            val extendData = notificationData.notifyOrderExtendData
            // Putting the constant on the left keeps the check null-safe; for this notify type the
            // raw content is replaced by a fixed string resource.
            if (extendData != null && "new_notice_sync" == extendData.notify_type) {
                mBind.noticeContent.text = getString(R.string.点击查看详情)
            }
        }
        // Opens the linked page as soon as the screen is set up, not only on tap.
        lookDetail(notificationData);
        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap opens the page once.
        mBind.systemMessageContainer.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer<Any?> {
                lookDetail(notificationData)
            })



    }

    private fun lookDetail(notificationData: NotificationData?) {
        if (notificationData != null) {
            val orderExtendData = notificationData.notifyOrderExtendData
            if (orderExtendData != null) {
                val result: Boolean = MessageCenterAdapter.openMessagePage(
                    this,
                    orderExtendData.title,
                    orderExtendData.content,
                    orderExtendData.notify_type,
                    orderExtendData
                )
                isOpen = result
                Log.d(TAG, "通知打开result $result")
            }
        }
    }
}
