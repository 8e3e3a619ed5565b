// Stand-in for the Tencent Cloud face-verification (liveness) SDK, WBCloudFaceVerifySdk, which no
// registry serves (stubs/java; README, "Stand-ins"). No camera and no vendor cloud here: the SDK takes
// the session the app's server created and completes it as a user who passed the check would; whether
// the check passed is then the server's answer (cert_query_liveness_result), from its own session record.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/** Why a check did not complete: the error domain, a code and a description. */
public class WbFaceError {
    public static final String WBFaceErrorDomainParams = "WBFaceErrorDomainParams";
    public static final String WBFaceErrorDomainCompareServer = "WBFaceErrorDomainCompareServer";

    private final String domain;
    private final String code;
    private final String desc;

    public WbFaceError(String domain, String code, String desc) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
