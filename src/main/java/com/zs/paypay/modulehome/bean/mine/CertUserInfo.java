/*
 * Plain data holder for a user's names, certificate number, several status strings, a failure
 * reason, a validity date, two certificate levels, two boolean flags and an int skipType. Each
 * value is set and read through its own accessor, with no checks, conversions or derived fields.
 * Unlike the neighbouring beans it does not implement Parcelable.
 */
package com.zs.paypay.modulehome.bean.mine;

public class CertUserInfo {

    private String firstName;
    private String lastName;
    private String certName;

    /**
     * The status, level and date values are kept as raw strings; nothing here parses or compares
     * them, so any format the caller sets is stored as is.
     */
    private String certNo;
    private String authStatus;
    private String authAgainStatus;
    private String failReason;
    private String validDate;
    private String certLevel;
    private String rejectCertLevel;

    /**
     * Both flags default to false on a new instance and are independent, so setting one never
     * changes the other.
     */
    private boolean cert;
    private boolean realName;


    /**
     * Defaults to 0 until setSkipType is called; any int is accepted.
     */
    private int skipType;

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

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getAuthAgainStatus() {
        return authAgainStatus;
    }

    public void setAuthAgainStatus(String authAgainStatus) {
        this.authAgainStatus = authAgainStatus;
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

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }
}
