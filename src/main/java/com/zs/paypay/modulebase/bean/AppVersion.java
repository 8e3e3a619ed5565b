package com.zs.paypay.modulebase.bean;

/**
 * Answer of get_update_strategy: the current version of a package (a uni-app mini program, by its
 * server app id such as "uni-app-kwik") and where to download it.
 */
public class AppVersion {
    private String appId;
    private String version;
    private String url;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Download address of the package (a .wgt file for a uni-app).
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AppVersion{appId='" + appId + "', version='" + version + "', url='" + url + "'}";
    }
}
