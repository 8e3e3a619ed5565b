/*
 * Builds a web page URL that carries the client's login, device and language values as parameters.
 * getWebUrl fills this object's fields from a freshly created BaseBody, turns the object into a
 * map with JsonUtil.toMap and appends the output of MapUtils.mapToUrl to the given URL. The values
 * live on the instance, so each call overwrites them, and the setters let callers preset values
 * before calling.
 */
package com.zs.paypay.modulebase.net.bean;

import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.MapUtils;

import java.util.Map;

/**
 * Web请求的BaseBody
 *
 */
public class WebBaseBody {

    // 应用版本号
    private String appVersion;

    //APP 登录令牌
    private String loginToken;

    //APP 登录令牌的类型
    private String loginTokenType;

    //硬件标识号
    private String deviceId;

    //硬件类型
    private String deviceType;

    //客户端类型
    private String terminal;

    //语言
    private String language;

    public WebBaseBody() {
    }

    /**
     * webUrl must be non-null, because contains is called on it. The BaseBody<NullInfo> is created
     * only to read its login, terminal and language values.
     */
    public String getWebUrl(String webUrl) {
        BaseBody<NullInfo> body = new BaseBody<>();
        LoginAuthInfo loginAuthInfo = body.getLoginAuthInfo();
        TerminalInfo terminalInfo = body.getTerminalInfo();
        // When either info object is null, the matching fields keep their previous values, so a
        // reused instance keeps values from an earlier call or from the setters.
        if (loginAuthInfo != null) {
            setLoginToken(loginAuthInfo.getLoginToken());
            setLoginTokenType(loginAuthInfo.getLoginTokenType());
        }
        if (terminalInfo != null) {
            setDeviceId(terminalInfo.getDeviceId());
            setDeviceType(terminalInfo.getDeviceType());
            setAppVersion(terminalInfo.getAppVersion());
        }
        // Language is set without a null check, so a null language replaces any earlier value.
        setLanguage(body.getLanguage());
        Map<String, Object> headMap = JsonUtil.toMap(this);
        // The flag passed is true only when webUrl has no "?": true for "/page", false for
        // "/page?a=1". terminal is never filled here and holds only what setTerminal gave it.
        return webUrl + MapUtils.mapToUrl(!webUrl.contains("?"), headMap);
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setLoginTokenType(String loginTokenType) {
        this.loginTokenType = loginTokenType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        return "WebBaseBody{" +
                "loginToken='" + loginToken + '\'' +
                ", loginTokenType='" + loginTokenType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", terminal='" + terminal + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
