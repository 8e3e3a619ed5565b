package com.zs.paypay.modulehome.bean;

/**
 * query_notice_detail: the notice's title and its content as HTML.
 */
public class NoticeDetail {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
