package com.zs.paypay.modulehome.bean;

/**
 * One notice of query_notice_list (also the FAQ rows, kept as JSON under "homeFAQ").
 */
public class Notice {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
