package com.zs.paypay.moduleorder.agent.contract

import android.graphics.Bitmap

import com.zs.paypay.modulebase.net.mvp.IBaseView

/**
 * 代理 收钱码 相关的 契约类
 */
interface AgentReceiveMoneyCodeContract {

    interface View : IBaseView {

        /**
         * 回调 -- 根据传入的 文字 生成 二维码
         */
        fun onCreateQRCodeWithLogoCallback(logoBitmap: Bitmap?)

    }

    /**
     * Implemented by AgentReceiveMoneyCodePresenter; every result is delivered back through View
     * rather than returned from these methods.
     */
    interface Service {
        /**
         * 根据传入的 文字 生成 二维码
         */
        fun createQRCodeWithLogo(content: CharSequence?, bitmap: Bitmap?)

        /**
         * 保存 二维码 到 相册
         */
        fun onSaveBitmapToGallery(view: android.view.View, text: CharSequence)

    }

}
