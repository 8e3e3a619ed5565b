// Stand-in for the Tencent Cloud face-verification (liveness) SDK, WBCloudFaceVerifySdk, which no
// registry serves (stubs/java; README, "Stand-ins"). No camera and no vendor cloud here: the SDK takes
// the session the app's server created and completes it as a user who passed the check would; whether
// the check passed is then the server's answer (cert_query_liveness_result), from its own session record.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/** The end of a check: done, or the error that stopped it. */
public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
