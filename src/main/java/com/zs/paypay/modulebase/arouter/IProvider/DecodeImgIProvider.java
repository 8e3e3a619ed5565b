/*
 * ARouter service contract that decodes an image file given by path and hands the decoded string
 * to a registered DecodeImgResultListener.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DecodeImgIProvider extends IProvider {

    void decodeImgForResult(String filePath);

    void setDecodeImgResultListener(DecodeImgResultListener decodeImgResultListener);


    interface DecodeImgResultListener {
        void decodeImgResult(String decodeResult);
    }
}
