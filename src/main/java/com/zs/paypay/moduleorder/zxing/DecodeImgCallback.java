package com.zs.paypay.moduleorder.zxing;

import com.google.zxing.Result;

/**
 * <pre>
 *     desc   : 解析二维码的回调
 * </pre>
 */
public interface DecodeImgCallback {

    /**
     * Receives the decoded result once a code is found in the image.
     */
    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
