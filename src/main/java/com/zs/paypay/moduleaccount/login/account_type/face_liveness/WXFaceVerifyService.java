package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceContant;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.zs.paypay.modulebase.arouter.ARouterPath;
import com.zs.paypay.modulebase.arouter.IProvider.WXFaceVerifyProvider;
import com.zs.paypay.modulebase.bean.face_liveness.FaceLivenessSessionResult;

/**
 * The face liveness check through the Tencent Cloud face SDK: the session the server created
 * (cert_create_liveness_session) starts the SDK, and its end goes to the listener; the caller then
 * asks the server for the result.
 */
@Route(path = ARouterPath.service_WXOcrVerify)
public class WXFaceVerifyService implements WXFaceVerifyProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startWbFaceVerifySdk(Activity activity, FaceLivenessSessionResult session, OnWXFaceVerifyResultListener listener) {
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(session.getFaceId(),
                session.getOrderNo(), session.getAppId(), session.getVersion(), session.getNonce(),
                session.getUserId(), session.getSign(), FaceVerifyStatus.Mode.GRADE, "");
        data.putSerializable(WbCloudFaceContant.INPUT_DATA, inputData);
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        sdk.initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                sdk.startWbFaceVerifySdk(activity, result -> {
                    if (result.isSuccess()) {
                        listener.onSuccess();
                    } else {
                        WbFaceError error = result.getError();
                        listener.onFail(error != null ? error.getDomain() : null, error != null ? error.getDesc() : null);
                    }
                    sdk.release();
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                listener.onFail(error.getDomain(), error.getDesc());
            }
        });
    }
}
