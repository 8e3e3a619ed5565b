package com.zs.paypay.modulehome.bean.business;

/**
 * A sort tag of the shop list: tag is the orderBy value sent to merchant_search, title what the
 * chip shows.
 */
public class BusinessShopTag {
    private String tag;
    private String title;
    private boolean select;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
