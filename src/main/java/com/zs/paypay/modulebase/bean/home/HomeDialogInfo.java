/*
 * Mutable holder for a dialog's title, content, button label, button skip type and URLs, and
 * background image address, plus a showImage flag. It also declares two groups of string
 * constants: skip-type codes "1" to "3" and three native page names. No code in this class reads
 * either group.
 */
package com.zs.paypay.modulebase.bean.home;

/**
 * @Description: 首页弹框信息实体
 */
public class HomeDialogInfo {
    /**
     * Skip-type codes held as strings, so they compare to buttonSkipType as text: "1" matches, the
     * number 1 does not.
     */
    public static final String type_web = "1";
    public static final String type_uniapp = "2";
    public static final String type_native = "3";

    public static final String native_page_business = "business";
    public static final String native_page_bill = "bill";
    public static final String native_page_uplevel = "uplevel";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getButtonSkipType() {
        return buttonSkipType;
    }

    public void setButtonSkipType(String buttonSkipType) {
        this.buttonSkipType = buttonSkipType;
    }

    public String getButtonSkipUrl() {
        return buttonSkipUrl;
    }

    public void setButtonSkipUrl(String buttonSkipUrl) {
        this.buttonSkipUrl = buttonSkipUrl;
    }

    /**
     * The image accessors read and write the backGroundUrl field; no field is named imageUrl.
     */
    public String getImageUrl() {
        return backGroundUrl;
    }

    public void setImageUrl(String backGroundUrl) {
        this.backGroundUrl = backGroundUrl;
    }

    public String getButtonSkipUrlExt() {
        return buttonSkipUrlExt;
    }

    public void setButtonSkipUrlExt(String buttonSkipUrlExt) {
        this.buttonSkipUrlExt = buttonSkipUrlExt;
    }

    /**
     * Package-private fields declared after the accessors. All of them start as null except
     * showImage.
     */
    String title;
    String content;
    String buttonContent;
    String buttonSkipType;
    String buttonSkipUrl;
    String backGroundUrl;
    String buttonSkipUrlExt;
    /**
     * Starts as true, so isShowImage returns true until setShowImage(false) is called.
     */
    boolean showImage = true;

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowImage() {
        return showImage;
    }


}
