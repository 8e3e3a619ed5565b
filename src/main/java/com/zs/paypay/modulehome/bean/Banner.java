package com.zs.paypay.modulehome.bean;

/**
 * One banner of query_app_resource: the picture and the page it opens. Kept as JSON in MMKV
 * ("homeBanner", "homeBanner2").
 */
public class Banner {
    private String resourceUrl;
    private String link;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getLink() {
        return link;
    }
}
