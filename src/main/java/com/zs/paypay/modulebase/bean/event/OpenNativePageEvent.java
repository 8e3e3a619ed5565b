/*
 * Mutable pair of strings, a page route and a payload named jsonData. The constructor sets both
 * together, and each can be replaced later through its setter. Nothing is validated, so either
 * value may be null.
 */
package com.zs.paypay.modulebase.bean.event;

public class OpenNativePageEvent {
    private String pageRoute;
    private String jsonData;

    public OpenNativePageEvent(String pageRoute, String jsonData) {
        this.pageRoute = pageRoute;
        this.jsonData = jsonData;
    }

    public String getPageRoute() {
        return pageRoute;
    }

    public void setPageRoute(String pageRoute) {
        this.pageRoute = pageRoute;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
