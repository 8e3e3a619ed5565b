/*
 * Carries the app login token and its type, copied from LocalUser when the object is constructed,
 * and is serializable with a fixed serialVersionUID.
 */
package com.zs.paypay.modulebase.net.bean;

import com.zs.paypay.modulebase.bean.LocalUser;

import java.io.Serializable;

public class LoginAuthInfo implements Serializable {
    private static final long serialVersionUID = -7784326529008690866L;

    // APP 登录令牌
    private String loginToken;

    // APP 登录令牌的类型
    private String loginTokenType;

    /**
     * Reads both values once. Later changes on the LocalUser side do not reach this instance,
     * whose fields change only through the setters. A null result from getLocalUser() would throw
     * NullPointerException here.
     */
    public LoginAuthInfo() {
        loginToken = LocalUser.getLocalUser().getLoginToken();
        loginTokenType = LocalUser.getLocalUser().getLoginTokenType();
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getLoginTokenType() {
        return loginTokenType;
    }

    public void setLoginTokenType(String loginTokenType) {
        this.loginTokenType = loginTokenType;
    }

    @Override
    public String toString() {
        return "LoginAuthInfo{" +
                "loginToken='" + loginToken + '\'' +
                ", loginTokenType='" + loginTokenType + '\'' +
                '}';
    }
}
