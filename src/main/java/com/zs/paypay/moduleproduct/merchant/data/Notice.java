package com.zs.paypay.moduleproduct.merchant.data;

/**
 * A notice of the merchant help list (query_notice_list type 3).
 */
public class Notice {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
