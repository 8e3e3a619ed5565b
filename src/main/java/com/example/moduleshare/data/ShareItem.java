package com.example.moduleshare.data;

/**
 * One target in the share grid: its name, icon and SharePlatform.Channel.
 */
public class ShareItem {
    private String name;
    private int iconResId;
    private String sharePlatform;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }
}
