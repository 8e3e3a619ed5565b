/*
 * Carries a user's certification state: names and NIF number, the current and repeat auth status,
 * the failure reason, the held and rejected levels, two flags and a skip type. Fields are declared
 * among their accessors, so a field can sit below the getter that returns it.
 */
package com.zs.paypay.moduleaccount.data;

public class CertUserInfo {
    /**
     * The two authStatus values this class names; authStatus itself is a free string, so any other
     * value received matches neither constant.
     */
    public static final String authStatus_checkPass = "checkPass";
    public static final String authStatus_checkReject = "checkReject";

    private String firstName;
    private String lastName;
    private String certName;
    // nif
    private String certNo;
    //认证状态
    private String authStatus;

    public String getAuthAgainStatus() {
        return authAgainStatus;
    }

    public void setAuthAgainStatus(String authAgainStatus) {
        this.authAgainStatus = authAgainStatus;
    }

    //再次认证状态
    private String authAgainStatus;

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    private String failReason;
    //认证级别，0：未认证 1：LV1 2：LV2 3：LV3 4: LV4
    private String certLevel;

    /**
     * Kept separate from certLevel. Both are strings, so checks against
     * AccountConstant.AccountLevel need equals, and the unverified level "0" noted for certLevel
     * has no constant there.
     */
    private String rejectCertLevel;

    /**
     * An int field, so it reads 0 until setSkipType is called.
     */
    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    //判断跳转到哪个认证
    private int skipType;

    //判断是否实名认证
    private boolean realName;

    //是否LV3认证
    private boolean cert;


    /**
     * Stored as plain text; no date format is checked or parsed here.
     */
    private String validDate;

    public String getBusinessPurpose() {
        return businessPurpose;
    }

    public void setBusinessPurpose(String businessPurpose) {
        this.businessPurpose = businessPurpose;
    }

    private String businessPurpose;

    public String getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(String certLevel) {
        this.certLevel = certLevel;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * realName and cert are primitives, so both read false until set and can never be null.
     */
    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public boolean isCert() {
        return cert;
    }

    public void setCert(boolean cert) {
        this.cert = cert;
    }

    public String getRejectCertLevel() {
        return rejectCertLevel;
    }

    public void setRejectCertLevel(String rejectCertLevel) {
        this.rejectCertLevel = rejectCertLevel;
    }
}
