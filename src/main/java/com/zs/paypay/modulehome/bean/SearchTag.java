package com.zs.paypay.modulehome.bean;

/**
 * A keyword of the shop search history.
 */
public class SearchTag {
    private final String tag;

    public SearchTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
