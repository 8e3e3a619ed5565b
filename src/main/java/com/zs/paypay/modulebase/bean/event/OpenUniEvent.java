package com.zs.paypay.modulebase.bean.event;

/**
 * Asks the home screen to open a uni-app: appId is the local package id ("__UNI__…"), version_AppId
 * the id the update strategy is asked for ("uni-app-…"), code an optional page path inside it.
 */
public class OpenUniEvent {
    private String appId;
    private String version_AppId;
    private String code;

    public OpenUniEvent(String appId, String version_AppId) {
        this.appId = appId;
        this.version_AppId = version_AppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getVersion_AppId() {
        return version_AppId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
