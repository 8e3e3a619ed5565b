/*
 * ARouter service contract that starts a face verification SDK from an activity using a
 * FaceLivenessSessionResult. The result is reported as onSuccess, or as onFail with an error code
 * and message.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zs.paypay.modulebase.bean.face_liveness.FaceLivenessSessionResult;

public interface WXFaceVerifyProvider extends IProvider {
    void startWbFaceVerifySdk(Activity activity, FaceLivenessSessionResult faceLivenessSessionResult, OnWXFaceVerifyResultListener onWXFaceVerifyResultListener);

    interface OnWXFaceVerifyResultListener {
        void onSuccess();
        void onFail(String errCode, String errMsg);
    }
}
