/*
 * Plain holder for the subject of a real-name proof: the level being certified, the agent identity
 * and business purpose, and the uploaded certificate files.
 */
package com.zs.paypay.moduleaccount.data;

import java.util.List;

/*
* 账户实名认证主体信息
* */
public class AccountProveInfo {
    //验证级别，1：LV1 2: LV2并授权信息 3:LV1商户, 4：LV2商户
    private String certLevel;
    //代理人身份 MT:营号授权人 TES:TES授权人
    private String proveMemberIdentity;
    //代理人业务说明
    private String businessPurpose;
    //证件文件s
    private List<CertFile> certFileList;

    public String getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(String certLevel) {
        this.certLevel = certLevel;
    }

    public String getProveMemberIdentity() {
        return proveMemberIdentity;
    }

    public void setProveMemberIdentity(String proveMemberIdentity) {
        this.proveMemberIdentity = proveMemberIdentity;
    }

    public String getBusinessPurpose() {
        return businessPurpose;
    }

    public void setBusinessPurpose(String businessPurpose) {
        this.businessPurpose = businessPurpose;
    }

    public List<CertFile> getCertFileList() {
        return certFileList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and getCertFileList returns that same
     * reference, so changes made through either side show here; null is stored as null.
     */
    public void setCertFileList(List<CertFile> certFileList) {
        this.certFileList = certFileList;
    }
}
