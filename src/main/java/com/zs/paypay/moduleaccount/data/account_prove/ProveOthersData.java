/*
 * Plain holder for the other member whose account is being proved: their id, phone, name and
 * person photo value, each a string with a plain getter and setter.
 */
package com.zs.paypay.moduleaccount.data.account_prove;

public class ProveOthersData {

    /**
     * Nothing is validated here; any field stays null until its setter runs.
     */
    private String provedMemberId;
    private String provedMemberPhone;
    private String provedMemberName;

    //其他用户Id和上传一致
    private String provedMemberPersonPhoto;

    public String getProvedMemberId() {
        return provedMemberId;
    }

    public void setProvedMemberId(String provedMemberId) {
        this.provedMemberId = provedMemberId;
    }

    public String getProvedMemberPhone() {
        return provedMemberPhone;
    }

    public void setProvedMemberPhone(String provedMemberPhone) {
        this.provedMemberPhone = provedMemberPhone;
    }

    public String getProvedMemberName() {
        return provedMemberName;
    }

    public void setProvedMemberName(String provedMemberName) {
        this.provedMemberName = provedMemberName;
    }

    public String getProvedMemberPersonPhoto() {
        return provedMemberPersonPhoto;
    }

    public void setProvedMemberPersonPhoto(String provedMemberPersonPhoto) {
        this.provedMemberPersonPhoto = provedMemberPersonPhoto;
    }
}
