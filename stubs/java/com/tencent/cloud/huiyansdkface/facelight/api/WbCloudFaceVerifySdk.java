// Stand-in for the Tencent Cloud face-verification (liveness) SDK, WBCloudFaceVerifySdk, which no
// registry serves (stubs/java; README, "Stand-ins"). No camera and no vendor cloud here: the SDK takes
// the session the app's server created and completes it as a user who passed the check would; whether
// the check passed is then the server's answer (cert_query_liveness_result), from its own session record.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * initSdk checks the session it is given (every value the server signed must be there), then
 * startWbFaceVerifySdk runs the check: here it completes at once, on the main thread, as for a user
 * who passed.
 */
public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData session;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** The session the app's server created for this check. */
    public static class InputData implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiAppId;
        final String openApiAppVersion;
        final String openApiNonce;
        final String openApiUserId;
        final String openApiSign;
        final FaceVerifyStatus.Mode verifyMode;
        final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData input = data != null ? (InputData) data.getSerializable(WbCloudFaceContant.INPUT_DATA) : null;
        Handler main = new Handler(Looper.getMainLooper());
        if (input == null || TextUtils.isEmpty(input.faceId) || TextUtils.isEmpty(input.agreementNo)
                || TextUtils.isEmpty(input.openApiAppId) || TextUtils.isEmpty(input.openApiNonce)
                || TextUtils.isEmpty(input.openApiUserId) || TextUtils.isEmpty(input.openApiSign)
                || TextUtils.isEmpty(input.openApiAppVersion)) {
            main.post(() -> listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000",
                    "The face verification session is incomplete")));
            return;
        }
        session = input;
        main.post(listener::onLoginSuccess);
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (session == null) {
            main.post(() -> listener.onFinish(new WbFaceVerifyResult(false,
                    new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11001", "initSdk first"))));
            return;
        }
        main.post(() -> listener.onFinish(new WbFaceVerifyResult(true, null)));
    }

    public void release() {
        session = null;
    }
}
