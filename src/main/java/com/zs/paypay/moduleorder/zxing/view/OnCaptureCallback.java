package com.zs.paypay.moduleorder.zxing.view;

/**
 * 扫码结果回调
 */
public interface OnCaptureCallback {
    /**
     * @param result 扫码结果
     * @return true 表示已处理，不再继续扫码
     */
    boolean onResultCallback(String result);
}
