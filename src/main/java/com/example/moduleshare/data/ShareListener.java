/*
 * Callback for how a share ended: success with a result object, cancel, or error.
 */
package com.example.moduleshare.data;

public interface ShareListener {
    /**
     * 分享成功
     */
    void onSuccess(Object obj);

    /**
     * 分享取消
     */
    void onCancel();

    /**
     * 分享错误
     */
    void onError();
}
