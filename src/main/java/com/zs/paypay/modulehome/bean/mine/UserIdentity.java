/*
 * Holds one merchant role string, which stays null until setMerchantRole is called.
 */
package com.zs.paypay.modulehome.bean.mine;

public class UserIdentity{

    private String merchantRole;

    public String getMerchantRole() {
        return merchantRole;
    }

    public void setMerchantRole(String merchantRole) {
        this.merchantRole = merchantRole;
    }



}
