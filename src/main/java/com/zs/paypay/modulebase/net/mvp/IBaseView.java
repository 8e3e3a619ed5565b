/*
 * View callbacks driven by the request helpers here: show and hide loading, result errors reported
 * by the server, and transport-level errors.
 */
package com.zs.paypay.modulebase.net.mvp;

public interface IBaseView {

    void showLoading();

    void hideLoading();

    /**
     * 错误码
     * @param msg
     * @param errorCode
     */
    void onResultError(String msg, String errorCode);

    void onServiceError(String msg, String errorCode);
}
