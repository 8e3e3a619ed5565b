/*
 * Decodes the image at a given path through DecodeImgThread and passes the text to the listener
 * set by setDecodeImgResultListener. Set the listener before calling decodeImgForResult, because
 * results that arrive while no listener is set are dropped.
 */
package com.zs.paypay.moduleorder.arouter;

import android.content.Context;

import com.google.zxing.Result;
import com.zs.paypay.modulebase.arouter.IProvider.DecodeImgIProvider;
import com.zs.paypay.moduleorder.zxing.DecodeImgCallback;
import com.zs.paypay.moduleorder.zxing.DecodeImgThread;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/order/DecodeImgService")
public class DecodeImgService implements DecodeImgIProvider {
    /**
     * Only one listener is held, and each call to setDecodeImgResultListener replaces the previous
     * one.
     */
    private DecodeImgResultListener   mDecodeImgResultListener;

    @Override
    public void decodeImgForResult(String imgPath) {
        new DecodeImgThread(imgPath, new DecodeImgCallback() {
            @Override
            public void onImageDecodeSuccess(Result result) {
                // When a decode succeeds but no Result comes back, the listener gets an empty
                // string rather than null. This keeps it apart from a failure, which reports null.
                String s = "";
                if (null != result) {
                    s = result.getText();
                }
                if (mDecodeImgResultListener != null) {
                    mDecodeImgResultListener.decodeImgResult(s);
                }
            }

            @Override
            public void onImageDecodeFailed() {
                if (mDecodeImgResultListener != null) {
                    // A null argument is how the listener learns that decoding failed.
                    mDecodeImgResultListener.decodeImgResult(null);
                }
            }
        }).run();
    }

    @Override
    public void setDecodeImgResultListener(DecodeImgResultListener listener) {
        mDecodeImgResultListener = listener;
    }

    @Override
    public void init(Context context) {

    }
}
