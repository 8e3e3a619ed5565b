/*
 * Renders a text payload as a QR bitmap off the main thread and hands it to the view, and saves a
 * rendered view as a PNG in the gallery. Both flows are RxJava chains whose subscriptions are
 * passed to addDisposable from BasePresenter.
 */
package com.zs.paypay.moduleorder.agent.presenter

import android.graphics.Bitmap
import android.view.View

import com.zs.paypay.modulebase.net.mvp.BasePresenter
import com.zs.paypay.moduleorder.agent.contract.AgentReceiveMoneyCodeContract
import com.zs.paypay.moduleorder.zxing.view.CodeUtils
import com.zs.paypay.modulebase.utils.image.ImageUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 代理 收钱码 相关的 管理类
 */
class AgentReceiveMoneyCodePresenter(baseView: AgentReceiveMoneyCodeContract.View) :
    BasePresenter<AgentReceiveMoneyCodeContract.View>(baseView),
    AgentReceiveMoneyCodeContract.Service {

    /**
     * 生成 二维码
     */
    override fun createQRCodeWithLogo(content: CharSequence?, logo: Bitmap?) {
        // The bitmap is encoded on a new thread and delivered on the main thread; errors are only
        // printed, so the view gets no callback when encoding fails.
        val subscribe = Observable.just(content)
            .subscribeOn(Schedulers.newThread())
            .map {
                CodeUtils.createQRCode(content.toString(), 200)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap ->
                baseView?.onCreateQRCodeWithLogoCallback(bitmap)
            }, { it.printStackTrace() })
        addDisposable(subscribe)
    }

    /**
     * 保存 到 相册
     */
    override fun onSaveBitmapToGallery(view: View, text: CharSequence) {

        // No scheduler is set, so capture and saving run on the calling thread.
        val subscribe = Observable.just(view)
            .map { ImageUtils.loadBitmapFromView(view) }
            .subscribe { bitmap ->

                val fileName = "QRCode-$text${System.currentTimeMillis()}.png"
                ImageUtils.saveImageToGallery(view.context, bitmap, fileName)

                // 回收 Bitmap
                bitmap.recycle()
            }

        addDisposable(subscribe)

    }


}
